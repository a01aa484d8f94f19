/*
 * Typed holder for the fragment_login layout. It holds back and register controls, a login button,
 * email and password inputs with their TextInputLayout wrappers, and a forgot-password text. It
 * extends ArtistState and takes a DataBindingComponent, whereas the forgot-password and register
 * bindings extend ColorPickerBinding and take a BindingComponent. The static bind and inflate
 * methods reach the inherited bindView or inflateView with the fragment_login id and cast the
 * result. The two non-deprecated inflate overloads forward with a null component.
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

import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class FragmentLoginBinding extends ArtistState {

    public final CardImageView back;

    public final CardTextView btnLogin;

    public final CardTextView btnRegister;

    public final ConstraintLayout constraintLayout;

    public final TextInputEditText inputEmailView;

    public final TextInputEditText inputPwdView;

    public final TextInputLayout tilEmail;

    public final TextInputLayout tilPaw;

    public final TextView tvForgetPwd;

    /**
     * Assigns the fields in parameter order and checks nothing, so a null view becomes a null
     * public field. Two TextInputEditText and two TextInputLayout arguments sit side by side, so
     * swapping a pair still compiles but points fields at the wrong views.
     */
    public FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root, CardImageView back, CardTextView btnLogin, CardTextView btnRegister, ConstraintLayout constraintLayout, TextInputEditText inputEmailView, TextInputEditText inputPwdView, TextInputLayout tilEmail, TextInputLayout tilPaw, TextView tvForgetPwd) {
        super(_root, 0, _bindingComponent);
        this.back = back;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.constraintLayout = constraintLayout;
        this.inputEmailView = inputEmailView;
        this.inputPwdView = inputPwdView;
        this.tilEmail = tilEmail;
        this.tilPaw = tilPaw;
        this.tvForgetPwd = tvForgetPwd;
    }

    public static FragmentLoginBinding bind(View view) {
        // Reads DataBinderMapperHolder.mapper rather than BindingInflater.mapper, unlike the
        // ColorPickerBinding-based bindings.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (FragmentLoginBinding) bindView(view, R.layout.fragment_login, null);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Ends, through the deprecated overload, in inflateView with a null root and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentLoginBinding) inflateView(inflater, R.layout.fragment_login, null, false, bindingComponent);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes root and attachToRoot through unchanged. Only the component is fixed to null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts the result of inflateView, so a binding of another class here throws a
        // ClassCastException.
        return (FragmentLoginBinding) inflateView(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
}
