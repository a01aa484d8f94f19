/*
 * Inflates or binds the item_function layout and returns it typed as ItemFunctionBinding, with
 * every factory ending in ArtistState.inflateView or ArtistState.bindView and casting the result.
 * The short inflate overloads fill in defaults and delegate to the two deprecated ones, so layout
 * id, root and attach handling live in one place each. No view fields are kept here;
 * ItemFunctionBindingImpl holds the rebind state.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class ItemFunctionBinding extends ArtistState {

    @NonNull
    public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates to the component overload with a null component, which inflates with no parent
        // and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null component, so this overload differs from the deprecated four-argument one
        // only in that argument.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFunctionBinding) ArtistState.inflateView(inflater, R.layout.item_function, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemFunctionBinding) ArtistState.inflateView(inflater, R.layout.item_function, null, false, component);
    }

    @NonNull
    public static ItemFunctionBinding bind(@NonNull View root) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (ItemFunctionBinding) ArtistState.bindView(root, R.layout.item_function, null);
    }

    public ItemFunctionBinding(
            View root,
            int localFieldCount,
            Object c
    ) {
        super(root, localFieldCount, c);
    }
}
