/*
 * Routes data-binding lookups for the app module. It hands back the binder mappers of four other
 * modules and resolves layouts and tags through a static id table and a shared tag cache.
 */
package com.ralbenex.aiartist;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.DataBinderBase;
import unnamed.ArtistState;
import unnamed.ObjectCacheHolder;

public class DataBinderMapperImpl extends DataBinderBase {
  /**
   * SparseIntArray.get returns 0 for an absent key, and both binder methods treat 0 as an unknown
   * layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List getDataBinders() {
    List result = new ArrayList<>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralbenex.album.DataBinderMapperImpl());
    result.add(new com.ralbenex.commont.DataBinderMapperImpl());
    result.add(new com.ralbenex.exporter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ArtistState getDataBinder(int layoutId, View view) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A known layout only adds a tag check. The method returns null either way.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        Assertions.fail("view must have a tag");
        return null;
      }
    }
    return null;
  }

  @Override
  public final ArtistState getDataBinderForViews(int layoutId, View[] views) {
    // Returning early here keeps views[0] from being read on an empty array. Only the first view's
    // tag is checked.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        Assertions.fail("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutIdForTag(String tag) {
    // Unknown tags map to 0
    Integer layoutId = (Integer) ObjectCacheHolder.cache.get(tag);
    // The cached value is cast to Integer and unboxed on return.
    if(layoutId == null) {
      return 0;
    }
    return layoutId;
  }
}
