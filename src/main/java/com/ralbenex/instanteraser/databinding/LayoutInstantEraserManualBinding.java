/*
 * Declares the view references of the manual eraser layout and static factories that create its
 * binding. A factory either inflates the layout or wraps a view that is already inflated. Each
 * factory resolves to inflateInternal or ViewDataBinding.bind with this layout's resource id and
 * casts the result, so callers receive the concrete subclass built for that layout. That subclass
 * maps views to array slots and passes them to the constructor in parameter order, and each final
 * field is set once there.
 */
package com.ralbenex.instanteraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the {@code layout_instant_eraser_manual} layout.
 */
public abstract class LayoutInstantEraserManualBinding extends ViewDataBinding {
    public LayoutInstantEraserManualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
        , androidx.constraintlayout.widget.ConstraintLayout innerLayout
        , com.ralbenex.instanteraser.databinding.LayoutInstantEraserBottomBinding bottomBinding
        , android.widget.ImageView backImage
        , android.widget.ImageView nextImage
        , com.ralbenex.commont.widget.SuperTextView eraseText
        , com.ralbenex.commont.widget.SuperTextView recoverText
        , com.ralbenex.commont.widget.SuperTextView transformText
        , com.ralbenex.commont.widget.slider.TextSliderCompat gapSlider
        , com.ralbenex.commont.widget.slider.TextSliderCompat sizeSlider
        , com.ralbenex.commont.widget.slider.TextSliderCompat softnessSlider
    ) {
        // The base class is set up before the fields; _localFieldCount sizes its table of observed
        // fields, and the subclass passes 1 for the included bottom binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout3 = constraintLayout3;
        this.innerLayout = innerLayout;
        this.bottomBinding = bottomBinding;
        this.backImage = backImage;
        this.nextImage = nextImage;
        this.eraseText = eraseText;
        this.recoverText = recoverText;
        this.transformText = transformText;
        this.gapSlider = gapSlider;
        this.sizeSlider = sizeSlider;
        this.softnessSlider = softnessSlider;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    /**
     * Container that hosts the included bottom bar; the subclass reads it from slot 1, the slot
     * sIncludes names as the include's parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    /**
     * Child binding for the included bottom bar; the subclass cascades invalidation, lifecycle
     * owner and execution into it.
     */
    @NonNull
    public final com.ralbenex.instanteraser.databinding.LayoutInstantEraserBottomBinding bottomBinding;
    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.ImageView nextImage;

    @NonNull
    public final com.ralbenex.commont.widget.SuperTextView eraseText;

    @NonNull
    public final com.ralbenex.commont.widget.SuperTextView recoverText;

    @NonNull
    public final com.ralbenex.commont.widget.SuperTextView transformText;

    /**
     * The sliders do not come from slots in field order: the subclass passes gap from bindings[7],
     * size from bindings[5] and softness from bindings[6].
     */
    @NonNull
    public final com.ralbenex.commont.widget.slider.TextSliderCompat gapSlider;
    @NonNull
    public final com.ralbenex.commont.widget.slider.TextSliderCompat sizeSlider;
    @NonNull
    public final com.ralbenex.commont.widget.slider.TextSliderCompat softnessSlider;

    @NonNull
    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserManualBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component, which inflates with a
        // null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; attachToRoot decides whether the inflated view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the binding class to build, and the cast expects it to extend this
        // class.
        return (com.ralbenex.instanteraser.databinding.LayoutInstantEraserManualBinding)inflateInternal(inflater, com.ralbenex.instanteraser.R.layout.layout_instant_eraser_manual, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.ralbenex.instanteraser.databinding.LayoutInstantEraserManualBinding)inflateInternal(inflater, com.ralbenex.instanteraser.R.layout.layout_instant_eraser_manual, null, false, bindingComponent);
    }

    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserManualBinding bind(@NonNull View view)  {
        // Wraps a view already inflated from layout_instant_eraser_manual instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.ralbenex.instanteraser.databinding.LayoutInstantEraserManualBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library finds the binding for the view's layout by this id; the cast holds only if
        // that binding extends this class.
        return (com.ralbenex.instanteraser.databinding.LayoutInstantEraserManualBinding)bind(bindingComponent, view, com.ralbenex.instanteraser.R.layout.layout_instant_eraser_manual);
    }
}
