/*
 * Compose UI for a dialog page navigator plus a few standalone helpers. renderPages collects the
 * back stack, keeps a remembered filtered list of entries to show, hands it with the full back
 * stack to renderItems, which attaches one lifecycle-keyed effect per entry, then shows each
 * visible entry through Renderer.showDialog and runs a remembered task over the
 * transitions-in-progress set and a shared pending list. Both composables start a restart group,
 * check whether to skip, and re-register their scope at the end. The rest parse an HTTP-style
 * status line and map small numbers and enum ordinals.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.lazy.layout.IntervalList;

public abstract class MainContent {

    public static final SingletonLambda defaultInstance = new SingletonLambda((byte) 1);

    public static final void renderPages(DialogPageNavigator state, ComposeHost composerRaw, int $changed) {
        ComposeHostImpl composer = (ComposeHostImpl) composerRaw;
        composer.startRestartGroup(294589392);
        // Bits 4 and 2 mark state as changed or the same, OR-ed with the caller's bits; the second
        // argument is true unless the low two bits read 2, which is the only case where the body
        // may be skipped.
        int flags = (composer.changedInstance(state) ? 4 : 2) | $changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            StateHolder rememberedState = ComposeSlotUtils.rememberCachedState(composer);
            AnimatedFloat pagesListState = CoroutineFlowsKt.collectAsState(state.getState().backStack, composer, 0, 1);
            Collection pages = (List) pagesListState.getValue();
            boolean compactWidth = (Boolean) composer.consume(BooleanLocal.current);
            boolean pagesChanged = composer.changed(pages);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The filtered list is rebuilt only when the back stack list changes or on first
            // composition; otherwise the same instance is reused across recompositions.
            if (pagesChanged || remembered == empty) {
                SnapshotStateList filtered = new SnapshotStateList<>();
                remembered = filtered;
                // Only entries that reached at least STARTED are shown, unless the local flag is set
                ArrayList started = new ArrayList<>();
                for (Object page : pages) {
                    ItemPair entry = (ItemPair) page;
                    if (compactWidth ? true : entry.lifecycle.state.isAtLeast(PageLifecycleState.STARTED)) {
                        started.add(page);
                    }
                }
                filtered.addAll(started);
                composer.updateRememberedValue(remembered);
            }
            SnapshotStateList visibleItems = (SnapshotStateList) remembered;
            // renderItems gets the mutable visible list together with the unfiltered back stack,
            // so its per-entry effects cover every entry, not only those already shown.
            renderItems(visibleItems, (List) pagesListState.getValue(), composer, 0);
            AnimatedFloat itemsListState = CoroutineFlowsKt.collectAsState(state.getState().transitionsInProgress, composer, 0, 1);
            Object remembered2 = composer.rememberedValue();
            // With no keys, this list is created once and kept for as long as this composable
            // stays in the composition.
            if (remembered2 == empty) {
                remembered2 = new SnapshotStateList<>();
                composer.updateRememberedValue(remembered2);
            }
            SnapshotStateList pendingItems = (SnapshotStateList) remembered2;
            composer.startReplaceGroup(-367419233);
            for (ItemPair itemPair : (SnapshotStateList<ItemPair>) visibleItems) {
                Sortable sortable = itemPair.destination;
                BoundaryContext page = (BoundaryContext) sortable;
                boolean changedFlags = composer.changedInstance(state) | composer.changedInstance(itemPair);
                Object remembered3 = composer.rememberedValue();
                // The lambda passed as showDialog's first argument is recreated when either the
                // navigator or the entry instance changes, so it never refers to an older entry.
                if (changedFlags || remembered3 == empty) {
                    remembered3 = new LambdaDispatcher9(state, itemPair, (byte) 2);
                    composer.updateRememberedValue(remembered3);
                }
                // Each dialog uses its destination's properties, and its content lambda captures
                // the entry, navigator, remembered state, pending list and destination.
                Renderer.showDialog((NullaryLambda) remembered3, page.properties, ComposableLambda2.rememberLambda(1129586364, new ComposeContent6(itemPair, state, rememberedState, pendingItems, page, (byte) 6), composer), composer, 384, 0);
            }
            composer.endGroup(false);
            Set visibleKeysSet = (Set) itemsListState.getValue();
            // The task is recreated when the collected transitions state or the navigator changes;
            // rememberDerivedPair then gets the current set and the pending list with it.
            boolean changedFlags2 = composer.changed(itemsListState) | composer.changedInstance(state);
            Object remembered4 = composer.rememberedValue();
            if (changedFlags2 || remembered4 == empty) {
                CoroutineTask task = new CoroutineTask(itemsListState, state, pendingItems, null, (byte) 12);
                composer.updateRememberedValue(task);
                remembered4 = task;
            }
            ComposeRuntimeHelper.rememberDerivedPair(visibleKeysSet, pendingItems, (BinaryLambda) remembered4, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own; the registered action
        // receives the same state and $changed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeAction2(state, $changed, (byte) 26));
        }
    }

    public static final void renderItems(List disposables, Collection items, ComposeHost composerRaw, final int $changed) {
        ComposeHostImpl composer = (ComposeHostImpl) composerRaw;
        composer.startRestartGroup(1537894851);
        // Bits 4/2 describe disposables and 32/16 describe items; 0x13 masks both pairs plus bit
        // 0, so the body is skipped only when the result is 18, both unchanged.
        int flags = (composer.changedInstance(disposables) ? 4 : 2) | $changed | (composer.changedInstance(items) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            boolean compactWidth = (Boolean) composer.consume(BooleanLocal.current);
            for (ItemPair it : (Collection<ItemPair>) items) {
                LifecycleHolder lifecycleOwner = it.lifecycle;
                boolean changedFlags = composer.changedBoolean(compactWidth) | composer.changedInstance(disposables) | composer.changedInstance(it);
                Object remembered = composer.rememberedValue();
                // The effect callback is rebuilt when the flag, the list or the entry changes,
                // while disposableEffect itself is keyed on the entry's lifecycle holder.
                if (changedFlags || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionLambda3(it, compactWidth, disposables, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                ComposeRuntimeHelper.disposableEffect(lifecycleOwner, (UnaryLambda) remembered, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChipScopeUpdate(disposables, items, $changed, (byte) 2));
        }
    }

    public static final int enumToRank(Tier rawOption) {
        // Ordinals 0 to 3 map to 3 to 6; any other ordinal reaches Failures.noWhenBranch, and 0 is
        // returned only if that call returns.
        switch (rawOption.ordinal()) {
            case 0:
                return 3;
            case 1:
                return 4;
            case 2:
                return 5;
            case 3:
                return 6;
            default:
                Failures.noWhenBranch();
                return 0;
        }
    }

    /**
     * Three forms are accepted: HTTP/1.0 or HTTP/1.1 followed by a space at index 8 with the code
     * at 9; ICY as HTTP/1.0 with the code at 4; SOURCETABLE as HTTP/1.1 with the code at 12.
     */
    public static IntervalList parseStatusLine(String statusLine) {
        try {
            boolean u = StringChecks.startsWith(statusLine, "HTTP/1.", false);
            int codeStart;
            HttpProtocol protocol = HttpProtocol.HTTP_1_0;
            if (u) {
                if (statusLine.length() >= 9 && statusLine.charAt(8) == ' ') {
                    codeStart = 9;
                    switch (statusLine.charAt(7)) {
                        case '0':
                            break;
                        case '1':
                            protocol = HttpProtocol.HTTP_1_1;
                            break;
                        default:
                            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                } else {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
            } else if (StringChecks.startsWith(statusLine, "ICY ", false)) {
                codeStart = 4;
            } else if (StringChecks.startsWith(statusLine, "SOURCETABLE ", false)) {
                codeStart = 12;
                protocol = HttpProtocol.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // The code is exactly three chars: "HTTP/1.1 404 Not Found" yields 404 from indexes 9
            // to 11, a space at 12, and message "Not Found".
            int codeEnd = codeStart + 3;
            if (statusLine.length() < codeEnd) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            String codeStr = statusLine.substring(codeStart, codeEnd);
            Integer codeNumber = StringChecks.toIntOrNull(codeStr);
            if (codeNumber != null) {
                int code = codeNumber.intValue();
                // A line that ends right after the code yields an empty message rather than an
                // error.
                if (statusLine.length() <= codeEnd) {
                    String message = "";
                    return new IntervalList(protocol, code, message);
                }
                if (statusLine.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                String message2 = statusLine.substring(codeStart + 4);
                return new IntervalList(protocol, code, message2);
            }
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int nextValue(int startingValue) {
        // Values 0 to 15 return the next integer, so 15 gives 16; negatives and anything above 15
        // return 0.
        int startingValue2 = 0;
        switch (startingValue) {
            case 0:
                startingValue2 = 1;
                break;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 15:
                return 16;
            default:
                break;
        }
        return startingValue2;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
