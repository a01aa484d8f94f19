/*
 * Abstract binding for the include_pe_controller_head layout, holding six image views as public
 * final fields: four ClickAnimImageView buttons and two CardImageView images. The constructor
 * stores them and tells ArtistState there are no local fields to observe. The static inflate and
 * bind methods go through ArtistState with that layout id and cast the result.
 * FragmentPhotoEraserBinding keeps an instance of it as controllerHead.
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

public abstract class IncludePeControllerHeadBinding extends ArtistState {
    public final ClickAnimImageView cancelButton;
    public final CardImageView compareImage;
    public final ClickAnimImageView helpButton;
    public final ClickAnimImageView redoButton;
    public final CardImageView submitImage;
    public final ClickAnimImageView undoButton;

    /**
     * Views are taken positionally in the order cancel, undo, redo, help, compare, submit, which
     * differs from the field order. The four same-typed buttons would swap without error if a
     * caller passed them out of order.
     */
    public IncludePeControllerHeadBinding(DataBindingComponent a, View bindRoot
        , ClickAnimImageView cancelButton
        , ClickAnimImageView undoButton
        , ClickAnimImageView redoButton
        , ClickAnimImageView helpButton
        , CardImageView compareImage
        , CardImageView submitImage
    ) {
        super(bindRoot, 0, a);
        this.compareImage = compareImage;
        this.cancelButton = cancelButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.helpButton = helpButton;
        this.submitImage = submitImage;
    }
    public static IncludePeControllerHeadBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Resolves to the two-argument overload taking an Object, giving no parent, no attachment
        // and a null binding component.
        return inflate(inflater, null);
    }

    public static IncludePeControllerHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static IncludePeControllerHeadBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (IncludePeControllerHeadBinding) ArtistState.inflateInternal(inflater, R.layout.include_pe_controller_head, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static IncludePeControllerHeadBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (IncludePeControllerHeadBinding) ArtistState.inflateInternal(inflater, R.layout.include_pe_controller_head, (ViewGroup) null, false, bindingComponent);
    }

    public static IncludePeControllerHeadBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Throws ClassCastException if the binding found for the view is of another class.
        return (IncludePeControllerHeadBinding) ArtistState.bindLayout(view, R.layout.include_pe_controller_head, null);
    }
}
