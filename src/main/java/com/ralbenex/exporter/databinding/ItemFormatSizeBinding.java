/*
 * Abstract binding for the R.layout.item_format_size layout, holding its one SaveButton2, with
 * static inflate and bind factories. The two deprecated inflate overloads and bind go through
 * ArtistState and cast its result. The one- and three-argument inflate forms forward to them with
 * a null binding component.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.exporter.widget.SaveButton2;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ItemFormatSizeBinding extends ArtistState {

    public final SaveButton2 btnSaveExportSizeContent;
    /**
     * Stores the single button after ArtistState's constructor has run; the argument is not
     * checked for null.
     */
    public ItemFormatSizeBinding(final DataBindingComponent bindingComponent, final View root
            , final SaveButton2 btnSaveExportSizeContent
            ) {
        super(root, 0, bindingComponent);
        this.btnSaveExportSizeContent = btnSaveExportSizeContent;
    }

    @Deprecated
    public static ItemFormatSizeBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot,
        final Object bindingComponent) {
        // The result of inflateLayout must be an ItemFormatSizeBinding, or the cast throws
        // ClassCastException.
        return (ItemFormatSizeBinding) ArtistState.inflateLayout(inflater, R.layout.item_format_size, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemFormatSizeBinding inflate(
        final LayoutInflater inflater,
        final Object bindingComponent) {
        return (ItemFormatSizeBinding) ArtistState.inflateLayout(inflater, R.layout.item_format_size, null, false, bindingComponent);
    }

    public static ItemFormatSizeBinding inflate(final LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The literal null resolves to inflate(LayoutInflater, Object), the deprecated form with
        // no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    public static ItemFormatSizeBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Wraps an existing item_format_size view. The cast throws if bindLayout returns another
     * binding type.
     */
    public static ItemFormatSizeBinding bind(final View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (ItemFormatSizeBinding) ArtistState.bindLayout(view, R.layout.item_format_size, null);
    }

}
