/*
 * Packs many small Compose and UI callbacks into one Function2 class: mode picks a branch, and
 * first and second carry the captured objects that the branch casts to its own types, so a
 * mismatched pair fails with ClassCastException. Most branches forward to a composable or helper
 * with p1 as the Composer; others read p1 and p2 as a menu scope and Context, a drag event and
 * amount, or a grid controller. Branches that build UI themselves check shouldRun, emit a layout
 * node or remember values in a fixed slot order, and otherwise skip their group. Every branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MultiCaseFunction implements Function2
{
    public final byte mode;
    public final Object first;
    public final Object second;

    /**
     * Fixes mode 5, the media picker grid branch, with the limit state as second.
     */
    public MultiCaseFunction(MediaPickerFragment fragment, StateHolder limitState)
    {
        this.mode = 5;
        this.first = fragment;
        this.second = limitState;
    }

    public MultiCaseFunction(Object first, Object second, int dummy, byte mode)
    {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    public MultiCaseFunction(Object first, Object second, byte mode)
    {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2)
    {
        byte mode = this.mode;
        // Hoisted once because several branches share them.
        NodeFactory nodeFactory = UiNodeFactories.CONSTRUCTOR;
        // Sentinel that rememberedValue returns when a slot holds nothing yet; each branch
        // compares against it to detect the first composition.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (mode)
        {
            // Emits a Column node whose children are header then body, so the header is laid out
            // above the body.
            case 14:
            {
                ComposableContent header = (ComposableContent) first;
                ComposableContent body = (ComposableContent) second;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                Integer zero = 0;
                ActiveComposer active = (ActiveComposer) composer;
                // shouldRun gets bit 0 of flags and a second argument that is false only when the
                // low two bits equal 2, so flags 2 gives false and flags 3 gives true. When it
                // returns false, the whole group is skipped.
                if (active.shouldRun(flags & 1, (flags & 3) != 2))
                {
                    HorizontalAlignment alignment = Alignments.COLUMN_ALIGNMENT;
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangements.VERTICAL, alignment, active, 48);
                    // Long.hashCode folds the 64-bit key as (int)(v ^ (v >>> 32)); key 0x100000002
                    // gives 3.
                    int hashCode = Long.hashCode(active.getCompoundKeyHash());
                    LocalsMap locals = active.currentLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(active, modifierCompanion);
                    active.startReusableNode();
                    // The first composition creates the layout node through nodeFactory; later
                    // ones reuse the node already in place.
                    if (active.inserting)
                    {
                        active.createNode(nodeFactory);
                    }
                    else
                    {
                        active.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written only after the
                    // node is created or reused, and before any child is emitted.
                    ComposeSlot.set(active, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    ComposeSlot.set(active, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer hash = hashCode;
                    ComposeSlot.set(active, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    ComposeSlot.reconcile(active);
                    ComposeSlot.set(active, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // Children get 0 as their changed flags.
                    header.invoke(active, zero);
                    body.invoke(active, zero);
                    // Closes the node opened by startReusableNode once both children are emitted.
                    active.end(true);
                }
                else
                {
                    active.skipToGroupEnd();
                }
                return unit;
            }
            // Slides a banner in and out under control of visibleState, filling the available
            // size.
            case 13:
            {
                // Requires first to be a StateHolder holding a Boolean and second the
                // MessageBanner shown inside the animation.
                StateValue visibleState = (StateHolder) first;
                MessageBanner banner = (MessageBanner) second;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                ActiveComposer active = (ActiveComposer) composer;
                if (active.shouldRun(flags & 1, (flags & 3) != 2))
                {
                    // Visibility is read fresh from the state on each run.
                    boolean visible = (Boolean) visibleState.getValue();
                    Modifier modifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    // The enter and exit offset lambdas take two consecutive remembered slots with
                    // no key, so each is built once and reused on later runs.
                    Object enterOffset = active.rememberedValue();
                    if (enterOffset == empty)
                    {
                        enterOffset = new OffsetLambda((byte) 21);
                        active.updateRememberedValue(enterOffset);
                    }
                    EnterAnimation enter = Transitions.slideIn(1, (Function1) enterOffset);
                    Object exitOffset = active.rememberedValue();
                    if (exitOffset == empty)
                    {
                        exitOffset = new OffsetLambda((byte) 22);
                        active.updateRememberedValue(exitOffset);
                    }
                    // The banner content is remembered as a composable lambda under a fixed key
                    // and receives the banner and the same state.
                    VisibilityAnimations.AnimatedVisibility(visible, modifier, enter, Transitions.slideOut(1, (Function1) exitOffset), null,
                            ComposableLambdas.remember(-21353704, new AnimatedContentLambda(banner, visibleState, (byte) 20), active), active, 200112, 16);
                }
                else
                {
                    active.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 12, 11, 8, 7, 6, 2 and 1 forward first, second and the Composer to a single
            // composable, passing fixed changed flags instead of p2.
            case 12:
                EdgeToEdge.Content((ComponentActivity) first, (ComposableContent) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 11:
                LocalsProvider.Provide((ProvidedLocal[]) first, (ComposableContent) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            // Builds the context menu for an editable text state, taking the text and packed
            // selection from its current snapshot.
            case 10:
            {
                EditableTextSelection selection = (EditableTextSelection) first;
                ActionScope scope = (ActionScope) second;
                MenuScope menu = (MenuScope) p1;
                Context context = (Context) p2;
                // Editability and the shared menu state go to ContextMenuItems.build with a
                // kind-28 MenuActionHandler bound to this selection, scope and Context.
                boolean editable = selection.isEditable();
                TextStateHolder state = selection.textState;
                CharSequence text = state.snapshot().text;
                long range = state.snapshot().selection;
                ContextMenuItems.build(menu, context, editable, text, new SelectedRange(range), selection.menuState,
                        new MenuActionHandler(selection, scope, context, (byte) 28));
                return unit;
            }
            // Context menu for a text field; the clipboard text is null when there is no clip, and
            // the range stays null when nothing is selected.
            case 9:
            {
                TextFieldSelection selection = (TextFieldSelection) first;
                ActionScope scope = (ActionScope) second;
                MenuScope menu = (MenuScope) p1;
                Context context = (Context) p2;
                boolean editable = selection.isEditable();
                ClipEntry clip = selection.currentClip();
                SelectedRange range = null;
                String text = clip != null ? clip.text : null;
                SelectedRange current = selection.selection;
                if (current != null)
                {
                    long packed = current.packed;
                    IndexMapping mapping = selection.offsetMapping;
                    // Splits the packed range into start (high 32 bits) and end (low 32 bits),
                    // maps each through offsetMapping and repacks them; packed (3 << 32) | 7 gives
                    // start 3 and end 7 before mapping.
                    long mapped = TextRanges.pack(mapping.identityIndex((int) (packed >> 32)), mapping.identityIndex((int) (packed & 0xffffffffL)));
                    range = new SelectedRange(mapped);
                }
                // Same build call as mode 10, but with a kind-25 handler.
                ContextMenuItems.build(menu, context, editable, text, range, selection.menuState,
                        new MenuActionHandler(selection, scope, context, (byte) 25));
                return unit;
            }
            case 8:
                ((DrawablePreview) first).Preview((Drawable) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 7:
                OptionItems.OptionButton((OptionButtonItem) first, (Function1) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 6:
                OptionItems.OptionChip((OptionChipItem) first, (Function1) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            // Shows the media grid. Its controller, item callback and dialog callback take three
            // remembered slots in this order, and that order must stay the same on every run.
            case 5:
            {
                MediaPickerFragment fragment = (MediaPickerFragment) first;
                StateValue limitState = (StateHolder) second;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                ActiveComposer active = (ActiveComposer) composer;
                if (active.shouldRun(flags & 1, (flags & 3) != 2))
                {
                    boolean fragmentChanged = active.changed(fragment);
                    Object controller = active.rememberedValue();
                    // When changed reports a different fragment or the slot is empty, the
                    // controller is chosen again; an existing fragment.gridController is reused,
                    // so the fragment and this composable share one controller.
                    if (fragmentChanged || controller == empty)
                    {
                        MediaGridController grid = fragment.gridController;
                        if (grid == null)
                        {
                            Context context = fragment.getContext();
                            // When getContext() returns null, AppContext.get() supplies the
                            // context instead.
                            Context gridContext = context == null ? AppContext.get() : context;
                            SelectConfig config = fragment.selectConfig;
                            SelectScope scope = fragment.selectScope();
                            MediaPickerBoolCallback onSelect = new MediaPickerBoolCallback(1, fragment, MediaPickerFragment.class, "onSelectChangeListener",
                                    "onSelectChangeListener(Z)V", 0, (byte) 0);
                            MediaPickerBoolCallback onCheck = new MediaPickerBoolCallback(1, fragment, MediaPickerFragment.class, "onCheckChangeListener",
                                    "onCheckChangeListener(Z)V", 0, (byte) 1);
                            UnitFunctionReference onNumLimit = new UnitFunctionReference(0, fragment, MediaPickerFragment.class, "onNumLimit", "onNumLimit()V", 0, (byte) 13);
                            short limit = PickerDefaults.DEFAULT_LIMIT;
                            grid = new MediaGridController(gridContext, config, scope, limit, null, onSelect, onCheck, onNumLimit, new PickerCallback(fragment, (byte) 1), 16);
                            // The constructor receives a kind-1 PickerCallback, and the
                            // pickerCallback field is then replaced with a kind-2 one.
                            grid.pickerCallback = new PickerCallback(fragment, (byte) 2);
                            // Storing the new controller on the fragment lets later compositions
                            // and the fragment reuse it.
                            fragment.gridController = grid;
                        }
                        controller = grid;
                        active.updateRememberedValue(controller);
                    }
                    MediaGridController grid = (MediaGridController) controller;
                    boolean itemChanged = active.changedInstance(fragment);
                    Object onItem = active.rememberedValue();
                    // Rebuilt only when changedInstance reports a different fragment or the slot
                    // is empty.
                    if (itemChanged || onItem == empty)
                    {
                        onItem = new PickerCallback(fragment, (byte) 3);
                        active.updateRememberedValue(onItem);
                    }
                    Function1 itemCallback = (Function1) onItem;
                    boolean dialogChanged = active.changedInstance(fragment);
                    Object showDialog = active.rememberedValue();
                    if (dialogChanged || showDialog == empty)
                    {
                        ActionFunctionReference reference = new ActionFunctionReference(0, fragment, MediaPickerFragment.class, "showNumLimitDialog", "showNumLimitDialog()V",
                                0, (byte) 14);
                        active.updateRememberedValue(reference);
                        showDialog = reference;
                    }
                    // The remembered reference is viewed through KFunction and used as a plain
                    // Function0.
                    Function0 dialogCallback = (Function0) (KFunction) showDialog;
                    SelectionStyle style = (SelectionStyle) fragment.selectionStyle.getValue();
                    // The current limit and selection style are read on every run and passed to
                    // MediaGrid.
                    int limitValue = ((Number) limitState.getValue()).intValue();
                    MediaGridKt.MediaGrid(modifierCompanion, grid, itemCallback, dialogCallback, style, limitValue, active, 32832, 0);
                }
                else
                {
                    active.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
                // Binds the view to the grid controller given as p1; p2 plays no part.
                SelectionPanel.bindView((SelectionPanel) first, (View) second, (MediaGridController) p1);
                return unit;
            // Calls whichever Function3 the state holds at the moment of invocation, so replacing
            // it in the state takes effect without building a new object.
            case 3:
            {
                DragHandle handle = (DragHandle) first;
                StateValue callbackState = (StateHolder) second;
                DragEvent event = (DragEvent) p1;
                Float amount = (Float) p2;
                ((Function3) callbackState.getValue()).invoke(handle, event, amount);
                return unit;
            }
            case 2:
                SettingsPanelKt.SettingsPanel((Modifier) first, (SettingsPanelState) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(71));
                return unit;
            case 1:
                ContainerKt.Container((Modifier) first, (ComposableContent) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            // Emits a Box node holding a full-width action bar of height 68, padded by padding and
            // drawn on panel.colors.surface with a rounded shape of 8.
            case 0:
            {
                PaddingSpec padding = (PaddingSpec) first;
                EditorPanelState panel = (EditorPanelState) second;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                ActiveComposer active = (ActiveComposer) composer;
                if (active.shouldRun(flags & 1, (flags & 3) != 2))
                {
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.BOX_ALIGNMENT, false);
                    int hashCode = Long.hashCode(active.getCompoundKeyHash());
                    LocalsMap locals = active.currentLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(active, modifierCompanion);
                    active.startReusableNode();
                    if (active.inserting)
                    {
                        active.createNode(nodeFactory);
                    }
                    else
                    {
                        active.useNode();
                    }
                    ComposeSlot.set(active, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    ComposeSlot.set(active, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer hash = hashCode;
                    ComposeSlot.set(active, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    ComposeSlot.reconcile(active);
                    ComposeSlot.set(active, ComposeUiNode.Companion.getSetModifier(), modifier);
                    Modifier barModifier = BackgroundModifiers.background(
                            SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(modifierCompanion, padding), 1.0F), 68.0F),
                            panel.colors.surface, RoundedShapes.rounded(8.0F));
                    // Six PanelAction callbacks, kinds 17 to 22, each take their own remembered
                    // slot in this fixed order. Each is rebuilt only when changedInstance reports
                    // a new panel or its slot is empty.
                    boolean changed = active.changedInstance(panel);
                    Object remembered = active.rememberedValue();
                    if (changed || remembered == empty)
                    {
                        remembered = new PanelAction(panel, (byte) 17);
                        active.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    changed = active.changedInstance(panel);
                    remembered = active.rememberedValue();
                    if (changed || remembered == empty)
                    {
                        remembered = new PanelAction(panel, (byte) 18);
                        active.updateRememberedValue(remembered);
                    }
                    Function0 secondAction = (Function0) remembered;
                    changed = active.changedInstance(panel);
                    remembered = active.rememberedValue();
                    if (changed || remembered == empty)
                    {
                        remembered = new PanelAction(panel, (byte) 19);
                        active.updateRememberedValue(remembered);
                    }
                    Function0 thirdAction = (Function0) remembered;
                    changed = active.changedInstance(panel);
                    remembered = active.rememberedValue();
                    if (changed || remembered == empty)
                    {
                        remembered = new PanelAction(panel, (byte) 20);
                        active.updateRememberedValue(remembered);
                    }
                    Function0 fourthAction = (Function0) remembered;
                    changed = active.changedInstance(panel);
                    remembered = active.rememberedValue();
                    if (changed || remembered == empty)
                    {
                        remembered = new PanelAction(panel, (byte) 21);
                        active.updateRememberedValue(remembered);
                    }
                    Function0 fifthAction = (Function0) remembered;
                    changed = active.changedInstance(panel);
                    remembered = active.rememberedValue();
                    if (changed || remembered == empty)
                    {
                        remembered = new PanelAction(panel, (byte) 22);
                        active.updateRememberedValue(remembered);
                    }
                    // The sixth action, kind 22, is passed straight from the last slot without a
                    // local.
                    PanelActionBar.Bar(barModifier, firstAction, secondAction, thirdAction, fourthAction, fifthAction, (Function0) remembered, active, 0);
                    // Closes the Box node after the bar is emitted.
                    active.end(true);
                }
                else
                {
                    active.skipToGroupEnd();
                }
                return unit;
            }
            // Any mode without its own case, such as 15 or a negative one, renders a tab here.
            default:
                ((TabStrip) first).Tab((TabItem) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
