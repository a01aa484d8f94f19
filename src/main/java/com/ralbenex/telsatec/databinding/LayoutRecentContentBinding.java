/*
 * Inflates or binds the layout_recent_content layout and holds its rounded recent image and
 * bordered card container as fields. Factories go through ArtistState.inflateView or
 * ArtistState.bindView with R.layout.layout_recent_content and cast the result. The short inflate
 * overloads first supply a null root, a false attach flag or a null component. Unlike the other
 * bindings, the constructor receives the views ready-made instead of looking them up, so whoever
 * builds the binding must pass the views from the inflated root.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.DataBindingComponent;

import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class LayoutRecentContentBinding extends ArtistState {

    @NonNull
    public final CardConstraintLayout borderLayout;
    @NonNull
    public final RoundedImageView recentImg;

    @NonNull
    public static LayoutRecentContentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Ends in the component overload with a null parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutRecentContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutRecentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutRecentContentBinding) ArtistState.inflateView(inflater, R.layout.layout_recent_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRecentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutRecentContentBinding) ArtistState.inflateView(inflater, R.layout.layout_recent_content, null, false, component);
    }

    public static LayoutRecentContentBinding bind(@NonNull View root) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (LayoutRecentContentBinding) ArtistState.bindView(root, R.layout.layout_recent_content, null);
    }

    public LayoutRecentContentBinding(
            DataBindingComponent c,
            View root,
            ImageView recentImage,
            RoundedImageView recentImg,
            CardConstraintLayout borderLayout
    ) {
        // Passes 0 as the field count to ArtistState. The views arrive as arguments and are stored
        // as given, so they are only as correct as the caller's lookup.
        super(root, 0, c);

        this.recentImg = recentImg;

        this.borderLayout = borderLayout;
    }
}
