/*
 * Abstract binding for item_face_filte_new that holds final references to the card, image, name
 * and three icon views, all set once by the constructor. Every static inflate and bind helper ends
 * in ArtistState.inflateInternal or bindView with this layout's resource id and casts the result.
 * So they work only when the object built for that id is an ItemFaceFilteNewBinding, such as the
 * ItemFaceFilteNewBindingImpl that DataBinderMapperImpl creates.
 */
package com.ralbenex.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;

public abstract class ItemFaceFilteNewBinding extends ArtistState {
    public final CardConstraintLayout filterCard;

    public final ImageView filterEmptyIcon;

    public final RoundImageView filterImage;

    public final AutoFitTextView filterName;

    public final ImageView filterSelectedIcon;

    public final ImageView vipTag;

    public ItemFaceFilteNewBinding(DataBindingComponent _bindingComponent, View _root,
                                   ImageView filterEmptyIcon, RoundImageView filterImage,
                                   AutoFitTextView filterName, ImageView filterSelectedIcon,
                                   CardConstraintLayout filterCard, ImageView vipTag) {
        super(_root, 0, _bindingComponent);
        this.filterEmptyIcon = filterEmptyIcon;
        this.filterImage = filterImage;
        this.filterName = filterName;
        this.filterSelectedIcon = filterSelectedIcon;
        this.filterCard = filterCard;
        this.vipTag = vipTag;
    }

    /**
     * Inflates with no parent and no component by going through the two-argument overload.
     */
    public static ItemFaceFilteNewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Forwards root and attachToRoot unchanged and passes a null component.
     */
    public static ItemFaceFilteNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemFaceFilteNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemFaceFilteNewBinding) ArtistState.inflateInternal(inflater, R.layout.item_face_filte_new, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemFaceFilteNewBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null root and attachToRoot false along with the given component.
        return (ItemFaceFilteNewBinding) ArtistState.inflateInternal(inflater, R.layout.item_face_filte_new, null, false, component);
    }

    /**
     * Binds an already inflated view, and the cast expects bindView to return this layout's
     * binding for the given id.
     */
    public static ItemFaceFilteNewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (ItemFaceFilteNewBinding) ArtistState.bindView(view, R.layout.item_face_filte_new, null);
    }
}
