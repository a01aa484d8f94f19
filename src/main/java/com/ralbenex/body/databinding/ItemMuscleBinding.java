/*
 * Typed binding for the item_muscle layout. It exposes five views as final fields, set once in the
 * constructor. The static bind and inflate methods go through ArtistState.bindInternal or
 * inflateInternal with R.layout.item_muscle. The overloads without a component pass null and
 * delegate to the deprecated forms, and each result is cast to this type.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.ChrysanthemumView;
import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ItemMuscleBinding extends ArtistState {

    public static ItemMuscleBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Uses a null binding component. The cast throws ClassCastException if the returned object
        // is not an ItemMuscleBinding.
        return (ItemMuscleBinding) ArtistState.bindInternal(view, R.layout.item_muscle, null);
    }


    @Deprecated
    public static ItemMuscleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and attachToParent false, so the root is not added to any view group.
        return (ItemMuscleBinding) ArtistState.inflateInternal(inflater, R.layout.item_muscle, null, false, bindingComponent);
    }


    @Deprecated
    public static ItemMuscleBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemMuscleBinding) ArtistState.inflateInternal(inflater, R.layout.item_muscle, viewGroup, attachToParent, bindingComponent);
    }



    public static ItemMuscleBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null selects the (LayoutInflater, Object) overload, so this inflates with no parent,
        // no attach and a null component.
        return inflate(inflater, null);
    }


    public static ItemMuscleBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Adds a null component and forwards to the deprecated four-argument overload.
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    /**
     * Holds the RoundImageView argument. The constructor's parameter named imageView goes to
     * ivDownload instead.
     */
    public final RoundImageView imageView;
    public final ImageView ivDownload;
    public final ChrysanthemumView loading;
    public final TextView textView;
    public final CardImageView vipTag;


    /**
     * Arguments map by position: roundImageView to imageView, imageView to ivDownload,
     * chrysanthemumView to loading, textView to textView and cardImageView to vipTag.
     */
    public ItemMuscleBinding(DataBindingComponent dataBindingComponent, View view, RoundImageView roundImageView, ImageView imageView, ChrysanthemumView chrysanthemumView, TextView textView, CardImageView cardImageView) {
        // The local field count is fixed at 0, which matches the Impl's onFieldChange never
        // reacting to a field.
        super(view, 0, dataBindingComponent);
        this.imageView = roundImageView;
        this.ivDownload = imageView;
        this.loading = chrysanthemumView;
        this.textView = textView;
        this.vipTag = cardImageView;
    }
}
