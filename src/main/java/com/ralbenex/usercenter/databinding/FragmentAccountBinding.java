/*
 * Binding type for the fragment_account layout, with no child view fields. Each static helper
 * hands R.layout.fragment_account to ArtistState.bind or ArtistState.inflate and casts the result.
 * Overloads without a component argument supply null, and the one-argument inflate also uses no
 * parent and no attach.
 */
package com.ralbenex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;

public abstract class FragmentAccountBinding extends ArtistState {
   /**
    * Arguments pass straight to ArtistState.
    */
   public FragmentAccountBinding(View root, int localFieldCount, Object component) {
      super(root, localFieldCount, component);
   }

   public static FragmentAccountBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      // Binds an existing view with a null component. The cast assumes ArtistState returns this
      // type for the layout id.
      return (FragmentAccountBinding)ArtistState.bind(view, R.layout.fragment_account, null);
   }

   public static FragmentAccountBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      // Resolves to the deprecated two-argument overload, which inflates without a parent.
      return inflate(inflater, null);
   }

   public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
      // Keeps the caller's parent and attach flag and adds a null component.
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (FragmentAccountBinding)ArtistState.inflate(inflater, R.layout.fragment_account, parent, attachToParent, component);
   }

   @Deprecated
   public static FragmentAccountBinding inflate(LayoutInflater inflater, Object component) {
      return (FragmentAccountBinding)ArtistState.inflate(inflater, R.layout.fragment_account, null, false, component);
   }
}
