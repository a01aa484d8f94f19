/*
 * Typed handle on the dialog_praise layout, holding a close image view and two card text views for
 * content and praise. The static factories inflate the layout or bind an existing view through
 * ArtistState and cast the result. The overloads without a component add a null one first.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogPraiseBinding extends ArtistState {

    public final ClickAnimImageView closeView;
    public final CardTextView contentView;
    public final CardTextView praiseView;

    /**
     * contentView and praiseView share the CardTextView type, so their order here and in the
     * subclass call must match or the fields swap silently.
     */
    public DialogPraiseBinding(DataBindingComponent bindingComponent, View root, ClickAnimImageView closeView
        , CardTextView contentView, CardTextView praiseView) {
        super(root, 0, bindingComponent);
        this.closeView = closeView;
        this.contentView = contentView;
        this.praiseView = praiseView;
    }

    public static DialogPraiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapperImpl = DataBinderMapperHolder.mapper;
        // Null as the fourth argument picks the deprecated overload, which passes it on as the
        // binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogPraiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot pass through unchanged with the dialog_praise layout id.
        return (DialogPraiseBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_praise, root, attachToRoot, bindingComponent);
    }

    public static DialogPraiseBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogPraiseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return (DialogPraiseBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_praise, null, false, bindingComponent);
    }

    public static DialogPraiseBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if ArtistState returns a binding of another type for
        // this view.
        return (DialogPraiseBinding) ArtistState.bind(view, R.layout.dialog_praise, null);
    }

}
