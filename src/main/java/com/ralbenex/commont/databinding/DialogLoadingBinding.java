/*
 * Typed handle on the dialog_loading layout, exposing two text views, cancel and loadTag. Its
 * static inflate and bind methods go through ArtistState with R.layout.dialog_loading and cast the
 * result. The non-deprecated forms only add a null binding component before delegating.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogLoadingBinding extends ArtistState {

    public final TextView cancel;
    public final TextView loadTag;

    /**
     * Both parameters are plain TextView, so their order alone ties each field to its view;
     * swapping the two arguments compiles without error.
     */
    public DialogLoadingBinding(DataBindingComponent bindingComponent, View root, TextView cancel
        , TextView loadTag) {
        super(root, 0, bindingComponent);
        this.cancel = cancel;
        this.loadTag = loadTag;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapperImpl = DataBinderMapperHolder.mapper;
        // Null as the fourth argument picks the deprecated overload, which carries it as the
        // binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogLoadingBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, bindingComponent);
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // inflate(inflater) becomes inflate(inflater, null), which passes a null parent and
        // attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogLoadingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogLoadingBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_loading, null, false, bindingComponent);
    }

    public static DialogLoadingBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps an existing view instead of inflating one. The cast throws ClassCastException if
        // ArtistState returns a binding of another type.
        return (DialogLoadingBinding) ArtistState.bind(view, R.layout.dialog_loading, null);
    }

}
