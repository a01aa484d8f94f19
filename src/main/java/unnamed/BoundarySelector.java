/*
 * Computes, when invoked, the boundary offset next to a position and maps it through
 * layout.getCounter. It reads the word boundaries at position, then clamps each end to the line
 * given by lazyOffset, using the last line when that line is past the end. It returns the end
 * opposite limit, or picks an end by direction when neither end equals limit.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class BoundarySelector implements Function0 {
    public final BudgetCounter layout;
    public final int position;
    public final int limit;
    public final LayoutConfig config;
    public final Lazy lazyOffset;

    public BoundarySelector(BudgetCounter layout, int position, int limit, LayoutConfig config, Lazy lazyOffset){
        this.layout = layout;
        this.position = position;
        this.limit = limit;
        this.config = config;
        this.lazyOffset = lazyOffset;
    }

    @Override
    public final Object invoke(){
        LayoutOffsets layout2 = (LayoutOffsets) layout.events;
        int line = ((Number) lazyOffset.getValue()).intValue();
        boolean isRtl = config.rtl;
        boolean isWordWrap = config.getAffinity() == Affinity.CROSSED;

        // The high 32 bits hold the start offset and the low 32 bits hold the end offset. For
        // example, 0x0000000500000009L gives start 5 and end 9.
        long wordBoundary = layout2.offsetsAt(position);
        int start = (int) (wordBoundary >> 32);
        int end = (int) (wordBoundary & 0xFFFFFFFFL);

        LineBounds bounds = layout2.bounds;
        int pos = TextConstants.DEFAULT;

        // A boundary that falls on a different line is replaced by that line's own start, so the
        // result never leaves the requested line.
        if (bounds.lineOf(start) != line) { //检查该字的行号是否正确
            if (line >= bounds.lineCount) {
                start = layout2.lineStart(bounds.lineCount - 1); //如果行号超出总行数，那么返回最后一行的起始位置
            } else {
                start = layout2.lineStart(line); //否则返回该行起始位置
            }
        }

        if (bounds.lineOf(end) != line) { //检查该字的行号是否正确
            if (line >= bounds.lineCount) {
                end = bounds.endOfLine(bounds.lineCount - 1, false); //如果行号超出总行数，那么返回最后一行的结束位置
            } else {
                end = bounds.endOfLine(line, false); //否则返回该行结束位置
            }
        }

        if (start == limit) { //如果这个字的起始位置等于当前位置
            pos = end; //那么返回这个字的结束位置
        } else if (end == limit) { //如果这个字的结束位置等于当前位置
            pos = start; //那么返回这个字的起始位置
        } else {
            // When exactly one of rtl and crossed affinity is true, only a position past end picks
            // end. Otherwise any position at or after start picks end. With start 5, end 9 and
            // position 7, the first rule gives 5 and the second gives 9.
            if (isRtl ^ isWordWrap) { //根据方向选择返回起始位置还是结束位置
                pos = (position > end) ? end : start;
            } else {
                pos = (position >= start) ? end : start;
            }
        }

        return layout.getCounter(pos);
    }

}
