/*
 * Typed handle on the dialog_sign_in layout. Final fields hold its views, a constructor fills them
 * in one fixed order, and static factories inflate the layout or bind an existing view. Every
 * factory goes through ArtistState with R.layout.dialog_sign_in and casts the result to this type.
 * The overloads without a component argument pass null for it and delegate to the deprecated ones,
 * so each call path ends in either inflateInternal or bind.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.signin.SignInView;
import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

/**
 * Holds the eleven views of the dialog_sign_in layout that the code reaches, each named after its
 * id, in the order of their names.
 */
public abstract class DialogSignInBinding extends ArtistState {

    public final CardTextView claimReward;
    public final ClickAnimImageView close;
    public final AutoFitTextView contentTitleOne;
    public final AutoFitTextView contentTitleTwo;
    /**
     * dayList is the only field typed SignInView. The other fields are Android widgets or views
     * from the commont widget package.
     */
    public final SignInView dayList;
    public final ImageView freeTag;
    /**
     * point_three is the only point view kept as a field; point_one and point_two have slots in
     * the subclass map but no field.
     */
    public final ShapeView pointThree;
    public final TextView signTipThree;
    public final TextView signTipTwo;
    public final TextView titleTwo;
    public final CardTextView videoSignIn;

    /**
     * Several parameters share a type (two AutoFitTextView, three TextView). Swapping any pair
     * compiles but exposes the wrong view, so keep this order in step with the subclass call.
     */
    public DialogSignInBinding(DataBindingComponent bindingComponent, View root, CardTextView claimReward
        , ClickAnimImageView close, AutoFitTextView contentTitleOne, AutoFitTextView contentTitleTwo
        , SignInView dayList, ImageView freeTag, ShapeView pointThree, TextView signTipThree
        , TextView signTipTwo, TextView titleTwo, CardTextView videoSignIn) {
        // No argument is checked, so a null view passed in stays null in its field and fails only
        // when first used.
        super(root, 0, bindingComponent);
        this.claimReward = claimReward;
        this.close = close;
        this.contentTitleOne = contentTitleOne;
        this.contentTitleTwo = contentTitleTwo;
        this.dayList = dayList;
        this.freeTag = freeTag;
        this.pointThree = pointThree;
        this.signTipThree = signTipThree;
        this.signTipTwo = signTipTwo;
        this.titleTwo = titleTwo;
        this.videoSignIn = videoSignIn;
    }

    public static DialogSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapperImpl = DataBinderMapperHolder.mapper;
        // Null as the fourth argument selects the deprecated overload, which forwards it as the
        // binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot pass straight through to inflateInternal with the dialog_sign_in
        // layout id.
        return (DialogSignInBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, bindingComponent);
    }

    public static DialogSignInBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Behaves like inflate(inflater, null, false): no parent is given and nothing is attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogSignInBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogSignInBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_sign_in, null, false, bindingComponent);
    }

    public static DialogSignInBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps a view already inflated from dialog_sign_in. The cast throws ClassCastException if
        // ArtistState returns a binding of another type.
        return (DialogSignInBinding) ArtistState.bind(view, R.layout.dialog_sign_in, null);
    }

}
