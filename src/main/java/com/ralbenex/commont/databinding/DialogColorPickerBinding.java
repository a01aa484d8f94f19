/*
 * Gives typed access to the dialog_color_picker layout, holding its color-picking controls as
 * final fields. These include RGB and alpha edits, three channel seek bars, a color slider, a
 * grid, a spectrum view, a preview, and paged color lists with indicators. The concrete binding
 * passes the views to the constructor, and the static bind and inflate methods route the layout id
 * through ArtistState and cast the result.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbenex.commont.widget.colorpicker.widget.ColorGridView;
import com.ralbenex.commont.widget.colorpicker.widget.ColorSeekBar;
import com.ralbenex.commont.widget.colorpicker.widget.PreviewColorView;
import com.ralbenex.commont.widget.colorpicker.widget.SpectrumView;
import com.ralbenex.commont.widget.colorpicker.widget.SuffixEditText;
import com.ralbenex.commont.widget.magicindicator.LineMagicIndicator;
import com.ralbenex.commont.widget.magicindicator.MagicIndicator;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogColorPickerBinding extends ArtistState {


    /**
     * The dialog's ConstraintLayout, which is the sixth view argument of the constructor.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Text field for the combined RGB value, distinct from the per-channel edits below.
     */
    public final SuffixEditText edRgb;
    /**
     * A ColorSeekBar separate from the three channel bars; it is the first ColorSeekBar in the
     * constructor.
     */
    public final ColorSeekBar colorSlider;
    public final ColorGridView colorGrid;
    public final LineMagicIndicator colorListIndicator;
    public final ViewPager2 colorListView;
    /**
     * The four EditTexts are taken in the order red, green, blue, alpha.
     */
    public final EditText redEdit;
    public final EditText greenEdit;
    public final EditText blueEdit;
    public final EditText alphaEdit;
    public final View dividingLine;
    public final ImageView paletteCross;
    public final MagicIndicator magicIndicator;
    public final ImageView paletteHook;
    public final ImageView colorPencil;
    public final PreviewColorView previewColorView;
    /**
     * These three channel bars come after previewColorView in the constructor, in red, green, blue
     * order.
     */
    public final ColorSeekBar redSeekBar;
    public final ColorSeekBar greenSeekBar;
    public final ColorSeekBar blueSeekBar;
    public final SpectrumView spectrumView;


    /**
     * The parameter order differs from the field order above, so a caller must follow this list.
     * In particular, magicIndicator sits between paletteCross and paletteHook, and the first
     * ColorSeekBar becomes colorSlider rather than a channel bar.
     */
    public DialogColorPickerBinding(DataBindingComponent dataBindingComponent, View view, SuffixEditText suffixEditText, ColorSeekBar colorSeekBar, ColorGridView colorGridView, LineMagicIndicator lineMagicIndicator, ViewPager2 viewPager2, ConstraintLayout constraintLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, View view2, ImageView imageView, MagicIndicator magicIndicator, ImageView imageView2, ImageView imageView3, PreviewColorView previewColorView, ColorSeekBar colorSeekBar2, ColorSeekBar colorSeekBar3, ColorSeekBar colorSeekBar4, SpectrumView spectrumView) {
        super(view, 0, dataBindingComponent);
        this.edRgb = suffixEditText;
        this.colorSlider = colorSeekBar;
        this.colorGrid = colorGridView;
        this.colorListIndicator = lineMagicIndicator;
        this.colorListView = viewPager2;
        this.rootLayout = constraintLayout;
        this.redEdit = editText;
        this.greenEdit = editText2;
        this.blueEdit = editText3;
        this.alphaEdit = editText4;
        this.dividingLine = view2;
        this.paletteCross = imageView;
        this.magicIndicator = magicIndicator;
        this.paletteHook = imageView2;
        this.colorPencil = imageView3;
        this.previewColorView = previewColorView;
        this.redSeekBar = colorSeekBar2;
        this.greenSeekBar = colorSeekBar3;
        this.blueSeekBar = colorSeekBar4;
        this.spectrumView = spectrumView;
    }

    public static DialogColorPickerBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderMapperHolder.mapper;
        // Binds an existing view, which must come from dialog_color_picker for the cast to
        // succeed.
        return (DialogColorPickerBinding) ArtistState.bind(view, R.layout.dialog_color_picker, null);
    }

    public static DialogColorPickerBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderMapperHolder.mapper;
        // Forwards to the deprecated overload, which inflates with no parent and does not attach.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DialogColorPickerBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DialogColorPickerBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_color_picker, null, false, obj);
    }

    @Deprecated
    public static DialogColorPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The component argument is untyped here and passed through to inflateInternal unchanged.
        return (DialogColorPickerBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_color_picker, viewGroup, z, obj);
    }

    public static DialogColorPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderMapperHolder.mapper;
        // Forwards with a null binding component. The boolean says whether the new view is
        // attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, null);
    }
}
