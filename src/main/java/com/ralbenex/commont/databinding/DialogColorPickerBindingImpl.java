/*
 * Provides the concrete binding for dialog_color_picker, which has no bound expressions. A static
 * table maps the layout's view ids to consecutive ints, and a dirtyFlags field records whether a
 * rebind is pending. invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it, with both done under the instance lock.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbenex.commont.widget.colorpicker.widget.ColorGridView;
import com.ralbenex.commont.widget.colorpicker.widget.ColorSeekBar;
import com.ralbenex.commont.widget.colorpicker.widget.PreviewColorView;
import com.ralbenex.commont.widget.colorpicker.widget.SpectrumView;
import com.ralbenex.commont.widget.colorpicker.widget.SuffixEditText;
import com.ralbenex.commont.widget.magicindicator.LineMagicIndicator;
import com.ralbenex.commont.widget.magicindicator.MagicIndicator;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogColorPickerBindingImpl extends DialogColorPickerBinding {

    /**
     * 0 means nothing is pending and 1 means a rebind was requested. It is always read and written
     * under the instance lock.
     */
    public long dirtyFlags;
    /**
     * Filled once in the static block below, then shared by all instances.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    static {
        // Each id gets a distinct value from 1 to 25 in listing order. The table includes ids such
        // as title and tv_red that have no field in the binding class.
        VIEW_INDEX_MAP.put(R.id.palette_cross, 1);
        VIEW_INDEX_MAP.put(R.id.palette_hook, 2);
        VIEW_INDEX_MAP.put(R.id.iv_color_pencil, 3);
        VIEW_INDEX_MAP.put(R.id.title, 4);
        VIEW_INDEX_MAP.put(R.id.magic_indicator, 5);
        VIEW_INDEX_MAP.put(R.id.color_grid, 6);
        VIEW_INDEX_MAP.put(R.id.spectrum_view, 7);
        VIEW_INDEX_MAP.put(R.id.color_slider, 8);
        VIEW_INDEX_MAP.put(R.id.tv_red, 9);
        VIEW_INDEX_MAP.put(R.id.sb_red, 10);
        VIEW_INDEX_MAP.put(R.id.ed_red, 11);
        VIEW_INDEX_MAP.put(R.id.tv_green, 12);
        VIEW_INDEX_MAP.put(R.id.sb_green, 13);
        VIEW_INDEX_MAP.put(R.id.ed_green, 14);
        VIEW_INDEX_MAP.put(R.id.tv_blue, 15);
        VIEW_INDEX_MAP.put(R.id.sb_blue, 16);
        VIEW_INDEX_MAP.put(R.id.ed_blue, 17);
        VIEW_INDEX_MAP.put(R.id.ed_rgb, 18);
        VIEW_INDEX_MAP.put(R.id.tv_opacity, 19);
        VIEW_INDEX_MAP.put(R.id.alpha_seekBar, 20);
        VIEW_INDEX_MAP.put(R.id.alpha_ed, 21);
        VIEW_INDEX_MAP.put(R.id.horizontal_dividing_line, 22);
        VIEW_INDEX_MAP.put(R.id.preview_color_view, 23);
        VIEW_INDEX_MAP.put(R.id.color_list_view, 24);
        VIEW_INDEX_MAP.put(R.id.color_list_indicator, 25);
    }

    public DialogColorPickerBindingImpl(DataBindingComponent dataBindingComponent, View view, SuffixEditText suffixEditText, ColorSeekBar colorSeekBar, ColorGridView colorGridView, LineMagicIndicator lineMagicIndicator, ViewPager2 viewPager2, ConstraintLayout constraintLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, View view2, ImageView imageView, MagicIndicator magicIndicator, ImageView imageView2, ImageView imageView3, PreviewColorView previewColorView, ColorSeekBar colorSeekBar2, ColorSeekBar colorSeekBar3, ColorSeekBar colorSeekBar4, SpectrumView spectrumView) {
        // Passes every view through in the superclass's parameter order, which is not the field
        // declaration order.
        super(dataBindingComponent, view, suffixEditText, colorSeekBar, colorGridView, lineMagicIndicator, viewPager2, constraintLayout, editText, editText2, editText3, editText4, view2, imageView, magicIndicator, imageView2, imageView3, previewColorView, colorSeekBar2, colorSeekBar3, colorSeekBar4, spectrumView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind is requested after the flag is set and outside the lock.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i11, int i12, Object obj) {
        // Returns false for every field, so field changes never trigger a rebind.
        return false;
    }
}
