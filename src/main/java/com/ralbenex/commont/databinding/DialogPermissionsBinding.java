/*
 * Typed handle on the dialog_permissions layout, holding title and content auto-fitting text
 * views, a cancel text view and two divider views. Static inflate and bind calls pass
 * R.layout.dialog_permissions to ArtistState and cast what comes back. The forms without a
 * component argument forward null for it.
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

public abstract class DialogPermissionsBinding extends ArtistState {

    public final AutoFitTextView titleView;
    public final AutoFitTextView contentView;
    public final TextView cancelView;
    public final View horizontalDivider;
    public final View verticalDivider;

    /**
     * The order must stay title, content, cancel, horizontal divider, vertical divider. The two
     * AutoFitTextView parameters and the two View parameters can each be swapped without a compile
     * error, which would fill the wrong fields.
     */
    public DialogPermissionsBinding(DataBindingComponent bindingComponent, View root, AutoFitTextView titleView
        , AutoFitTextView contentView, TextView cancelView, View horizontalDivider, View verticalDivider
        ) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.contentView = contentView;
        this.cancelView = cancelView;
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
    }

    public static DialogPermissionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapperImpl = DataBinderMapperHolder.mapper;
        // Null as the fourth argument selects the deprecated overload and forwards no binding
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogPermissionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot pass straight through to inflateInternal along with the
        // dialog_permissions layout id.
        return (DialogPermissionsBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_permissions, root, attachToRoot, bindingComponent);
    }

    public static DialogPermissionsBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogPermissionsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so nothing is attached during this call.
        return (DialogPermissionsBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_permissions, null, false, bindingComponent);
    }

    public static DialogPermissionsBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps an already inflated dialog_permissions view rather than creating one. The cast
        // throws ClassCastException if ArtistState returns another binding type.
        return (DialogPermissionsBinding) ArtistState.bind(view, R.layout.dialog_permissions, null);
    }

}
