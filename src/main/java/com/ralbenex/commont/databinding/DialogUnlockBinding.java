/*
 * Abstract binding for the dialog_unlock layout that holds four CardTextView cards and a launcher
 * ImageView. The static bind and inflate methods create instances from R.layout.dialog_unlock
 * through ArtistState and cast them to this type. The non-deprecated inflate overloads forward to
 * the deprecated ones with a null last argument.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogUnlockBinding extends ArtistState {

    public final ImageView launcherIcon;

    public final CardTextView primaryCard;

    public final CardTextView quaternaryCard;

    public final CardTextView secondaryCard;

    public final CardTextView tertiaryCard;

    /**
     * Cards are stored in argument order. 3 is passed as the second argument, the same count as
     * the observable slots 0, 1 and 2 that DialogUnlockBindingImpl.onFieldChange handles.
     */
    public DialogUnlockBinding(DataBindingComponent dataBindingComponent, View view, CardTextView cardTextView, CardTextView cardTextView2, CardTextView cardTextView3, CardTextView cardTextView4, ImageView imageView) {
        super(view, 3, dataBindingComponent);
        primaryCard = cardTextView;
        secondaryCard = cardTextView2;
        tertiaryCard = cardTextView3;
        quaternaryCard = cardTextView4;
        launcherIcon = imageView;
    }

    /**
     * The cast throws ClassCastException if bindLayout returns another binding type for this view.
     */
    public static DialogUnlockBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return (DialogUnlockBinding) ArtistState.bindLayout(view, R.layout.dialog_unlock, null);
    }

    @Deprecated
    public static DialogUnlockBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DialogUnlockBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_unlock, null, false, obj);
    }

    @Deprecated
    public static DialogUnlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (DialogUnlockBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_unlock, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent and attach set to false, through the deprecated two-argument
     * overload.
     */
    public static DialogUnlockBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Same as the deprecated four-argument overload with null as its last argument.
     */
    public static DialogUnlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }
}
