/*
 * Binding type for the fragment_account_delete layout, exposing seven child views: back and close
 * images, title and subtitle text, a check box, the root constraint layout and a confirm button.
 * The static helpers inflate or bind R.layout.fragment_account_delete through ArtistState and cast
 * the result. The overloads without a component pass null, and the one-argument inflate has no
 * parent and no attach.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentAccountDeleteBinding extends ArtistState {
   /**
    * Child views are final and set once in the constructor from the arguments handed in.
    */
   public final CardImageView backImage;
   public final SuperTextView confirmButton;
   public final CheckBox checkBox;
   public final CardTextView subtitleView;
   public final CardImageView closeImage;
   public final CardTextView titleView;
   public final ConstraintLayout rootLayout;

   /**
    * The parameter order differs from the field order, so callers must pass views in this
    * constructor's order rather than the declaration order. 0 is passed as ArtistState's second
    * argument.
    */
   public FragmentAccountDeleteBinding(DataBindingComponent component, View root, CardImageView backImage, CardTextView titleView, CardTextView subtitleView, CheckBox checkBox,
         CardImageView closeImage, ConstraintLayout rootLayout, SuperTextView confirmButton) {
      super(root, 0, component);
      this.backImage = backImage;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.checkBox = checkBox;
      this.closeImage = closeImage;
      this.rootLayout = rootLayout;
      this.confirmButton = confirmButton;
   }

   public static FragmentAccountDeleteBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      // The component is null. The cast relies on ArtistState.bind producing this type for the
      // layout id.
      return (FragmentAccountDeleteBinding)ArtistState.bind(view, R.layout.fragment_account_delete, null);
   }

   public static FragmentAccountDeleteBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      // Ends in the deprecated two-argument overload: no parent, not attached, null component.
      return inflate(inflater, null);
   }

   public static FragmentAccountDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      // Keeps the caller's parent and attach flag and passes a null component.
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static FragmentAccountDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The only four-argument path; it passes the caller's parent, attach flag and component
      // through unchanged.
      return (FragmentAccountDeleteBinding)ArtistState.inflate(inflater, R.layout.fragment_account_delete, parent, attachToParent, component);
   }

   @Deprecated
   public static FragmentAccountDeleteBinding inflate(LayoutInflater inflater, Object component) {
      return (FragmentAccountDeleteBinding)ArtistState.inflate(inflater, R.layout.fragment_account_delete, null, false, component);
   }
}
