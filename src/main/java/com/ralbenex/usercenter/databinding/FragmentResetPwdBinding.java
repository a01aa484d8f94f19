/*
 * Abstract binding for the password-reset layout. It holds typed references to seven of its views
 * and offers static ways to obtain an instance. The `inflate` overloads without a component pass
 * null to the deprecated ones. Those hand `R.layout.fragment_reset_pwd` to
 * `ArtistState.inflateInternal` and cast the result. `bind` fetches the binding of an
 * already-inflated view through `ArtistState.getBinding`.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.CustomInputEditText;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBindingComponent;
import unnamed.DataBinderMapperHolder;

public abstract class FragmentResetPwdBinding extends ArtistState {

    public final CardImageView backButton;

    public final CardTextView registerButton;

    public final ImageView closePwdIcon;

    public final ImageView closeAgainPwdIcon;

    public final TextView errorText;

    public final CustomInputEditText pwdInput;

    public final CustomInputEditText againPwdInput;


    /**
     * Unlike the settings bindings, this constructor fixes the local field count at 0 instead of
     * taking it from the caller.
     */
    public FragmentResetPwdBinding(DataBindingComponent _bindingComponent, View _root, CardImageView backButton, CardTextView registerButton, ImageView closePwdIcon, ImageView closeAgainPwdIcon, TextView errorText, CustomInputEditText pwdInput, CustomInputEditText againPwdInput) {
        super( _root, 0, _bindingComponent);
        this.backButton = backButton;
        this.registerButton = registerButton;
        this.closePwdIcon = closePwdIcon;
        this.closeAgainPwdIcon = closeAgainPwdIcon;
        this.errorText = errorText;
        this.pwdInput = pwdInput;
        this.againPwdInput = againPwdInput;
    }


    public static FragmentResetPwdBinding inflate(LayoutInflater inflater) {
        // Reading this static field forces `DataBinderMapperHolder` to be initialized before
        // inflation starts.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Ends up inflating with no parent and without attaching, since the overload called passes
        // null and false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentResetPwdBinding inflate(LayoutInflater inflater, Object component) {
        // The cast assumes `inflateInternal` yields this binding type for this layout; any other
        // type throws `ClassCastException`.
        return (FragmentResetPwdBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_reset_pwd, null, false, component);
    }

    /**
     * Same as the one-argument form, but the caller picks the parent and whether to attach to it.
     */
    public static FragmentResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentResetPwdBinding) ArtistState.inflateInternal(inflater, R.layout.fragment_reset_pwd, root, attachToRoot, component);
    }

    /**
     * Does not inflate anything; the binding already belonging to `view` is looked up and cast, so
     * a binding of another type throws `ClassCastException`.
     */
    public static FragmentResetPwdBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (FragmentResetPwdBinding)ArtistState.getBinding(view, R.layout.fragment_reset_pwd, null);
    }
}
