/*
 * Holds the dialog_cloud_choose_album layout, with its album list and its close and submit buttons
 * as public final fields. Each static factory reads DataBinderMapperHolder.mapper, then ends in
 * the inherited bind or five-argument inflate helper keyed by R.layout.dialog_cloud_choose_album,
 * and casts the result back. The current inflate overloads pass a null component to the deprecated
 * ones, which alone name the layout for inflation.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.ArtistState;

public abstract class DialogCloudChooseAlbumBinding extends ArtistState {

    /**
     * Set once in the constructor; no null check is made on any of the three view fields.
     */
    public final RecyclerView albumList;

    public final CardTextView closeButton;

    public final CardTextView submitButton;

    /**
     * closeButton and submitButton share the CardTextView type, so swapping them at a call site
     * still compiles but wires each button into the other field.
     */
    public DialogCloudChooseAlbumBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView albumList, CardTextView closeButton, CardTextView submitButton) {
        // The local field count is fixed at 0; root and component pass to ArtistState unchanged.
        super(_root, 0, _bindingComponent);
        this.albumList = albumList;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
    }

    public static DialogCloudChooseAlbumBinding bind(@NonNull View view) {
        // Reading the holder makes sure the binder mapper is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if the helper returns a binding of another type.
        return (DialogCloudChooseAlbumBinding) bind(view, R.layout.dialog_cloud_choose_album, null);
    }

    @NonNull
    public static DialogCloudChooseAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    public static DialogCloudChooseAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component selects the deprecated four-argument overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogCloudChooseAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (DialogCloudChooseAlbumBinding) inflate(inflater,
                R.layout.dialog_cloud_choose_album, null, false, component);
    }


    @NonNull
    @Deprecated
    public static DialogCloudChooseAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return (DialogCloudChooseAlbumBinding) inflate(inflater,
                R.layout.dialog_cloud_choose_album, root, attachToRoot, component);
    }
}
