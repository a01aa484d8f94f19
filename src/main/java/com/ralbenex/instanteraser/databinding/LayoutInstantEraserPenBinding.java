/*
 * Declares the view references of the pen eraser layout and static factories that create its
 * binding. A factory either inflates the layout or wraps a view that is already inflated. Every
 * factory ends in inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * result is cast to this type. The subclass maps views into array slots and passes them to the
 * constructor in parameter order, where each final field is set once.
 */
package com.ralbenex.instanteraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the {@code layout_instant_eraser_pen} layout.
 */
public abstract class LayoutInstantEraserPenBinding extends ViewDataBinding {
    public LayoutInstantEraserPenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout innerLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , com.ralbenex.instanteraser.databinding.LayoutInstantEraserBottomBinding bottomBinding
        , android.widget.ImageView gogoImage
        , android.widget.ImageView backImage
        , android.widget.ImageView nextImage
        , android.widget.SeekBar sizeSeekBar
        , com.ralbenex.commont.widget.SuperTextView eraseText
        , com.ralbenex.commont.widget.SuperTextView recoverText
        , com.ralbenex.commont.widget.slider.TextSliderCompat sizeSlider
        , android.widget.TextView sizeLabel
        , android.widget.TextView sizeValueLabel
    ) {
        // The base class comes first; _localFieldCount sizes its table of observed fields, and the
        // subclass passes 1 for the included bottom binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.innerLayout = innerLayout;
        this.constraintLayout4 = constraintLayout4;
        this.bottomBinding = bottomBinding;
        this.gogoImage = gogoImage;
        this.backImage = backImage;
        this.nextImage = nextImage;
        this.sizeSeekBar = sizeSeekBar;
        this.eraseText = eraseText;
        this.recoverText = recoverText;
        this.sizeSlider = sizeSlider;
        this.sizeLabel = sizeLabel;
        this.sizeValueLabel = sizeValueLabel;
    }
    /**
     * Container that hosts the included bottom bar, read from slot 1, the parent slot named in
     * sIncludes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    /**
     * Child binding for the bottom bar; invalidation, lifecycle owner and execution are forwarded
     * to it by the subclass.
     */
    @NonNull
    public final com.ralbenex.instanteraser.databinding.LayoutInstantEraserBottomBinding bottomBinding;
    @NonNull
    public final android.widget.ImageView gogoImage;

    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.ImageView nextImage;

    /**
     * Both this SeekBar (slot 7, sb_ie_size) and sizeSlider (slot 8, tsc_size) are size controls,
     * held as separate fields.
     */
    @NonNull
    public final android.widget.SeekBar sizeSeekBar;
    @NonNull
    public final com.ralbenex.commont.widget.SuperTextView eraseText;

    @NonNull
    public final com.ralbenex.commont.widget.SuperTextView recoverText;

    @NonNull
    public final com.ralbenex.commont.widget.slider.TextSliderCompat sizeSlider;
    /**
     * Filled from tv_ie_size (slot 5); sizeValueLabel comes from tv_ie_size_number (slot 6).
     */
    @NonNull
    public final android.widget.TextView sizeLabel;

    @NonNull
    public final android.widget.TextView sizeValueLabel;

    @NonNull
    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserPenBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component, which inflates with a
        // null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserPenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; attachToRoot decides whether the inflated view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserPenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the binding class, and the cast expects it to extend this class.
        return (com.ralbenex.instanteraser.databinding.LayoutInstantEraserPenBinding)inflateInternal(inflater, com.ralbenex.instanteraser.R.layout.layout_instant_eraser_pen, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserPenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.ralbenex.instanteraser.databinding.LayoutInstantEraserPenBinding)inflateInternal(inflater, com.ralbenex.instanteraser.R.layout.layout_instant_eraser_pen, null, false, bindingComponent);
    }

    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserPenBinding bind(@NonNull View view)  {
        // Wraps a view already inflated from layout_instant_eraser_pen rather than inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserPenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library finds the binding for the view's layout by this id; the cast holds only if
        // that binding extends this class.
        return (com.ralbenex.instanteraser.databinding.LayoutInstantEraserPenBinding)bind(bindingComponent, view, com.ralbenex.instanteraser.R.layout.layout_instant_eraser_pen);
    }
}
