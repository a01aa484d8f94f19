/*
 * Typed handle on the dialog_simple layout with a single text view. Its static methods inflate
 * that layout or bind an existing view through ArtistState and cast the result. They add a null
 * binding component when the caller gives none.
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

public abstract class DialogSimpleBinding extends ArtistState {

    public final TextView textView;

    /**
     * The root is handed to the parent with 0. The text view is stored as given, null included.
     */
    public DialogSimpleBinding(DataBindingComponent bindingComponent, View root, TextView textView
        ) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }

    public static DialogSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapperImpl = DataBinderMapperHolder.mapper;
        // Null as the fourth argument picks the deprecated overload, which carries it as the
        // binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot go through unchanged with the dialog_simple layout id.
        return (DialogSimpleBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_simple, root, attachToRoot, bindingComponent);
    }

    public static DialogSimpleBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogSimpleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false mean nothing is attached during this call.
        return (DialogSimpleBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_simple, null, false, bindingComponent);
    }

    public static DialogSimpleBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps an existing dialog_simple view. The cast throws ClassCastException if ArtistState
        // returns a binding of another type.
        return (DialogSimpleBinding) ArtistState.bind(view, R.layout.dialog_simple, null);
    }

}
