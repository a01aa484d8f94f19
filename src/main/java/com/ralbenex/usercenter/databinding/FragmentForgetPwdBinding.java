/*
 * Holds references to the views of the fragment_forget_pwd layout and gives static factories that
 * return it as a typed binding. bind and each inflate overload pass the fragment_forget_pwd layout
 * id to the inherited bindView or inflateView and cast what comes back, so a result of another
 * type fails with a ClassCastException. The two non-deprecated inflate overloads forward to the
 * deprecated ones with a null component. That means each path ends in one of two inherited calls.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.CustomInputEditText;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.BindingComponent;
import unnamed.BindingInflater;
import unnamed.ColorPickerBinding;

public abstract class FragmentForgetPwdBinding extends ColorPickerBinding {

    public final CardImageView back;

    public final CardTextView btnRegister;

    public final CustomInputEditText et1;

    public final CustomInputEditText et2;

    public final CustomInputEditText et3;

    public final TextView layoutAppName;

    public final TextView layoutEmailTtv;

    public final TextView prefix1;

    public final TextView prefix2;

    public final TextView prefix3;

    /**
     * Stores each view exactly as given and checks none of them, so a null argument stays null in
     * its public final field. Passes 0 as the middle super argument, where the home VIP binding
     * passes 2.
     */
    public FragmentForgetPwdBinding(BindingComponent _bindingComponent, View _root, CardImageView back, CardTextView btnRegister, CustomInputEditText et1, CustomInputEditText et2, CustomInputEditText et3, TextView layoutAppName, TextView layoutEmailTtv, TextView prefix1, TextView prefix2, TextView prefix3) {
        super(_root, 0, _bindingComponent);
        // Each parameter has the same name as its field, so the this qualifier is what reaches the
        // field. Without it the final field would stay unassigned, which does not compile.
        this.back = back;
        this.btnRegister = btnRegister;
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.layoutAppName = layoutAppName;
        this.layoutEmailTtv = layoutEmailTtv;
        this.prefix1 = prefix1;
        this.prefix2 = prefix2;
        this.prefix3 = prefix3;
    }

    /**
     * Passes a null component, so no custom component reaches bindView on this path. Only the
     * deprecated inflate overloads let a caller supply one.
     */
    public static FragmentForgetPwdBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        return (FragmentForgetPwdBinding) bindView(view, R.layout.fragment_forget_pwd, null);
    }

    /**
     * Goes through the deprecated two-argument overload, which ends in inflateView with a null
     * root and attachToRoot false.
     */
    public static FragmentForgetPwdBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentForgetPwdBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentForgetPwdBinding) inflateView(inflater, R.layout.fragment_forget_pwd, null, false, bindingComponent);
    }

    /**
     * Forwards root and attachToRoot unchanged, adding only a null component.
     */
    public static FragmentForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentForgetPwdBinding) inflateView(inflater, R.layout.fragment_forget_pwd, root, attachToRoot, bindingComponent);
    }
}
