/*
 * Typed holder for the fragment_open_vip_new layout. It holds a back image, a LinearLayout, three
 * TextViews and a plain View; the Impl clears click listeners on the first five of these. Static
 * bind and inflate methods pass the fragment_open_vip_new id to the inherited bindView or
 * inflateView and cast the result. The two non-deprecated inflate overloads forward with a null
 * component to the deprecated ones.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;
import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class FragmentOpenVipNewBinding extends ArtistState {

    public final CardImageView ivBack;

    public final LinearLayout llSub1;

    public final TextView tvPay;

    public final TextView tvSub;

    public final TextView tvSubCheat;

    public final View view;

    /**
     * Stores each argument by position without checks. The three TextView parameters share a type,
     * so swapping them compiles but misassigns tvPay, tvSub and tvSubCheat.
     */
    public FragmentOpenVipNewBinding(DataBindingComponent _bindingComponent, View _root, CardImageView ivBack, LinearLayout llSub1, TextView tvPay, TextView tvSub, TextView tvSubCheat, View view) {
        super(_root, 0, _bindingComponent);
        this.ivBack = ivBack;
        this.llSub1 = llSub1;
        this.tvPay = tvPay;
        this.tvSub = tvSub;
        this.tvSubCheat = tvSubCheat;
        // The parameter named view shadows the field, so this.view is the only way the final field
        // gets its value.
        this.view = view;
    }

    public static FragmentOpenVipNewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The parameter here is the view being bound, not the view field; a static method cannot
        // reach the instance field.
        return (FragmentOpenVipNewBinding) bindView(view, R.layout.fragment_open_vip_new, null);
    }

    public static FragmentOpenVipNewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentOpenVipNewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentOpenVipNewBinding) inflateView(inflater, R.layout.fragment_open_vip_new, null, false, bindingComponent);
    }

    public static FragmentOpenVipNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards root and attachToRoot unchanged with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentOpenVipNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentOpenVipNewBinding) inflateView(inflater, R.layout.fragment_open_vip_new, root, attachToRoot, bindingComponent);
    }
}
