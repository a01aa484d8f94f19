/*
 * Picks which keyframe source to build from kind4, giving the base class's payload cast to List.
 * Kinds 0 and 2 give ListKeyframes with variants 0 and 2, kinds 1, 3 and 4 give StepKeyframes with
 * variants 0, 1 and 2, and kind 5 gives BoundKeyframes. Any other kind, including negatives, gives
 * ListKeyframes variant 3.
 */
package unnamed;

import java.util.List;

public final class ShapeKind extends OutputWriter {
    public final byte kind4;

    public ShapeKind(List list, byte kind4) {
        // The base is always built with byte 2; kind4 is kept separately for createSource.
        super(list, (byte) 2);
        this.kind4 = kind4;
    }

    @Override
    public final KeyframeAnimator createSource() {
        switch (kind4) {
            case 0:
                return new ListKeyframes((List)payload, (byte)0);
            case 1:
                return new StepKeyframes((List)payload, (byte)0);
            case 2:
                return new ListKeyframes((List)payload, (byte)2);
            case 3:
                return new StepKeyframes((List)payload, (byte)1);
            case 4:
                return new StepKeyframes((List)payload, (byte)2);
            case 5:
                return new BoundKeyframes((List)payload);
            default:
                return new ListKeyframes((List)payload, (byte)3);
        }
    }
}
