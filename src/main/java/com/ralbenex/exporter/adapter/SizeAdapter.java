/*
 * Builds a list of selectable output sizes for the given width and height. The constructor asks
 * SizeTable for size strings, parses each "WxH" string into a Size2 and hands the list to the base
 * adapter. convert then fills one SaveButton2 per row. Selection lives in selectedPosition, and
 * convert reads it, so a row shows a changed selection only when it is bound again.
 */
package com.ralbenex.exporter.adapter;

import androidx.annotation.NonNull;

import com.ralbenex.codeutils.StringUtils;
import com.zalnero.removal.R;
import com.ralbenex.exporter.widget.SaveButton2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sizes.SizeTable;

import java.util.ArrayList;
import java.util.List;

public class SizeAdapter extends BaseQuickAdapter<SizeAdapter.Size2, BaseViewHolder> {

    /**
     * -1 means no row is checked, because no layout position equals -1.
     */
    public int selectedPosition = -1;
    public int lastPosition = -1;


    public SizeAdapter(int width, int height) {
        super(R.layout.item_format_size);
        String[] sizes = SizeTable.getSizes(width, height);
        // When SizeTable has no sizes, the constructor returns without setting a list.
        if (sizes == null) {
            return;
        }

        List<Size2> list = new ArrayList<>();
        for (String size : sizes) {
            list.add(new Size2(size));
        }
        setNewInstance(list);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, Size2 item) {
        SaveButton2 saveButton = holder.getView(R.id.btn_save_format_size);
        saveButton.setTitle(StringUtils.getString(R.string.save_specific));
        // The label, such as "1920*1080", becomes the button's content under the shared title
        // string.
        saveButton.setContent(item.label);
        // Sizes above 2048 on either side are a VIP feature
        if (item.width > 2048 || item.height > 2048) {
            saveButton.setIfVIPFunction(true);
        } else {
            saveButton.setIfVIPFunction(false);
        }

        // Only the row whose layout position equals selectedPosition is checked. For example,
        // selectedPosition 2 checks the third row only.
        saveButton.setChecked(holder.getLayoutPosition() == selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public static class Size2 {
        public int width;
        public int height;
        public String label;

        /**
         * "1920x1080" splits on "x" into width 1920, height 1080 and label "1920*1080". A
         * non-numeric part throws NumberFormatException, and text with no "x" fails at split[1]
         * once the first part parses.
         */
        public Size2(String text) {
            // 宽度*高度
            String[] split = text.split("x");
            width = Integer.parseInt(split[0]);
            height = Integer.parseInt(split[1]);
            label = width + "*" + height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getLabel() {
            return label;
        }
    }


}
