/*
 * Typed binding for the item_skin layout. It exposes four views as final fields, assigned once in
 * the constructor. The static bind and inflate methods route through ArtistState.bindInternal or
 * inflateInternal with R.layout.item_skin and cast the result. The overloads without a component
 * fill in null and forward to the deprecated ones.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ItemSkinBinding extends ArtistState {

    public static ItemSkinBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Uses a null binding component. The cast throws ClassCastException if the returned object
        // is not an ItemSkinBinding.
        return (ItemSkinBinding) ArtistState.bindInternal(view, R.layout.item_skin, null);
    }


    @Deprecated
    public static ItemSkinBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The parent is null and attachToParent is false, so the inflated root comes back
        // detached.
        return (ItemSkinBinding) ArtistState.inflateInternal(inflater, R.layout.item_skin, null, false, bindingComponent);
    }


    @Deprecated
    public static ItemSkinBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemSkinBinding) ArtistState.inflateInternal(inflater, R.layout.item_skin, viewGroup, attachToParent, bindingComponent);
    }


    public static ItemSkinBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null argument resolves to the (LayoutInflater, Object) overload, so this inflates with
        // no parent, no attach and no component.
        return inflate(inflater, null);
    }

    public static ItemSkinBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Supplies a null component and delegates to the deprecated four-argument overload.
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    /**
     * Holds the first ShapeView argument, while tag holds the second. The two share a type, so
     * swapping them at a call site still compiles.
     */
    public final ShapeView superView;
    public final ShapeView tag;
    public final SuperTextView point;
    public final ImageView redPoint;


    /**
     * Arguments map by position: shapeView to superView, shapeView2 to tag, superTextView to point
     * and imageView to redPoint.
     */
    public ItemSkinBinding(DataBindingComponent dataBindingComponent, View view,
                              ShapeView shapeView, ShapeView shapeView2, SuperTextView superTextView, ImageView imageView) {
        // The local field count is 0, so the base class is told there are no observable fields to
        // track.
        super(view, 0, dataBindingComponent);
        this.superView = shapeView;
        this.tag = shapeView2;
        this.point = superTextView;
        this.redPoint = imageView;
    }
}
