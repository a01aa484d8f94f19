/*
 * Typed handle on the dialog_retouch_alert layout, exposing six views as final fields: two plain
 * views, two auto-fitting text views for the buttons, and two text views. Static inflate and bind
 * calls hand R.layout.dialog_retouch_alert to ArtistState and cast the result to this type.
 * Overloads without a component argument forward null for it.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogRetouchAlertBinding extends ArtistState {

    public final View titleView;
    public final View contentView;
    public final AutoFitTextView cancel;
    public final AutoFitTextView confirm;
    public final TextView content;
    public final TextView title;

    /**
     * The six views come in three same-type pairs (View, AutoFitTextView, TextView). Each pair can
     * be swapped without a compile error, so this order must match the subclass call exactly.
     */
    public DialogRetouchAlertBinding(DataBindingComponent bindingComponent, View root, View titleView
        , View contentView, AutoFitTextView cancel, AutoFitTextView confirm, TextView content, TextView title) {
        // The root goes to the parent with 0. The views are then stored unchecked, so a null
        // argument stays null in its field.
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.contentView = contentView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.content = content;
        this.title = title;
    }

    public static DialogRetouchAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapperImpl = DataBinderMapperHolder.mapper;
        // Null as the fourth argument selects the deprecated overload, which forwards it as the
        // binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogRetouchAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogRetouchAlertBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_retouch_alert, root, attachToRoot, bindingComponent);
    }

    public static DialogRetouchAlertBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogRetouchAlertBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so nothing is attached during this
        // call.
        return (DialogRetouchAlertBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_retouch_alert, null, false, bindingComponent);
    }

    public static DialogRetouchAlertBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps an existing view rather than inflating one. The cast throws ClassCastException if
        // ArtistState returns another binding type.
        return (DialogRetouchAlertBinding) ArtistState.bind(view, R.layout.dialog_retouch_alert, null);
    }

}
