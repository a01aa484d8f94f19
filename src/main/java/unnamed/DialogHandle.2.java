/*
 * Holds the content of one pending dialog in a snapshot state and draws it. showContentDialog
 * shows nothing while the state is null. Otherwise it opens a dialog whose dismiss callback is
 * bound to this holder's dismiss and whose body is built from the stored value. dismiss clears the
 * state, which removes the dialog on the next recomposition. For type 0 it first calls the
 * request's own onDismiss. requestContent draws a request as a white rounded card: a label, then
 * two actions in a row or stacked depending on buttonLayout, then an optional checkbox row when a
 * subtitle is present. Each composable method encodes per-argument change bits and remembers its
 * click lambdas, rebuilding them only when a captured argument changed.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.ColorMatrixColorFilter;

import com.zalnero.removal.R;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class DialogHandle {
    /**
     * Chooses the dialog options and the dismiss behaviour: type 0 for request dialogs, any other
     * value for the plain variant.
     */
    public final byte type;
    /**
     * The shown dialog's data. Null means no dialog, and writing it triggers recomposition of
     * showContentDialog.
     */
    public final MutableState current = androidx.compose.runtime.c.f(null);

    public DialogHandle(byte type) {
        this.type = type;
    }

    public void requestContent(DialogRequest request, Callback0 onAction, Composer composer, int changed) {
        String title = request.title;
        String secondaryText = request.secondaryText;
        VerticalAlignment centerVertically = Alignment3.centerVertically;
        onAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1566584398);
        // Each argument gets a 3-bit slot: request in 0xe, onAction in 0x70, this in 0x380. Within
        // a slot, 4, 32 and 256 mean changed, and 2, 16 and 128 mean unchanged.
        int dirty = changed | (composerImpl.changed(request) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16)
                | (composerImpl.changed(this) ? 256 : 128);
        // Mask 0x93 checks the low bit of each slot and the force bit. It equals 146 (2+16+128)
        // only when all three arguments are reported unchanged and bit 0 is clear. For example, a
        // changed request gives 148, and 148 & 0x93 = 144, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AlignmentSpec centerHorizontally = Alignment3.centerHorizontally;
            VerticalArrangement top = ColumnSpacingModifiers.top;
            // Outer column, top-arranged and horizontally centered, with no modifier of its own.
            // It wraps the card and the optional checkbox row.
            ColumnPolicy columnPolicy = Columns.measurePolicy(top, centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            Day3 localMap = composerImpl.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier);
            UiNode.COMPANION.getClass();
            // Creates the node only on first insertion and otherwise reuses it. The setters below
            // then overwrite the policy, locals, key hash and modifier.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = MemberResolutionInfo.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = AppHelper.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = AppHelper.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer hash = keyHash;
            NodeSetter setKeyHash = AppHelper.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, hash);
            NodeUpdater.reconcile(composerImpl);
            NodeSetter setModifier = AppHelper.setModifier;
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            long white = Color.WHITE;
            // The card is a second column with a white background and 8-unit rounded corners,
            // nested inside the outer column.
            Modifier cardModifier = BackgroundModifier.background(emptyModifier, white, ShapeKt.roundedCorner(8.0F));
            ColumnPolicy cardPolicy = Columns.measurePolicy(top, centerHorizontally, composerImpl, 48);
            int cardKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            Day3 cardLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, cardPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, cardLocalMap);
            // Writes the key hash for the card node, in the same place in the sequence as the
            // explicit hash set for the outer column.
            KeyHashes.setHash(cardKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, cardMaterialized);
            // Replace groups with fixed keys wrap each conditional section. The composer can then
            // tell which branch was emitted last time and replace its slots rather than mismatch
            // them.
            composerImpl.startReplaceGroup(-1308116117);
            ComposeSlot.spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
            composerImpl.endReplaceGroup();
            String label = request.label;
            Modifier labelPadding = PaddingModifiers.padding(emptyModifier, 12.0F, 20.0F, 12.0F, 0.0F, 8);
            long labelSize = TextUnits.sp(14);
            long textColor = ColorTokens2.text;
            Texts.text(label, labelPadding, textColor, null, labelSize, FontFamily.medium, 0L, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, null, composerImpl, 1597488, 0, 261032);
            // Any buttonLayout value other than 1 takes the stacked branch.
            byte buttonLayout = request.buttonLayout;
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            // Layout 1 puts both actions side by side; any other layout stacks them.
            if (buttonLayout == 1) {
                composerImpl.startReplaceGroup(-1307513756);
                // A one-unit divider line at full width with 20 units of top padding separates the
                // label from the action row.
                Modifier dividerModifier = SizeModifiers.height(
                        SizeModifiers.fillMaxWidth(PaddingModifiers.padding(emptyModifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F),
                        1.0F);
                long dividerColor = ColorTokens2.divider;
                RectShape rectangle = Shapes.RECTANGLE;
                ComposeSlot.spacer(composerImpl, BackgroundModifier.background(dividerModifier, dividerColor, rectangle));
                Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 45.0F);
                ColumnMeasurePolicy rowPolicy = ColumnComposables.measurePolicy(ColumnSpacingModifiers.start,
                        centerVertically, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                Day3 rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
                KeyHashes.setHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                // Mirrors the usual weight validation: the weight must be positive and is capped
                // at Float.MAX_VALUE. With weight 1 and fill true, the two actions split the row
                // width equally.
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                Modifier firstWeight = SizeKt.fillMaxHeight(
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                int requestBits = dirty & 0xe;
                int actionBits = dirty & 0x70;
                // This action captures only request and onAction, so it is rebuilt only when one
                // of their slots reads changed (4 or 32).
                int firstChanged = (requestBits == 4 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
                Object firstClick = composerImpl.rememberedValue();
                if (firstChanged != 0 || firstClick == emptyMarker) {
                    firstClick = new DeferredAction3(request, onAction);
                    composerImpl.updateRememberedValue(firstClick);
                }
                // The left cell shows the secondary text and runs DeferredAction3 on click.
                Texts.text(secondaryText,
                        SizeModifiers.wrapContent(
                                Clickables.clickable(firstWeight, false, null, null, null, (Callback0) firstClick, 15), null, 3),
                        textColor, null, TextUnits.sp(15), null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                        composerImpl, 24576, 0, 261096);
                // A one-unit-wide, full-height vertical divider between the two equal-weight
                // cells.
                ComposeSlot.spacer(composerImpl, BackgroundModifier.background(
                        SizeKt.fillMaxHeight(SizeModifiers.width(emptyModifier, 1.0F), 1.0F), dividerColor, rectangle));
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                Modifier secondWeight = SizeKt.fillMaxHeight(
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                // Same rebuild rule as the first action: request or onAction changed.
                int secondChanged = (requestBits == 4 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
                Object secondClick = composerImpl.rememberedValue();
                if (secondChanged != 0 || secondClick == emptyMarker) {
                    secondClick = new RequestAction(request, onAction, (byte) 11);
                    composerImpl.updateRememberedValue(secondClick);
                }
                Modifier titleModifier = SizeModifiers.wrapContent(
                        Clickables.clickable(secondWeight, false, null, null, null, (Callback0) secondClick, 15), null, 3);
                long titleSize = TextUnits.sp(15);
                // The right cell shows the title in the accent color and bold, and runs
                // RequestAction on click.
                Texts.text(title, titleModifier, ColorTokens2.accent, null, titleSize, FontFamily.bold, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 261032);
                // Ends the row node. The replace group closes after it, so the group holds the
                // whole row.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1305219756);
                long titleSize = TextUnits.sp(14);
                FontFamily bold = FontFamily.bold;
                Modifier titleModifier = SizeModifiers.fillMaxWidth(
                        PaddingModifiers.padding(emptyModifier, 18.0F, 20.0F, 18.0F, 0.0F, 8), 1.0F);
                int thisBits = dirty & 0x380;
                int requestBits = dirty & 0xe;
                int actionBits = dirty & 0x70;
                // The stacked actions also capture this, so a changed this slot (256) rebuilds
                // them too.
                int titleChanged = (actionBits == 32 ? 1 : 0) | ((requestBits == 4 ? 1 : 0) | (thisBits != 256 ? 0 : 1));
                Object titleClick = composerImpl.rememberedValue();
                if (titleChanged != 0 || titleClick == emptyMarker) {
                    titleClick = new TitleAction(this, request, onAction, (byte) 2);
                    composerImpl.updateRememberedValue(titleClick);
                }
                // The title is drawn as a full-width, 36-high button with an accent rounded
                // background and white bold text.
                Texts.text(title, SizeModifiers.wrapContent(BackgroundModifier.background(SizeModifiers.height(
                        Clickables.clickable(titleModifier, false, null, null, null, (Callback0) titleClick, 15), 36.0F),
                        ColorTokens2.accent, ShapeKt.roundedCorner(8.0F)), null, 3), white, null, titleSize, bold, 0L, null,
                        0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
                long secondarySize = TextUnits.sp(14);
                // The secondary action is a plain 36-high full-width text link below the title
                // button, with 4 units above and 12 below.
                Modifier secondaryModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(
                        PaddingModifiers.padding(emptyModifier, 0.0F, 4.0F, 0.0F, 12.0F, 5), 1.0F), 36.0F);
                int secondaryChanged = (thisBits != 256 ? 0 : 1) | (requestBits == 4 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
                Object secondaryClick = composerImpl.rememberedValue();
                if (secondaryChanged != 0 || secondaryClick == emptyMarker) {
                    secondaryClick = new RequestAction(this, request, onAction);
                    composerImpl.updateRememberedValue(secondaryClick);
                }
                Texts.text(secondaryText, SizeModifiers.wrapContent(
                        Clickables.clickable(secondaryModifier, false, null, null, null, (Callback0) secondaryClick, 15), null,
                        3), textColor, null, secondarySize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576,
                        0, 262120);
                composerImpl.endReplaceGroup();
            }
            // Closes the card node. The optional subtitle row that follows belongs to the outer
            // column, not the card.
            composerImpl.endNode();
            String subtitle = request.subtitle;
            // The checkbox row is emitted only for a non-null, non-empty subtitle. An empty string
            // skips it like null.
            if (subtitle != null && subtitle.length() != 0) {
                composerImpl.startReplaceGroup(397409872);
                int requestBits = dirty & 0xe;
                int requestChanged = requestBits == 4 ? 1 : 0;
                Object checkedValue = composerImpl.rememberedValue();
                // The checked flag starts false and is reset to false whenever the request slot
                // reports a change, so each new request starts unchecked.
                if (requestChanged != 0 || checkedValue == emptyMarker) {
                    checkedValue = androidx.compose.runtime.c.f(Boolean.FALSE);
                    composerImpl.updateRememberedValue(checkedValue);
                }
                MutableState checked = (MutableState) checkedValue;
                Modifier rowPadding = PaddingModifiers.padding(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                int thisBits = dirty & 0x380;
                boolean thisChanged = thisBits == 256;
                // Both row handlers capture the checked state, this and request, so a new state
                // object or a change to either argument rebuilds them.
                boolean rowChanged = composerImpl.changed(checked) | thisChanged | requestBits == 4;
                Object rowClick = composerImpl.rememberedValue();
                if (rowChanged || rowClick == emptyMarker) {
                    // Tapping anywhere on the row and tapping the checkbox use separate
                    // CheckAction variants, 0 and 1, that share the same checked state.
                    rowClick = new CheckAction(this, request, checked, (byte) 0);
                    composerImpl.updateRememberedValue(rowClick);
                }
                Modifier rowModifier = Clickables.clickable(rowPadding, false, null, null, null, (Callback0) rowClick, 15);
                // The row places the checkbox and the subtitle 6 units apart, vertically centered.
                ColumnMeasurePolicy rowPolicy = ColumnComposables.measurePolicy(
                        new SpacedAlignedArrangement(6.0F, true, new WindowCallbacks((byte) 12)), centerVertically,
                        composerImpl, 54);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                Day3 rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
                KeyHashes.setHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                Modifier boxSize = SizeModifiers.size(emptyModifier, 14.0F);
                boolean isChecked = (Boolean) checked.getValue();
                // White is passed for both checkbox colour arguments, to match the white subtitle
                // text.
                CheckboxColors checkboxColors = CheckboxStyles.colors(white, white, composerImpl);
                boolean thisChangedAgain = thisBits == 256;
                boolean toggleChanged = composerImpl.changed(checked) | thisChangedAgain | requestBits == 4;
                Object toggle = composerImpl.rememberedValue();
                if (toggleChanged || toggle == emptyMarker) {
                    toggle = new CheckAction(this, request, checked, (byte) 1);
                    composerImpl.updateRememberedValue(toggle);
                }
                Checkboxes.checkbox(isChecked, (Callback0) toggle, boxSize, false, null, null, checkboxColors, composerImpl, 384);
                Texts.text(request.subtitle, null, white, null, TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 24960, 0, 262122);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the slot structure distinct from the
                // subtitle branch when the subtitle disappears.
                composerImpl.startReplaceGroup(398814854);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column node opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a restart. Otherwise the block is given
        // the same arguments and the original changed value, so a recomposition of this scope
        // re-enters the method with them.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewKeyEvent3(this, request, onAction, changed, (byte) 2);
        }
    }

    /**
     * Draws a clickable, centered column with a guidance image and a bold caption. The unit
     * argument does not enter the change bits or the drawing, only the restart block.
     */
    public void showResolutionGuide(Unit unit, Callback0 onClick, Composer composer, int changed) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1430966455);
        int dirty = changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // Only onClick has a slot (0x70). 0x11 checks its low bit and the force bit, so 16 means
        // onClick is unchanged and the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            if (clickChanged != 0 || click == emptyMarker) {
                // The click wrapper is rebuilt only when onClick's slot reads changed (32).
                click = new ClickForwarder(onClick, (byte) 1);
                composerImpl.updateRememberedValue(click);
            }
            Callback0 clickAction = (Callback0) click;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier clickable = Clickables.clickable(emptyModifier, false, null, null, null, clickAction, 15);
            AlignmentSpec alignmentSpec = Alignment3.centerHorizontally;
            // Column children are spaced 10 units apart and centered horizontally.
            ColumnPolicy columnPolicy = Columns.measurePolicy(
                    new SpacedAlignedArrangement(10.0F, true, new WindowCallbacks((byte) 12)), alignmentSpec, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            Day3 localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, clickable);
            UiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(MemberResolutionInfo.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, AppHelper.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, AppHelper.setLocalMap, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(composerImpl, AppHelper.setKeyHash, hash);
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, AppHelper.setModifier, materialized);
            Object filter = composerImpl.rememberedValue();
            // The 4x5 colour matrix and its filter are built once on the first composition and
            // reused afterwards, because this slot has no key.
            if (filter == emptyMarker) {
                float[] matrix = {1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F,
                        1.0F, 0.0F, 0.0F, 0.0F, 0.0F};
                ColorMatrixHolder holder = new ColorMatrixHolder(matrix, new ColorMatrixColorFilter(matrix));
                composerImpl.updateRememberedValue(holder);
                filter = holder;
            }
            ColorMatrixHolder colorFilter = (ColorMatrixHolder) filter;
            // The image is 180 units square and is drawn through the remembered colour filter.
            Images.image(R.drawable.rnlarge_guidance, null, SizeModifiers.size(emptyModifier, 180.0F), null, null, 0.0F,
                    colorFilter, composerImpl, 100663728, 0, 1784);
            String guide = ViewElevationUtils.stringResource(composerImpl, R.string.resolution_guide);
            long guideSize = TextUnits.sp(18);
            Texts.text(guide, null, Color.WHITE, null, guideSize, FontFamily.bold, 0L, new TextAlignment(3), 0L, 0, false,
                    0, 0, null, null, composerImpl, 1597824, 0, 261034);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewKeyEvent3(this, unit, onClick, changed, (byte) 25);
        }
    }

    /**
     * Draws the dialog for the current state value, or only an empty group when it is null. Only
     * this has a change slot (0xe), so a change to the state value reaches here through the
     * snapshot read, not through the change bits.
     */
    public final void showContentDialog(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(82207386);
        int dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object value = current.getValue();
            if (value == null) {
                composerImpl.startReplaceGroup(908925750);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(908925751);
                // The dismiss reference is rebuilt only when this slot reads changed (4), so the
                // dialog keeps calling the same holder's dismiss.
                int thisChanged = (dirty & 0xe) != 4 ? 0 : 1;
                Object dismissReference = composerImpl.rememberedValue();
                if (thisChanged != 0 || dismissReference == ComposerConstants.EMPTY) {
                    // A function reference bound to this holder's dismiss, so closing the dialog
                    // from outside runs the type-specific dismiss logic below.
                    ViewActionFunction reference = new ViewActionFunction(0, this, DialogHandle.class, "dismiss",
                            "dismiss()V", 0, (byte) 13);
                    composerImpl.updateRememberedValue(reference);
                    dismissReference = reference;
                }
                Callback0 onDismiss = (Callback0) dismissReference;
                DialogOptions options;
                // Type 0 uses dialog options 4, and every other type uses 7. Each choice sits in
                // its own replace group.
                switch (type) {
                    case 0:
                        {
                            DialogRequest request = (DialogRequest) value;
                            composerImpl.startReplaceGroup(354110005);
                            options = new DialogOptions(4);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    default:
                        composerImpl.startReplaceGroup(1513373538);
                        options = new DialogOptions(7);
                        composerImpl.endReplaceGroup();
                        break;
                }
                // The body lambda receives this and the non-null value. It is wrapped as a
                // composable lambda with a fixed key so it is reused across recompositions.
                Dialogs.show(onDismiss, options,
                        AppUtils.composableLambda(273510976, new CompletedAction(this, value, (byte) 1), composerImpl),
                        composerImpl, 384, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeAction2(this, changed, (byte) 25);
        }
    }

    /**
     * Setting the state to null removes the dialog on the next recomposition. For type 0, the
     * request's own onDismiss runs first, if the request and its callback are non-null.
     */
    public void dismiss() {
        MutableState current = this.current;
        switch (this.type) {
            case 0:
                {
                    DialogRequest dialogRequest = (DialogRequest) current.getValue();
                    if (dialogRequest != null) {
                        Callback0 onDismiss = dialogRequest.onDismiss;
                        if (onDismiss != null) {
                            onDismiss.invoke();
                        }
                    }
                    current.setValue(null);
                    return;
                }
            default:
                current.setValue(null);
                return;
        }
    }
}
