package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaybackController2 {
    public final ClockState clock;
    public long lastTime;
    public BodyBounds mode;
    public boolean needsUpdate;
    public final TaggedHolder3 pipeline;
    public float speed;
    public final ProgramCache state;

    public PlaybackController2(ProgramCache programCache) {
        this.state = programCache;
        this.mode = BodyBounds.DEFAULT;
        this.pipeline = new TaggedHolder3(new MultiFunction2(this, (byte) 0));
        this.needsUpdate = true;
        this.clock = PathFactory.create();
        this.speed = 1.0f;
        // Starts one below startTime, so lastTime never equals a time at or after startTime.
        this.lastTime = programCache.startTime - 1L;
    }

    public final int itemCount() {
        return ((ActiveParamSet) this.pipeline.first).size;
    }

    /**
     * Does nothing when dt7.e reports the modes equal. Otherwise it reorders the items and marks
     * needsUpdate, even when there are no items.
     */
    public final void setMode(BodyBounds bodyBounds) {
        if (!dt7.e(this.mode, bodyBounds)) {
            this.mode = bodyBounds;
            TaggedHolder3 holder = this.pipeline;
            ActiveParamSet items = (ActiveParamSet) holder.first;
            if (!items.isEmpty()) {
                PipelineProducer producer = new PipelineProducer(holder, null, (byte) 0);
                duf sequence = xtd.p(new InspectorProperties(producer, (byte) 3), (MultiFunction2) holder.source);
                ItemComparators comparator = new ItemComparators((byte) 26);
                ItemKeySelectors selector = new ItemKeySelectors((byte) 29);
                // The sequence is materialized into a list here, before items is cleared below.
                // The list is then sorted in place before passing through zf4.
                ArrayList list = xtd.t(sequence);
                vo2.D(list, comparator);
                Iterator iterator = list.iterator();
                Iterator distinctIterator = new zf4(iterator, selector);
                List result;
                // Zero elements give the shared uw4.a. One element goes through so2.n. Two or more
                // are copied into a new ArrayList.
                if (!distinctIterator.hasNext()) {
                    result = uw4.a;
                } else {
                    Object first = distinctIterator.next();
                    if (!distinctIterator.hasNext()) {
                        result = so2.n(first);
                    } else {
                        ArrayList collected = new ArrayList<>();
                        collected.add(first);
                        while (distinctIterator.hasNext()) {
                            collected.add(distinctIterator.next());
                        }
                        result = collected;
                    }
                }
                // Clearing happens only after result is fully built, because the sequence was
                // produced from this same holder.
                items.clear();
                items.addAll(result);
            }
            this.needsUpdate = true;
        }
    }
}
