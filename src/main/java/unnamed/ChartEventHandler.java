/*
 * A single Invocable whose mode byte picks one of three behaviours on the owning StateMachine.
 * Mode 0 builds a DisposableAction and mode 1 refreshes the owner. Any other mode computes the
 * root-space rectangle spanned by the selection handles and clamps the given target against it.
 * That default path reads the owner's inputState many times and returns null when the state has no
 * layout coordinates.
 */
package unnamed;

import kotlin.Unit;

public final class ChartEventHandler implements Invocable {
    public final byte mode;
    public final StateMachine owner;

    public ChartEventHandler(StateMachine owner, byte mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        byte mode = this.mode;
        StateMachine owner = this.owner;
        switch(mode) {
            case 0: {
                Scope scope = (Scope)input;
                // The input must be a Scope or the cast throws; each call builds a new
                // DisposableAction for the owner.
                return new DisposableAction(owner, (byte)17);
            }
            case 1: {
                PackedPoint point = (PackedPoint)input;
                // Unit is returned, so callers get a non-null result after the refresh.
                owner.refresh();
                return Unit.INSTANCE;
            }
            default: {
                Point2 target = (Point2)input;
                TextInputState state = owner.inputState;
                BoundsHolder bounds;
                if(state != null) {
                    // A stale input state is treated like no state, which yields zero bounds.
                    if(state.stale) {
                        state = null;
                    }
                    if(state != null) {
                        OffsetMapper mapper = owner.offsetMapper;
                        long selection = owner.currentValue().selection;
                        int rangeMarker = PackedTextRange.DEFAULT;
                        // Selection start and end are packed as (start << 32 | end).
                        int start = mapper.mapOffset((int)(selection >> 32));
                        // The low 32 bits hold the end. Example: selection (5L << 32) | 9 maps
                        // offsets 5 and 9 through the offset mapper.
                        int end = owner.offsetMapper.mapOffset((int)(owner.currentValue().selection & 0xffffffffL));
                        TextInputState startState = owner.inputState;
                        long endHandle = 0L;
                        Point2 startCoordinates;
                        long startHandle;
                        // Handle positions are converted to root coordinates. Without a state or
                        // coordinates the handle stays at packed 0, which is (0, 0).
                        if(startState != null && (startCoordinates = startState.getCoordinates()) != null) {
                            startHandle = startCoordinates.localToRoot(owner.handlePosition(true));
                        }
                        else {
                            startHandle = 0L;
                        }
                        TextInputState endState = owner.inputState;
                        if(endState != null) {
                            Point2 endCoordinates = endState.getCoordinates();
                            if(endCoordinates != null) {
                                endHandle = endCoordinates.localToRoot(owner.handlePosition(false));
                            }
                        }
                        TextInputState startLineState = owner.inputState;
                        float endTop = 0.0F;
                        Point2 startLineCoordinates;
                        float startTop;
                        if(startLineState != null && (startLineCoordinates = startLineState.getCoordinates()) != null) {
                            TextLayoutInfo layoutInfo = state.getLayoutInfo();
                            float lineTop = layoutInfo != null ? layoutInfo.layout.cursorRect(start).top : 0.0F;
                            // The line top is packed as the y half of an (x=0, y=lineTop) offset
                            // and mapped to root. Only the low 32 bits, the y value, are kept.
                            startTop = Float.intBitsToFloat((int)(startLineCoordinates.localToRoot((long)Float.floatToRawIntBits(0.0F)
                                    << 32 | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                        }
                        else {
                            startTop = 0.0F;
                        }
                        TextInputState endLineState = owner.inputState;
                        if(endLineState != null) {
                            Point2 endLineCoordinates = endLineState.getCoordinates();
                            if(endLineCoordinates != null) {
                                TextLayoutInfo layoutInfo = state.getLayoutInfo();
                                float lineTop = layoutInfo != null ? layoutInfo.layout.cursorRect(end).top : 0.0F;
                                endTop = Float.intBitsToFloat((int)(endLineCoordinates.localToRoot((long)Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // In each packed handle the high 32 bits are x as float bits and the low
                        // 32 bits are y.
                        int startX = (int)(startHandle >> 32);
                        float startXValue = Float.intBitsToFloat(startX);
                        int endX = (int)(endHandle >> 32);
                        // Example: handles at x 40 and 10 give left 10 and right 40.
                        float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        // The top edge is the smaller of the two mapped line tops.
                        float top = Math.min(startTop, endTop);
                        float lowestHandle = Math.max(Float.intBitsToFloat((int)(startHandle & 0xffffffffL)),
                                Float.intBitsToFloat((int)(endHandle & 0xffffffffL)));
                        // Bounds reach 25dp below the lower selection handle.
                        float bottom = ((DensityProvider)state.layoutState.density).getDensity() * 25.0F + lowestHandle;
                        // Example: density 2 and a lowest handle y of 300 give bottom 2*25+300 =
                        // 350.
                        bounds = new BoundsHolder(left, top, right, bottom);
                    }
                    else {
                        // Zero bounds are used when the state went stale.
                        bounds = BoundsHolder.ZERO;
                    }
                }
                else {
                    bounds = BoundsHolder.ZERO;
                }

                TextInputState currentState = owner.inputState;
                if(currentState != null) {
                    Point2 coordinates = currentState.getCoordinates();
                    if(coordinates != null) {
                        // The clamp uses the owner's current coordinates; without them the method
                        // returns null.
                        return ComposeUtils3.computeClampedOffset(bounds, coordinates, target);
                    }
                }

                return null;
            }
        }
    }
}
