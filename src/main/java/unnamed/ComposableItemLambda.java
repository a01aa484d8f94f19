/*
 * Renders one item of a lazy layout by its index, with kind choosing which of two item types the
 * list holds. Both branches first fold the scope and index change state into the caller's mask,
 * then decide whether to run, then open a replaceable group around the item. Kind 0 draws a
 * SearchFunction grid with a click handler built from the session and the activity. The other kind
 * draws a titled AdTarget row, marked selected when it matches the export option. Each remembered
 * handler is rebuilt only when one of its captured instances changes.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;

public final class ComposableItemLambda implements ActionHandler2 {
    public final byte kind;
    public final List items;
    public final float width;
    public final Object state;
    public final Object host;

    public ComposableItemLambda(List list, float width, Object state, Object host, byte b) {
        this.kind = b;
        this.items = list;
        this.width = width;
        this.state = state;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        EmptySlot empty = ComposerSlots.EMPTY;
        switch (this.kind) {
            case 0: {
                ScopeHost scopeHost = (ScopeHost) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposeScope composeScope = (ComposeScope) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                BaseActivity activity = (BaseActivity) this.host;
                BundleSessionStub bundleSession = (BundleSessionStub) this.state;
                int flags;
                // Bits 2 and 4 report the scope as unchanged or changed, and they are computed
                // here only when the caller left both clear. Bits 16 and 32 do the same for the
                // index.
                if ((changedFlags & 6) == 0) {
                    flags = changedFlags | (((ComposeScopeImpl) composeScope).changed(scopeHost) ? 4 : 2);
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    flags |= ((ComposeScopeImpl) composeScope).changedInt(index) ? 32 : 16;
                }
                // shouldCompose is false only when the mask masked by 147 equals 146. An incoming
                // 0 with both inputs unchanged yields 2 | 16 = 18, which gives true, while an
                // incoming 128 yields 146.
                boolean shouldCompose = (flags & 147) != 146;
                ComposeScopeImpl scope = (ComposeScopeImpl) composeScope;
                if (scope.shouldExecute(flags & 1, shouldCompose)) {
                    SearchFunction searchFunction = (SearchFunction) this.items.get(index);
                    scope.startReplaceableGroup(1804901294);
                    SearchFunctionState searchState = searchFunction.getState();
                    // The first item gets 20 as its second padding value and every later item gets
                    // 10.
                    float f = index == 0 ? 20.0f : 10.0f;
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 0.0f, f, 0.0f, 0.0f, 13);
                    // The non-short-circuit | runs every changedInstance call, so each key is
                    // checked on every pass and the slot order stays fixed.
                    boolean changed = scope.changedInstance(bundleSession) | scope.changedInstance(activity) | scope.changedInstance(searchFunction);
                    Object rememberedValue = scope.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ListenerRemover(bundleSession, activity, searchFunction, (byte) 2);
                        scope.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    PathRegistry.SearchFunctionGrid(modifier, searchState, this.width, function1, scope, 64);
                    scope.endGroup(false);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ScopeHost scopeHost2 = (ScopeHost) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                ComposeScope composeScope2 = (ComposeScope) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                CoroutineScope coroutineScope = (CoroutineScope) this.host;
                ExportSizeParameter exportSizeParameter = (ExportSizeParameter) this.state;
                int flags2;
                if ((changedFlags2 & 6) == 0) {
                    flags2 = changedFlags2 | (((ComposeScopeImpl) composeScope2).changed(scopeHost2) ? 4 : 2);
                } else {
                    flags2 = changedFlags2;
                }
                if ((changedFlags2 & 48) == 0) {
                    flags2 |= ((ComposeScopeImpl) composeScope2).changedInt(index2) ? 32 : 16;
                }
                boolean shouldCompose2 = (flags2 & 147) != 146;
                ComposeScopeImpl scope2 = (ComposeScopeImpl) composeScope2;
                if (scope2.shouldExecute(flags2 & 1, shouldCompose2)) {
                    AdTarget adTarget = (AdTarget) this.items.get(index2);
                    scope2.startReplaceableGroup(-1113588682);
                    // In this branch the stored width value serves as the row height.
                    Modifier modifier2 = SizeModifiers.height(Modifier.Companion, this.width);
                    // areEqual accepts a null selected option, and it marks only the matching row
                    // as selected.
                    boolean areEqual = Intrinsics.areEqual(exportSizeParameter.getSelectedOption(), adTarget);
                    String format = adTarget.titleFormatter.format(scope2);
                    LabelFormatter subtitleFormatter = adTarget.subtitleFormatter;
                    String format2;
                    // The two branches open different replaceable groups, so switching between a
                    // null and a non-null subtitle replaces the group instead of misaligning the
                    // remembered slots that follow.
                    if (subtitleFormatter == null) {
                        scope2.startReplaceableGroup(-1113316938);
                        scope2.endGroup(false);
                        format2 = null;
                    } else {
                        scope2.startReplaceableGroup(656823211);
                        format2 = subtitleFormatter.format(scope2);
                        scope2.endGroup(false);
                    }
                    TrailingContent trailing = adTarget.trailing;
                    boolean changed2 = scope2.changedInstance(exportSizeParameter) | scope2.changedInstance(coroutineScope) | scope2.changedInstance(adTarget);
                    Object rememberedValue2 = scope2.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new TaggedAction(exportSizeParameter, coroutineScope, adTarget, (byte) 9);
                        scope2.updateRememberedValue(rememberedValue2);
                    }
                    LabelLayouts.TitledLabelRow(modifier2, areEqual, format, format2, trailing, (Function0) rememberedValue2, scope2, 0);
                    scope2.endGroup(false);
                } else {
                    scope2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
