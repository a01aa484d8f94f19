/*
 * Builds the Compose UI for a selectable grid of items under a titled header, and adds two
 * standalone lookups: one turning camera exceptions into integer error codes and one giving a
 * bitrate per integer encoding. renderItem reads the title, subtitle, item list and selected item
 * from its state object, remembers a coroutine scope and a selection callback, and passes them to
 * renderItemGrid. renderItemGrid emits a column holding renderHeader's output followed by rows of
 * three cells. Each composable opens a restart group, folds per-parameter change bits into its
 * flags and skips its body when nothing changed. When the group closes, it registers a restart
 * lambda that carries its original arguments.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.camera2.CameraAccessException;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.internal.ads.zzat;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members, so it is never instantiated; the composables here share the flag
 * layout where each parameter owns a three-bit slot and its low pair reads 2 for unchanged and 4
 * for changed.
 */
public abstract class ComposeCameraUi {

    /**
     * Built once at class load from content block variant 5 under a fixed group key, so every
     * caller shares the same lambda instance.
     */
    public static final ComposableLambda defaultStyle;

    static {
        ComposeContentBlock localBlock = new ComposeContentBlock((byte) 5);
        defaultStyle = new ComposableLambda(641200809, localBlock, false);
    }

    /**
     * Emits a row with a thin gradient bar on the left and a column of title and subtitle texts;
     * defaultsMask bit 1 means the caller left modifier unset.
     */
    public static final void renderHeader(Modifier modifier, String title, String subtitle, Composer composer, int flags, int defaultsMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(476162742);
        int flagsCopy = flags;
        // A defaulted modifier is marked as a static value (6) so it never forces recomposition;
        // otherwise it is compared against the previous call.
        if ((defaultsMask & 1) != 0) {
            flagsCopy |= 6;
        } else if ((flags & 6) == 0) {
            flagsCopy |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flagsCopy |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flagsCopy |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        // Runs the body unless all three parameters reported unchanged: with flags 2|16|128 = 146,
        // masking by 147 gives 146 and the composer may skip.
        if (composerImpl.shouldExecute((flagsCopy & 147) != 146, flagsCopy & 1)) {
            Modifier.Companion empty = Modifier.Companion;
            // Done inside the executing branch so the restart lambda below still receives the
            // caller's original modifier rather than the default.
            if ((defaultsMask & 1) != 0) {
                modifier = empty;
            }
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Modifier sized = IntrinsicModifiers.minHeight(modifier);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localsMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolved = ComposedModifierKt.materializeModifier(composerImpl, sized);
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused and only the properties set below are updated.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, measurePolicyKey, rowPolicy);
            Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, localsKey, localsMap);
            Integer hashCodeVal = hashCode;
            Function2 hashCodeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, hashCodeKey, hashCodeVal);
            // The measure policy, locals and key hash are applied before the modifier, matching
            // the order used for every node in this class.
            ComposeSlot.reconcile(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, modifierKey, resolved);

            // Vertical gradient bar in front of the texts
            Modifier barModifier = SizeKt.fillMaxHeight(SizeModifiers.width(empty, 5.0F), 1.0F);
            // Two packed colors are boxed into a list because the gradient builder takes objects,
            // not raw longs.
            Object[] gradientColors = new ColorValue[2];
            long darkBlue = ColorUtils2.color(4282299135L);
            gradientColors[0] = PackedColor.box(darkBlue);
            long lightBlue = ColorUtils2.color(4282658047L);
            gradientColors[1] = PackedColor.box(lightBlue);
            // The bar fills the row's height, so the row's height, set by the text column and the
            // intrinsic-height modifier, decides how long the bar is.
            Spacers.spacer(composerImpl, BackgroundModifier2.background(barModifier,
                    Gradients.horizontalGradient(14, 0.0F, CollectionUtils2.listOf(gradientColors)),
                    RoundedShapes.rounded(8.0F), 4));

            Modifier textPadding = PaddingModifiers.padding(empty, 5.0F, 0.0F, 10.0F, 0.0F, 10);
            // A second node nested inside the row stacks title over subtitle; it stays open until
            // the first of the two endNode calls below.
            ColumnMeasurePolicy textLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int textHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textMod = ComposedModifierKt.materializeModifier(composerImpl, textPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, measurePolicyKey, textLayout);
            ComposeSlot.set(composerImpl, localsKey, textLocals);
            // Sets the compound key hash through a helper rather than the separate set and
            // reconcile calls the outer row uses.
            ComposeHelpers.applyPair(textHash, composerImpl, hashCodeKey, composerImpl);
            ComposeSlot.set(composerImpl, modifierKey, textMod);
            long titleColor = ColorUtils2.color(4279179050L);
            FontWeights titleWeight = FontWeights.BOLD;
            // Shifting flags right by 3 and masking with 14 moves the title's change bits (16/32)
            // into the first-parameter slot (2/4) of the text call. This lets the text skip when
            // the title is unchanged.
            TextComposables.text(
                    title,
                    null,
                    titleColor,
                    null,
                    ComposeUtils8.packInt(14),
                    titleWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    flagsCopy >> 3 & 14 | 1597824,
                    0,
                    262058
            );
            // Same shift pattern with 6 for the subtitle's bits (128/256); the subtitle gets a
            // smaller size, a separate color and no font weight.
            TextComposables.text(
                    subtitle,
                    null,
                    ColorUtils2.color(2567903018L),
                    null,
                    ComposeUtils8.packInt(12),
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    flagsCopy >> 6 & 14 | 24960,
                    0,
                    262122
            );
            // Closes the text column first, then the row, in reverse of the order they were
            // opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Reached only when the composer allows skipping, leaving the previously emitted nodes
            // in place.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone; the lambda replays the call
        // with the original flags and defaults mask.
        ScopeUpdateScope endHolder = composerImpl.endRestartGroup();
        if (endHolder != null) {
            endHolder.updateScope(new RestartLambda((byte) 9, flags, defaultsMask, modifier, title, subtitle));
        }
    }

    /**
     * Lays out a column: the header, then ceil(n/3) rows of three equally weighted cells, marking
     * the cell whose item equals selectedItem.
     */
    public static final void renderItemGrid(
            Modifier modifier,
            String headerTitle,
            String headerSubtitle,
            List items,
            AdTarget selectedItem,
            ValueCallback onItemSelected,
            Composer composer,
            int flags
    ) {
        // The four node setters are fetched once and reused for the root column and for every row
        // node.
        Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
        Function2 hashCodeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Horizontal alignmentCenter = Alignment.Companion.getCenterHorizontally();
        Alignment.Horizontal alignmentStart = Alignment.Companion.getStart();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-354562111);
        int composerFlags = flags;
        if ((flags & 6) == 0) {
            composerFlags |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            composerFlags |= composerImpl.changed(headerTitle) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            composerFlags |= composerImpl.changed(headerSubtitle) ? 256 : 128;
        }
        // Bit 4096 asks for identity comparison (changedInstance) instead of equals-based
        // comparison; the same choice applies to selectedItem with bit 32768.
        if ((flags & 3072) == 0) {
            composerFlags |= ((flags & 4096) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            composerFlags |= ((flags & 32768) == 0 ? composerImpl.changed(selectedItem) : composerImpl.changedInstance(selectedItem)) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            composerFlags |= composerImpl.changedInstance(onItemSelected) ? 131072 : 65536;
        }
        // 74898 is the sum of the six "unchanged" bits (2, 16, 128, 1024, 8192, 65536), so the
        // body is skipped only when every argument is known unchanged.
        if (composerImpl.shouldExecute((composerFlags & 74899) != 74898, composerFlags & 1)) {
            ColumnMeasurePolicy rootColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentStart, composerImpl, 0);
            int rootHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rootCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            boolean rootInserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (rootInserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, measurePolicyKey, rootColumn);
            ComposeSlot.set(composerImpl, localsKey, rootCompositionLocalMap);
            ComposeSlot.set(composerImpl, hashCodeKey, rootHashCode);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, modifierKey, rootModifier);
            // Masking with 1008 keeps only bits 16 to 512, the title and subtitle slots, which
            // line up with renderHeader's own slots. Passing defaults mask 1 with a null modifier
            // makes the header use the empty modifier.
            renderHeader(null, headerTitle, headerSubtitle, composerImpl, composerFlags & 1008, 1);
            // The replace group wraps the variable number of rows so that growing or shrinking the
            // list replaces this region instead of misaligning slots.
            composerImpl.startReplaceGroup(-2097899023);
            // Items are laid out in rows of three
            int rowCount = (int) Math.ceil(items.size() / 3.0);
            // For 7 items rowCount is ceil(7/3.0) = 3, and the last row holds index 6 plus two
            // empty slots. An empty list gives 0 rows and only the header.
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                // The first row gets more top space (14) to separate it from the header; later
                // rows use 8.
                float rowTopPadding = rowIndex == 0 ? 14.0F : 8.0F;
                Modifier rowItemSized = SizeModifiers.fillMaxWidth(
                        PaddingModifiers.padding(Modifier.Companion, 0.0F, rowTopPadding, 0.0F, 0.0F, 13),
                        1.0F
                );
                // SpaceBetween combined with equal weights gives each of the three slots the same
                // width.
                MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composerImpl, 6);

                int rowLayoutHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowItemModifier = ComposedModifierKt.materializeModifier(composerImpl, rowItemSized);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, measurePolicyKey, rowLayout);
                ComposeSlot.set(composerImpl, localsKey, rowLocals);
                ComposeSlot.set(composerImpl, hashCodeKey, rowLayoutHashCode);
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, modifierKey, rowItemModifier);
                composerImpl.startReplaceGroup(-834358120);

                // Always iterates three columns, even on a partial last row, so cell widths stay
                // identical across rows.
                for (int columnIndex = 0; columnIndex < 3; columnIndex++) {
                    // getOrNull returns null past the end of the list, which marks a slot as empty
                    // instead of throwing.
                    AdTarget item = (AdTarget) CollectionsKt.getOrNull(items, rowIndex * 3 + columnIndex);
                    if (item == null) {
                        composerImpl.startReplaceGroup(-1165021287);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // An empty slot becomes a weighted spacer with the same weight 1 as a
                        // filled cell, keeping the remaining cells at one third of the width each.
                        Spacers.spacer(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1164900976);
                        // Selection is decided by equals, so a distinct but equal item also shows
                        // as selected.
                        boolean isSelectedCell = item.equals(selectedItem);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // Column 0 aligns its content to the start, column 1 to the center, and
                        // column 2 to the end.
                        AlignmentSpec cellAlignment = columnIndex != 0
                                ? columnIndex != 1 && columnIndex == 2 ? Alignment.Companion.getEnd() : alignmentCenter
                                : alignmentStart;
                        // Each cell takes its weighted share, wraps its content width inside that
                        // share with the chosen alignment, has a minimum height of 120 and is
                        // padded by 10.
                        Modifier cellModifier = PaddingModifiers.padding(
                                SizeModifiers.heightIn(
                                        SizeModifiers.wrapContentWidth(
                                                new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                                cellAlignment,
                                                2
                                        ),
                                        120.0F,
                                        1
                                ),
                                10.0F
                        );
                        String titleText = item.title.formatLabel(composerImpl);
                        LabelFormatter subtitleFormatter = item.subtitle;
                        String subtitleText;
                        // Both branches open a replace group with its own key, so switching a
                        // subtitle between null and non-null replaces the group cleanly.
                        if (subtitleFormatter == null) {
                            composerImpl.startReplaceGroup(-1164070456);
                            composerImpl.endReplaceGroup();
                            subtitleText = null;
                        } else {
                            composerImpl.startReplaceGroup(932280665);
                            subtitleText = subtitleFormatter.formatLabel(composerImpl);
                            composerImpl.endReplaceGroup();
                        }
                        ItemIcon icon = item.icon;
                        // 458752 isolates the callback's three-bit slot and 131072 means
                        // "changed". The remembered callback is rebuilt if the callback changed,
                        // if this item instance changed, or on first composition.
                        boolean callbackInvalid = (composerFlags & 458752) == 131072 | composerImpl.changedInstance(item);
                        Object result = composerImpl.rememberedValue();
                        // Caching the lambda keeps the cell's click action stable between
                        // recompositions, so the cell is not recomposed just because a new lambda
                        // was built.
                        if (callbackInvalid || result == Composer.Companion.getEmpty()) {
                            result = new DispatchingLambda(onItemSelected, item, (byte) 16);
                            composerImpl.updateRememberedValue(result);
                        }
                        LabelLayouts.cell(
                                cellModifier,
                                isSelectedCell,
                                titleText,
                                subtitleText,
                                icon,
                                (Action) result,
                                composerImpl,
                                0
                        );
                        composerImpl.endReplaceGroup();
                    }
                }

                // Closes the per-row column group and then the row node before the next row
                // starts.
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
            }
            // Closes the rows replace group and then the root column node opened at the top.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Replays the call with all six arguments and the caller's original flags.
            restartScope.updateScope(new GridRestartLambda(modifier, headerTitle, headerSubtitle, items, selectedItem, onItemSelected, flags, (byte) 7));
        }
    }

    /**
     * Adapts a state holder to renderItemGrid: it pulls the display values out of the state and
     * supplies a remembered selection callback.
     */
    public static final void renderItem(
            Modifier modifier,
            OutputWriter state,
            Composer composer,
            int flags
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1532239167);
        int combinedFlags = flags;
        if ((flags & 6) == 0) {
            combinedFlags |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            combinedFlags |= ((flags & 64) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 32 : 16;
        }
        // 18 means both modifier and state reported unchanged; 19 also includes bit 0, which
        // forces execution.
        if (composerImpl.shouldExecute((combinedFlags & 19) != 18, combinedFlags & 1)) {
            // The coroutine scope is created only on the first composition and reused afterwards,
            // so launched work survives recompositions.
            Object coroutineScope = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (coroutineScope == emptyMarker) {
                coroutineScope = ComposeRuntimeHelper.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(coroutineScope);
            }
            CoroutineScope scope = (CoroutineScope) coroutineScope;
            // Both labels are formatted within the composition, so they follow whatever the
            // formatters read from the composer.
            String titleText = state.getSchema().formatLabel(composerImpl);
            String subTitle = state.getRegistry().formatLabel(composerImpl);
            List itemList = state.getItems();
            AdTarget selectedTarget = state.getTargetSlot();
            // The callback is rebuilt if state is known to have changed (32), if identity
            // comparison was requested (64) and the instance differs, or if the scope differs.
            boolean handlerChanged = ((combinedFlags & 112) == 32 || (combinedFlags & 64) != 0 && composerImpl.changedInstance(state))
                    | composerImpl.changedInstance(scope);
            Object savedValue = composerImpl.rememberedValue();
            if (handlerChanged || savedValue == emptyMarker) {
                savedValue = new SearchActions(state, scope, (byte) 19);
                composerImpl.updateRememberedValue(savedValue);
            }
            // Only the modifier's bits (mask 14) are forwarded; the other arguments get fresh
            // comparisons inside renderItemGrid.
            renderItemGrid(modifier, titleText, subTitle, itemList, selectedTarget, (ValueCallback) savedValue, composerImpl, combinedFlags & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Replays with the original modifier, state and flags when this scope is invalidated.
            restartScope.updateScope(new ContentLambda2(modifier, state, flags, (byte) 0));
        }
    }

    // renderTintedIcon (the reshape panel's) is in ComposableLambdaBranch.

    // renderToggleRow (a reshape body cell; its only caller, PanelContent case 4) is in ComposableLambdaBranch.

    // renderSlotCard (the reshape panel's) is in ComposableLambdaBranch.

    // renderPageIndicator (the reshape panel's body list, slot 0 of ComposableLambdaBranch) is in ComposableLambdaBranch.

    public static int toErrorCode(Exception exception) {
        // Every unexpected case is logged under this tag before returning the fallback code 11.
        String tag = "CXCP";

        // Maps the reason constants CAMERA_DISABLED (1), CAMERA_DISCONNECTED (2), CAMERA_ERROR
        // (3), CAMERA_IN_USE (4) and MAX_CAMERAS_IN_USE (5) to fixed codes. Any other reason is
        // logged and gives 11.
        if (exception instanceof CameraAccessException) {
            CameraAccessException cameraEx = (CameraAccessException) exception;
            int reason = cameraEx.getReason();
            switch (reason) {
                case 1: return 3;
                case 2: return 6;
                case 3: return 0;
                case 4: return 1;
                case 5: return 2;
                default:
                    Log.w(tag, "Unexpected CameraAccessException: " + cameraEx);
                    return 11;
            }
        } else {
            // These checks come before the API 28 branch, so an IllegalArgumentException always
            // yields 7, even though it is also a RuntimeException.
            if (exception instanceof IllegalArgumentException) {
                return 7;
            }
            if (exception instanceof SecurityException) {
                return 8;
            }
            // Only on API level 28 is a RuntimeException whose top frame is named
            // "_enableShutterSound" given code 10. The same exception on other levels falls
            // through to 11.
            if (Build.VERSION.SDK_INT == 28) {
                boolean shutterSoundFailure = false;
                if (exception instanceof RuntimeException) {
                    StackTraceElement[] stackTrace = exception.getStackTrace();
                    // An empty stack trace yields a null method name, which never equals the
                    // expected name, so the result is 11.
                    String topMethodName = stackTrace.length == 0 ? null : stackTrace[0].getMethodName();
                    shutterSoundFailure = EqualityUtils.areEqual(topMethodName, "_enableShutterSound");
                }
                if (shutterSoundFailure) {
                    return 10;
                }
            }
            // Also reached for a null exception, since every instanceof check is false; the log
            // then prints "null" and 11 is returned.
            Log.w(tag, "Unexpected throwable: " + exception);
            return 11;
        }
    }

    /**
     * Returns normally when condition is true; otherwise it throws the exception built from
     * message and never returns.
     */
    public static void checkCondition(String message, boolean condition) throws zzat {
        if (!condition) {
            throw zzat.a(null, message);
        }
    }

    /**
     * Returns a fixed bitrate for each listed encoding value. For example, 7 gives 192000 and 13
     * gives the sentinel -2147483647, which is Integer.MIN_VALUE + 1, so callers must check for it
     * before using the result.
     */
    public static int getEncoderBitrate(int encoding) {
        switch (encoding) {
            case 5:
                return 80000;
            case 8:
                return 2250000;
            case 6:
            // Encodings 6 and 18 share a bitrate; 8 and 30 also both return 2250000 from separate
            // cases.
            case 18:
                return 768000;
            case 14:
                return 3062500;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 7:
                return 192000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            // The default sits among the cases but is taken only when no case matches, so cases 15
            // to 30 below it are still reached.
            default:
                return -2147483647;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 20:
                return 63750;
            case 30:
                return 2250000;
        }
    }
}
