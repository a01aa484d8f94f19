/*
 * Progress listener that refreshes a SeekBarRangeView from the BitmapList held in a shared holder.
 */
package unnamed;

import com.telsatec.video.widget.edit.controller.erase.SeekBarRangeView;

public final class SeekBarUpdater implements ProgressListener3 {
    public final BitmapListHolder holder;
    public final SeekBarRangeView view;

    public SeekBarUpdater(SeekBarRangeView seekBarRangeView, BitmapListHolder bitmapListHolder) {
        this.view = seekBarRangeView;
        this.holder = bitmapListHolder;
    }

    @Override
    public final void onProgressUpdate() {
        BitmapListHolder bitmapListHolder = this.holder;
        BitmapList bitmapList = (BitmapList) bitmapListHolder.value;
        SeekBarRangeView seekBarRangeView = this.view;
        if (bitmapList != null) {
            bitmapList.prepare();
            // The view width minus 80 is divided by the list's itemWidth, so 880 wide and
            // itemWidth 10 give 80.0.
            seekBarRangeView.itemWidth = (seekBarRangeView.viewWidth - 80) * 1.0f / bitmapList.itemWidth;
        }
        // The redraw is requested even when the holder has no list.
        seekBarRangeView.postInvalidate();
    }
}
