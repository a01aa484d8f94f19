/*
 * Compose screens and small static helpers. beautyCameraResultScreen keeps its screen state in
 * remembered slots and wires up a back handler, a launched load effect keyed on the captured image
 * and the comparison file, and a confirm dialog. It then hands all of that state to
 * ResultScreenContent inside a container. showGuidePageTwo lays out a header row with a clickable
 * back icon and a title, then explanatory texts, four guideTextItem entries tied to one
 * GuideHighlightState, and an enter button. Each callback is memoised against the caller's change
 * bits. The remaining methods join and merge per-language strings, find a view's content root and
 * map blend-mode ids to PorterDuff modes.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ralbenex.beautycamera.BeautyCameraResultRequest;
import com.ralbenex.beautycamera.resultscreen.SaveImageResultManager;
import com.ralbenex.commont.utils.disposition.QuestionnaireLanguageBean;
import com.zalnero.removal.R;

import java.io.File;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Declares only static members; because the class is abstract, it cannot be instantiated itself.
 */
public abstract class GuideScreens {
    /**
     * Composable lambda instances are created once, at class load, around SingletonContent with
     * tags 15 and 16. The false argument marks them as untracked.
     */
    public static final ComposableLambda firstContent = ComposableLambdaKt.composableLambdaInstance(-442606022, false, new SingletonContent((byte) 15));
    public static final ComposableLambda secondContent = ComposableLambdaKt.composableLambdaInstance(-777045978, false, new SingletonContent((byte) 16));

    /**
     * Composable entry point. Argument i carries the caller's change bits, and the method adds its
     * own flags for request (4 changed, 2 same) and for handler (32 changed, 16 same) before
     * deciding whether to run the body.
     */
    public static final void beautyCameraResultScreen(BeautyCameraResultRequest request, Function1 handler, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(892424075);
        // Example: with i = 0 and both request and handler unchanged, i2 is 2 | 16 = 18, so (i2 &
        // 0x13) == 18 and shouldExecute may skip. A new handler gives 2 | 32 = 34, whose masked
        // value is 2, which forces execution.
        int i2 = i | (composerImpl.changed(request) ? 4 : 2) | (composerImpl.changedInstance(handler) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // Both values come from composition locals and are cast, so those locals must hold a
            // Context and an Activity.
            Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
            Activity activity = (Activity) composerImpl.consume(ActivityLocals.localActivity);
            // A value is created only while the read returns
            // Composer.Companion.getEmpty(), and is then stored. Later passes get the
            // stored object back.
            Object M = composerImpl.rememberedValue();
            if (M == Composer.Companion.getEmpty()) {
                M = ComposeEffects.createScope(composerImpl);
                composerImpl.updateRememberedValue(M);
            }
            ScopeHandle scope = (ScopeHandle) M;
            // Remembered slots are matched by the order of the calls, not by name. These reads
            // must keep the same order on every pass; inserting or removing one shifts every later
            // slot.
            Object M1 = composerImpl.rememberedValue();
            if (M1 == Composer.Companion.getEmpty()) {
                // Back-press flag: it starts false and is handed to BackPressLambda and to
                // ResultScreenContent.
                M1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(M1);
            }
            MutableValue backState = (MutableValue) M1;
            Object M2 = composerImpl.rememberedValue();
            if (M2 == Composer.Companion.getEmpty()) {
                // The primary and secondary options are read from CameraPreferences only when
                // their slots are first filled. On later passes the stored state is reused, so
                // later preference changes do not reset it.
                M2 = SnapshotStateKt.mutableStateOf(CameraPreferences.loadPrimaryOption(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(M2);
            }
            MutableValue primaryOptionState = (MutableValue) M2;
            Object M3 = composerImpl.rememberedValue();
            if (M3 == Composer.Companion.getEmpty()) {
                M3 = SnapshotStateKt.mutableStateOf(CameraPreferences.loadSecondaryOption(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(M3);
            }
            MutableValue secondaryOptionState = (MutableValue) M3;
            Uri capturedUri = request.getCapturedUri();
            String comparingPath = request.getComparingPath();
            Rect margins = request.getMargins();
            int intValue = ((Number) composerImpl.consume(AppLocals.localInt)).intValue();
            boolean capturedInPortrait = request.getCapturedInPortrait();
            Object M4 = composerImpl.rememberedValue();
            if (M4 == Composer.Companion.getEmpty()) {
                // The result state starts as null. LoadResultEffect, ContextActionLambda and
                // ResultScreenContent all receive this same state object.
                M4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(M4);
            }
            MutableValue resultState = (MutableValue) M4;
            Object M5 = composerImpl.rememberedValue();
            if (M5 == Composer.Companion.getEmpty()) {
                M5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(M5);
            }
            MutableValue flagState = (MutableValue) M5;
            // i3 isolates the handler's 3-bit field (bits 4 to 6). It equals 32 only when
            // changedInstance reported a new handler and the caller set no bits in that field.
            int i3 = i2 & 0x70;
            boolean handlerChanged = i3 == 32;
            Object M6 = composerImpl.rememberedValue();
            // The lambda is rebuilt when the handler changes, so back presses reach the current
            // handler rather than one captured on an earlier pass.
            if (handlerChanged || M6 == Composer.Companion.getEmpty()) {
                M6 = new BackPressLambda(handler, backState, (byte) 1);
                composerImpl.updateRememberedValue(M6);
            }
            BackHandlers.backHandler(0, 1, composerImpl, (Function0) M6, false);
            // changed compares by equality, so an equal path string held in a new object does not
            // rebuild the File.
            boolean pathChanged = composerImpl.changed(comparingPath);
            Object M7 = composerImpl.rememberedValue();
            if (pathChanged || M7 == Composer.Companion.getEmpty()) {
                // A null comparingPath stores null in the slot, so LoadResultEffect and the effect
                // keys get a null file.
                if (comparingPath != null) {
                    M7 = new File(comparingPath);
                } else {
                    M7 = null;
                }
                composerImpl.updateRememberedValue(M7);
            }
            File file = (File) M7;
            // The platform handle is read from a composition local and is passed only into
            // ResultScreenContent.
            PlatformHandle platformHandle = (PlatformHandle) composerImpl.consume(PlatformLocals.localPlatformHandle);
            boolean uriChanged = composerImpl.changed(capturedUri);
            Object M8 = composerImpl.rememberedValue();
            // A new SaveImageResultManager is created for each new captured Uri, so each image
            // gets its own manager instance. The dialog action and the content both use it.
            if (uriChanged || M8 == Composer.Companion.getEmpty()) {
                M8 = new SaveImageResultManager(null, 1, null);
                composerImpl.updateRememberedValue(M8);
            }
            SaveImageResultManager manager = (SaveImageResultManager) M8;
            // The single | operator makes every changedInstance call run, because each call
            // consumes its own stored comparison. Short-circuiting with || would skip some calls
            // and misalign later slots. The term i3 == 32 adds the handler's change from the bits
            // without a slot read.
            boolean z = composerImpl.changedInstance(activity) | composerImpl.changedInstance(capturedUri) | composerImpl.changedInstance(file)
                    | composerImpl.changedInstance(context) | i3 == 32;
            Object M9 = composerImpl.rememberedValue();
            if (z || M9 == Composer.Companion.getEmpty()) {
                // The effect block captures resultState, so the result it loads reaches the same
                // state the content and the dialog read.
                M9 = new LoadResultEffect(activity, capturedUri, file, context, handler, resultState, null);
                composerImpl.updateRememberedValue(M9);
            }
            // Only capturedUri and file are passed as keys here, even though M9 is rebuilt for
            // more inputs than those two.
            ComposeEffects.launchedEffect(capturedUri, file, (Function2) M9, composerImpl);
            Object M10 = composerImpl.rememberedValue();
            if (M10 == Composer.Companion.getEmpty()) {
                M10 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(M10);
            }
            MutableValue dialogVisibleState = (MutableValue) M10;
            // Reading the state value here ties this composable to dialogVisibleState, so a change
            // to it recomposes this function and updates the dialog.
            boolean dialogVisible = (Boolean) dialogVisibleState.getValue();
            Object M11 = composerImpl.rememberedValue();
            if (M11 == Composer.Companion.getEmpty()) {
                // The dismiss lambda is created once. It holds the state object rather than the
                // Boolean, so it stays current without being rebuilt.
                M11 = new StateLambda(dialogVisibleState, (byte) 14);
                composerImpl.updateRememberedValue(M11);
            }
            Function0 dismiss = (Function0) M11;
            // The confirm action is rebuilt when the context, the scope or the manager instance
            // changes. It also receives resultState and dialogVisibleState so it can work with
            // them.
            boolean z1 = composerImpl.changedInstance(context) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(manager);
            Object M12 = composerImpl.rememberedValue();
            if (z1 || M12 == Composer.Companion.getEmpty()) {
                M12 = new ContextActionLambda(context, scope, manager, resultState, dialogVisibleState, (byte) 7);
                composerImpl.updateRememberedValue(M12);
            }
            DialogComposables.confirmDialog(null, dialogVisible, dismiss, (Function1) M12, composerImpl, 384);
            // ResultScreenContent receives every state object created above, so the content reads
            // and writes the same remembered state that the back handler, the effect and the
            // dialog use.
            ScreenContainers.container(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null, 0,
                    ColorResources.colorResource(composerImpl, R.color.bc_main_color), 0L, null,
                    ComposableLambdas.rememberLambda(540575258,
                    new ResultScreenContent(scope, activity, platformHandle, intValue, capturedInPortrait, margins, context,
                    handler, manager, backState, primaryOptionState, secondaryOptionState, resultState, flagState,
                    dialogVisibleState), composerImpl), composerImpl, 805306374, 446);
        } else {
            // Skipping leaves every slot and node of this group as it was on the previous pass.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
        // registered update reruns this method with the same request, handler and i.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ResultScreenUpdate(request, handler, i, (byte) 14));
        }
    }

    /**
     * Change bits in i use 3-bit fields: bits 1-2 for the fixed Modifier, bits 4-6 for
     * guideHighlightState, bits 7-9 for factory2 and bits 10-12 for factory22. factory2 is wrapped
     * for the back icon's click and factory22 for the enter button.
     */
    public static final void showGuidePageTwo(
        GuideHighlightState guideHighlightState,
        Function0 factory2,
        Function0 factory22,
        Composer composer,
        int i) {
        int i2;
        boolean z;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-302513136);
        Modifier companion = Modifier.Companion;
        // Field 0 belongs to the fixed Modifier.Companion. It is checked only when the caller left
        // bits 1-2 empty.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(companion) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 in the caller's field selects identity comparison through changedInstance
            // instead of equality through changed.
            i2 |= ((i & 64) == 0 ? composerImpl.changed(guideHighlightState) : composerImpl.changedInstance(guideHighlightState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(factory2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(factory22) ? 2048 : 1024;
        }
        // 1171 masks the force bit plus the low two bits of each of the four fields. 1170 is 2 +
        // 16 + 128 + 1024, meaning every field was reported unchanged, and only that value lets
        // the composer skip the body.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            int i3 = i2 & 112;
            // z is true when the state field reports a change (32), or when bit 64 is set and an
            // equality check now reports a difference.
            if (i3 != 32 && ((i2 & 64) == 0 || !composerImpl.changed(guideHighlightState))) {
                z = false;
            } else {
                z = true;
            }
            Object M = composerImpl.rememberedValue();
            if (z || M == Composer.Companion.getEmpty()) {
                // The drawable is bound to the current state object and is rebuilt only when z
                // signals a change.
                M = new GuidePageTwoDrawable(guideHighlightState);
                composerImpl.updateRememberedValue(M);
            }
            GuidePageTwoDrawable guidePageTwoDrawable = (GuidePageTwoDrawable) M;
            // Modifier for the outer node: full width first, then passed to dzh.e together with
            // the drawable, then status-bar padding.
            Modifier columnModifier = InsetsPadding.statusBarsPadding(dzh.e(
                SizeModifiers.fillMaxWidth(companion, 1.0F),
                guidePageTwoDrawable));
            ws2 remember = ThemeDefaults2.remember(bd0.c, Alignment3.defaultAlignment, composerImpl, 0);
            // Node setup order: capture the key hash and the locals, and materialise the modifier,
            // before the node is created or reused. Then write the measure policy, locals, hash
            // and modifier into the node. The final endNode of this method closes this outer node.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob l = composerImpl.getCurrentCompositionLocalMap();
            Modifier remember2 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            // getInserting is true the first time this spot is composed, so a new node is created
            // then. On later passes the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), remember2);
            // The header row fills the full height fraction, adds status-bar padding, and finally
            // applies a fixed height of 44.
            Modifier rowModifier = SizeModifiers.height(
                InsetsPadding.statusBarsPadding(SizeModifiers.fillMaxHeightFraction(companion, 1.0F)), 44.0F);
            // This is a row measure policy centred vertically. The 48 passed after the composer is
            // the change-bit word for this call.
            MeasurePolicy columnPolicy =
                RowKt.rowMeasurePolicy(bd0.a, Alignment.Companion.getCenterVertically(),
                                               composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob l2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier remember3 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l2);
            // The hash is written through MiscUtils3.setCompositeHash here, while the outer node
            // wrote it with ComposeSlot.set followed by reconcile.
            MiscUtils3.setCompositeHash(hashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), remember3);
            // The tint filter is built once and cached in its slot. On API 29 and later a
            // BlendMode-based filter is created; on earlier versions a PorterDuffColorFilter is
            // used. Both get the same colour value and mode id 5.
            Object M2 = composerImpl.rememberedValue();
            if (M2 == Composer.Companion.getEmpty()) {
                long white = xo2.e;
                ColorFilter filter;
                if (Build.VERSION.SDK_INT >= 29) {
                    ColorFilterFactory.ensureLoaded();
                    filter = ColorFilterFactory.createFilter(ColorUtils2.toArgb(white), BlendModeHelper.toBlendMode(5));
                } else {
                    int argb = ColorUtils2.toArgb(white);
                    PorterDuff.Mode mode = BlendModeHelper.toPorterDuffModeCompat(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                M2 = new ColorMediumYellow(white, 5, filter);
                composerImpl.updateRememberedValue(M2);
            }
            ColorFilterWrapper colorFilterWrapper2 = (ColorFilterWrapper) M2;
            Modifier backModifier = SizeModifiers.size(
                PaddingModifiers.padding(companion, 12.0f, 0.0f, 0.0f,
                                                 0.0f, 14), 40.0f);
            boolean z4 = false;
            // z4 is true only when factory2's field equals 256, that is, when changedInstance
            // reported a new lambda, so the click action is rebuilt at that point.
            if ((i2 & 896) == 256) {
                z4 = true;
            }
            Object M3 = composerImpl.rememberedValue();
            if (z4 || M3 == Composer.Companion.getEmpty()) {
                M3 = new DeferredListAction(factory2, (byte) 3);
                composerImpl.updateRememberedValue(M3);
            }
            Modifier clickableBack = ClickableModifiers.clickable(backModifier, false, null, null, null, (Function0) M3, 15);
            ComposeViewUtils.drawLabeledContent(R.drawable.back_icn, null, clickableBack,
                                                null, null, 0.0f, colorFilterWrapper2, composerImpl, 100663344, 0,
                                                1784);
            // The header title text uses size 30 with the bold weight and is passed a
            // TextOverflowValue of 3.
            String string2 = StringResources_androidKt.stringResource(R.string.guide_page_two_1, composerImpl, 0);
            long packInt2 = ComposeUtils8.packInt(30);
            long white = xo2.e;
            b96 bold = b96.g;
            TextComposables.text(string2,
                                 MiscUtils3.appendSpacing(1.0F, true,
                                                          PaddingModifiers.paddingSymmetric(companion, 20.0f, 0.0f, 2)),
                                 white, null, packInt2, bold, 0L,
                                 new TextOverflowValue(
                                 3), 0L, 0, false, 0, 0, null, null,
                                 composerImpl, 1597824, 0, 261032);
            qel.g(composerImpl,
                  SizeModifiers.height(
                  PaddingModifiers.padding(companion, 0.0f, 0.0f, 12.0f, 0.0f, 11), 40.0f));
            // Closes the header row, so the texts that follow become children of the outer node.
            composerImpl.endNode();
            String string3 = StringResources_androidKt.stringResource(R.string.guide_page_two_2, composerImpl, 0);
            long packInt3 = ComposeUtils8.packInt(16);
            Modifier textPadding = PaddingModifiers.padding(companion, 20.0f, 20.0f, 20.0f, 0.0f, 8);
            // Both explanatory texts are aligned by Alignment3.alignmentSpec within the outer node
            // and use size 16 in bold.
            TextComposables.text(string3,
                                 ColumnScopeModifiers.align(Alignment3.alignmentSpec, textPadding),
                                 white, null, packInt3,
                                 bold, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            String string4 = StringResources_androidKt.stringResource(R.string.guide_page_two_3, composerImpl, 0);
            long packInt4 = ComposeUtils8.packInt(16);
            TextComposables.text(string4,
                    ColumnScopeModifiers.align(Alignment3.alignmentSpec,
                    PaddingModifiers.padding(companion, 20.0f, 20.0f, 20.0f,
                                                     0.0f, 8)), white, null,
                                                     packInt4, bold, 0L, null,
                                                     0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            // The four entries share guideHighlightState and differ in their bit (32, 64, 128 or
            // 256), their string pair and, for the first entry, its padding arguments. 0x1c0 | i3
            // forwards this method's state field with flag 64 and marks the bit field as set, so
            // guideTextItem skips comparing the bit.
            guideTextItem(SizeModifiers.withWeight(SizeModifiers.height(
                          PaddingModifiers.padding(companion, 100.0f, 30.0f, 45.0f,
                                                           0.0f, 8), 60.0f), 2), guideHighlightState, 32,
                          R.string.guide_page_two_4,
                          R.string.guide_page_two_5, composerImpl,
                          0x1c0 | i3);
            Modifier withWeight3 =
                SizeModifiers.withWeight(SizeModifiers.height(
                PaddingModifiers.padding(companion, 100.0f, 0.0f, 45.0f, 0.0f, 10), 60.0f), 2);
            // i4 adds 6 to the modifier field, so the last three calls skip comparing their
            // freshly built modifiers. The first call leaves that field empty, so its modifier is
            // compared.
            int i4 = 0x1c6 | i3;
            guideTextItem(withWeight3, guideHighlightState, 64,
                          R.string.guide_page_two_6, R.string.guide_page_two_7, composerImpl, i4);
            guideTextItem(SizeModifiers.withWeight(SizeModifiers.height(
                          PaddingModifiers.padding(companion, 100.0f, 0.0f, 45.0f, 0.0f, 10), 60.0f), 2),
                          guideHighlightState, 128,
                          R.string.guide_page_two_8, R.string.guide_page_two_9, composerImpl, i4);
            guideTextItem(SizeModifiers.withWeight(SizeModifiers.height(
                          PaddingModifiers.padding(companion, 100.0f, 0.0f, 45.0f, 0.0f, 10), 60.0f), 2),
                          guideHighlightState, 256,
                          R.string.guide_page_two_10, R.string.guide_page_two_13, composerImpl, i4);
            qel.g(composerImpl, xs2.b(companion));
            // The enter button is aligned, padded horizontally, kept above the navigation bar,
            // given a width range up to 320, and finally filled to 80% of the available height.
            Modifier fillMaxHeightFraction =
                SizeKt.fillMaxHeight(
                SizeModifiers.widthRange(
                PaddingModifiers.padding(InsetsPadding.navigationBarsPadding(PaddingModifiers.paddingHorizontal(
                new AlignmentElement(Alignment3.alignmentSpec), 32.0f, 0.0f, 2)), 0.0f, 0.0f, 0.0f, 10.0f, 7), 0.0f,
                                                                                                     320.0f, 1), 0.8f);
            long packInt5 = ComposeUtils8.packInt(16);
            // z2 flags a new factory22 instance (field value 2048), which rebuilds the enter
            // action.
            boolean z2 = (i2 & 7168) == 2048;
            Object M4 = composerImpl.rememberedValue();
            if (z2 || M4 == Composer.Companion.getEmpty()) {
                M4 = new DeferredListAction(factory22, (byte) 4);
                composerImpl.updateRememberedValue(M4);
            }
            ContentCard.textButton(fillMaxHeightFraction, packInt5, R.string.guide_enter, (Function0) M4, composerImpl, 48);
            // Closes the outer node that was opened before the header row.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a rerun of this method with the same state, both factories and i, as long
            // as the group can be invalidated.
            scopeUpdate.updateScope(new GuidePageTwoUpdate(guideHighlightState, factory2, factory22, i, (byte) 0));
        }
    }

    /**
     * One guide entry. The title's modifier comes from createGuideModifier for guideHighlightState
     * and bit i, and a smaller subtitle sits beside it.
     */
    public static final void guideTextItem(Modifier modifier2,
                                           GuideHighlightState guideHighlightState,
                                           int i,
                                           int resId,
                                           int resId2,
                                           Composer composer,
                                           int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1915554993);
        // Uses the same 3-bit layout with five fields: modifier2, guideHighlightState, i, resId
        // and resId2 (bits 13-15).
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(modifier2) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(guideHighlightState) : composerImpl.changedInstance(guideHighlightState)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(i) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImpl.changed(resId) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composerImpl.changed(resId2) ? 16384 : 8192;
        }
        // 9363 keeps the force bit and the low two bits of all five fields. 9362 (2 + 16 + 128 +
        // 1024 + 8192) means none of them changed.
        if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            // A row aligned to the top holds the title and the subtitle. Its node is set up in the
            // same order as the outer node in showGuidePageTwo.
            MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(bd0.a, Alignment.Companion.getTop(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob l = composerImpl.getCurrentCompositionLocalMap();
            Modifier remember = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), remember);
            String title = StringResources_androidKt.stringResource(resId, composerImpl, 0);
            long packInt = ComposeUtils8.packInt(16);
            long white = xo2.e;
            b96 section = b96.f;
            Modifier companion = Modifier.Companion;

            // createGuideModifier receives field 0 as set (6) with flag 64, plus this method's
            // state and bit fields (i3 & 0x70 and i3 & 0x380), so its own comparisons follow the
            // ones already made here.
            TextComposables.text(title,
                                 PhotoComposables.createGuideModifier(companion, guideHighlightState, i, composerImpl,
                                                                      0x46 | i3 & 0x70 | i3 & 0x380),
                                 white, null, packInt, section, 0L, null, 0L, 0,
                                 false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            String subtitle = ShaderStrings.replace(StringResources_androidKt.stringResource(resId2, composerImpl, 0), "\n", "", false);
            // The subtitle uses a packed size of 13 against the title's 16, has padding on its
            // modifier and no weight.
            long packInt2 = ComposeUtils8.packInt(13);
            TextComposables.text(subtitle,
                                 PaddingModifiers.padding(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), white,
                                 null, packInt2, null, 0L, null, 0L, 0, false, 0,
                                 0, null, null, composerImpl, 25008, 0, 262120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a rerun with the same modifier, state, bit, resource ids and original
            // change bits.
            scopeUpdate.updateScope(new DispatchFunction6(modifier2, guideHighlightState, i, resId, resId2, i2, (byte) 0));
        }
    }

    /**
     * Concatenates with null acting as the identity. For example, ("Hi", null) gives "Hi", (null,
     * null) gives null, and ("Hi", " there") gives "Hi there".
     */
    public static final String joinNullable(String string, String string2) {
        if (string == null) {
            return string2;
        }
        if (string2 == null) {
            return string;
        }
        return string.concat(string2);
    }

    /**
     * Returns the root view's android.R.id.content child when it is present. Otherwise it returns
     * the root itself if that is a ViewGroup other than view, and null in every other case, such
     * as a view that is its own root.
     */
    public static ViewGroup findContentRoot(View view) {
        View decorView = view.getRootView();
        ViewGroup viewViewById = (ViewGroup) decorView.findViewById(android.R.id.content);
        if (viewViewById != null) {
            return viewViewById;
        }
        if (decorView != view && decorView instanceof ViewGroup) {
            return (ViewGroup) decorView;
        }
        return null;
    }

    /**
     * Returns true for null, or when all six language fields are null or accepted by hxe.I. The
     * nested checks return false at the first field that is neither.
     */
    public static final boolean isLanguageEmpty(QuestionnaireLanguageBean questionnaireLanguageBean) {
        if (questionnaireLanguageBean == null) {
            return true;
        }
        String en = questionnaireLanguageBean.getEn();
        if (en == null || hxe.I(en)) {
            String zh = questionnaireLanguageBean.getZh();
            if (zh == null || hxe.I(zh)) {
                String ar = questionnaireLanguageBean.getAr();
                if (ar == null || hxe.I(ar)) {
                    String it = questionnaireLanguageBean.getIt();
                    if (it == null || hxe.I(it)) {
                        String ja = questionnaireLanguageBean.getJa();
                        if (ja == null || hxe.I(ja)) {
                            String ru = questionnaireLanguageBean.getRu();
                            if (ru == null || hxe.I(ru)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Maps blend-mode ids 3, 5, 9, 14, 15 and 16 to PorterDuff modes. Every other id, including 4,
     * 6-8 and 10-13, returns the given fallback mode unchanged.
     */
    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int i, android.graphics.PorterDuff.Mode mode) {
        switch (i) {
            case 3:
                return android.graphics.PorterDuff.Mode.SRC_OVER;
            case 4:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                return mode;
            case 5:
                return android.graphics.PorterDuff.Mode.SRC_IN;
            case 9:
                return android.graphics.PorterDuff.Mode.SRC_ATOP;
            case 14:
                return android.graphics.PorterDuff.Mode.MULTIPLY;
            case 15:
                return android.graphics.PorterDuff.Mode.SCREEN;
            case 16:
                return android.graphics.PorterDuff.Mode.ADD;
        }
    }

    /**
     * Merges field by field with joinNullable, placing the first value before the second. A null
     * first bean returns the second as it is; a null or empty second bean returns the first object
     * itself. Example: en values "Hi" and " there" give "Hi there", and a field that is null in
     * one bean keeps the other bean's value.
     */
    public static final QuestionnaireLanguageBean mergeLanguages(QuestionnaireLanguageBean questionnaireLanguageBean, QuestionnaireLanguageBean questionnaireLanguageBean2) {
        if (questionnaireLanguageBean == null) {
            return questionnaireLanguageBean2;
        }
        if (questionnaireLanguageBean2 != null && !isLanguageEmpty(questionnaireLanguageBean2)) {
            return new QuestionnaireLanguageBean(
                    joinNullable(questionnaireLanguageBean.getEn(), questionnaireLanguageBean2.getEn()),
                    joinNullable(questionnaireLanguageBean.getZh(), questionnaireLanguageBean2.getZh()),
                    joinNullable(questionnaireLanguageBean.getAr(), questionnaireLanguageBean2.getAr()),
                    joinNullable(questionnaireLanguageBean.getIt(), questionnaireLanguageBean2.getIt()),
                    joinNullable(questionnaireLanguageBean.getJa(), questionnaireLanguageBean2.getJa()),
                    joinNullable(questionnaireLanguageBean.getRu(), questionnaireLanguageBean2.getRu()));
        }
        return questionnaireLanguageBean;
    }
}
