/*
 * Holds Compose helpers: an emptiness check for lists, the DisplayPager composable, and two
 * composable lambda instances built once in the static block. DisplayPager follows the
 * restart-group protocol. It folds parameter changes into a dirty mask and skips its body when
 * nothing changed. Otherwise it remembers its helpers in slot order and lays out a full-width,
 * 44-high scrollable content, then registers a restart lambda that calls it again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeUtils5 {

    public static final ComposableLambda defaultSpring;
    public static final ComposableLambda slowSpring;

    // the list is expected to be empty
    public static void consumeAll(List receiver) {
        Iterator iterator = receiver.iterator();
        // Any first element, even null, makes ProtoMethods build the exception that is thrown; an
        // empty list returns without effect.
        if (iterator.hasNext()) {
            throw ProtoMethods.unexpectedElement(iterator);
        }
    }

    public static final void DisplayPager(
            Modifier modifier,
            PagerState state,
            List items,
            Function0 label,
            Mapper indicatorContent,
            Composer composer,
            int variousEditScenariosParam2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-237306438);
        // Each parameter gets its own bit pair: the higher bit when the composer reports a change
        // (32 for state, 256 for items, 2048 for label, 16384 for indicatorContent) and the lower
        // one otherwise. The modifier's pair is forced to 6, and bits passed in by the caller are
        // kept.
        int dirty = variousEditScenariosParam2 | 6 | (impl.changed(state) ? 32 : 16)
                | (impl.changed(items) ? 256 : 128)
                | (impl.changedInstance(label) ? 2048 : 1024)
                | (impl.changedInstance(indicatorContent) ? 16384 : 8192);
        Modifier resultModifier;
        // The mask 0x2493 is 9363, which is 9362 plus bit 0. The comparison is equal only when bit
        // 0 is clear and the lower bit of each of the four compared pairs is set, so the body is
        // skipped only when state, items, label and indicatorContent all came back unchanged.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier m = modifier;
            Modifier modOuter = SizeModifiers.height(SizeModifiers.fillWidth(m, 1.0F), 44.0F);
            // Group 212064437 opens and closes at once, while -1003410150 stays open until the
            // endReplaceGroup after ScrollableContent; these start and end calls must stay paired
            // in this order.
            impl.startReplaceableGroup(-1003410150);
            impl.startReplaceableGroup(212064437);
            impl.endReplaceGroup();
            DensityConverter densityConverter = (DensityConverter) impl.consume(ImeConstants.LocalDensity);
            // The remembered values below are read back by position in the slot table, so their
            // order must not change between compositions; each is created only when its slot still
            // holds the empty marker.
            Object remembered = impl.rememberedValue();
            Object dc = Composer.Companion.getEmpty();
            if (remembered == dc) {
                remembered = new WidgetMeasurer(densityConverter);
                impl.updateRememberedValue(remembered);
            }


            WidgetMeasurer measurer = (WidgetMeasurer) remembered;
            remembered = impl.rememberedValue();
            if (remembered == dc) {
                remembered = new SequenceBuilder();
                impl.updateRememberedValue(remembered);
            }

            // The same splats instance is passed both to the cursor below and to ScrollContent.
            SequenceBuilder splats = (SequenceBuilder) remembered;
            remembered = impl.rememberedValue();
            if (remembered == dc) {
                // Starts false and is shared by the measure policy and the observer.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(remembered);
            }

            StateHolder flagState = (StateHolder) remembered;
            remembered = impl.rememberedValue();
            if (remembered == dc) {
                remembered = new SequenceCursor(splats);
                impl.updateRememberedValue(remembered);
            }

            SequenceCursor sequenceCursor = (SequenceCursor) remembered;
            remembered = impl.rememberedValue();
            if (remembered == dc) {
                remembered = SnapshotStateKt.mutableStateOf(
                        Unit.INSTANCE,
                        ListFactory.defaultPolicy);
                impl.updateRememberedValue(remembered);
            }

            StateHolder tickState = (StateHolder) remembered;
            // A plain | rather than || makes both change checks run on every pass, which keeps the
            // slot reads in step. The policy is rebuilt when the measurer instance changes or the
            // constant key 257 reports a change.
            boolean invalid = impl.changedInstance(measurer) | impl.changed(257);
            remembered = impl.rememberedValue();
            if (invalid || remembered == dc) {
                StateLambda stateLambda = new StateLambda(tickState, measurer, sequenceCursor, flagState, (byte) 4);
                impl.updateRememberedValue(stateLambda);
                remembered = stateLambda;
            }

            IntrinsicMeasurePolicy2 measurePolicy = (IntrinsicMeasurePolicy2) remembered;


            remembered = impl.rememberedValue();
            if (remembered == dc) {
                remembered = new StateObserver(flagState, sequenceCursor, (byte) 4);
                impl.updateRememberedValue(remembered);
            }

            Function0 observer = (Function0) remembered;
            // The mapper handed to SwitchHelper.wrap is likewise rebuilt only when the measurer
            // instance changes.
            boolean measurerChanged = impl.changedInstance(measurer);
            remembered = impl.rememberedValue();
            if (measurerChanged || remembered == dc) {

                remembered = new ByteKeyedLambda(measurer, (byte) 4);

                impl.updateRememberedValue(remembered);
            }

            // ScrollContent captures the remembered states together with the caller's arguments;
            // 1200550679 is its lambda key and 48 the flags value passed on.
            DragGestures.ScrollableContent(SwitchHelper.wrap(modOuter, false, (Mapper) remembered),
                    ComposeLambda2Helper.composableLambda(1200550679,
                            new ScrollContent(tickState, splats, observer, label, items, indicatorContent, state), impl),
                    measurePolicy, impl, 48);
            impl.endReplaceGroup();
            // The restart callback receives the modifier that was passed in.
            resultModifier = m;
        } else {
            // Nothing changed, so the composer jumps past the stored group.
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }

        // endRestartGroup returns null when there is no scope to restart, and then no lambda is
        // registered.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // On recomposition this calls DisplayPager again with the same modifier and arguments
            // and the caller's original flags.
            scope.updateScope(new ComposeLambda3Body(
                            resultModifier, state, items, label, indicatorContent, variousEditScenariosParam2, (byte) 9));

        }
    }

    static {

        // Both instances are created once when the class loads, not tracked and with fixed keys,
        // wrapping ComposeSlotLambda kinds 15 and 16.
        ComposeSlotLambda defaultSlot = new ComposeSlotLambda((byte) 15);
        defaultSpring = ComposableLambdaKt.composableLambdaInstance(1749984618, false, defaultSlot);
        ComposeSlotLambda slowSlot = new ComposeSlotLambda((byte) 16);
        slowSpring = ComposableLambdaKt.composableLambdaInstance(1143224912, false, slowSlot);
    }

    /**
     * Returns a new Integer on each call, so equal values never share one object.
     */
    public static final Integer boxInt(int value) {
        return new Integer(value);
    }
}
