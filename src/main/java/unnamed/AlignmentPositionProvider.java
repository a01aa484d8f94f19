/*
 * Computes where to place content inside a container from a fixed alignment code, returning packed
 * x and y coordinates. Nine shared instances use codes 0 to 8. Each of those codes takes 0, half
 * or all of the container's width and height and subtracts half of the content's width and height.
 * Code 2 then adds 20 to both axes. Any other code centres the content horizontally and uses 0.36
 * of half the vertical free space.
 */
package unnamed;

public final class AlignmentPositionProvider implements PositionProvider {
    public static final AlignmentPositionProvider START_BOTTOM = new AlignmentPositionProvider((byte) 0);
    public static final AlignmentPositionProvider START_TOP = new AlignmentPositionProvider((byte) 1);
    public static final AlignmentPositionProvider END_BOTTOM_OFFSET = new AlignmentPositionProvider((byte) 2);
    public static final AlignmentPositionProvider END_BOTTOM = new AlignmentPositionProvider((byte) 3);
    public static final AlignmentPositionProvider END_TOP = new AlignmentPositionProvider((byte) 4);
    public static final AlignmentPositionProvider START_CENTER = new AlignmentPositionProvider((byte) 5);
    public static final AlignmentPositionProvider CENTER_TOP = new AlignmentPositionProvider((byte) 6);
    public static final AlignmentPositionProvider END_CENTER = new AlignmentPositionProvider((byte) 7);
    public static final AlignmentPositionProvider CENTER_BOTTOM = new AlignmentPositionProvider((byte) 8);
    /**
     * Selects the branch in calculatePosition; values outside 0 to 8 fall through to the default
     * branch.
     */
    public final byte type;

    public AlignmentPositionProvider(byte type) {
        this.type = type;
    }

    // Sizes and the result are packed as x in the high 32 bits and y in the low 32 bits.
    @Override
    public final long calculatePosition(long contentSize, long containerSize, Direction direction) {
        // Example for code 3 with container (100, 50) and content (20, 10): x = 100 - 20/2 = 90
        // and y = 50 - 10/2 = 45. Each y is masked with 0xffffffffL before the OR, so a negative y
        // such as -5 cannot sign-extend over the x half.
        byte type = this.type;
        switch (type) {
            case 0:
                return (long) (-(int) (contentSize >> 32) / 2) << 32
                        | (int) (containerSize & 0xffffffffL) - (int) (contentSize & 0xffffffffL) / 2 & 0xffffffffL;
            case 1:
                {
                    int x = -(int) (contentSize >> 32) / 2;
                    return -(int) (contentSize & 0xffffffffL) / 2 & 0xffffffffL | (long) x << 32;
                }
            case 2:
                return (long) ((int) (containerSize >> 32) - (int) (contentSize >> 32) / 2 + 20) << 32
                        | (int) (containerSize & 0xffffffffL) - (int) (contentSize & 0xffffffffL) / 2 + 20 & 0xffffffffL;
            case 3:
                return (long) ((int) (containerSize >> 32) - (int) (contentSize >> 32) / 2) << 32
                        | (int) (containerSize & 0xffffffffL) - (int) (contentSize & 0xffffffffL) / 2 & 0xffffffffL;
            case 4:
                {
                    int x = (int) (containerSize >> 32) - (int) (contentSize >> 32) / 2;
                    return -(int) (contentSize & 0xffffffffL) / 2 & 0xffffffffL | (long) x << 32;
                }
            case 5:
                return (long) (-(int) (contentSize >> 32) / 2) << 32
                        | (int) (containerSize & 0xffffffffL) / 2 - (int) (contentSize & 0xffffffffL) / 2 & 0xffffffffL;
            case 6:
                {
                    int x = (int) (containerSize >> 32) / 2 - (int) (contentSize >> 32) / 2;
                    return -(int) (contentSize & 0xffffffffL) / 2 & 0xffffffffL | (long) x << 32;
                }
            case 7:
                return (long) ((int) (containerSize >> 32) - (int) (contentSize >> 32) / 2) << 32
                        | (int) (containerSize & 0xffffffffL) / 2 - (int) (contentSize & 0xffffffffL) / 2 & 0xffffffffL;
            case 8:
                return (long) ((int) (containerSize >> 32) / 2 - (int) (contentSize >> 32) / 2) << 32
                        | (int) (containerSize & 0xffffffffL) - (int) (contentSize & 0xffffffffL) / 2 & 0xffffffffL;
            default:
                {
                    int x = ((int) (containerSize >> 32) - (int) (contentSize >> 32)) / 2;
                    // Example with container (100, 200) and content (20, 100): x = (100 - 20) / 2
                    // = 40 and y = (int) (50 * 0.36) = 18. The cast truncates toward zero.
                    return (int) (((int) (containerSize & 0xffffffffL) - (int) (contentSize & 0xffffffffL)) / 2 * 0.36F) & 0xffffffffL
                            | (long) x << 32;
                }
        }
    }
}
