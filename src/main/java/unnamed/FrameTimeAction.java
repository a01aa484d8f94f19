/*
 * Drives a ProcessorTask from frame timestamps. Mode 0 only stores the timestamp as the baseline.
 * Any other mode measures time since the previous frame, scales it by the processor's time scale,
 * advances every running animation and the pending one, and removes finished entries.
 * lastFrameTime is shared by both modes, so calling mode 0 first sets the origin of the first
 * delta.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function1;

public final class FrameTimeAction implements Function1 {
    public final byte mode;
    public final ProcessorTask processor;

    public FrameTimeAction(ProcessorTask processor, byte mode) {
        this.mode = mode;
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ProcessorTask processor = this.processor;
        // The input must be a boxed Long; a null input throws on unboxing.
        long frameTime = (Long) o;
        switch (mode) {
            case 0:
                processor.lastFrameTime = frameTime;
                return unit;
            default:
                {
                    long elapsed = frameTime - processor.lastFrameTime;
                    processor.lastFrameTime = frameTime;
                    // The delta is divided by timeScale and rounded, so a delta of 16,000,000 with
                    // timeScale 2.0 advances each entry by 8,000,000.
                    long scaled = MathUtil3.roundToLong((double) elapsed / processor.timeScale);
                    ListBase animations = processor.animations;
                    if (animations.isNotEmpty()) {
                        Object[] content = animations.content;
                        int size = animations.size;
                        int removed = 0;
                        for (int i = 0; i < size; i++) {
                            AnimationEntry entry = (AnimationEntry) content[i];
                            ProcessorTask.advance(entry, scaled);
                            // An entry is marked done once its fraction reaches 1.0, so the
                            // compaction below removes only finished entries.
                            entry.done = entry.fraction == 1.0F;
                        }
                        Config3 updater = processor.updater;
                        if (updater != null) {
                            updater.requestUpdate();
                        }
                        // Size and content array are read again after the update request, and the
                        // compaction works on these values.
                        int currentSize = animations.size;
                        Object[] currentContent = animations.content;
                        IntRange range = EditorUtils.intRangeUntil(0, currentSize);
                        int index = range.first;
                        int last = range.last;
                        // Compact the list, dropping entries that are done
                        if (index <= last) {
                            while (true) {
                                // Each entry moves left by the count of done entries before it, so
                                // order is kept. For [A done, B, C done, D], B and D end in slots
                                // 0 and 1 with removed at 2; the done check reads content[index],
                                // which the copy only rewrites with the same entry while removed
                                // is 0.
                                currentContent[index - removed] = currentContent[index];
                                if (((AnimationEntry) currentContent[index]).done) {
                                    removed++;
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // Nulling the vacated tail drops references to removed entries before the
                        // size shrinks by the same count.
                        ArrayUtils.fillRange(currentContent, currentSize - removed, currentSize, null);
                        animations.size -= removed;
                    }
                    AnimationEntry pending = processor.pending;
                    if (pending != null) {
                        // The pending entry is retargeted to the processor's current target before
                        // each advance, and its fraction goes to the processor; it is cleared once
                        // it reaches 1.0, and refresh runs on every frame where it was present.
                        pending.target = processor.target;
                        ProcessorTask.advance(pending, scaled);
                        processor.applyFraction(pending.fraction);
                        if (pending.fraction == 1.0F) {
                            processor.pending = null;
                        }
                        processor.refresh();
                    }
                    return unit;
                }
        }
    }
}
