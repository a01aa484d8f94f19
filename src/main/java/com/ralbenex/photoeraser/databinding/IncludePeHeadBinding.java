/*
 * Abstract binding for the include_pe_head layout with six image views as public final fields:
 * back, undo, redo and save buttons of type ClickAnimImageView, and compared and reset images of
 * type CardImageView. The constructor stores them and declares zero local fields to ArtistState.
 * The static inflate and bind methods resolve that layout through ArtistState and cast the result.
 * FragmentPhotoEraserBinding holds one as headBinding.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class IncludePeHeadBinding extends ArtistState {
    public final ClickAnimImageView backButton;
    public final CardImageView comparedImage;
    public final ClickAnimImageView redoButton;
    public final CardImageView resetImage;
    public final ClickAnimImageView saveButton;
    public final ClickAnimImageView undoButton;

    /**
     * The order is back, undo, redo, save, compared, reset, unlike the field declarations. Since
     * four arguments share one type, a misordered call compiles but wires the wrong buttons.
     */
    public IncludePeHeadBinding(DataBindingComponent a, View bindRoot
        , ClickAnimImageView backButton
        , ClickAnimImageView undoButton
        , ClickAnimImageView redoButton
        , ClickAnimImageView saveButton
        , CardImageView comparedImage
        , CardImageView resetImage
    ) {
        super(bindRoot, 0, a);
        this.comparedImage = comparedImage;
        this.backButton = backButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.resetImage = resetImage;
        this.saveButton = saveButton;
    }
    public static IncludePeHeadBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Picks the (LayoutInflater, Object) overload, so there is no parent, no attaching and a
        // null binding component.
        return inflate(inflater, null);
    }

    public static IncludePeHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static IncludePeHeadBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (IncludePeHeadBinding) ArtistState.inflateInternal(inflater, R.layout.include_pe_head, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static IncludePeHeadBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (IncludePeHeadBinding) ArtistState.inflateInternal(inflater, R.layout.include_pe_head, (ViewGroup) null, false, bindingComponent);
    }

    public static IncludePeHeadBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A binding of another class for this view makes the cast throw ClassCastException.
        return (IncludePeHeadBinding) ArtistState.bindLayout(view, R.layout.include_pe_head, null);
    }
}
