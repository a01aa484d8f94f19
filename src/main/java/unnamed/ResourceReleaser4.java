/*
 * Releases or disposes a TimelineImpl, with labelKey choosing how. Key 3 marks the timeline
 * disposed, zeroes pinCount and calls its dispose method. Every other key calls release, skipping
 * a null target.
 */
package unnamed;

public final class ResourceReleaser4 implements Disposable2 {
    public final byte labelKey;
    public final TimelineImpl target;

    @Override
    public final void dispose() {
        switch (this.labelKey) {
            case 0:
                TimelineImpl timelineImpl = this.target;
                if (timelineImpl != null) {
                    timelineImpl.release();
                }
                return;
            case 1:
                TimelineImpl timelineImpl2 = this.target;
                if (timelineImpl2 != null) {
                    timelineImpl2.release();
                }
                return;
            case 2:
                TimelineImpl timelineImpl3 = this.target;
                if (timelineImpl3 != null) {
                    timelineImpl3.release();
                }
                return;
            case 3:
                TimelineImpl timeline = this.target;
                // The disposed flag and pinCount are set before dispose() is called.
                timeline.disposed = true;
                timeline.pinCount = 0;
                timeline.dispose();
                return;
            default:
                TimelineImpl timelineImpl4 = this.target;
                if (timelineImpl4 != null) {
                    timelineImpl4.release();
                }
                return;
        }
    }

    public ResourceReleaser4(TimelineImpl target, byte labelKey) {
        this.labelKey = labelKey;
        this.target = target;
    }
}
