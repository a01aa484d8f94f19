/*
 * Binding type for the activity_user_agree layout, holding its back image, title and web view. The
 * static bind and inflate helpers pass R.layout.activity_user_agree to the ArtistState factories
 * and cast the result. The shorter inflate overloads fill in a null parent, a false attach flag
 * and a null component, and end in the two deprecated overloads.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityUserAgreeBinding extends ArtistState {
   public final CardImageView backImage;
   public final TextView titleView;
   public final WebView webView;

   /**
    * Passes 0 as ArtistState's second argument and stores the three child views that are handed
    * in.
    */
   public ActivityUserAgreeBinding(DataBindingComponent component, View root, CardImageView backImage, TextView titleView, WebView webView) {
      super(root, 0, component);
      this.backImage = backImage;
      this.titleView = titleView;
      this.webView = webView;
   }

   /**
    * The cast relies on ArtistState.bind returning this binding type for this layout id. The
    * component is null.
    */
   public static ActivityUserAgreeBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      return (ActivityUserAgreeBinding)ArtistState.bind(view, R.layout.activity_user_agree, null);
   }

   /**
    * Goes to the two-argument deprecated overload, so the result has no parent and is not
    * attached.
    */
   public static ActivityUserAgreeBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      return inflate(inflater, null);
   }

   /**
    * Same as the four-argument form, with a null component.
    */
   public static ActivityUserAgreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static ActivityUserAgreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (ActivityUserAgreeBinding)ArtistState.inflate(inflater, R.layout.activity_user_agree, parent, attachToParent, component);
   }

   @Deprecated
   public static ActivityUserAgreeBinding inflate(LayoutInflater inflater, Object component) {
      return (ActivityUserAgreeBinding)ArtistState.inflate(inflater, R.layout.activity_user_agree, null, false, component);
   }
}
