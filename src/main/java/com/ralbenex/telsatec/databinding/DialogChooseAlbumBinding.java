/*
 * Holds the dialog_choose_album layout as a binding with no view fields of its own. The static
 * factories read DataBinderMapperHolder.mapper, then end in the inherited bind or five-argument
 * inflate helper keyed by R.layout.dialog_choose_album, and cast the result back to this type. The
 * current inflate overloads pass a null component to the deprecated ones.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class DialogChooseAlbumBinding extends ArtistState {

    /**
     * Unlike the activity bindings, the caller picks the local field count and the component is
     * typed Object; both go to ArtistState unchanged.
     */
    public DialogChooseAlbumBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    public static DialogChooseAlbumBinding bind(@NonNull View view) {
        // Reading the holder makes sure the binder mapper is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if the helper returns a binding of another type.
        return (DialogChooseAlbumBinding) bind(view, R.layout.dialog_choose_album, null);
    }

    @NonNull
    public static DialogChooseAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    public static DialogChooseAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component routes to the deprecated four-argument overload, which supplies
        // R.layout.dialog_choose_album.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogChooseAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogChooseAlbumBinding) inflate(inflater, R.layout.dialog_choose_album, null, false, component);
    }


    @NonNull
    @Deprecated
    public static DialogChooseAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogChooseAlbumBinding) inflate(inflater, R.layout.dialog_choose_album, root, attachToRoot, component);
    }
}
