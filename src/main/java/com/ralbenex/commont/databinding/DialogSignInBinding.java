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
 * Holds eleven views of the dialog_sign_in layout. The layout has three point and three sign tip
 * ids, yet only one signTipView field.
 */
public abstract class DialogSignInBinding extends ArtistState {

    public final CardTextView freeTagView;
    public final ClickAnimImageView closeView;
    public final AutoFitTextView titleOneView;
    public final AutoFitTextView titleTwoView;
    public final SignInView dayListView;
    public final ImageView leftClipView;
    public final ShapeView signTipView;
    public final TextView pointOneView;
    public final TextView pointTwoView;
    public final TextView pointThreeView;
    public final CardTextView claimRewardView;

    /**
     * Three TextView point parameters and two AutoFitTextView titles sit next to each other.
     * Swapping any pair compiles but exposes the wrong view, so keep this order in step with the
     * subclass call.
     */
    public DialogSignInBinding(DataBindingComponent bindingComponent, View root, CardTextView freeTagView
        , ClickAnimImageView closeView, AutoFitTextView titleOneView, AutoFitTextView titleTwoView
        , SignInView dayListView, ImageView leftClipView, ShapeView signTipView, TextView pointOneView
        , TextView pointTwoView, TextView pointThreeView, CardTextView claimRewardView) {
        super(root, 0, bindingComponent);
        this.freeTagView = freeTagView;
        this.closeView = closeView;
        this.titleOneView = titleOneView;
        this.titleTwoView = titleTwoView;
        this.dayListView = dayListView;
        this.leftClipView = leftClipView;
        this.signTipView = signTipView;
        this.pointOneView = pointOneView;
        this.pointTwoView = pointTwoView;
        this.pointThreeView = pointThreeView;
        this.claimRewardView = claimRewardView;
    }

    /**
     * Reading the holder's static field initializes DataBinderMapperHolder first. The binding
     * component passed on is always null.
     */
    public static DialogSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapperImpl = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the layout yields a binding of another type.
        return (DialogSignInBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false; the caller attaches the returned root
     * itself.
     */
    public static DialogSignInBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogSignInBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogSignInBinding) ArtistState.inflateInternal(inflater, R.layout.dialog_sign_in, null, false, bindingComponent);
    }

    /**
     * Binds an existing view against dialog_sign_in with a null binding component.
     */
    public static DialogSignInBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (DialogSignInBinding) ArtistState.bind(view, R.layout.dialog_sign_in, null);
    }

}
