/*
 * Resolves data binders for this module's layouts and lists two other mappers through
 * getDataBinders. Both binder lookups check layoutIdMap first and the view tag second.
 * getLayoutIdForTag reads layout ids from MapConstants.emptyMap.
 */
package com.ralbenex.tutorial;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArtistState;
import unnamed.Assertions;
import unnamed.DataBinderBase;
import unnamed.MapConstants;

public class DataBinderMapperImpl extends DataBinderBase {
   /**
    * SparseIntArray.get gives 0 for an absent key, and the lookups treat 0 as having no local
    * layout.
    */
   public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

   @Override
   public final List getDataBinders() {
      // The capacity matches the two mappers added, and the list keeps the order in which they are
      // added.
      ArrayList result = new ArrayList<>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.ralbenex.commont.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final ArtistState getDataBinder(int layoutId, View view) {
      int localizedLayoutId = layoutIdMap.get(layoutId);
      if (localizedLayoutId <= 0) {
         return null;
      }

      // When the layout is mapped but the view has no tag, Assertions.fail runs before null is
      // returned.
      if (view.getTag() == null) {
         Assertions.fail("view must have a tag");
         return null;
      }

      return null;
   }

   @Override
   public final ArtistState getDataBinderForViews(int layoutId, View[] views) {
      if (views.length == 0) {
         return null;
      }

      // The empty-array check above runs first, so views[0] below always exists.
      int localizedLayoutId = layoutIdMap.get(layoutId);
      if (localizedLayoutId <= 0) {
         return null;
      }

      if (views[0].getTag() == null) {
         Assertions.fail("view must have a tag");
         return null;
      }

      return null;
   }

   @Override
   public final int getLayoutIdForTag(String tag) {
      // A tag that is not present in the map returns 0.
      Integer tmp = (Integer) MapConstants.emptyMap.get(tag);
      if (tmp == null) {
         return 0;
      }

      return tmp;
   }
}
