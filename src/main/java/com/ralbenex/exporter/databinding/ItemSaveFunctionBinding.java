/*
 * Abstract binding for the R.layout.item_save_function layout, holding its one SuperTextView, with
 * static inflate and bind factories. The two deprecated inflate overloads and bind go through
 * ArtistState and cast its result. The one- and three-argument inflate forms forward to them with
 * a null binding component.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ItemSaveFunctionBinding extends ArtistState {

    public final SuperTextView superTextView;
    /**
     * Stores the single text view after ArtistState's constructor has run; the argument is not
     * checked for null.
     */
    public ItemSaveFunctionBinding(final DataBindingComponent bindingComponent, final View root
            , final SuperTextView superTextView
            ) {
        super(root, 0, bindingComponent);
        this.superTextView = superTextView;
    }

    @Deprecated
    public static ItemSaveFunctionBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot,
        final Object bindingComponent) {
        // The result of inflateLayout must be an ItemSaveFunctionBinding, or the cast throws
        // ClassCastException.
        return (ItemSaveFunctionBinding) ArtistState.inflateLayout(inflater, R.layout.item_save_function, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemSaveFunctionBinding inflate(
        final LayoutInflater inflater,
        final Object bindingComponent) {
        return (ItemSaveFunctionBinding) ArtistState.inflateLayout(inflater, R.layout.item_save_function, null, false, bindingComponent);
    }

    public static ItemSaveFunctionBinding inflate(final LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The literal null resolves to inflate(LayoutInflater, Object), the deprecated form with
        // no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    public static ItemSaveFunctionBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Wraps an existing item_save_function view. The cast throws if bindLayout returns another
     * binding type.
     */
    public static ItemSaveFunctionBinding bind(final View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (ItemSaveFunctionBinding) ArtistState.bindLayout(view, R.layout.item_save_function, null);
    }

}
