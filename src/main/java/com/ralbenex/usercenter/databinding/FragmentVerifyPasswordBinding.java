/*
 * Abstract binding for the password-verification layout. It holds typed references to eight of its
 * views, including the back and close buttons, the input field and its layout, and the title text.
 * Static factories either inflate `R.layout.fragment_verify_password` via
 * `ArtistState.inflateInternal`, or fetch an existing view's binding via `ArtistState.getBinding`,
 * casting the result each time. The overloads without a component pass null to the deprecated
 * ones.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;

public abstract class FragmentVerifyPasswordBinding extends ArtistState {

    public final CardImageView backButton;

    public final CardTextView closeButton;

    public final CardTextView tipText;

    public final CardImageView mainImage;

    public final ConstraintLayout contentLayout;

    public final TextInputEditText inputEditText;

    public final TextInputLayout inputLayout;

    public final TextView titleText;


    /**
     * Passes a fixed local field count of 0 to `ArtistState` instead of taking one from the
     * caller.
     */
    public FragmentVerifyPasswordBinding(DataBindingComponent _bindingComponent, View _root, CardImageView backButton, CardTextView closeButton, CardTextView tipText, CardImageView mainImage, ConstraintLayout contentLayout, TextInputEditText inputEditText, TextInputLayout inputLayout, TextView titleText) {
        super( _root, 0, _bindingComponent);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.tipText = tipText;
        this.mainImage = mainImage;
        this.contentLayout = contentLayout;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }


    public static FragmentVerifyPasswordBinding inflate(LayoutInflater inflater) {
        // Reading this static field initializes `DataBinderMapperHolder` before inflation.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component, which leads to inflation with no parent and no
        // attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentVerifyPasswordBinding inflate(LayoutInflater inflater, Object component) {
        // The cast assumes `inflateInternal` returns this binding type for this layout; otherwise
        // it throws `ClassCastException`.
        return (FragmentVerifyPasswordBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_verify_password, null, false, component);
    }

    /**
     * Lets the caller choose the parent and whether the inflated layout is attached to it.
     */
    public static FragmentVerifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentVerifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentVerifyPasswordBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_verify_password, root, attachToRoot, component);
    }

    /**
     * Looks up the binding of an already-inflated view instead of inflating; a binding of another
     * type throws `ClassCastException` here.
     */
    public static FragmentVerifyPasswordBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (FragmentVerifyPasswordBinding)ArtistState.getBinding(view, R.layout.fragment_verify_password, null);
    }
}
