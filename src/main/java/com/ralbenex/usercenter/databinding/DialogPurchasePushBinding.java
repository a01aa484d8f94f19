/*
 * Binding type for dialog_purchase_push with no child view fields. Every bind and inflate overload
 * reaches ArtistState with R.layout.dialog_purchase_push and casts the result to this type.
 * Overloads without a component pass null, and the one-argument inflate uses no parent and does
 * not attach.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class DialogPurchasePushBinding extends ArtistState {
   /**
    * localFieldCount and component are passed to ArtistState unchanged.
    */
   public DialogPurchasePushBinding(View root, int localFieldCount, Object component) {
      super(root, localFieldCount, component);
   }

   /**
    * The component given to ArtistState.bind is null.
    */
   public static DialogPurchasePushBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      return (DialogPurchasePushBinding)ArtistState.bind(view, R.layout.dialog_purchase_push, null);
   }

   /**
    * Resolves to the deprecated two-argument overload with a null component.
    */
   public static DialogPurchasePushBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      return inflate(inflater, null);
   }

   /**
    * Delegates to the deprecated four-argument form with a null component.
    */
   public static DialogPurchasePushBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static DialogPurchasePushBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (DialogPurchasePushBinding)ArtistState.inflate(inflater, R.layout.dialog_purchase_push, parent, attachToParent, component);
   }

   @Deprecated
   public static DialogPurchasePushBinding inflate(LayoutInflater inflater, Object component) {
      return (DialogPurchasePushBinding)ArtistState.inflate(inflater, R.layout.dialog_purchase_push, null, false, component);
   }
}
