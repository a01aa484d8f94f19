/*
 * Abstract binding for the dialog_unlock_discount layout that holds final references to its cards,
 * buttons, texts and the sign tip views. The constructor stores each view it is given in a field.
 * The static bind and inflate methods build instances from R.layout.dialog_unlock_discount through
 * ArtistState and cast them to this type. The one- and three-argument inflate overloads forward to
 * the deprecated ones with null as the last argument.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.unlock.widget.UnlockButton;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogUnlockDiscountBinding extends ArtistState {

    public final CardTextView claimRewardCard;
    public final ImageView closeImage;
    public final AutoFitTextView discountTitleText;

    public final ShapeView signTipShape;

    public final TextView pointTipText;
    public final UnlockButton purchaseOnceButton;
    public final CardTextView shareUnlockCard;
    public final CardTextView vipCard;
    public final CardTextView watchAdUnlockCard;

    public final UnlockButton becomeVipButton;
    public final LinearLayout signTipLayout;
    public final UnlockButton giveUpButton;

    /**
     * Views are assigned by position, and the parameter order differs from the field order. The
     * first two cards are the watch-ad and share cards, the third is vipCard and the fourth is
     * claimRewardCard. Four CardTextView and three UnlockButton parameters share a type, so a
     * misordered call still compiles.
     */
    public DialogUnlockDiscountBinding(DataBindingComponent dataBindingComponent, View view, CardTextView cardTextView, CardTextView cardTextView2, ImageView imageView, CardTextView cardTextView3, ShapeView shapeView, CardTextView cardTextView4, AutoFitTextView autoFitTextView, UnlockButton unlockButton, TextView textView, LinearLayout linearLayout, UnlockButton unlockButton2, UnlockButton unlockButton3) {
        // 0 is passed as the second argument; the concrete onFieldChange handles no fields.
        super(view, 0, dataBindingComponent);
        watchAdUnlockCard = cardTextView;
        shareUnlockCard = cardTextView2;
        closeImage = imageView;
        vipCard = cardTextView3;
        signTipShape = shapeView;
        claimRewardCard = cardTextView4;
        discountTitleText = autoFitTextView;
        purchaseOnceButton = unlockButton;
        pointTipText = textView;
        signTipLayout = linearLayout;
        // The second and third UnlockButton become the VIP and give-up buttons, while the first is
        // the purchase-once button.
        becomeVipButton = unlockButton2;
        giveUpButton = unlockButton3;
    }


    /**
     * The cast throws ClassCastException if bindLayout returns another binding type for this view.
     */
    public static DialogUnlockDiscountBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (DialogUnlockDiscountBinding) ArtistState.bindLayout(view, R.layout.dialog_unlock_discount, null);
    }

    @Deprecated
    public static DialogUnlockDiscountBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DialogUnlockDiscountBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_unlock_discount, null, false, obj);
    }

    @Deprecated
    public static DialogUnlockDiscountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (DialogUnlockDiscountBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_unlock_discount, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent and attach set to false, through the deprecated two-argument
     * overload.
     */
    public static DialogUnlockDiscountBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Same as the deprecated four-argument overload with null as its last argument.
     */
    public static DialogUnlockDiscountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }
}
