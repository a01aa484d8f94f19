/*
 * Abstract binding for the dialog_super layout, holding final references to its views and a
 * ClickHandler slot that a subclass fills through setViewModel. The constructor receives each view
 * and stores it in a field. The static bind and inflate methods build an instance from
 * R.layout.dialog_super through ArtistState and cast the result to this type. The one- and
 * three-argument inflate overloads forward to the deprecated ones with a null final argument, so
 * every inflate path ends in ArtistState.inflateInternal.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.ClickHandler;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogSuperBinding extends ArtistState {
    /**
     * Starts null; DialogSuperBindingImpl.setViewModel assigns it and
     * DialogSuperBindingImpl.executeBindings reads it when it builds the click listeners.
     */
    public ClickHandler clickHandler;

    public final AutoFitTextView contentText1;
    public final AutoFitTextView contentText2;
    public final EditText inputEdit;

    public final View horizontalDivider;

    public final ImageView iconView;
    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerList;
    public final AutoFitTextView simpleText;
    public final AutoFitTextView titleText;
    public final AutoFitTextView listTitleText;
    public final AppCompatTextView headerText;
    public final AutoFitTextView footerText;
    public final View verticalDivider;


    public abstract void setViewModel(ClickHandler vm);

    /**
     * Views are assigned by position, and the parameter order is not the field order: tvTitle goes
     * to headerText while title goes to titleText. Swapping two arguments of the same type would
     * still compile and bind the wrong view.
     */
    public DialogSuperBinding(DataBindingComponent component, View view, ConstraintLayout root, EditText edInput, View horizontalDividing, ImageView iconView, RecyclerView recyclerView, AutoFitTextView simple, AutoFitTextView title, AutoFitTextView tvContent1, AutoFitTextView tvContent2, AutoFitTextView tvTitleList, AppCompatTextView tvTitle, AutoFitTextView footer, View verticalDividing) {
        // 0 is passed as the second argument; the concrete onFieldChange tracks no fields.
        super(view, 0, component);
        rootLayout = root;
        inputEdit = edInput;
        horizontalDivider = horizontalDividing;
        this.iconView = iconView;
        recyclerList = recyclerView;
        simpleText = simple;
        titleText = title;
        contentText1 = tvContent1;
        contentText2 = tvContent2;
        listTitleText = tvTitleList;
        headerText = tvTitle;
        footerText = footer;
        verticalDivider = verticalDividing;
    }

    /**
     * Casts whatever ArtistState.bindLayout returns for this view and dialog_super; the cast
     * throws ClassCastException if the result is another binding type.
     */
    public static DialogSuperBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (DialogSuperBinding) ArtistState.bindLayout(view, R.layout.dialog_super, null);
    }

    @Deprecated
    public static DialogSuperBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DialogSuperBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_super, null, false, obj);
    }

    @Deprecated
    public static DialogSuperBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (DialogSuperBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_super, viewGroup, attachToParent, obj);
    }

    /**
     * Passes null as the final argument of the deprecated two-argument overload, which calls
     * inflateInternal with no parent and attach set to false.
     */
    public static DialogSuperBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Same as the deprecated four-argument overload with null as its final argument.
     */
    public static DialogSuperBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }
}
