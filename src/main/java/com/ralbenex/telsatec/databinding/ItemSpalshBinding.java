/*
 * Inflates or binds the item_spalsh layout and exposes its image, title and tag views as fields.
 * Every factory ends in ArtistState.inflateView or ArtistState.bindView with R.layout.item_spalsh
 * and casts the result. The short inflate overloads only supply a null root, a false attach flag
 * or a null component before delegating. The constructor looks the views up from the root after
 * the ArtistState constructor has run.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class ItemSpalshBinding extends ArtistState {

    public final ImageView image;
    public final TextView tvTitle;
    public final TextView tvTag;

    @NonNull
    public static ItemSpalshBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemSpalshBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemSpalshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSpalshBinding) ArtistState.inflateView(inflater, R.layout.item_spalsh, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSpalshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSpalshBinding) ArtistState.inflateView(inflater, R.layout.item_spalsh, null, false, component);
    }

    @NonNull
    public static ItemSpalshBinding bind(@NonNull View root) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (ItemSpalshBinding) ArtistState.bindView(root, R.layout.item_spalsh, null);
    }

    public ItemSpalshBinding(
            View root,
            int localFieldCount,
            Object c
    ) {
        super(root, localFieldCount, c);
        this.image = root.findViewById(R.id.image);
        // The field names differ from the ids: tvTitle comes from R.id.title and tvTag from
        // R.id.tag. Each lookup yields null if the inflated root has no view with that id.
        this.tvTitle = root.findViewById(R.id.title);
        this.tvTag = root.findViewById(R.id.tag);
    }
}
