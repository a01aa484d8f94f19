/*
 * Typed holder for the fragment_register layout. It holds a back button, a register button, six
 * CustomInputEditText inputs, three CustomSpinner pickers, a ProxyView, and the ConstraintLayout,
 * LinearLayout and NestedScrollView around them. Like the forgot-password binding, it extends
 * ColorPickerBinding, takes a BindingComponent and reads BindingInflater.mapper before delegating.
 * bind and every inflate overload end in the inherited bindView or inflateView with the
 * fragment_register id, casting the result. The non-deprecated inflate overloads pass a null
 * component.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.CustomInputEditText;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.commont.widget.spinner.CustomSpinner;
import com.zalnero.removal.R;

import unnamed.BindingComponent;
import unnamed.BindingInflater;
import unnamed.ColorPickerBinding;

public abstract class FragmentRegisterBinding extends ColorPickerBinding {

    public final CardImageView backButton;

    public final CardTextView btnRegister;

    public final ConstraintLayout constraintLayout;

    public final CustomInputEditText etName;

    public final CustomInputEditText inputEmailView;

    public final CustomInputEditText inputFirPwdView;

    public final CustomInputEditText inputPwdView;

    public final CustomInputEditText inputVCodeView;

    public final CustomInputEditText lyInputPhone;

    public final LinearLayout ly1;

    public final NestedScrollView nestedScrollView;

    public final CustomSpinner spQuestion1;

    public final CustomSpinner spQuestion2;

    public final CustomSpinner spQuestion3;

    public final ProxyView treatyView;

    /**
     * Arguments reach fields purely by position. Six are CustomInputEditText and three are
     * CustomSpinner, so swapping two of the same type still compiles but points a field at the
     * wrong view. Nothing is checked, so null stays null. Passes 0 as the middle super argument.
     */
    public FragmentRegisterBinding(BindingComponent _bindingComponent, View _root, CardImageView backButton, CardTextView btnRegister, ConstraintLayout constraintLayout, CustomInputEditText etName, CustomInputEditText inputEmailView, CustomInputEditText inputFirPwdView, CustomInputEditText inputPwdView, CustomInputEditText inputVCodeView, CustomInputEditText lyInputPhone, LinearLayout ly1, NestedScrollView nestedScrollView, CustomSpinner spQuestion1, CustomSpinner spQuestion2, CustomSpinner spQuestion3, ProxyView treatyView) {
        super(_root, 0, _bindingComponent);
        // Every parameter shares its field's name, so each assignment relies on the this
        // qualifier. Dropping one leaves a final field unassigned and the class no longer
        // compiles.
        this.backButton = backButton;
        this.btnRegister = btnRegister;
        this.constraintLayout = constraintLayout;
        this.etName = etName;
        this.inputEmailView = inputEmailView;
        this.inputFirPwdView = inputFirPwdView;
        this.inputPwdView = inputPwdView;
        this.inputVCodeView = inputVCodeView;
        this.lyInputPhone = lyInputPhone;
        this.ly1 = ly1;
        this.nestedScrollView = nestedScrollView;
        this.spQuestion1 = spQuestion1;
        this.spQuestion2 = spQuestion2;
        this.spQuestion3 = spQuestion3;
        this.treatyView = treatyView;
    }

    /**
     * Passes a null component to bindView. A caller needing a component has only the deprecated
     * inflate overloads.
     */
    public static FragmentRegisterBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        return (FragmentRegisterBinding) bindView(view, R.layout.fragment_register, null);
    }

    /**
     * Ends in inflateView with a null root and attachToRoot false, by way of the deprecated
     * two-argument overload.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentRegisterBinding) inflateView(inflater, R.layout.fragment_register, null, false, bindingComponent);
    }

    /**
     * Forwards root and attachToRoot unchanged, fixing only the component to null.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts the inflateView result, so a binding of another class for this layout would throw
        // a ClassCastException.
        return (FragmentRegisterBinding) inflateView(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }
}
