/*
 * Inclusive integer ranges with a shared EMPTY sentinel, supporting intersection and subtraction.
 * Both operations return EMPTY rather than null when there is no result.
 */
package unnamed;

public final class IntInterval {
    public static final IntInterval EMPTY;

    public int start;
    public int end;
    /**
     * Only EMPTY sets this flag; an interval built with the no-argument constructor is otherwise
     * [0, 0] and not empty.
     */
    public boolean empty;

    public IntInterval(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public IntInterval() {
    }

    public IntInterval intersect(IntInterval other) {
        if (!this.empty && !other.empty) {
            // Ends are inclusive, so [1, 5] and [5, 9] overlap and intersect to [5, 5].
            if (this.start <= other.end && this.end >= other.start) {
                return new IntInterval(Math.max(this.start, other.start),
                        Math.min(this.end, other.end));
            }
        }

        return IntInterval.EMPTY;
    }

    public IntInterval[] subtract(IntInterval other) {
        if (this.empty) {
            return new IntInterval[]{IntInterval.EMPTY};
        } else if (other.empty) {
            return new IntInterval[]{this};
        }

        int start = this.start;
        int end = this.end;
        int rend = other.end;
        int rstart = other.start;

        // The four cases are that other covers the right end, the left end, the whole range, or
        // the middle. For example, [1, 10] minus [5, 20] gives [1, 4], and [1, 10] minus [3, 5]
        // gives [1, 2] and [6, 10].
        if (start < rstart && rstart <= end && end <= rend) {
            return new IntInterval[]{new IntInterval(start, rstart - 1)};
        } else if (rstart <= start && start <= rend && rend < end) {
            return new IntInterval[]{new IntInterval(rend + 1, end)};
        } else if (rstart <= start && end <= rend) {
            return new IntInterval[]{IntInterval.EMPTY};
        } else if (start < rstart && rend < end) {
            return new IntInterval[]{new IntInterval(start, rstart - 1),
                    new IntInterval(rend + 1, end)};
        }

        // Without any overlap, this interval is returned unchanged.
        return new IntInterval[]{this};
    }

    @Override
    public String toString() {
        if (this.empty) {
            return "Empty";
        }
        return "[" + this.start + ", " + this.end + "]";
    }

    static {
        EMPTY = new IntInterval();
        EMPTY.empty = true;
    }
}
