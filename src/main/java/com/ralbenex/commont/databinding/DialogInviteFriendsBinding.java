/*
 * Gives typed access to the dialog_invite_friends layout: three auto-fitting texts, a plain
 * description text, a close button and a card-style invite button. The concrete binding passes
 * these views to the constructor. The static bind and inflate methods route the layout id through
 * ArtistState, with the shorter overloads filling in a null component and, for the no-parent form,
 * no parent and no attaching.
 */
package com.ralbenex.commont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class DialogInviteFriendsBinding extends ArtistState {
    /**
     * The close control, which is the third view argument of the constructor.
     */
    public final ClickAnimImageView closeButton;
    public final TextView descriptionText;
    /**
     * The invite action, a CardTextView, which is the fourth view argument of the constructor.
     */
    public final CardTextView inviteButton;
    public final AutoFitTextView subtitleText;
    public final AutoFitTextView titleText;
    /**
     * The third AutoFitTextView; it comes fifth in the constructor, after the buttons.
     */
    public final AutoFitTextView tipText;

    /**
     * The constructor order is title, subtitle, close, invite, tip, description, which differs
     * from the field order above. The first, second and fifth arguments are all AutoFitTextViews,
     * so swapping them would still compile.
     */
    public DialogInviteFriendsBinding(DataBindingComponent dataBindingComponent, View view, AutoFitTextView autoFitTextView, AutoFitTextView autoFitTextView2, ClickAnimImageView clickAnimImageView, CardTextView cardTextView, AutoFitTextView autoFitTextView3, TextView textView) {
        super(view, 0, dataBindingComponent);
        this.titleText = autoFitTextView;
        this.subtitleText = autoFitTextView2;
        this.closeButton = clickAnimImageView;
        this.inviteButton = cardTextView;
        this.tipText = autoFitTextView3;
        this.descriptionText = textView;
    }

    public static DialogInviteFriendsBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderMapperHolder.mapper;
        // Binds an existing view, which must come from dialog_invite_friends for the cast to
        // succeed.
        return (DialogInviteFriendsBinding) ArtistState.bind(view, R.layout.dialog_invite_friends, null);
    }

    public static DialogInviteFriendsBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderMapperHolder.mapper;
        // Forwards to the deprecated overload, which inflates with no parent and does not attach.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DialogInviteFriendsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DialogInviteFriendsBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_invite_friends, null, false, obj);
    }

    @Deprecated
    public static DialogInviteFriendsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The untyped component is passed through to inflateInternal unchanged.
        return (DialogInviteFriendsBinding) ArtistState.inflateInternal(layoutInflater, R.layout.dialog_invite_friends, viewGroup, z, obj);
    }

    public static DialogInviteFriendsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderMapperHolder.mapper;
        // Forwards with a null binding component. The boolean says whether the new view is
        // attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, null);
    }
}
