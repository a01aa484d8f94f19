/*
 * Wraps the activity_save layout in an ArtistState subclass that exposes its FrameLayout as the
 * container field. It offers static factories that either bind an existing view tree or inflate a
 * new one. Each factory passes R.layout.activity_save to ArtistState.bind or
 * ArtistState.inflateInternal and casts what comes back. ActivitySaveBindingImpl, shown next, is
 * the concrete subclass.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ActivitySaveBinding extends ArtistState {

     /**
      * Set once in the constructor from the caller's argument and final, so it refers to the same
      * FrameLayout for the binding's whole life.
      */
     public final FrameLayout container;

    public ActivitySaveBinding(DataBindingComponent __bindingComponent,
                                  View __root, FrameLayout container) {
        // Zero goes in the position that DialogSaveSuccessBinding's constructor names
        // localFieldCount; the root view comes first and the component last.
        super(__root, 0, __bindingComponent);
        this.container = container;
    }

    public static ActivitySaveBinding bind(View __root) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // The cast throws ClassCastException if ArtistState.bind returns an object of another type
        // for this layout id.
        return (ActivitySaveBinding) ArtistState.bind(__root, R.layout.activity_save, null);
    }

    @Deprecated
    public static ActivitySaveBinding inflate(LayoutInflater inflater, Object holder) {
        return (ActivitySaveBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.activity_save,
                        null,
                        false,
                        holder);
    }

    public static ActivitySaveBinding inflate(LayoutInflater inflater) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // The null matches only the two-argument overload taking Object, so this reaches
        // inflateInternal with a null parent, attachToRoot false and a null holder.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivitySaveBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object holder) {
        return (ActivitySaveBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.activity_save,
                        root,
                        attachToRoot,
                        holder);
    }

    public static ActivitySaveBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // Forwards a null holder, so the result is the same as calling the deprecated
        // four-argument overload without one.
        return inflate(inflater, root, attachToRoot, null);
    }
}
