/*
 * Abstract binding for the item_gpuimage_filter layout that declares no view fields. It offers
 * static entry points that inflate the layout or bind an existing view through ArtistState and
 * cast the result to this type, plus a constructor that forwards root, local field count and
 * binding component unchanged.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class ItemGpuimageFilterBinding extends ArtistState {

    public ItemGpuimageFilterBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    public static ItemGpuimageFilterBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Resolves to the two-argument (LayoutInflater, Object) overload, giving no parent, no
        // attachment and a null binding component.
        return inflate(inflater, null);
    }

    public static ItemGpuimageFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null binding component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemGpuimageFilterBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (ItemGpuimageFilterBinding) ArtistState.inflateInternal(inflater, R.layout.item_gpuimage_filter, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemGpuimageFilterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemGpuimageFilterBinding) ArtistState.inflateInternal(inflater, R.layout.item_gpuimage_filter, (ViewGroup) null, false, bindingComponent);
    }

    public static ItemGpuimageFilterBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Throws ClassCastException if the binding found for the view is of another class.
        return (ItemGpuimageFilterBinding) ArtistState.bindLayout(view, R.layout.item_gpuimage_filter, null);
    }
}
