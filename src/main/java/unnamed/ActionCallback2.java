/*
 * Packs several unrelated one-argument callbacks into one Function1. Each instance holds an opcode
 * byte, a float scale and two captured objects. invoke picks a branch by opcode, casts target,
 * source and the incoming argument to the types that branch expects, and returns Unit. The three
 * constructors fill the same four fields from differently ordered arguments. Each branch relies on
 * the creator pairing the opcode with matching objects, so a mismatch shows up as a
 * ClassCastException when invoke runs, not at construction.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.List;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.Placeable;

public final class ActionCallback2 implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 6 each have their own case, and any other value
     * falls through to the default animation branch.
     */
    public final byte opcode;
    /**
     * Its meaning depends on opcode: a move amount, a multiplier, a clamp bound, a fallback x
     * position or a divisor for elapsed time.
     */
    public final float scale;
    /**
     * Like target, its type changes with opcode and is only checked by the cast in the matching
     * branch.
     */
    public final Object source;

    public final Object target;

    /**
     * Float-first argument order; the other two constructors store the same fields from other
     * orders.
     */
    public ActionCallback2(float f, Object obj, Object obj2, byte b) {
        opcode = b;
        scale = f;
        target = obj;
        source = obj2;
    }

    @Override
    public final Object invoke(Object change) {
        float targetValue = scale;
        Unit result;
        switch (opcode) {
            case 0: {
                ImageBitmap with2 = (ImageBitmap) target;
                ActionHandler action = (ActionHandler) source;
                ActionCallback callback = (ActionCallback) change;

                callback.onAction();
                AdCoordinator coordinator = callback.getCoordinator();

                // The coordinator's current value is saved before the layout is applied, so the
                // finally block can put it back.
                long saved = coordinator.getDurationValue();

                coordinator.getLayout().apply();
                try {
                    MultiTargetHolder set = (MultiTargetHolder) coordinator.primary;
                    // The primary holder is moved by scale before the content is drawn, so the
                    // drawing happens at the shifted position.
                    set.moveTo(targetValue, 0.0f);
                    set.scaleAround(0L, 45.0f);
                    callback.drawContent2(with2, action);
                } finally {
                    // Runs even when drawContent2 throws, so the coordinator is always reset to
                    // the value saved above.
                    MiscUtils.resetAndSeek(coordinator, saved);
                }

                result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                FloatConsumer adjust = (FloatConsumer) target;
                FloatState duration = (FloatState) source;
                ActionHandle start = (ActionHandle) change;

                // The new total is scale times the handle's current value, and the consumer gets
                // only the change since the last call; for example, scale 2, value 3 and a stored
                // 4 give a total of 6 and accept(2).
                float it = targetValue * ((Number) start.valueState.getValue()).floatValue();

                float newDuration = it;
                adjust.accept(newDuration - duration.value);

                // Storing the total makes the next call report its delta against this value rather
                // than against zero.
                duration.value = newDuration;

                result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                float clampedDelta;
                SpanLayoutAdapter filter = (SpanLayoutAdapter) target;
                FloatState duration = (FloatState) source;
                ActionHandle delay = (ActionHandle) change;

                // The handle value is clamped toward the bound's sign: a positive scale caps it, a
                // negative scale floors it, and a zero scale gives 0. For example, scale 10 with
                // value 14 gives 10, scale 10 with value -3 stays -3, and scale -10 with value -14
                // gives -10.
                float it = targetValue;
                if (it > 0) {
                    float it2 = ((Number) delay.valueState.getValue()).floatValue();
                    clampedDelta = it2 > it ? it : it2;
                } else {
                    if (it < 0) {
                        float it2 = ((Number) delay.valueState.getValue()).floatValue();
                        clampedDelta = it2 < it ? it : it2;
                    } else {
                        clampedDelta = 0.0f;
                    }
                }

                float deltaToApply = clampedDelta - duration.value;
                float filteredDelta = filter.toPixels(deltaToApply);

                // The handle is dismissed when the adapter changes the delta or when the value had
                // to be clamped, that is, whenever the requested value could not be taken as is.
                if (filteredDelta != deltaToApply || clampedDelta != ((Number) delay.valueState.getValue()).floatValue()) {
                    delay.dismiss();
                }

                // Adds the unfiltered delta, so duration.value ends equal to clampedDelta whatever
                // toPixels returned.
                duration.value += deltaToApply;
                result = Unit.INSTANCE;
                return result;
            }
            case 3: {
                Orientation duration = (Orientation) target;
                MutableFloatHolder start = (MutableFloatHolder) source;
                // The int taken from the chosen half is multiplied by scale; for example, a high
                // half of 10 with Horizontal stores 10 * scale.
                long durationSign = ((SizeValue) change).packed;
                // The packed value holds two ints: the high half for horizontal, the low half for vertical.
                start.setFloatValue((int) (duration == Orientation.Horizontal ? durationSign >> 32 : durationSign & 4294967295L) * targetValue);
                result = Unit.INSTANCE;
                return result;
            }
            case 4: {
                float clampedDelta;
                FloatState duration = (FloatState) target;
                FloatClamper filter = (LayoutAdapter) source;
                ActionHandle delay = (ActionHandle) change;

                // Same clamping as the opcode 2 branch, but the delta is checked through the
                // clamper's clamp instead of toPixels.
                float it = targetValue;
                if (it > 0) {
                    float it2 = ((Number) delay.valueState.getValue()).floatValue();
                    clampedDelta = it2 > it ? it : it2;
                } else {
                    if (it < 0) {
                        float it2 = ((Number) delay.valueState.getValue()).floatValue();
                        clampedDelta = it2 < it ? it : it2;
                    } else {
                        clampedDelta = 0.0f;
                    }
                }

                float deltaToApply = clampedDelta - duration.value;
                float filteredDelta = filter.clamp(deltaToApply);

                if (filteredDelta != deltaToApply || clampedDelta != ((Number) delay.valueState.getValue()).floatValue()) {
                    delay.dismiss();
                }

                duration.value += deltaToApply;
                result = Unit.INSTANCE;
                return result;
            }
            case 5: {
                Presenter duration = (Presenter) target;
                BaseActivity<?, ?> start = (BaseActivity<?, ?>) source;
                ComposeScope delay = (ComposeScope) change;

                // A fixed "historical" item is added first, then one block of list items whose
                // source depends on the presenter's mode.
                delay.getClass();
                BeautifyComposeLambda content = new BeautifyComposeLambda(duration, start, (byte) 15);
                delay.addItem("historical", "historical",
                        new ComposableLambda(1541890451, content, true));

                // Mode 0 lists the app component's video items; any other mode lists the current
                // value of the view model's items flow.
                if (duration.modeState.getIntValue() == 0) {
                    AppComponent appComponent = duration.component;
                    appComponent.getClass();

                    List currentMediaList = appComponent.videoList.getItems();

                    SetterLambda keyFn = new SetterLambda((byte) 20);
                    // The item count comes from the list snapshot taken just above, so changes
                    // made to the list after this call are not counted here.
                    int count = currentMediaList.size();
                    SwitchingLambda resetItemFn = new SwitchingLambda(keyFn, currentMediaList, (byte) 5);
                    ItemComparator bindFn = new ItemComparator(currentMediaList, (byte) 0, false);

                    // scale is passed on to each item's content; this branch's only use of it.
                    ComposableItemLambda itemContent = new ComposableItemLambda(currentMediaList, targetValue, appComponent, start, (byte) 0);

                    delay.addItems(count, resetItemFn, bindFn, new ComposableLambda(2039820996, itemContent, true));
                } else {
                    ListBindingController viewModel = duration.viewModel;
                    viewModel.getClass();

                    MutableStateFlow itemsFlow = viewModel.itemsFlow;
                    List<?> currentList = (List<?>) itemsFlow.getValue();

                    TypeFunction typeFn = new TypeFunction((byte) 7);
                    int count = currentList.size();
                    SwitchingLambda resetItemFn = new SwitchingLambda(typeFn, currentList, (byte) 20);
                    ItemComparator bindFn = new ItemComparator(currentList, (byte) 13, false);

                    ComposeListItemContent itemContent = new ComposeListItemContent(currentList, viewModel, start, (byte) 3);
                    delay.addItems(count, resetItemFn, bindFn, new ComposableLambda(2039820996, itemContent, true));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 6: {
                Placeable duration = (Placeable) target;
                ChangeObserver start = (ChangeObserver) source;
                PlacementHelper placeRelative = (PlacementHelper) change;

                // The x offset comes from the animated state when there is one, otherwise from
                // scale. Both are cut to int, so 12.9 places the child at x 12.
                AnimatedValueState2 delay = start.animatedState;
                int x;
                if (delay != null) {
                    x = (int) ((Number) delay.currentValue()).floatValue();
                } else {
                    x = (int) targetValue;
                }
                // The vertical position is always 0; only the horizontal offset varies.
                PlacementHelper.placeLtrOrRtlInts(placeRelative, duration, x, 0);
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                AnimationDriver animationEffect = (AnimationDriver) target;
                Function1 duration = (Function1) source;
                long value = ((Long) change).longValue();

                long start = animationEffect.startTime;
                long delay = value;

                // Long.MIN_VALUE marks an animation that has not had a frame yet. The first frame
                // time becomes its start, so the first elapsed time is 0.
                if (start == Long.MIN_VALUE) {
                    animationEffect.startTime = delay;
                    start = delay;
                }

                AnimationVector1D startValue = new AnimationVector1D(animationEffect.value);
                AnimationVector1D endVelocity = AnimationDriver.DEFAULT_VELOCITY;
                // With scale 0 the spec is sampled at its full duration. Otherwise the elapsed
                // frame time is divided by scale; for example, 16,000,000 ns elapsed at scale 2
                // gives 8,000,000.
                long duration2 = 0.0f == targetValue
                        ? animationEffect.spec.getDurationNanos(new AnimationVector1D(animationEffect.value), endVelocity, animationEffect.velocity)
                        : MathUtil2.roundToLong((delay - start) / targetValue);
                // Value and velocity are both sampled from the same start value and old velocity
                // before the velocity field is replaced.
                float it = ((AnimationVector1D) animationEffect.spec.getValueFromNanos(duration2,
                        startValue, endVelocity, animationEffect.velocity)).value;
                animationEffect.velocity = (AnimationVector1D) animationEffect.spec.getVelocityFromNanos(
                        duration2, startValue, endVelocity, animationEffect.velocity);
                // Moving startTime to this frame makes the next call measure only the time since
                // this frame, because value and velocity now restart from their new state.
                animationEffect.startTime = delay;

                float oldValue = animationEffect.value;
                animationEffect.value = it;

                // The callback gets the drop in value (old minus new); for example, going from 100
                // to 70 passes 30.
                duration.invoke(oldValue - it);
                result = Unit.INSTANCE;
                return result;
            }
        }
    }

    /**
     * Object-first order; it stores the same four fields as the other constructors.
     */
    public ActionCallback2(Object obj, float f, Object obj2, byte b) {
        opcode = b;
        target = obj;
        scale = f;
        source = obj2;
    }

    /**
     * Two-object-first order with the float third; the fields set are identical.
     */
    public ActionCallback2(Object obj, Object obj2, float f, byte b) {
        opcode = b;
        target = obj;
        source = obj2;
        scale = f;
    }
}
