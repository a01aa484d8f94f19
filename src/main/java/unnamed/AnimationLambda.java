/*
 * A single Function1 class whose behaviour is chosen by the kind byte fixed at construction, with
 * state and fallback as the data it captures. Kind 0 builds the animation spec for a size change
 * between a transition's current and target states, and kind 1 returns the packed size of one
 * given state. Any other kind turns a release at a given time into a target progress and an
 * animator on the focused SpringConfig.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.compose.TransitionScope;

public final class AnimationLambda extends LambdaBase implements Function1
{
    /**
     * Selects the branch in invoke: 0, 1, or anything else.
     */
    public final byte kind;
    /**
     * Holds a PlaceableWrapper for kinds 0 and 1 and a FloatValueUpdater2 for other kinds.
     */
    public final Object state;
    /**
     * For kinds 0 and 1, the packed size used for the current state when no size is specified; for
     * other kinds, a packed x and y delta.
     */
    public final long fallback;

    public AnimationLambda(Object obj, long j, byte b)
    {
        super(1);
        this.kind = b;
        this.state = obj;
        this.fallback = j;
    }

    @Override
    public final Object invoke(Object obj)
    {
        byte kind = this.kind;
        long size = 0L;
        long fallback = this.fallback;
        Object stateObject = this.state;
        switch (kind)
        {
            case 0:
            {
                // Start size: for the transition's current state, the specified size unless it
                // equals the unspecified marker, in which case fallback is kept; for any other
                // state, the value stored in transition.values, or 0 when none is stored.
                TransitionScope transitionScope = (TransitionScope) obj;
                Object currentState = transitionScope.currentState();
                PlaceableWrapper placeableWrapper = (PlaceableWrapper) stateObject;
                if (Intrinsics.areEqual(currentState, placeableWrapper.transition.currentState())) {
                    // packed marker for an unspecified size
                    if (!DelayState.equalsPacked(placeableWrapper.specifiedSize, -9223372034707292160L)) {
                        fallback = placeableWrapper.specifiedSize;
                    }
                } else {
                    AnimatedValue2 animatedValue2 = (AnimatedValue2) placeableWrapper.transition.values.get(transitionScope.currentState());
                    if (animatedValue2 != null) {
                        fallback = ((DelayState) animatedValue2.getValue()).packed;
                    } else {
                        fallback = 0L;
                    }
                }
                // The end size comes from the target state's stored value and stays 0 when there
                // is none.
                AnimatedValue2 animatedValue22 = (AnimatedValue2) placeableWrapper.transition.values.get(transitionScope.targetState());
                if (animatedValue22 != null) {
                    size = ((DelayState) animatedValue22.getValue()).packed;
                }
                // The SpecHolder's spec is tried first; if the holder is absent or the spec
                // returns null, spring(0, 400, null, 5) is used.
                SpecHolder specHolder = (SpecHolder) placeableWrapper.specState.getValue();
                ComposableEnterTransition2 enterTransition2;
                if (specHolder != null) {
                    enterTransition2 = (ComposableEnterTransition2) specHolder.spec.invoke(new DelayState(fallback), new DelayState(size));
                    if (enterTransition2 != null) {
                        return enterTransition2;
                    }
                }
                enterTransition2 = SpecFactory.spring(0.0F, 400.0F, null, 5);
                return enterTransition2;
            }
            case 1:
            {
                PlaceableWrapper placeableWrapper2 = (PlaceableWrapper) stateObject;
                // Same lookup as kind 0's start size, applied to the state passed in, with 0 when
                // nothing is stored for it.
                if (Intrinsics.areEqual(obj, placeableWrapper2.transition.currentState())) {
                    if (DelayState.equalsPacked(placeableWrapper2.specifiedSize, -9223372034707292160L)) {
                        size = fallback;
                    } else {
                        size = placeableWrapper2.specifiedSize;
                    }
                } else {
                    AnimatedValue2 animatedValue23 = (AnimatedValue2) placeableWrapper2.transition.values.get(obj);
                    if (animatedValue23 != null) {
                        size = ((DelayState) animatedValue23.getValue()).packed;
                    }
                }
                return new DelayState(size);
            }
            default:
            {
                // obj is the time of the release, and fallback holds the drag delta, unpacked here
                // into x and y.
                long newTime = ((Number) obj).longValue();
                FloatValueUpdater2 updater = (FloatValueUpdater2) stateObject;
                CanvasLayoutEngine compactPlacement = updater.source.layout;
                float currentValue = updater.target.getFloatValue();
                float deltaX = LongResult.unpackX(fallback);
                float deltaY = LongResult.unpackY(fallback);
                SpringConfig springConfig = compactPlacement.focus;
                // Without a focus nothing is changed and Unit is returned.
                if (springConfig != null) {
                    MotionTrack track = (MotionTrack) compactPlacement.nodes.get(springConfig.targetId);
                    float[] output = new float[2];
                    SpringConfig focus = compactPlacement.focus;
                    float[] directions = SpringConfig.DIRECTION_VECTORS[focus.directionIndex];
                    float[] distanceThresholds = SpringConfig.ANCHOR_POINTS[focus.anchorIndex];
                    Solver solver = track.solver;
                    boolean reversed = false;
                    // solve fills output from the current progress and the anchor's two
                    // coordinates, and the drag delta is later divided by the output component on
                    // the drag's axis.
                    solver.solve(currentValue, distanceThresholds[0], distanceThresholds[1], output);
                    float projected = directions[0] * output[0];
                    // When the direction-weighted sum of output is under 0.01 in magnitude, both
                    // parts become 0.01, which keeps the division below away from zero.
                    if (Math.abs(directions[1] * output[1] + projected) < 0.01) {
                        output[0] = 0.01F;
                        output[1] = 0.01F;
                    }
                    // Uses the x axis when the direction has an x component, and the y axis
                    // otherwise.
                    float progressDelta = directions[0] != 0.0F ? deltaX / output[0] : deltaY / output[1];
                    SpringConfig springConfig2 = compactPlacement.focus;
                    float rawVelocity = progressDelta * springConfig2.scale;
                    springConfig2.lastTime = newTime;
                    float absVelocity = Math.abs(rawVelocity);
                    float maxDelta = springConfig2.maxDelta;
                    // Velocity keeps its sign but is capped at maxDelta; for example, -5 with
                    // maxDelta 2 becomes -2.
                    float velocityX = absVelocity > maxDelta ? Math.signum(rawVelocity) * maxDelta : rawVelocity;
                    // Adds the distance v·|v|/(2·accel) travelled before stopping at constant
                    // deceleration; for example, current 0.3, velocity 2 and accel 4 give 0.8.
                    float targetValue = Math.abs(velocityX) * 0.5F * velocityX / springConfig2.accel + currentValue;
                    // limitMode then overrides the target. Modes 1 and 2 snap to an end chosen by
                    // the current progress, 3 gives NaN, and 4 clamps to 0..1. Mode 5 keeps
                    // targets strictly between 0.2 and 0.8 and snaps others to the nearer end, 6
                    // and 7 force 1 and 0, and any other mode snaps at 0.5.
                    switch (springConfig2.limitMode) {
                        case 1:
                            if (currentValue >= 1.0F) {
                                targetValue = 1.0F;
                                break;
                            }
                            targetValue = 0.0F;
                            break;
                        case 2:
                            if (currentValue <= 0.0F) {
                                targetValue = 0.0F;
                                break;
                            }
                            targetValue = 1.0F;
                            break;
                        case 3:
                            targetValue = Float.NaN;
                            break;
                        case 4:
                            targetValue = Math.max(0.0F, Math.min(1.0F, targetValue));
                            break;
                        case 5:
                            if (targetValue > 0.2F && targetValue < 0.8F) {
                                break;
                            }
                            if (targetValue > 0.5F) {
                                targetValue = 1.0F;
                                break;
                            }
                            targetValue = 0.0F;
                            break;
                        case 6:
                            targetValue = 1.0F;
                            break;
                        case 7:
                            targetValue = 0.0F;
                            break;
                        default:
                            if (targetValue > 0.5) {
                                targetValue = 1.0F;
                                break;
                            }
                            targetValue = 0.0F;
                            break;
                    }
                    springConfig2.output = targetValue;
                    // A target equal to the current progress needs no motion, so any animator is
                    // dropped.
                    if (targetValue == currentValue) {
                        springConfig2.animator = null;
                    } else if (springConfig2.limitMode == 4 && springConfig2.type == 0) {
                        MotionState animator = springConfig2.animator;
                        KinematicInterpolator kinematic;
                        // Each branch reuses the stored animator when it already has the needed
                        // class; otherwise it stores a new one.
                        if (animator instanceof KinematicInterpolator) {
                            kinematic = (KinematicInterpolator) animator;
                        } else {
                            kinematic = new KinematicInterpolator();
                            kinematic.stopped = false;
                            springConfig2.animator = kinematic;
                        }
                        kinematic.stopped = false;
                        kinematic.target = targetValue;
                        kinematic.velocity = velocityX;
                        kinematic.start = currentValue;
                        kinematic.deceleration = -velocityX / (kinematic.duration = (targetValue - currentValue) / (velocityX / 2.0F));
                    } else {
                        int type = springConfig2.type;
                        MotionState animator = springConfig2.animator;
                        if (type == 0) {
                            MotionProfile motionProfile;
                            if (animator instanceof MotionProfile) {
                                motionProfile = (MotionProfile) animator;
                            } else {
                                motionProfile = new MotionProfile();
                                springConfig2.animator = motionProfile;
                            }
                            float accel = springConfig2.accel;
                            float maxDelta2 = springConfig2.maxDelta;
                            motionProfile.baseValue = currentValue;
                            // MotionProfile always receives a positive distance; moving downward
                            // sets reversed and negates the velocity instead. For example, 0.8 to
                            // 0.3 at velocity -2 passes velocity 2 and distance 0.5.
                            if (currentValue > targetValue) {
                                reversed = true;
                            }
                            motionProfile.reversed = reversed;
                            if (reversed) {
                                motionProfile.configure(-velocityX, currentValue - targetValue, accel, maxDelta2, 0.4F);
                            } else {
                                motionProfile.configure(velocityX, targetValue - currentValue, accel, maxDelta2, 0.4F);
                            }
                        } else {
                            SpringInterpolator springInterpolator;
                            if (animator instanceof SpringInterpolator) {
                                springInterpolator = (SpringInterpolator) animator;
                            } else {
                                springInterpolator = new SpringInterpolator();
                                springConfig2.animator = springInterpolator;
                            }
                            // Other types copy the spring settings onto the SpringInterpolator,
                            // start it from the current progress and reset its lastTime to 0.
                            float stiffness = springConfig2.stiffness;
                            float mass = springConfig2.mass;
                            float damping = springConfig2.damping;
                            float threshold = springConfig2.threshold;
                            int flags = springConfig2.flags;
                            springInterpolator.target = targetValue;
                            springInterpolator.damping = damping;
                            springInterpolator.position = currentValue;
                            springInterpolator.mass = mass;
                            springInterpolator.stiffness = stiffness;
                            springInterpolator.threshold = threshold;
                            springInterpolator.flags = flags;
                            springInterpolator.lastTime = 0.0F;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
