/*
 * Resolves data binders for this module's layouts and lists four other mappers to consult as well.
 * getDataBinder and getDataBinderForViews first look the layout id up in layoutIdMap and then
 * require the view to carry a tag. getLayoutIdForTag turns a tag into a layout id through
 * ObjectCacheHolder.cache.
 */
package com.ralbenex.puzzle;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArtistState;
import unnamed.Assertions;
import unnamed.DataBinderBase;
import unnamed.ObjectCacheHolder;

public class DataBinderMapperImpl extends DataBinderBase {
   /**
    * Maps layout ids to local ids. SparseIntArray.get returns 0 for a missing key, and the lookups
    * treat 0 as an unknown layout.
    */
   public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

   @Override
   public final List getDataBinders() {
      // Capacity 4 matches the four mappers added below, and the list keeps the order in which
      // they are added.
      ArrayList result = new ArrayList<>(4);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.ralbenex.album.DataBinderMapperImpl());
      result.add(new com.ralbenex.commont.DataBinderMapperImpl());
      result.add(new com.ralbenex.fu.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final ArtistState getDataBinder(int layoutId, View view) {
      int localizedLayoutId = layoutIdMap.get(layoutId);
      // Any result at or below zero ends the lookup with null, including the 0 returned for an
      // absent key. The tag check is never reached in that case.
      if (localizedLayoutId <= 0) {
         return null;
      }

      if (view.getTag() == null) {
         Assertions.fail("view must have a tag");
         return null;
      }

      return null;
   }

   @Override
   public final ArtistState getDataBinderForViews(int layoutId, View[] views) {
      // An empty array has no first view to check, so it returns null before the map is read.
      if (views.length == 0) {
         return null;
      }

      int localizedLayoutId = layoutIdMap.get(layoutId);
      if (localizedLayoutId <= 0) {
         return null;
      }

      // Only the first view's tag is checked; the other views in the array are not looked at.
      if (views[0].getTag() == null) {
         Assertions.fail("view must have a tag");
         return null;
      }

      return null;
   }

   @Override
   public final int getLayoutIdForTag(String tag) {
      Integer tmp = (Integer) ObjectCacheHolder.cache.get(tag);
      // A tag missing from the cache gives 0 rather than null, so the caller always gets a plain
      // int.
      if (tmp == null) {
         return 0;
      }

      return tmp;
   }
}
