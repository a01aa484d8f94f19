/*
 * Builds a drawing Modifier that crossfades a placeholder and the real content according to the
 * visible flag. Each call runs inside one composer replace group, remembering in slot order three
 * BitmapListHolder objects, a float state and a StateFlowHolder that feeds a transition labelled
 * "placeholder_crossfade". From that transition it derives two float animations: placeholder alpha
 * goes to 1 when the state is true and to 0 otherwise, and content alpha does the opposite. While
 * the placeholder shows, an infinite 0-to-1 animation writes into the float state, and every value
 * is handed to a CrossfadeDrawer attached to the incoming Modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ColorScheme;
import androidx.constraintlayout.compose.DebugFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class PlaceholderCrossfade implements Function3 {
    public final ColorScheme colors;
    public final Function3 content;
    public final long fadeDuration;
    public final Function3 placeholder;
    public final LayerSnapshot scope;
    public final boolean visible;

    /**
     * Stores the two spec factories, the color scheme, the visibility flag, the fade duration and
     * the scope; none are changed after construction.
     */
    public PlaceholderCrossfade(Function3 placeholder, Function3 content, ColorScheme colors, boolean visible, long fadeDuration, LayerSnapshot scope) {
        this.placeholder = placeholder;
        this.content = content;
        this.colors = colors;
        this.visible = visible;
        this.fadeDuration = fadeDuration;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier animatedContent = (Modifier) obj;
        Composer it = (Composer) obj2;
        ((Integer) obj3).getClass();
        // Passed as the third argument when the placeholder and content factories are invoked.
        Integer zero = 0;
        animatedContent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) it;
        // Opens the group that is closed just before returning. Every remembered value below
        // depends on the order of nextSlot calls, so adding, removing or reordering a slot read
        // shifts every later slot.
        composerImpl.startReplaceGroup(638930414);
        Object objNextSlot = composerImpl.nextSlot();
        Object emptyMarker = Composer.Companion.getEmpty();
        // The same remember pattern repeats below: the first composition finds the empty marker,
        // creates the value and stores it, and later compositions get the stored object back.
        if (objNextSlot == emptyMarker) {
            objNextSlot = new BitmapListHolder();
            composerImpl.updateValue(objNextSlot);
        }
        BitmapListHolder bitmapListHolder = (BitmapListHolder) objNextSlot;
        Object objNextSlot2 = composerImpl.nextSlot();
        if (objNextSlot2 == emptyMarker) {
            objNextSlot2 = new BitmapListHolder();
            composerImpl.updateValue(objNextSlot2);
        }
        BitmapListHolder bitmapListHolder2 = (BitmapListHolder) objNextSlot2;
        Object objNextSlot3 = composerImpl.nextSlot();
        if (objNextSlot3 == emptyMarker) {
            objNextSlot3 = new BitmapListHolder();
            composerImpl.updateValue(objNextSlot3);
        }
        BitmapListHolder bitmapListHolder3 = (BitmapListHolder) objNextSlot3;
        Object objNextSlot4 = composerImpl.nextSlot();
        if (objNextSlot4 == emptyMarker) {
            objNextSlot4 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            composerImpl.updateValue(objNextSlot4);
        }
        MutableFloatHolder mutableFloatHolder = (MutableFloatHolder) objNextSlot4;
        Object objNextSlot5 = composerImpl.nextSlot();
        boolean visible = this.visible;
        if (objNextSlot5 == emptyMarker) {
            // The constructor argument only seeds the holder on the first composition.
            objNextSlot5 = new StateFlowHolder(visible);
            composerImpl.updateValue(objNextSlot5);
        }
        StateFlowHolder stateFlowHolder = (StateFlowHolder) objNextSlot5;
        // Writing on every call keeps the holder in step with the current flag after the first
        // composition, which is what lets the transition see visibility changes.
        stateFlowHolder.secondaryState.setValue(Boolean.valueOf(visible));
        Config3 configCreateCrossfade = DebugFlags.createCrossfade(stateFlowHolder, "placeholder_crossfade", composerImpl, 48, 0);
        boolean ready = configCreateCrossfade.isReady();
        TransitionState transitionState = configCreateCrossfade.transitionState;
        ReadObserver noObserver = null;
        Object currentState;
        // When the transition is not ready, the current state is cached in a slot and re-read only
        // if the transition object changed or the slot is new; when ready it is read directly. The
        // two branches use different group keys so their differing slot layouts are kept apart.
        if (!ready) {
            composerImpl.startReplaceGroup(1666573488);
            boolean changed = composerImpl.changed(configCreateCrossfade);
            currentState = composerImpl.nextSlot();
            if (changed || currentState == emptyMarker) {
                // Read the current state without recording the read in the snapshot
                ThreadSnapshot snapshot = SnapshotHelpers.currentSnapshot();
                ReadObserver readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.getReadObserver();
                } else {
                    readObserver = null;
                }
                ThreadSnapshot previous = SnapshotHelpers.makeCurrentNonObservable(snapshot);
                try {
                    currentState = transitionState.getCurrentState();
                } finally {
                    SnapshotHelpers.restoreNonObservable(snapshot, previous, readObserver);
                }
                composerImpl.updateValue(currentState);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(1666827533);
            composerImpl.endReplaceGroup();
            currentState = transitionState.getCurrentState();
        }
        boolean initialVisible = (Boolean) currentState;
        composerImpl.startReplaceGroup(1791800787);
        // A current state of true starts the placeholder at alpha 1, false at 0.
        float initialPlaceholderAlpha = initialVisible ? 1.0F : 0.0F;
        composerImpl.endReplaceGroup();
        Float initialPlaceholderValue = initialPlaceholderAlpha;
        boolean targetChanged = composerImpl.changed(configCreateCrossfade);
        Object targetSlot = composerImpl.nextSlot();
        // The derived target state is rebuilt only when the transition object differs from the one
        // recorded in this slot.
        if (targetChanged || targetSlot == emptyMarker) {
            targetSlot = DerivedStates.derivedStateOf(new TransitionSelector(configCreateCrossfade, (byte) 4));
            composerImpl.updateValue(targetSlot);
        }
        boolean targetVisible = (Boolean) ((DerivedValue) targetSlot).getValue();
        composerImpl.startReplaceGroup(1791800787);
        float targetPlaceholderAlpha = targetVisible ? 1.0F : 0.0F;
        composerImpl.endReplaceGroup();
        Float targetPlaceholderValue = targetPlaceholderAlpha;
        boolean segmentChanged = composerImpl.changed(configCreateCrossfade);
        Object segmentSlot = composerImpl.nextSlot();
        if (segmentChanged || segmentSlot == emptyMarker) {
            segmentSlot = DerivedStates.derivedStateOf(new TransitionSelector(configCreateCrossfade, (byte) 5));
            composerImpl.updateValue(segmentSlot);
        }
        Object segment = ((DerivedValue) segmentSlot).getValue();
        // The placeholder factory picks the animation spec from the current segment, so each
        // direction of the transition can animate differently.
        TransitionSpec placeholderSpec = (TransitionSpec) this.placeholder.invoke(segment, composerImpl, zero);
        FloatConverter floatConverter = SnapshotHelpers.floatConverter;
        AnimatedValue placeholderAlpha = DebugFlags.createTransitionAnimation(configCreateCrossfade, initialPlaceholderValue, targetPlaceholderValue, placeholderSpec, floatConverter, composerImpl, 196608);
        Object contentState;
        if (!configCreateCrossfade.isReady()) {
            composerImpl.startReplaceGroup(1666573488);
            boolean changed = composerImpl.changed(configCreateCrossfade);
            contentState = composerImpl.nextSlot();
            if (changed || contentState == emptyMarker) {
                // Read the current state without recording the read in the snapshot
                ThreadSnapshot snapshot = SnapshotHelpers.currentSnapshot();
                ReadObserver readObserver = snapshot != null ? snapshot.getReadObserver() : noObserver;
                ThreadSnapshot previous = SnapshotHelpers.makeCurrentNonObservable(snapshot);
                try {
                    contentState = transitionState.getCurrentState();
                } finally {
                    SnapshotHelpers.restoreNonObservable(snapshot, previous, readObserver);
                }
                composerImpl.updateValue(contentState);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(1666827533);
            composerImpl.endReplaceGroup();
            contentState = transitionState.getCurrentState();
        }
        boolean initialPlaceholderShown = (Boolean) contentState;
        composerImpl.startReplaceGroup(-1618911475);
        // The content alpha is the inverse of the placeholder alpha: a current state of true gives
        // 0 and false gives 1.
        float initialContentAlpha = initialPlaceholderShown ? 0.0F : 1.0F;
        composerImpl.endReplaceGroup();
        Float initialContentValue = initialContentAlpha;
        boolean contentTargetChanged = composerImpl.changed(configCreateCrossfade);
        Object contentTargetSlot = composerImpl.nextSlot();
        if (contentTargetChanged || contentTargetSlot == emptyMarker) {
            contentTargetSlot = DerivedStates.derivedStateOf(new TransitionSelector(configCreateCrossfade, (byte) 6));
            composerImpl.updateValue(contentTargetSlot);
        }
        // Example: when visible turns false the target is false, so the content target becomes 1
        // while the placeholder target becomes 0, fading one in as the other fades out.
        boolean targetPlaceholderShown = (Boolean) ((DerivedValue) contentTargetSlot).getValue();
        composerImpl.startReplaceGroup(-1618911475);
        float targetContentAlpha = targetPlaceholderShown ? 0.0F : 1.0F;
        composerImpl.endReplaceGroup();
        Float targetContentValue = targetContentAlpha;
        boolean contentSegmentChanged = composerImpl.changed(configCreateCrossfade);
        Object contentSegmentSlot = composerImpl.nextSlot();
        if (contentSegmentChanged || contentSegmentSlot == emptyMarker) {
            contentSegmentSlot = DerivedStates.derivedStateOf(new TransitionSelector(configCreateCrossfade, (byte) 7));
            composerImpl.updateValue(contentSegmentSlot);
        }
        Object contentSegment = ((DerivedValue) contentSegmentSlot).getValue();
        AnimatedValue contentAlpha = DebugFlags.createTransitionAnimation(configCreateCrossfade, initialContentValue, targetContentValue, (TransitionSpec) this.content.invoke(contentSegment, composerImpl, zero), floatConverter, composerImpl, 196608);
        ColorScheme colors = this.colors;
        RepeatSpec repeatSpec = colors.repeatSpec;
        // The highlight only runs while the placeholder is visible or still fading out
        if (!visible && !(((Number) placeholderAlpha.getValue()).floatValue() >= 0.01F)) {
            composerImpl.startReplaceGroup(-917583564);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-917844956);
            // The infinite animation runs from 0 to 1 using the color scheme's repeat spec, and
            // its current value is copied into the float holder that the drawer receives.
            mutableFloatHolder.setFloatValue(((Number) InfiniteAnimations.animateFloat(InfiniteAnimations.rememberInfinite("", composerImpl, 0), 0.0F, 1.0F, repeatSpec, "", composerImpl, 29112, 0).valueState.getValue())
                    .floatValue());
            composerImpl.endReplaceGroup();
        }
        Object registrySlot = composerImpl.nextSlot();
        if (registrySlot == emptyMarker) {
            registrySlot = new SimpleRegistry();
            composerImpl.updateValue(registrySlot);
        }
        Registry registry = (Registry) registrySlot;
        long fadeDuration = this.fadeDuration;
        // Each changed call records its value in a slot of its own.
        boolean durationChanged = composerImpl.changed(fadeDuration);
        LayerSnapshot scope = this.scope;
        // The non-short-circuit | makes all three changed calls run on every composition; with ||
        // a true result would skip the later calls and misalign the slots after them.
        boolean anyChanged = durationChanged | composerImpl.changed(scope) | composerImpl.changed(colors);
        Object modifierSlot = composerImpl.nextSlot();
        // The drawing Modifier is rebuilt only on first composition or when the fade duration,
        // scope or color scheme changes; a different incoming Modifier by itself reuses the stored
        // result.
        if (anyChanged || modifierSlot == emptyMarker) {
            // The drawer receives the registry, all three bitmap holders, both alpha animations
            // and the highlight float, so it can read their latest values when drawing without
            // this method being recomposed.
            modifierSlot = ModifierExtensions.withDrawing(animatedContent, new CrossfadeDrawer(registry, bitmapListHolder3, scope, fadeDuration, colors, bitmapListHolder2, bitmapListHolder, contentAlpha, placeholderAlpha, mutableFloatHolder));
            composerImpl.updateValue(modifierSlot);
        }
        Modifier result = (Modifier) modifierSlot;
        // Closes the group opened at the start, before the cached Modifier is returned.
        composerImpl.endReplaceGroup();
        return result;
    }
}
