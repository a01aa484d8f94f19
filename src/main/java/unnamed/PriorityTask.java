/*
 * Orders tasks for sorting: tasks without flag 4 come first, then smaller priority, then smaller
 * sequenceNumber.
 */
package unnamed;

/**
 * 优先任务。
 *
 * 实现 Comparable 接口以支持排序。
 */
public final class PriorityTask extends b0f implements Comparable {
    public long sequenceNumber;

    public PriorityTask(int seq) {
        super(seq);
    }

    /**
     * 比较此任务与指定任务的先后顺序。
     *
     * @param other0 另一个任务
     * @return -1、0 或 1
     */
    @Override
    public int compareTo(Object other0) {
        PriorityTask other = (PriorityTask) other0;
        // When exactly one task has flag 4, the one without it sorts first: this without, other
        // with, gives -1.
        if (hasFlag(4) != other.hasFlag(4)) {
            if (!hasFlag(4)) {
                return -1;
            }
        } else {
            long diff = priority - other.priority;
            if (diff == 0) {
                // On equal priority the sequence decides; sequences 3 and 5 give a diff of -2,
                // hence -1.
                diff = sequenceNumber - other.sequenceNumber;
                if (diff == 0) {
                    return 0;
                }
            }
            if (diff <= 0) {
                return -1;
            }
        }
        return 1;
    }
}
