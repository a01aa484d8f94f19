package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.media3.common.ParserException;

import com.zalnero.removal.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Slider composables for the adjustment panel, plus file deletion, bit counting and Vorbis header
 * helpers.
 */
abstract public class AdjustmentUtils {

    public final static dx2 SLOW_SPRING;
    public final static dx2 FAST_SPRING;

    static {
        // Both springs are built once, at class load, and differ only in the lambda variant they
        // get: 0 for FAST_SPRING and 1 for SLOW_SPRING.
        ProcessTextLambda firstContent = new ProcessTextLambda((byte) 0);
        FAST_SPRING = new dx2(636288403, firstContent, false);
        ProcessTextLambda secondContent = new ProcessTextLambda((byte) 1);
        SLOW_SPRING = new dx2(-1357803046, secondContent, false);
    }

    /**
     * Draws one labelled slider for adjustment type 0 to 4. After bit 0, changed holds a 3-bit
     * slot per argument: modifier in bits 1-3, type 4-6, state 7-9, valueProvider 10-12, onChange
     * 13-15, onStart 16-18 and onEnd 19-21. Within a slot, 4 marks a change and 2 marks no change.
     */
    public static void AdjustmentSlider(
            Modifier modifier,
            int type,
            MultiStateHolder state,
            Function0 valueProvider /* value */,
            Function1 onChange,
            Function0 onStart,
            Function0 onEnd,
            Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1362852276);
        int dirty;
        // If a slot's lower two bits are 0, the caller left it open, so it is filled here from the
        // check.
        if ((changed & 6) ==
                0) {
            dirty = (impl.changed(modifier) ?
                    4 :
                    2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) ==
                0) {
            dirty |= impl.changed(type) ?
                    32 :
                    16;
        }
        if ((changed & 384) ==
                0) {
            // Bit 512 is the top bit of the state slot. It picks which of the two checks is
            // applied to state.
            dirty |= (((changed & 512) == 0 ?
                    impl.changed(state) :
                    impl.changedInstance(state)) ?
                    256 :
                    128);
        }
        if ((changed & 3072) ==
                0) {
            dirty |= impl.changedInstance(valueProvider) ?
                    2048 :
                    1024;
        }
        if ((changed & 24576) ==
                0) {
            dirty |= impl.changedInstance(onChange) ?
                    16384 :
                    8192;
        }
        if ((changed & 196608) ==
                0) {
            dirty |= impl.changedInstance(onStart) ?
                    131072 :
                    65536;
        }
        if ((changed & 1572864) ==
                0) {
            dirty |= impl.changedInstance(onEnd) ?
                    1048576 :
                    524288;
        }
        // The second argument is false only when bit 0 is clear and all seven slots have their low
        // bit set (2 or 6). 599186 is 2+16+128+1024+8192+65536+524288.
        if (impl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Shifts the state slot from bits 7-9 down to bits 1-3, next to the type slot, and
            // forces bit 3 so both keys use one test. Example: a state slot of 256 becomes 4.
            int keyFlags = dirty >> 6 & 14 | 8 | dirty & 112;
            boolean stateChanged = (keyFlags & 14 ^ 6) > 4 && impl.changed(state) || (keyFlags & 6) == 4;
            boolean typeChanged = (keyFlags & 112 ^ 48) > 32 && impl.changed(type) || (keyFlags & 48) == 32;
            Object slider = impl.rememberedValue();
            // The slider is rebuilt only on first composition or when type or state reports a
            // change. Otherwise the remembered instance is reused.
            if (typeChanged | stateChanged ||
                    slider == Composer.Companion.getEmpty()) {
                SnappingSlider pl;
                // Type 3 uses HueSlider. Type 4 runs from 1 to 100 and every other type from 0 to
                // 100.
                if (type == 3) {
                    pl = new HueSlider();
                } else {
                    pl = Action2.createSlider(
                            MultiStateHolder.initialValue(type),
                            type == 4 ?
                                    new FloatRange3(
                                            1.0f,
                                            100.0f) :
                                    new FloatRange3(
                                            0.0f,
                                            100.0f),
                            MultiStateHolder.stepCount(type),
                            0.0f,
                            0.0f,
                            false,
                            504);
                }
                slider = pl;
                // Snapping is turned on for every newly built slider, including the hue slider.
                pl.snapping = true;
                impl.updateRememberedValue(slider);
            }
            SnappingSlider pl2 = (SnappingSlider) slider;


            String tap;

            switch (type) {
                case 0:
                    tap = StringResources_androidKt.stringResource(R.string.level, impl, 0);
                    break;
                case 1:
                    tap = StringResources_androidKt.stringResource(R.string.hair_gamma, impl, 0);
                    break;
                case 2:
                    tap = StringResources_androidKt.stringResource(R.string.hair_saturation, impl, 0);
                    break;
                case 3:
                    tap = StringResources_androidKt.stringResource(R.string.hair_hue, impl, 0);
                    break;
                case 4:
                    //大きさ	1~100
                    tap = StringResources_androidKt.stringResource(R.string.label_size, impl, 0);
                    break;
                // A type outside 0 to 4 logs and returns here. By then the slider has already been
                // remembered, but nothing is drawn and the restart block at the end is not
                // registered.
                default:
                    LogUtils.log("type is invalid");
                    return;
            }

            float floatValue =
                    ((Number) valueProvider.invoke()).floatValue();
            // 57344 masks the onChange slot (bits 13-15) and 16384 is its changed value, so the
            // wrapper is rebuilt only when onChange differs.
            boolean onChangeChanged =
                    (dirty & 57344) ==
                            16384;
            Object block =
                    impl.rememberedValue();
            if (onChangeChanged ||
                    block == Composer.Companion.getEmpty()) {
                block =
                        new ValueChangeLambda(onChange, (byte) 2);
                impl.updateRememberedValue(block);
            }
            // onStart follows the same rule using slot bits 16-18, and onEnd below uses bits
            // 19-21.
            boolean onStartChanged =
                    (dirty & 458752) ==
                            131072;
            Object block10 =
                    impl.rememberedValue();
            if (onStartChanged ||
                    block10 == Composer.Companion.getEmpty()) {
                block10 =
                        new CallbackLambda(onStart, (byte) 7);
                impl.updateRememberedValue(block10);
            }
            boolean onEndChanged =
                    (dirty & 3670016) ==
                            1048576;
            Object block17 =
                    impl.rememberedValue();
            if (onEndChanged ||
                    block17 == Composer.Companion.getEmpty()) {
                block17 =
                        new CallbackLambda(onEnd, (byte) 8);
                impl.updateRememberedValue(block17);
            }
            // Of the change flags, only the modifier slot (dirty & 14) is passed on.
            Action2.LabeledSlider(
                    modifier,
                    tap,
                    null,
                    null,
                    pl2,
                    floatValue,
                    0L,
                    null,
                    (ComposableLambda) block,
                    (Function1) block10,
                    (Function1) block17,
                    impl,
                    dirty & 14,
                    204);
        } else {
            impl.skipToGroupEnd();
        }
        // The restart lambda captures every argument together with the caller's changed, not
        // dirty.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderRestartLambda(modifier, type, state, valueProvider, onChange, onStart, onEnd, changed));
        }
    }

    /**
     * Builds a column with one AdjustmentSlider per type in list. All rows share one remembered
     * index, which starts at -1. Slots: modifier 1-3, state 4-6, list 7-9, onSelect 10-12,
     * predicate 13-15, onStart 16-18, onEnd 19-21.
     */
    public static void AdjustmentSliderList(
            Modifier modifier,
            MultiStateHolder state,
            List list,
            Function1 onSelect,
            ObjectPredicate predicate,
            Function1 onStart,
            Function1 onEnd,
            Composer composer,
            int changed) {
        // getClass() throws NullPointerException when onSelect or predicate is null, before any
        // composition work begins.
        onSelect.getClass();
        predicate.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1266054935);
        int dirty;
        if ((changed & 6) ==
                0) {
            dirty = (impl.changed(modifier) ?
                    4 :
                    2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) ==
                0) {
            // Bit 64 of changed picks the check used for state, and bit 512 picks the one used for
            // list.
            dirty |= (((changed & 64) == 0 ?
                    impl.changed(state) :
                    impl.changedInstance(state)) ?
                    32 :
                    16);
        }
        if ((changed & 384) ==
                0) {
            dirty |= (((changed & 512) == 0 ?
                    impl.changed(list) :
                    impl.changedInstance(list)) ?
                    256 :
                    128);
        }
        if ((changed & 3072) ==
                0) {
            dirty |= impl.changedInstance(onSelect) ?
                    2048 :
                    1024;
        }
        if ((changed & 24576) ==
                0) {
            dirty |= impl.changedInstance(predicate) ?
                    16384 :
                    8192;
        }
        if ((changed & 196608) ==
                0) {
            dirty |= impl.changedInstance(onStart) ?
                    131072 :
                    65536;
        }
        if ((changed & 1572864) ==
                0) {
            dirty |= impl.changedInstance(onEnd) ?
                    1048576 :
                    524288;
        }
        if (impl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            boolean stateChanged = !((dirty & 112) != 32 && ((dirty & 64) == 0 || !impl.changed(state)));
            boolean listChanged = (dirty & 896 ^ 384) > 256 && impl.changed(list) || (dirty & 384) == 256;
            Object counter = impl.rememberedValue();
            if (stateChanged | listChanged ||
                    counter == Composer.Companion.getEmpty()) {
                // Whenever state or list changes, a new counter starting at -1 replaces the old
                // one, so the previous index is dropped.
                counter =
                        SnapshotIntStateKt.mutableIntStateOf(-1);
                impl.updateRememberedValue(counter);
            }
            CounterHolder indexState = (CounterHolder) counter;
            Modifier fillModifier =
                    SizeModifiers.d(
                            modifier,
                            1.0F);
            boolean indexChanged = impl.changed(indexState);
            Object positionBlock =
                    impl.rememberedValue();
            if (indexChanged ||
                    positionBlock == Composer.Companion.getEmpty()) {
                positionBlock =
                        new IntStateLambda(indexState, (byte) 4);
                impl.updateRememberedValue(positionBlock);
            }
            Modifier paddedModifier =
                    PaddingModifiers.k(
                            ModifierUtils.e(
                                    fillModifier,
                                    (Function1) positionBlock),
                            18.0f,
                            6.0f,
                            18.0f,
                            14.0f);
            SearchResult ws =
                    ColumnPolicies.a(
                            new SpacedArrangement(
                                    5.0f,
                                    true,
                                    new Errors(
                                            (byte) 12)),
                            Alignment.Companion.getStart(),
                            impl,
                            6);
            int hashCode =
                    Long.hashCode(
                            impl.getCompositeKeyHashCode());
            mob localMap =
                    impl.getCurrentCompositionLocalMap();
            Modifier materialized =
                    ComposedModifierKt.materializeModifier(
                            impl,
                            paddedModifier);
            sz2.R.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(
                        ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeSlot.set(
                    impl,
                    AppHelper.i,
                    ws);
            ComposeSlot.set(
                    impl,
                    AppHelper.h,
                    localMap);
            ComposeSlot.set(
                    impl,
                    AppHelper.l,
                    Integer.valueOf(hashCode));
            ComposeSlot.reconcile(impl);
            ComposeSlot.set(
                    impl,
                    AppHelper.f,
                    materialized);
            impl.startReplaceGroup(988842651);
            int size =
                    ((Collection) list).size();
            // Each entry is read as a Number and used as the row's slider type. An element that is
            // not a Number throws ClassCastException.
            for (int i = 0; i < size; i++) {
                int intValue = ((Number) list.get(i)).intValue();
                Modifier rowModifier =
                        SizeModifiers.d(
                                Modifier.Companion,
                                1.0F);
                // Each per-row block is also rebuilt when the type at that position changes, not
                // only when its own callback changes.
                boolean positionChanged =
                        impl.changed(indexState) |
                                impl.changed(
                                        intValue);
                Object rowPositionBlock =
                        impl.rememberedValue();
                if (positionChanged ||
                        rowPositionBlock == Composer.Companion.getEmpty()) {
                    rowPositionBlock =
                            new IndexLambda(intValue, indexState, (byte) 2);
                    impl.updateRememberedValue(rowPositionBlock);
                }
                Modifier trackedModifier =
                        ModifierUtils.e(
                                rowModifier,
                                (Function1) rowPositionBlock);
                // 7168 masks the onSelect slot and 2048 is its changed value. The setter below
                // uses the predicate slot in the same way (57344 / 16384).
                boolean getterChanged =
                        (dirty & 7168) ==
                                2048 |
                                impl.changed(
                                        intValue);
                Object getterBlock =
                        impl.rememberedValue();
                if (getterChanged ||
                        getterBlock == Composer.Companion.getEmpty()) {
                    getterBlock =
                            new IndexGetterLambda(onSelect, intValue, (byte) 3);
                    impl.updateRememberedValue(getterBlock);
                }
                Function0 getter =
                        (Function0) getterBlock;
                boolean setterChanged =
                        (dirty & 57344) ==
                                16384 |
                                impl.changed(
                                        intValue);
                Object setterBlock =
                        impl.rememberedValue();
                if (setterChanged ||
                        setterBlock == Composer.Companion.getEmpty()) {
                    setterBlock =
                            new IndexLambda(predicate, intValue, (byte) 3);
                    impl.updateRememberedValue(setterBlock);
                }
                Function1 setter =
                        (Function1) setterBlock;
                // The start and end handlers capture indexState, so they are rebuilt when it
                // changes as well.
                boolean startChanged =
                        (dirty & 458752) ==
                                131072 |
                                (impl.changed(indexState) | impl.changed(
                                        intValue));
                Object startBlock =
                        impl.rememberedValue();
                if (startChanged ||
                        startBlock == Composer.Companion.getEmpty()) {
                    startBlock =
                            new IndexTouchLambda(intValue, onStart, indexState);
                    impl.updateRememberedValue(startBlock);
                }
                Function0 startCallback =
                        (Function0) startBlock;
                boolean endChanged =
                        impl.changed(indexState) |
                                (dirty & 3670016) ==
                                        1048576 |
                                impl.changed(
                                        intValue);
                Object endBlock =
                        impl.rememberedValue();
                if (endChanged ||
                        endBlock == Composer.Companion.getEmpty()) {
                    endBlock =
                            new IndexTouchLambda(onEnd, intValue, indexState);
                    impl.updateRememberedValue(endBlock);
                }
                AdjustmentSlider(
                        trackedModifier,
                        intValue,
                        state,
                        getter,
                        setter,
                        startCallback,
                        (Function0) endBlock,
                        impl,
                        512 | dirty << 3 & 896);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope =
                impl.endRestartGroup();
        if (scope != null) {

            scope.updateScope(new SliderListRestartLambda(modifier, state, list, onSelect, predicate, onStart, onEnd, changed));
        }
    }

    /**
     * Connects a ColorAdjustState to AdjustmentSliderList: its holder, its current values list,
     * and bound references to getProgress, setProgress, onTouchStart and onTouchEnd. Both slots
     * are ORed in from the checks, whatever changed already holds.
     */
    public static void ProgressSlider(
            Modifier modifier,
            ColorAdjustState adjustState,
            Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1395079261);
        int dirty = (impl.changed(modifier) ?
                4 :
                2) | changed | (impl.changedInstance(adjustState) ?
                32 :
                16);
        // 19 masks bit 0 plus the low bit of each slot, and 18 means both slots read as unchanged.
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            MultiStateHolder holder = adjustState.holder;
            List value =
                    (List) adjustState.values.getValue();
            int stateFlags = dirty & 112;
            // Each bound reference is rebuilt when the adjustState slot reads 32 or the check
            // reports a change.
            boolean h = stateFlags == 32 || impl.changedInstance(adjustState);
            Object b1 =
                    impl.rememberedValue();
            if (h ||
                    b1 == Composer.Companion.getEmpty()) {
                FunctionReferenceAdapter getterReference =
                        new FunctionReferenceAdapter(1, adjustState, ColorAdjustState.class, "getProgress", "getProgress(I)F", 0, (byte) 10);
                impl.updateRememberedValue(getterReference);
                b1 =
                        getterReference;
            }
            boolean h2 = stateFlags == 32 || impl.changedInstance(adjustState);
            Object b2 =
                    impl.rememberedValue();
            if (h2 ||
                    b2 == Composer.Companion.getEmpty()) {
                ToggleAfterCountdown lo =
                        new ToggleAfterCountdown(2, adjustState, ColorAdjustState.class, "setProgress", "setProgress(IF)V", 0, (byte) 16);
                impl.updateRememberedValue(lo);
                b2 =
                        lo;
            }

            boolean h3 = stateFlags == 32 || impl.changedInstance(adjustState);
            Object block =
                    impl.rememberedValue();
            if (h3 ||
                    block == Composer.Companion.getEmpty()) {
                block =
                        new FunctionReferenceAdapter(1, adjustState, ColorAdjustState.class, "onTouchStart", "onTouchStart(I)V", 0, (byte) 11);
                impl.updateRememberedValue(block);
            }
            boolean h4 = stateFlags == 32 || impl.changedInstance(adjustState);
            Object block10 =
                    impl.rememberedValue();
            if (h4 ||
                    block10 == Composer.Companion.getEmpty()) {
                block10 =
                        new FunctionReferenceAdapter(1, adjustState, ColorAdjustState.class, "onTouchEnd", "onTouchEnd(I)V", 0, (byte) 12);
                impl.updateRememberedValue(block10);
            }
            // Only the modifier slot is forwarded, plus 64, which makes the list use its second
            // check for state.
            AdjustmentSliderList(
                    modifier,
                    holder,
                    value,
                    (Function1) (KPropertyAccessor) b1,
                    (ObjectPredicate) (KPropertyAccessor) b2,
                    (Function1) (KPropertyAccessor) block,
                    (Function1) (KPropertyAccessor) block10,
                    impl,
                    dirty & 14 | 64);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope =
                impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierStateRestartLambda(modifier, adjustState, changed, (byte) 23));
        }
    }

    /**
     * Shows an animated slider panel for whatever e's derived state currently holds. If bit 0 of
     * changed1 is set, modifier was omitted: its slot is forced to 6 and Modifier.Companion is
     * used instead.
     */
    public static void StateSliderHost(
            Modifier modifier,
            HairStackDetector e,
            Composer composer,
            int changed, int changed1) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1794012148);
        int defaultModifier = changed1 & 1;
        int dirty = (defaultModifier != 0 ?
                changed | 6 :
                (impl.changed(modifier) ?
                        4 :
                        2) | changed) | (impl.changedInstance(e) ?
                32 :
                16);
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (defaultModifier !=
                    0) {
                modifier =
                        Modifier.Companion;
            }
            // The derived state is remembered per e and is recreated only when the e slot reads 32
            // or the check reports a change.
            boolean d = (dirty & 112) == 32 || impl.changed(e);
            Object b =
                    impl.rememberedValue();
            if (d ||
                    b == Composer.Companion.getEmpty()) {
                MutationPolicies policy = MutationPolicies.n;
                SourceStateLambda source = new SourceStateLambda(e, (byte) 0);
                CalculationDepth depth = DerivedStates.a;
                DerivedSnapshot derived = new DerivedSnapshot(source, policy);
                impl.updateRememberedValue(derived);
                b =
                        derived;
            }
            Object value =
                    ((AnimatedValue2) (b)).getValue();
            impl.startReplaceGroup(2082689483);
            ColorAdjustState adjustState = null;
            // HairstyleState is tested before ProgressHolder. It takes the same call but under its
            // own group key, and the cast throws unless it is also a ProgressHolder.
            if (value instanceof HairstyleState) {
                impl.startReplaceGroup(304939841);
                adjustState = rememberAdjustState(
                        (ProgressHolder) value,
                        false,
                        impl);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
            } else if (value instanceof ProgressHolder) {
                impl.startReplaceGroup(305025153);
                adjustState = rememberAdjustState(
                        (ProgressHolder) value,
                        false,
                        impl);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
            } else if (value instanceof WrappedProgressHolder) {
                impl.startReplaceGroup(305109783);
                adjustState = rememberAdjustState(((WrappedProgressHolder) value).holder, true, impl);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(305190228);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
            }
            if (adjustState !=
                    null) {
                impl.startReplaceGroup(1157516866);
                Modifier fillModifier =
                        SizeModifiers.d(
                                modifier,
                                1.0F);
                boolean booleanValue =
                        ((Boolean) (adjustState.visible.getValue())).booleanValue();
                Object block =
                        impl.rememberedValue();
                // This lambda has no keys, so it is created once per slot and then reused.
                if (block ==
                        Composer.Companion.getEmpty()) {
                    block =
                            new SlideOffsetLambda((byte) 26);
                    impl.updateRememberedValue(block);
                }
                ValueSupplier2 enter = Dimension.s(1, (Function1) block).a(Dimension.d(15, null));
                ScaleConfig exit = Dimension.l(15, null);
                Object tap =
                        impl.rememberedValue();
                if (tap == Composer.Companion.getEmpty()) {
                    tap =
                            new SlideOffsetLambda((byte) 26);
                    impl.updateRememberedValue(tap);
                }
                MatrixRectMath.e(booleanValue, fillModifier, enter, exit.a(Dimension.y(1, (Function1) (tap))), null, AppUtils.p(-1173754113, new SliderPanelLambda(modifier, adjustState, (byte) 26), impl), impl, 200064, 16);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1157881302);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierDefaultsRestartLambda(modifier, e, changed, changed1, (byte) 8));
        }
    }

    /**
     * Each call creates a fresh ColorAdjustState from holder and attaches values and visible
     * derived states, which are remembered per holder. Those derived states keep the adjustState
     * that existed when they were first remembered.
     */
    public static ColorAdjustState rememberAdjustState(
            ProgressHolder holder,
            boolean wrapped, Composer composer) {
        MutationPolicies policy = MutationPolicies.n;
        ColorAdjustState adjustState =
                holder.createAdjustState();

        MutableState collected =
                eel.c(
                        holder.source(), composer, 0, 1);
        // The wrapped flag is set before the derived states are attached.
        adjustState.wrappedFlag.setValue(Boolean.valueOf(wrapped));
        boolean holderChanged =
                ((ComposerImpl) composer).changed(holder);
        ComposerImpl impl =
                (ComposerImpl) composer;
        Object b =
                impl.rememberedValue();
        if (holderChanged ||
                b == Composer.Companion.getEmpty()) {
            AdjustDerivedLambda calculation = new AdjustDerivedLambda(adjustState, collected);
            CalculationDepth depth = DerivedStates.a;
            b =
                    new DerivedSnapshot(
                            calculation,
                            policy);
            impl.updateRememberedValue(b);
        }
        AnimatedValue2 valuesState =
                (AnimatedValue2) (b);

        valuesState.getClass();
        adjustState.values = valuesState;
        boolean holderChanged2 =
                impl.changed(holder);
        Object b2 =
                impl.rememberedValue();
        if (holderChanged2 ||
                b2 == Composer.Companion.getEmpty()) {
            AdjustDerivedLambda calculation = new AdjustDerivedLambda(collected, adjustState);
            CalculationDepth depth = DerivedStates.a;
            b2 =
                    new DerivedSnapshot(
                            calculation,
                            policy);
            impl.updateRememberedValue(b2);
        }
        AnimatedValue2 visibleState =
                (AnimatedValue2) b2;

        visibleState.getClass();
        adjustState.visible = visibleState;
        return adjustState;
    }

    /**
     * Message for an empty half-open range. Example: (5, 5) gives "Random range is empty: [5,
     * 5).".
     */
    public static String formatRandomRangeError(Number number, Number number2) {
        return "Random range is empty: [" + number + ", " + number2 + ").";
    }

    /**
     * For a directory, returns false if the listing fails, otherwise the combined result of all
     * children; the directory itself is left in place. A plain file always reports true, whatever
     * delete() returned.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean success = true;
            // Continues past a child that fails, so every other entry still gets its delete
            // attempt.
            for (File child : files) {
                if (!deleteRecursively(child)) {
                    success = false;
                }
            }
            return success;
        }
        file.delete();
        return true;
    }

    /**
     * Counts bits up to the highest set bit, and 0 or any negative value gives 0. Examples: 5
     * (binary 101) gives 3, and 8 gives 4.
     */
    public static int bitLength(int x) {
        int length = 0;
        for (; x > 0; x >>>= 1) {
            length++;
        }
        return length;
    }

    /**
     * Parses a Vorbis comment header: a vendor string, a comment count, that many length-prefixed
     * UTF-8 comments, then an optional framing bit. If readFramingBit is true, the common header
     * is first checked against type 3 and a mismatch throws.
     */
    public static StringUtils readVorbisCommentHeader(
            BitReader data,
            boolean readFramingBit,
            boolean readFramingBit2) throws ParserException {
        if (readFramingBit) {
            checkVorbisHeader(3, data, false);
        }
        // The vendor string is read only to move past it, and its value is discarded.
        data.x((int) data.q(), StandardCharsets.UTF_8);
        int length = (int) data.q();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = data.x((int) data.q(), StandardCharsets.UTF_8);
        }
        // When readFramingBit2 is set, the low bit of the value read here must be 1, or
        // ParserException is thrown.
        if (readFramingBit2 && (data.z() & 1) == 0) {
            throw ParserException.a(null, "framing bit expected to be set");
        }
        return new StringUtils(strArr, (byte) 11);
    }

    /**
     * Checks the common header: the packet type followed by "vorbis". When isSubstream is true,
     * every mismatch returns false instead of throwing ParserException.
     */
    static public boolean checkVorbisHeader(int type, BitReader data, boolean isSubstream) throws ParserException {
        // 7 is one type byte plus the six letters of "vorbis".
        if (data.a() < 7) {
            if (isSubstream) {
                return false;
            }
            throw ParserException.a(
                    null, "too short header: " + data.a());
        }
        if (data.z() != type) {
            if (isSubstream) {
                return false;
            }
            throw ParserException.a(
                    null, "expected header type " + Integer.toHexString(type));
        }
        // Comparison stops at the first letter that does not match, so the letters after it are
        // not read.
        if (data.z() != 'v' || data.z() != 'o'
                || data.z() != 'r' || data.z() != 'b'
                || data.z() != 'i' || data.z() != 's') {
            if (isSubstream) {
                return false;
            }
            throw ParserException.a(null, "expected characters 'vorbis'");
        }
        return true;
    }

}
