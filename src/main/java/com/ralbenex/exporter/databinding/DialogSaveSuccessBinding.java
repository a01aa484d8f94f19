/*
 * Binds the dialog_save_success layout without exposing any view fields, giving a typed handle
 * over ArtistState with bind and inflate factories for R.layout.dialog_save_success. Unlike the
 * sibling bindings, its constructor takes the root view, a local field count and an untyped
 * component, and passes all three straight to ArtistState. The non-deprecated factories read
 * DataBinderMapperHolder.INSTANCE and then delegate with a null holder.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class DialogSaveSuccessBinding extends ArtistState {


    /**
     * Root comes first and the component last, unlike the component-first constructors of the
     * other bindings, and the component is typed Object.
     */
    public DialogSaveSuccessBinding(View __root, int localFieldCount, Object __bindingComponent
            ) {
        super(__root, localFieldCount, __bindingComponent);
    }

    public static DialogSaveSuccessBinding bind(View __root) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // The cast throws ClassCastException if ArtistState.bind returns another type for this
        // layout.
        return (DialogSaveSuccessBinding) ArtistState.bind(__root, R.layout.dialog_save_success, null);
    }

    @Deprecated
    public static DialogSaveSuccessBinding inflate(LayoutInflater inflater, Object holder) {
        return (DialogSaveSuccessBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.dialog_save_success,
                        null,
                        false,
                        holder);
    }

    public static DialogSaveSuccessBinding inflate(LayoutInflater inflater) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // Ends in inflateInternal with a null parent, attachToRoot false and a null holder via the
        // two-argument Object overload.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogSaveSuccessBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot,
                                                  Object holder) {
        return (DialogSaveSuccessBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.dialog_save_success,
                        root,
                        attachToRoot,
                        holder);
    }
    public static DialogSaveSuccessBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // Only the holder is fixed to null; root and attachToRoot go through as given.
        return inflate(inflater, root, attachToRoot, null);
    }
}
