/*
 * Builds a header inside a constraint-layout scope. It lays out a back icon, a title row and a
 * camera icon with a label whose colour follows the camera host's activeState. The title row holds
 * the system album label and a column with a switch caption and an animated icon. A camera-roll
 * icon is placed against a start barrier. Each child is tied to one of five constraint slots taken
 * from the scope, and its constraint and click lambdas are cached in the composer's remembered
 * slots. The scope's helper hash is captured before a reset and compared after the barrier is
 * declared; if it differs, onNavigate is run through sideEffect.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Carries the state, callbacks, labels and animation objects captured from the enclosing
 * composable; the arity 2 passed to super matches invoke(composer, changed).
 */
public final class AlbumSourceScreen extends LambdaImpl implements Function2 {
    /**
     * Written with Unit on every pass that is not skipped.
     */
    public final MutableState state;
    /**
     * Constraint scope that is reset before children are declared; it hands out helper ids, holds
     * the helper hash and stores the barrier's JSON description.
     */
    public final SequenceBuilder scope;
    public final Function0 onNavigate;
    public final Function0 onCameraRollClick;
    public final Function0 onAlbumClick;
    public final Function0 onCameraClick;
    public final AnimationHost cameraState;
    public final Function0 onSwitchClick;
    public final String cameraLabel;
    public final Function0 onSystemAlbumClick;
    public final String systemAlbumLabel;
    /**
     * Animated value passed to the layer lambda on the switch icon.
     */
    public final AnimatedFloat switchState;

    public AlbumSourceScreen(MutableState state, SequenceBuilder scope, Function0 onNavigate,
            Function0 onCameraRollClick, Function0 onAlbumClick, Function0 onCameraClick,
            AnimationHost cameraState, Function0 onSwitchClick, String cameraLabel,
            Function0 onSystemAlbumClick, String systemAlbumLabel,
            AnimatedFloat switchState) {
        super(2);
        this.state = state;
        this.scope = scope;
        this.onNavigate = onNavigate;
        this.onCameraRollClick = onCameraRollClick;
        this.onAlbumClick = onAlbumClick;
        this.onCameraClick = onCameraClick;
        this.cameraState = cameraState;
        this.onSwitchClick = onSwitchClick;
        this.cameraLabel = cameraLabel;
        this.onSystemAlbumClick = onSystemAlbumClick;
        this.systemAlbumLabel = systemAlbumLabel;
        this.switchState = switchState;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Only the low two bits of the changed mask are used. Value 2 together with a skipping
        // composer lets the whole group be skipped, leaving the previous layout in place.
        int changed = ((Number) changedObj).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
            ComposerImpl skipping = (ComposerImpl) composer;
            skipping.skipToGroupEnd();
        } else {
            this.state.setValue(unit);
            SequenceBuilder sequenceBuilder = this.scope;
            // Captured before reset so the end of the pass can tell whether the helpers declared
            // in this pass produced a different hash.
            int previousHelpersHash = sequenceBuilder.helpersHash;
            sequenceBuilder.reset();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-2063188983);
            // Slots are taken in a fixed order: back icon, title row, camera icon, camera label,
            // camera-roll icon. Reordering these calls would hand each child a different
            // constraint slot.
            SequenceBuilder childScope = (SequenceBuilder) sequenceBuilder.getCachedAction().scope;
            ConstraintId constraintId = childScope.nextSlot();
            ConstraintId constraintId2 = childScope.nextSlot();
            ConstraintId constraintId3 = childScope.nextSlot();
            ConstraintId constraintId4 = childScope.nextSlot();
            ConstraintId constraintId5 = childScope.nextSlot();
            // Remembered-value pattern used throughout: read the next slot and store a new value
            // when it holds the empty marker or a key has changed. Every pass must read the slots
            // in the same order.
            Object remembered = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (remembered == emptyMarker) {
                remembered = SelectorFunction.backConstraints;
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            Modifier.Companion companion = Modifier.Companion;
            // Back icon on the first slot with the cached back constraints; tapping it calls
            // onCameraRollClick.
            PurchaseComponentsKt.showLabeledIcon(SequenceBuilder.chain(companion, constraintId, function1), R.drawable.icon_black_back, 5.0f, StringResources_androidKt.stringResource(R.string.describe_back, composerImpl, 0), this.onCameraRollClick, composerImpl, 384);
            String string2 = StringResources_androidKt.stringResource(R.string.describe_thc, composerImpl, 0);
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == emptyMarker) {
                remembered2 = ReflectionMapper.spacingAdjuster;
                composerImpl.updateRememberedValue(remembered2);
            }
            Modifier chain = SequenceBuilder.chain(companion, constraintId2, (Function1) remembered2);
            boolean labelChanged = composerImpl.changed(string2);
            Object remembered3 = composerImpl.rememberedValue();
            // Rebuilt only when the localized description string changes, so the semantics lambda
            // carries the current text.
            if (labelChanged || remembered3 == emptyMarker) {
                remembered3 = new LambdaDispatcher5(string2, (byte) 22);
                composerImpl.updateRememberedValue(remembered3);
            }
            // Semantics with the description are applied first and size bounds after, so the
            // description covers the whole bounded row.
            Modifier titleModifier = SizeModifiers.sizeIn(SwitchHelper.semantics(chain, false, (Function1) remembered3), 0.0f, 48.0f, 140.0f, 0.0f, 9);
            Function0 albumClick = this.onAlbumClick;
            boolean albumClickChanged = composerImpl.changed(albumClick);
            Object remembered4 = composerImpl.rememberedValue();
            // Recreated only when onAlbumClick changes, so tapping the title row calls the current
            // callback.
            if (albumClickChanged || remembered4 == emptyMarker) {
                remembered4 = new ClickLambda(albumClick, (byte) 4);
                composerImpl.updateRememberedValue(remembered4);
            }
            Modifier applySemanticsModifier = PurchaseComponentsKt.applySemanticsModifier(titleModifier, false, null, null, null, (Function0) remembered4, 15);
            VerticalAlignment rowAlignment = AlignmentCompanion.rowVerticalAlignment;
            RowLayoutPolicy rowPolicy = LayoutKt.rowMeasurePolicy(Arrangements.rowSpec, rowAlignment, composerImpl, 48);
            // Layout-node setup: capture the key hash, locals and materialized modifier, then
            // start a reusable node. The node is created while inserting and reused otherwise,
            // then its measure policy, locals, key hash and modifier are set.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, applySemanticsModifier);
            CompositionLocals.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.S;
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeContentBlock.setMeasurePolicy;
            ComposeSlot.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeContentBlock.setCompositionLocalMap;
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Integer valueOf = hashCode;
            NodeSetter setKeyHash = ComposeContentBlock.setCompositeKeyHash;
            ComposeSlot.set(composerImpl, setKeyHash, valueOf);
            ComposeSlot.reconcile(composerImpl);
            NodeSetter setModifier = ComposeContentBlock.setModifier;
            ComposeSlot.set(composerImpl, setModifier, materializeModifier);
            long titleColor = ColorUtils2.fromArgb(3423541034L);
            long titleSize = ColorAlpha.sp(18);
            TextWeight weight = TextWeight.labelWeight;
            TextSpacing titleSpacing = new TextSpacing(ColorAlpha.sp(6));
            String title = this.systemAlbumLabel;
            LayoutScope layoutScope = sequenceBuilder;
            // System album label is the row's first child, at 18sp with 6sp spacing and
            // labelWeight, in a fixed ARGB colour.
            StyledTextRenderer.SearchSuggestionRowText(title, companion, titleColor, titleSize, weight, 0L, 0, 0L, 0, false, 1, null, 0L, titleSpacing, composerImpl, 200112, 1575936, 57296);
            HorizontalAlignment columnAlignment = AlignmentCompanion.columnHorizontalAlignment;
            // A nested column holds the switch text and icon. It is centred by
            // Arrangement.INSTANCE.getCenter().
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), columnAlignment, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            // The column node opens inside the row node, which stays open until the second endNode
            // below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, localMap2);
            StringUtil.applyPair(hashCode2, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, materializeModifier2);
            String string22 = StringResources_androidKt.stringResource(R.string.album_switch, composerImpl, 0);
            long switchColor = ColorUtils2.fromArgb(2148472618L);
            long switchSize = ColorAlpha.sp(12);
            TextSpacing switchSpacing = new TextSpacing(ColorAlpha.sp(4));
            // Switch caption is limited to a width of 120.
            StyledTextRenderer.SearchSuggestionRowText(string22, SizeModifiers.widthIn(companion, 0.0f, 120.0f, 1), switchColor, switchSize, null, 0L, 3, 0L, 0, false, 2, null, 0L, switchSpacing, composerImpl, 3504, 1575936, 56816);
            Painter switchIcon = IconResources.loadPainter(R.drawable.icon_album_switch, composerImpl, 0);
            Modifier iconModifier = SizeModifiers.size(PaddingModifiers.padding(companion, 4.0f, 0.0f, 0.0f, 0.0f, 14), 12.0f);
            AnimatedFloat animatedFloat = this.switchState;
            boolean switchStateChanged = composerImpl.changed(animatedFloat);
            Object remembered5 = composerImpl.rememberedValue();
            // Layer lambda is rebuilt when the animated switch value object changes, so the icon
            // layer reads the current one.
            if (switchStateChanged || remembered5 == emptyMarker) {
                remembered5 = new SetFloatAction(animatedFloat, (byte) 0);
                composerImpl.updateRememberedValue(remembered5);
            }
            AndroidMergedLayout4.drawTaggedBox(switchIcon, null, LayerModifiers.withLayer(iconModifier, (Function1) remembered5), null, null, 0.0f, null, composerImpl, Painter.$stable | 48, 120);
            // Closes the column and then the row; both must be closed before the camera children,
            // which sit directly in the constraint scope.
            composerImpl.endNode();
            composerImpl.endNode();
            String string23 = StringResources_androidKt.stringResource(R.string.describe_camera, composerImpl, 0);
            Object remembered6 = composerImpl.rememberedValue();
            AnimationHost animationHost = this.cameraState;
            // Stored once with no key, so later passes reuse the lambda built around the first
            // cameraState.
            if (remembered6 == emptyMarker) {
                remembered6 = new TransitionAnimationAction(animationHost, (byte) 0);
                composerImpl.updateRememberedValue(remembered6);
            }
            // Camera icon on the third slot; tapping it calls onCameraClick.
            PurchaseComponentsKt.showLabeledIcon(SequenceBuilder.chain(companion, constraintId3, (Function1) remembered6), R.drawable.icon_album_camera, 7.0f, string23, this.onCameraClick, composerImpl, 384);
            // Picks one of two fixed ARGB colours depending on whether the camera host's
            // activeState holds true.
            long labelColor = ((Boolean) animationHost.activeState.getValue()).booleanValue() ? ColorUtils2.fromArgb(4282217471L) : ColorUtils2.fromArgb(2151511039L);
            long labelSize = ColorAlpha.sp(13);
            TextSpacing labelSpacing = new TextSpacing(ColorAlpha.sp(2));
            Object remembered7 = composerImpl.rememberedValue();
            if (remembered7 == emptyMarker) {
                remembered7 = new TransitionAnimationAction(animationHost, (byte) 1);
                composerImpl.updateRememberedValue(remembered7);
            }
            Modifier chain2 = SequenceBuilder.chain(companion, constraintId4, (Function1) remembered7);
            Function0 function02 = this.onSwitchClick;
            boolean switchClickChanged = composerImpl.changed(function02);
            Object remembered8 = composerImpl.rememberedValue();
            if (switchClickChanged || remembered8 == emptyMarker) {
                // Pairs the camera host with onSwitchClick and is rebuilt only when onSwitchClick
                // changes.
                remembered8 = new CameraStateLambda(animationHost, function02, (byte) 17);
                composerImpl.updateRememberedValue(remembered8);
            }
            // Modifiers apply in this order: constraint chain, click semantics, size bounds 48 and
            // 50, end padding 10, then wrap-content width.
            Modifier labelModifier = SizeModifiers.wrapContentWidth(PaddingModifiers.padding(SizeModifiers.sizeIn(PurchaseComponentsKt.applySemanticsModifier(chain2, false, null, null, null, (Function0) remembered8, 15), 0.0f, 48.0f, 50.0f, 0.0f, 9), 0.0f, 0.0f, 10.0f, 0.0f, 11));
            StyledTextRenderer.SearchSuggestionRowText(this.cameraLabel, labelModifier, labelColor, labelSize, null, 0L, 3, 0L, 0, false, 2, null, 0L, labelSpacing, composerImpl, 3072, 1575936, 56816);
            // Start barrier over the switch label and the camera icon
            ValueHolder7[] barrierRefs = {constraintId4, constraintId3};
            LayoutScope helperScope = layoutScope;
            // Each barrier takes the current helper id and post-increments it, so the next helper
            // gets the following number.
            ValueHolder7 barrierRef = new BarrierRef(helperScope.helperId++);
            JsonContainer contains = new FlowEmission(new char[0]);
            // The contains list holds the id strings of the two referenced slots in order: camera
            // label, then camera icon.
            for (int index = 0; index < 2; index++) {
                contains.add(DimensionFactory.of(barrierRefs[index].getId().toString()));
            }
            JsonContainer barrierJson = helperScope.refObject(barrierRef);
            barrierJson.putString("type", "barrier");
            barrierJson.putString("direction", "start");
            barrierJson.put("margin", new FixedDimensionSpec(0.0f));
            barrierJson.put("contains", contains);
            // The hash mixes a constant 10, each referenced slot's hashCode and the margin's float
            // hash. A change in any of them changes helpersHash, which is compared at the end of
            // the pass.
            helperScope.updateHelpersHash(10);
            for (int index = 0; index < 2; index++) {
                helperScope.updateHelpersHash(barrierRefs[index].hashCode());
            }
            helperScope.updateHelpersHash(Float.hashCode(0.0f));
            // Vertical anchor on the barrier's id, consumed by the camera-roll icon's constraint
            // lambda.
            VerticalAnchor verticalAnchor = new VerticalAnchor(barrierRef.id, 0, barrierRef);
            String string24 = StringResources_androidKt.stringResource(R.string.describe_cameraroll, composerImpl, 0);
            boolean anchorChanged = composerImpl.changed(verticalAnchor);
            Object remembered9 = composerImpl.rememberedValue();
            // Keyed on the anchor so the camera-roll constraints follow the barrier declared in
            // this pass.
            if (anchorChanged || remembered9 == emptyMarker) {
                remembered9 = new SwitchingLambda(verticalAnchor, animationHost, (byte) 7);
                composerImpl.updateRememberedValue(remembered9);
            }
            // Camera-roll icon on the fifth slot; tapping it calls onSystemAlbumClick.
            PurchaseComponentsKt.showLabeledIcon(SequenceBuilder.chain(companion, constraintId5, (Function1) remembered9), R.drawable.icon_album_system, 7.0f, string24, this.onSystemAlbumClick, composerImpl, 384);
            composerImpl.endReplaceGroup();
            // A helpers hash that differs from the one captured at the start means the declared
            // helpers changed, so onNavigate is handed to sideEffect.
            if (helperScope.helpersHash != previousHelpersHash) {
                ComposeRuntimeHelper.sideEffect(this.onNavigate, composerImpl);
            }
        }
        // Unit is returned whether the group was skipped or composed.
        return unit;
    }
}
