/*
 * Gives typed access to R.layout.ctl_bb_wrinkle_removal and exposes its TextSliderCompat as
 * sliderView. The factories come in pairs: the three-argument and one-argument inflate overloads
 * add a null component and call the deprecated overloads. Those pass the layout id to
 * ArtistState.inflateInternal, while bind passes an existing view to ArtistState.bind. Every
 * result is cast to this type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class CtlBbWrinkleRemovalBinding extends ArtistState {

    /**
     * Assigned once by the constructor; nothing here checks it against null.
     */
    @NonNull
    public final TextSliderCompat sliderView;

    public CtlBbWrinkleRemovalBinding(Object _bindingComponent, View _root,
            TextSliderCompat sliderView) {
        // The field count is fixed at 0, not taken as a parameter.
        super(_root, 0, _bindingComponent);
        this.sliderView = sliderView;
    }

    @NonNull
    public static CtlBbWrinkleRemovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CtlBbWrinkleRemovalBinding inflate(@NonNull LayoutInflater inflater) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passing null picks the (LayoutInflater, Object) overload, which inflates without a
        // parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static CtlBbWrinkleRemovalBinding bind(@NonNull View view) {
        // touch the default mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if the returned binding is of another class.
        return (CtlBbWrinkleRemovalBinding)ArtistState.bind(view, R.layout.ctl_bb_wrinkle_removal, null);
    }

    @NonNull
    @Deprecated
    public static CtlBbWrinkleRemovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both root and component may be null and are forwarded unchanged.
        return (CtlBbWrinkleRemovalBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_wrinkle_removal, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CtlBbWrinkleRemovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached, with a null parent and attachToRoot false.
        return (CtlBbWrinkleRemovalBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_bb_wrinkle_removal, null, false, component);
    }
}
