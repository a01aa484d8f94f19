/*
 * Typed handle on the dialog_item layout, keeping a split line and two auto-fitting text views as
 * final fields. Its static factories either inflate that layout or wrap a view that already holds
 * it. The three-argument and one-argument inflate forms delegate to the deprecated overloads with
 * a null binding component. Every path goes through ArtistState and casts the result to this type,
 * so a result of another type throws ClassCastException.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogItemBinding extends ArtistState {

    public final View splitLine;
    public final AutoFitTextView itemText;
    public final AutoFitTextView rightText;

    public DialogItemBinding(DataBindingComponent bindingComponent, View root, View splitLine
        , AutoFitTextView itemText, AutoFitTextView rightText) {
        // The parent gets the root with 0. The three views are stored exactly as handed in, with
        // no null check, so a missing view stays null in its field.
        super(root, 0, bindingComponent);
        this.splitLine = splitLine;
        this.itemText = itemText;
        this.rightText = rightText;
    }

    public static DialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapperImpl = DataBinderMapperHolder.mapper;
        // Passing null selects the deprecated four-argument overload, which forwards that null as
        // the binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot go through unchanged with the dialog_item layout id. The
        // one-argument form below uses null and false instead.
        return (DialogItemBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_item, root, attachToRoot, bindingComponent);
    }

    public static DialogItemBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogItemBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_item, null, false, bindingComponent);
    }

    public static DialogItemBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps a view that already holds dialog_item rather than inflating one, with null as the
        // binding component.
        return (DialogItemBinding) ArtistState.bind(view, R.layout.dialog_item, null);
    }

}
