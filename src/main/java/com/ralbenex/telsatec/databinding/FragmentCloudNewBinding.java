/*
 * Holds the fragment_cloud_new layout, with eleven of its views exposed as typed public final
 * fields. Each static factory reads DataBinderMapperHolder.mapper, then ends in the inherited bind
 * or five-argument inflate helper keyed by R.layout.fragment_cloud_new, and casts the result back
 * to this type. The current inflate overloads pass a null component to the deprecated ones, which
 * alone name the layout for inflation.
 */
package com.ralbenex.telsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.ArtistState;

public abstract class FragmentCloudNewBinding extends ArtistState {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor
     * assigns them by name, so field order carries no meaning.
     */
    public final CardImageView backButton;

    public final CardTextView accountTypeText;

    public final ImageView vipIcon;

    public final CardConstraintLayout backupCard;

    public final TextView spaceText;

    public final TextView imageCountText;

    public final TextView titleText;

    public final CardConstraintLayout vipBanner;

    public final TextView spaceTagText;

    public final SwitchCompat onlyWifiSwitch;

    public final RelativeLayout recoveryLayout;

    /**
     * Four parameters are TextView and two are CardConstraintLayout, so swapping same-typed
     * arguments compiles and silently binds a view to the wrong field; callers must follow this
     * exact order.
     */
    public FragmentCloudNewBinding(DataBindingComponent _bindingComponent, View _root,
                                   TextView titleText, CardImageView backButton, CardConstraintLayout vipBanner,
                                   CardTextView accountTypeText, TextView spaceTagText, ImageView vipIcon,
                                   SwitchCompat onlyWifiSwitch, CardConstraintLayout backupCard,
                                   RelativeLayout recoveryLayout, TextView spaceText,
                                   TextView imageCountText) {
        // The local field count is fixed at 0; root and component go to ArtistState unchanged.
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.backButton = backButton;
        this.vipBanner = vipBanner;
        this.accountTypeText = accountTypeText;
        this.spaceTagText = spaceTagText;
        this.vipIcon = vipIcon;
        this.onlyWifiSwitch = onlyWifiSwitch;
        this.backupCard = backupCard;
        this.recoveryLayout = recoveryLayout;
        this.spaceText = spaceText;
        this.imageCountText = imageCountText;
    }

    public static FragmentCloudNewBinding bind(@NonNull View view) {
        // Reading the holder makes sure the binder mapper is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The cast throws ClassCastException if the helper returns a binding of another type.
        return (FragmentCloudNewBinding) bind(view, R.layout.fragment_cloud_new, null);
    }

    @NonNull
    public static FragmentCloudNewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentCloudNewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component selects the deprecated four-argument overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentCloudNewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (FragmentCloudNewBinding) inflate(inflater, R.layout.fragment_cloud_new,
                null, false, component);
    }


    @NonNull
    @Deprecated
    public static FragmentCloudNewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return (FragmentCloudNewBinding) inflate(inflater, R.layout.fragment_cloud_new, root,
                attachToRoot, component);
    }
}
