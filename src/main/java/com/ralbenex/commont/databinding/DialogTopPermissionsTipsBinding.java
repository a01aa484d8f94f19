/*
 * Abstract binding for the dialog_top_permissions_tips layout that exposes a single TextView. Its
 * static bind and inflate methods create instances through ArtistState with that layout resource
 * and cast the result. The non-deprecated inflate overloads forward to the deprecated ones with
 * null as the final argument.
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

public abstract class DialogTopPermissionsTipsBinding extends ArtistState {
    public final TextView tipText;

    public DialogTopPermissionsTipsBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        // 0 is passed as the second argument; the concrete onFieldChange handles no fields.
        super(view, 0, dataBindingComponent);
        tipText = textView;
    }

    /**
     * The cast throws ClassCastException if bindLayout returns a binding of another type for this
     * view.
     */
    public static DialogTopPermissionsTipsBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (DialogTopPermissionsTipsBinding) ArtistState.bindLayout(view, R.layout.dialog_top_permissions_tips, null);
    }

    @Deprecated
    public static DialogTopPermissionsTipsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DialogTopPermissionsTipsBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_top_permissions_tips, null, false, obj);
    }

    @Deprecated
    public static DialogTopPermissionsTipsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (DialogTopPermissionsTipsBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_top_permissions_tips, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent and without attaching, through the deprecated two-argument overload.
     */
    public static DialogTopPermissionsTipsBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Same as the deprecated four-argument overload with null as its last argument.
     */
    public static DialogTopPermissionsTipsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }
}
