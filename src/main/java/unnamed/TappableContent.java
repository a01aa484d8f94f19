/*
 * Two-argument Compose lambda taking a Composer and an Integer, whose kind byte picks one of many
 * screen fragments to compose from the two stored objects and the int flags. Most kinds re-enter a
 * composable function with first, second and a changed mask derived from flags. Kinds 8, 20 and 25
 * instead ask the composer whether to execute, and skip to the group end when it declines. Kind 20
 * emits its layout inline: a full-size column holding a header box with a title and a close icon,
 * followed by a lazy list. Every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TappableContent implements Function2
{
    /**
     * Selects the case in invoke; 18 is set by the ComposableLambda constructor, 10, 20, 28 and 29
     * by typed constructors, and the rest by callers of the constructors that take a kind. Values
     * without a case, such as 19, fall to the default, which calls ImageFixContent.
     */
    public final byte kind;
    /**
     * Either the base of the changed mask, with bit 0 OR-ed in for most kinds, or, for kinds 2, 3,
     * 8, 11, 12, 18, 20 to 25 and 27, an ordinary argument handed to the callee, which then gets a
     * fixed mask.
     */
    public final int flags;
    /**
     * The two objects handed to the callee; their types depend on kind and are checked only by the
     * casts in invoke, so a mismatch surfaces as ClassCastException when the lambda runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds kind 18, which passes flags and both composable lambdas to ContentSurface.
     */
    public TappableContent(final int flags, final ComposableLambda first, final ComposableLambda second, final int n) {
        this.kind = (byte)18;
        this.flags = flags;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Modifier empty = Modifier.Companion;
        // This sentinel is what rememberedValue returns for a slot not yet filled, so comparing
        // against it detects the first composition of each remember below.
        final Object emptyMarker = Composer.Companion.getEmpty();
        boolean b = false;
        final int flags = this.flags;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            default: {
                // Reached by kind 29 and by any kind value that has no case of its own.
                ImageFixComposables.ImageFixContent((ImageFixState)first, (BaseImageFixController)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 28: {
                PhotoPickerComposables.PipelinePicker((PipelineHolder)first, (Function1)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 27: {
                PageComponents.PageContent((Modifier)first, (PageSection)second, flags, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0b1000111));
                return Unit.INSTANCE;
            }
            // Kind 26 reads nothing from the Integer: the cast alone means a non-Integer argument
            // fails with ClassCastException, and null fails with NullPointerException, like the
            // same cast in later kinds.
            case 26: {
                ((Integer)o2).getClass();
                PhotoViewComposables.renderIcon((Function0)first, (ComposableLambda)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 25: {
                final FacialRemodelingStyle facialRemodelingStyle = (FacialRemodelingStyle)first;
                final FacialRemodelingViewModel facialRemodelingViewModel = (FacialRemodelingViewModel)second;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // When the low two bits of the mask are 0b10 the first argument is false and the
                // composer may skip; e.g. 2 gives false and 3 gives true, with bit 0 passed
                // separately.
                if (composerImpl.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final Modifier singleFaceModifier = facialRemodelingStyle.singleFaceModifier;
                    final boolean h = composerImpl.changed(facialRemodelingViewModel);
                    Object local = composerImpl.rememberedValue();
                    // The action is rebuilt only when the view model changed or the slot is still
                    // empty, so recompositions with the same view model reuse one function object.
                    if (h || local == emptyMarker) {
                        local = new ViewActionFunction(0, (Object)facialRemodelingViewModel, FacialRemodelingViewModel.class, "needShowSelectFaceTip", "needShowSelectFaceTip()Z", 0, (byte)20);
                        composerImpl.updateRememberedValue(local);
                    }
                    final FunctionBase functionBase = (FunctionBase)local;
                    final boolean b2 = (boolean)facialRemodelingViewModel.lazyValue.getValue();
                    // b marks a list with fewer than five items; e.g. four items give true and
                    // five give false.
                    if (facialRemodelingViewModel.itemsState.size() < 5) {
                        b = true;
                    }
                    final boolean b3 = (boolean)facialRemodelingViewModel.isTrialUsed.getValue();
                    // The two remember steps must keep this order, because each rememberedValue
                    // call reads the next slot in sequence.
                    final boolean h2 = composerImpl.changed(facialRemodelingViewModel);
                    Object action = composerImpl.rememberedValue();
                    if (h2 || action == emptyMarker) {
                        action = new ViewActionFunction(0, (Object)facialRemodelingViewModel, FacialRemodelingViewModel.class, "onToggleSelectFaceButtonChange", "onToggleSelectFaceButtonChange()V", 0, (byte)21);
                        composerImpl.updateRememberedValue(action);
                    }
                    FacialRemodelPanels.FaceRemodelPanel(singleFaceModifier, b2, this.flags, b, b3, 0, 0, (Function0)functionBase, (Function0)action, (Composer)composerImpl, 0, 96);
                }
                else {
                    // Declining execution keeps the group's previous output instead of recomposing
                    // it.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ToastUtil.Preview((Modifier)first, (LoaderWrapper)second, flags, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0b1000111));
                return Unit.INSTANCE;
            }
            case 23: {
                ((Integer)o2).getClass();
                OrderingPanels.OrderingPanel((Modifier)first, (ItemOrderingBinder)second, flags, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0b1000111));
                return Unit.INSTANCE;
            }
            case 22: {
                ((Integer)o2).getClass();
                ComposeHelpersKt.MakeupStylePanel((Modifier)first, (MakeupStyleController)second, flags, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0b1000111));
                return Unit.INSTANCE;
            }
            case 21: {
                final Modifier modifier2 = (Modifier)first;
                final EyeCurveMakeupController eyeCurveMakeupController = (EyeCurveMakeupController)second;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                MakeupPanels.EyeCurvePanel(modifier2, eyeCurveMakeupController, flags, composer2, RecomposeScopeImplKt.updateChangedFlags(0b1000111));
                return Unit.INSTANCE;
            }
            case 20: {
                final PuzzleViewModel puzzleViewModel = (PuzzleViewModel)first;
                final Function2 binaryInvoker = (Function2)second;
                final Composer composer3 = (Composer)o;
                final int intValue2 = (int)o2;
                final ComposerImpl composerImpl2 = (ComposerImpl)composer3;
                if (composerImpl2.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    // The outer column fills all available space, using a measure policy
                    // remembered from the given vertical arrangement and horizontal alignment.
                    final Modifier columnModifier = SizeKt.fillMaxSize(empty, 1.0f);
                    final ColumnMeasurePolicy2 remember = ThemeDefaults2.remember(Alignment.betweenSpec, Alignment3.columnHorizontal, composer3, 0);
                    final int hashCode = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    final CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer3, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // Node emission follows a fixed order: start a reusable node, create it when
                    // inserting or reuse the existing one, set the measure policy, composition
                    // locals, key hash and modifier, then emit children and close with endNode.
                    composerImpl2.startReusableNode();
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor);
                    }
                    else {
                        composerImpl2.useNode();
                    }
                    She.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), (Object)remember);
                    She.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), (Object)localMap);
                    She.set(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Object)hashCode);
                    She.update(composer3);
                    She.set(composer3, ComposeUiNode.Companion.getSetModifier(), (Object)materialized);
                    // Header box: full width and 44 high, holding the title and close icon aligned
                    // within it.
                    final Modifier headerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 44.0f);
                    final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.boxContent, false);
                    final int hashCode2 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    final CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                    final Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, headerModifier);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor);
                    }
                    else {
                        composerImpl2.useNode();
                    }
                    She.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), (Object)boxPolicy);
                    She.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), (Object)localMap2);
                    StringUtil.updateKeyHash(hashCode2, composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl2);
                    She.set(composer3, ComposeUiNode.Companion.getSetModifier(), (Object)materialized2);
                    // The title comes from R.string.layout, uses the packed size from 18 and the
                    // standard family, and is aligned inside the box through the box scope.
                    final String s = StringResources_androidKt.stringResource(R.string.layout, composer3, 0);
                    final long packInt = ComposeUtils8.packInt(18);
                    final long textColor = ColorTokens2.textColor;
                    final FontFamily fontFamily = FontFamily.standard;
                    final BiasAlignment titleAlignment = Alignment3.titleAlignment;
                    final BoxScopeInstance boxAlignment = BoxScopeInstance.INSTANCE;
                    TextComposables.text(s, boxAlignment.align(empty, titleAlignment), textColor, null, packInt, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 1597440, 0, 262056);
                    final Painter painter = PaintFactory.painterResource(R.drawable.icon_unlock_close, composer3, 0);
                    final BiasAlignment closeIconAlignment = Alignment3.closeIconAlignment;
                    // The close icon modifier aligns, pads, sizes to 30 and adds a shadow, then
                    // aligns again; order matters because each modifier wraps the ones before it.
                    final Modifier closeModifier = boxAlignment.align(ShadowModifiers.shadow(SizeModifiers.size(PaddingModifiers.padding(boxAlignment.align(empty, closeIconAlignment), 0.0f, 0.0f, 15.0f, 0.0f, 11), 30.0f), 6.0f, 6.0f, ColorUtils2.color(251658240), PackedColor.White, ShapeKt.defaultShape, 64), closeIconAlignment);
                    final boolean h3 = composerImpl2.changed(puzzleViewModel);
                    Object closeAction = composerImpl2.rememberedValue();
                    // The close action is remembered per view model, so the clickable below gets
                    // the same function object until the view model changes.
                    if (h3 || closeAction == emptyMarker) {
                        closeAction = new PuzzleStateAction(puzzleViewModel, (byte)1);
                        composerImpl2.updateRememberedValue(closeAction);
                    }
                    final Modifier iconModifier = PaddingModifiers.padding(PurchaseComponentsKt.clickable(closeModifier, false, null, null, null, (Function0)closeAction, 15), 5.0f);
                    final long black = PackedColor.Black;
                    ColorFilter filter;
                    // Blend-mode color filters are only available from API 29; older devices
                    // instead map the same mode code to a PorterDuff mode, with both branches
                    // using the black tint.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorFilterFactory.prepare();
                        filter = ColorFilterFactory.blendModeFilter(ColorUtils2.toArgb(black), BlendModeHelper.toBlendMode(5));
                    }
                    else {
                        final int argb = ColorUtils2.toArgb(black);
                        final PorterDuff.Mode mode = BlendModeHelper.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    CacheStateIcons.Icon(painter, null, iconModifier, null, null, 0.0f, new TintColorFilter(black, 5, filter), composerImpl2, Painter.$stable | 0x180030, 56);
                    // Closes the header box; the later endNode closes the column, making the lazy
                    // list the column's second child.
                    composerImpl2.endNode();
                    final LazyContentState contentState = new LazyContentState();
                    // Insets of 20 on all four sides, with an arrangement spacing of 20 between
                    // items.
                    final Insets2 insets2 = new Insets2(20.0f, 20.0f, 20.0f, 20.0f);
                    final Modifier fillElement = SizeKt.fillMaxSize(empty, 1.0f);
                    final WindowCallbacks windowCallbacks = new WindowCallbacks((byte)12);
                    final SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(20.0f, true, windowCallbacks);
                    // The bitwise OR makes all three changed calls run every time, so each key's
                    // slot is checked and updated; a short-circuit OR could skip some and shift
                    // later slots.
                    final boolean changed = composerImpl2.changed(puzzleViewModel) | composerImpl2.changed(this.flags) | composerImpl2.changedInstance(binaryInvoker);
                    Object listContent = composerImpl2.rememberedValue();
                    if (changed || listContent == emptyMarker) {
                        listContent = new PuzzleListContent(puzzleViewModel, flags, binaryInvoker, (byte)0);
                        composerImpl2.updateRememberedValue(listContent);
                    }
                    // The remembered list content is rebuilt only when the view model, flags or
                    // content function changes.
                    LazyLists.lazyColumn(contentState, fillElement, null, insets2, arrangement, Alignment.fillSpec, null, false, null, (Function1)listContent, composerImpl2, 1772592, 0, 916);
                    composerImpl2.endNode();
                }
                else {
                    // Skipping leaves both nodes and the list from the previous composition in
                    // place.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ((Integer)o2).getClass();
                // Kind 18 uses a fixed mask and passes flags as the first argument.
                ComposableHelpersKt.ContentSurface(flags, (ComposableLambda)first, (ComposableLambda)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(3505));
                return Unit.INSTANCE;
            }
            // intValue unboxes the argument, so null fails with NullPointerException, just as the
            // getClass casts do in other kinds.
            case 17: {
                ((Integer)o2).intValue();
                SizeCardUi.SizeCardSection((Function1)first, (CropDrawProxy)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 16: {
                ((Integer)o2).intValue();
                // Kinds 16 and 15 differ only in providing an array of values or a single value
                // around the content lambda held in second.
                ComposeHelpers.provideLocals((ProvidedValue[])first, (Function2)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 15: {
                ((Integer)o2).intValue();
                ComposeHelpers.provideLocal((ProvidedValue)first, (Function2)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            // Kind 14 ORs bit 0 after updateChangedFlags rather than before it, and passes second
            // to the lambda as its value argument.
            case 14: {
                ((Integer)o2).getClass();
                ((ComposableLambda)first).invokeWithValue((Object)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags) | 0x1);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Integer)o2).intValue();
                ComposeHelpers2.drawPanel((Modifier)first, (Function1)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer)o2).getClass();
                IconPalette.BlushPalette((Modifier)first, (BlushEffectNode)second, flags, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0b1000111));
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer)o2).getClass();
                AiCoreTipDialogs.TrialExpiresNotice((Modifier)first, flags, (TrialExpiresNoticeManager)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0b1000000111));
                return Unit.INSTANCE;
            }
            case 10: {
                ((Integer)o2).getClass();
                GalleryComposeUtils.BackgroundSlot((BackgroundEditorState)first, (SlotRenderer)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 9: {
                ((Integer)o2).getClass();
                BackgroundPanel.BackgroundEditor((Modifier)first, (BackgroundEditorState)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 8: {
                final BackgroundEditorController backgroundEditorController = (BackgroundEditorController)first;
                final AiCutoutViewModel aiCutoutViewModel = (AiCutoutViewModel)second;
                final Composer composer4 = (Composer)o;
                final int intValue3 = (int)o2;
                final ComposerImpl composerImpl3 = (ComposerImpl)composer4;
                if (composerImpl3.shouldExecute((intValue3 & 0x3) != 0x2, intValue3 & 0x1)) {
                    // flags goes to the controller as an ordinary argument with a fixed mask, and
                    // the whole call is skipped when shouldExecute declines.
                    backgroundEditorController.renderCutoutEditor(aiCutoutViewModel, flags, (Composer)composerImpl3, 8);
                }
                else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final BackgroundEditorController backgroundEditorController2 = (BackgroundEditorController)first;
                final SnappingSlider snappingSlider = (SnappingSlider)second;
                final Composer composer5 = (Composer)o;
                ((Integer)o2).getClass();
                backgroundEditorController2.renderEditorState(snappingSlider, composer5, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer)o2).getClass();
                NavigatorComposables.NavigatorContent((Modifier)first, (PageNavigator)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer)o2).getClass();
                MeasureComposables.MeasuredContent((ComposeMeasure)first, (List)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer)o2).getClass();
                PainterComposables.PainterBox((Modifier)first, (Painter)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer)o2).getClass();
                // Kinds 3 and 2 pass flags as an ordinary argument with a fixed mask; kind 2's
                // callee takes its arguments in another order, with the modifier last.
                HairColorComposables.HairColorPicker((HairColorSelection)first, flags, (Function1)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                final Modifier modifier3 = (Modifier)first;
                final Function2 binaryInvoker2 = (Function2)second;
                final Composer composer6 = (Composer)o;
                ((Integer)o2).getClass();
                EditorComposablesKt.HslColorPicker(flags, RecomposeScopeImplKt.updateChangedFlags(1), composer6, binaryInvoker2, modifier3);
                return Unit.INSTANCE;
            }
            case 1: {
                final LabeledContent labeledContent = (LabeledContent)first;
                final String s2 = (String)second;
                final Composer composer7 = (Composer)o;
                ((Integer)o2).getClass();
                // Kind 1 calls render on the stored LabeledContent itself, with the String from
                // second as its argument.
                labeledContent.render(s2, composer7, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final ImageCardSource imageCardSource = (ImageCardSource)first;
                final Painter painter = (Painter)second;
                final Composer composer8 = (Composer)o;
                ((Integer)o2).intValue();
                // Kind 0 passes the card source and painter straight through, with flags as the
                // mask base.
                LoadingComposables.ImageCard(imageCardSource, painter, composer8, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 29, which has no case of its own and is handled by the default branch.
     */
    public TappableContent(final ImageFixState imageFixState, final BaseImageFixController baseImageFixController, final int n) {
        this.kind = (byte)29;
        this.first = imageFixState;
        this.second = baseImageFixController;
        this.flags = n;
    }

    public TappableContent(final PipelineHolder pipelineHolder, final Function1 function1, final int n) {
        this.kind = (byte)28;
        this.first = pipelineHolder;
        this.second = function1;
        this.flags = n;
    }

    public TappableContent(final BackgroundEditorState backgroundEditorState, final SlotRenderer slotRenderer, final int n) {
        this.kind = (byte)10;
        this.first = backgroundEditorState;
        this.second = slotRenderer;
        this.flags = n;
    }

    /**
     * Used for makeup panels whose kind the caller chooses; first is the modifier and second the
     * controller.
     */
    public TappableContent(final Modifier modifier2, final MakeupController makeupController, final int n, final int n2, final byte kind) {
        this.kind = kind;
        this.first = modifier2;
        this.second = makeupController;
        this.flags = n;
    }

    /**
     * Kind 20 keeps the view model, the int that is handed on to PuzzleListContent and the content
     * function used by the lazy list.
     */
    public TappableContent(final PuzzleViewModel puzzleViewModel, final int n, final Function2 content) {
        this.kind = (byte)20;
        this.first = puzzleViewModel;
        this.flags = n;
        this.second = content;
    }

    /**
     * Constructor that takes a caller-chosen kind; it differs from the next one only in argument
     * order, with flags second here and third there.
     */
    public TappableContent(final Object first, final int flags, final Object second, final int n, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    public TappableContent(final Object o, final Object second, final int flags, final byte kind) {
        this.kind = kind;
        this.first = o;
        this.second = second;
        this.flags = flags;
    }
}
