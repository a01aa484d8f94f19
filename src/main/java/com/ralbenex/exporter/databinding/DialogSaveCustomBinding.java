/*
 * Binds the dialog_save_custom layout and exposes only its two divider views, horizontal and
 * vertical, as final fields. Static bind and inflate methods pass R.layout.dialog_save_custom to
 * ArtistState and cast the result. The non-deprecated entry points touch
 * DataBinderMapperHolder.INSTANCE before delegating. The shorter inflate overloads reach
 * inflateInternal through the deprecated ones with a null holder.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogSaveCustomBinding extends ArtistState {

    /**
     * Typed as plain View, like verticalDividing, so the two constructor arguments can be swapped
     * without a compile error.
     */
    public final View horizontalDividing;

    public final View verticalDividing;

    public DialogSaveCustomBinding(DataBindingComponent __bindingComponent, View __root,View horizontalDividing,
            View verticalDividing) {
        // Zero goes in the same position that DialogSaveSuccessBinding fills with its
        // localFieldCount parameter.
        super(__root, 0, __bindingComponent);
        this.horizontalDividing = horizontalDividing;
        this.verticalDividing = verticalDividing;
    }

    public static DialogSaveCustomBinding bind(View __root) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // The cast throws ClassCastException if ArtistState.bind returns another type for this
        // layout.
        return (DialogSaveCustomBinding) ArtistState.bind(__root, R.layout.dialog_save_custom, null);
    }

    @Deprecated
    public static DialogSaveCustomBinding inflate(LayoutInflater inflater, Object holder) {
        return (DialogSaveCustomBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.dialog_save_custom,
                        null,
                        false,
                        holder);
    }

    public static DialogSaveCustomBinding inflate(LayoutInflater inflater) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // Lands in the two-argument Object overload: null parent, attachToRoot false, null holder.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogSaveCustomBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot,
                                                    Object holder) {
        return (DialogSaveCustomBinding) ArtistState
                .inflateInternal(inflater,
                        R.layout.dialog_save_custom,
                        root,
                        attachToRoot,
                        holder);
    }
    public static DialogSaveCustomBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot) {
        // reading the field loads the mapper holder
        DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
        // Adds only a null holder; root and attachToRoot reach inflateInternal as given.
        return inflate(inflater, root, attachToRoot, null);
    }
}
