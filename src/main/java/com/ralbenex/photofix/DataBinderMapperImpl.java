/*
 * Resolves data binding requests for this module's thirteen layouts. INTERNAL_LAYOUT_ID_LOOKUP
 * first maps a layout resource id to a small local constant. A switch on that constant checks the
 * root view's tag and constructs the matching binding class, and ids outside the table yield null.
 * Tag strings are turned back into layout ids through InnerLayoutIdLookup, and InnerBrLookup turns
 * binding variable ids into names.
 */
package com.ralbenex.photofix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.photofix.databinding.ActivityPhotoFixBindingImpl;
import com.ralbenex.photofix.databinding.FragmentImageFixBindingImpl;
import com.ralbenex.photofix.databinding.GraftItemMaskBindingImpl;
import com.ralbenex.photofix.databinding.LayoutBottomImagefixBindingImpl;
import com.ralbenex.photofix.databinding.LayoutImagefixAdjustBindingImpl;
import com.ralbenex.photofix.databinding.LayoutImagefixCropBindingImpl;
import com.ralbenex.photofix.databinding.LayoutImagefixLiquifyBindingImpl;
import com.ralbenex.photofix.databinding.LayoutImagefixLooksBindingImpl;
import com.ralbenex.photofix.databinding.LayoutImagefixOverlaysBindingImpl;
import com.ralbenex.photofix.databinding.LayoutImagefixPaintBindingImpl;
import com.ralbenex.photofix.databinding.LayoutImagefixVignetteBindingImpl;
import com.ralbenex.photofix.databinding.LayoutOmgImagefixBindingImpl;
import com.ralbenex.photofix.databinding.LayoutStrengthSizeImagefixBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout that is not in this table.
   */
  public static final int LAYOUT_ACTIVITYPHOTOFIX = 1;

  public static final int LAYOUT_FRAGMENTIMAGEFIX = 2;

  public static final int LAYOUT_GRAFTITEMMASK = 3;

  public static final int LAYOUT_LAYOUTBOTTOMIMAGEFIX = 4;

  public static final int LAYOUT_LAYOUTIMAGEFIXADJUST = 5;

  public static final int LAYOUT_LAYOUTIMAGEFIXCROP = 6;

  public static final int LAYOUT_LAYOUTIMAGEFIXLIQUIFY = 7;

  public static final int LAYOUT_LAYOUTIMAGEFIXLOOKS = 8;

  public static final int LAYOUT_LAYOUTIMAGEFIXOVERLAYS = 9;

  public static final int LAYOUT_LAYOUTIMAGEFIXPAINT = 10;

  public static final int LAYOUT_LAYOUTIMAGEFIXVIGNETTE = 11;

  public static final int LAYOUT_LAYOUTOMGIMAGEFIX = 12;

  public static final int LAYOUT_LAYOUTSTRENGTHSIZEIMAGEFIX = 13;

  /**
   * The capacity of 13 matches the entries added below. Keys are R.layout ids, which are not
   * contiguous, so a sparse map is used instead of an array.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_fix, LAYOUT_ACTIVITYPHOTOFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_fix, LAYOUT_FRAGMENTIMAGEFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graft_item_mask, LAYOUT_GRAFTITEMMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_imagefix, LAYOUT_LAYOUTBOTTOMIMAGEFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_imagefix_adjust, LAYOUT_LAYOUTIMAGEFIXADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_imagefix_crop, LAYOUT_LAYOUTIMAGEFIXCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_imagefix_liquify, LAYOUT_LAYOUTIMAGEFIXLIQUIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_imagefix_looks, LAYOUT_LAYOUTIMAGEFIXLOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_imagefix_overlays, LAYOUT_LAYOUTIMAGEFIXOVERLAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_imagefix_paint, LAYOUT_LAYOUTIMAGEFIXPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_imagefix_vignette, LAYOUT_LAYOUTIMAGEFIXVIGNETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_omg_imagefix, LAYOUT_LAYOUTOMGIMAGEFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_strength_size_imagefix, LAYOUT_LAYOUTSTRENGTHSIZEIMAGEFIX);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers for the base adapters and for four other packages, which are used for
    // layouts this mapper answers with null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralbenex.commont.DataBinderMapperImpl());
    result.add(new com.ralbenex.exporter.DataBinderMapperImpl());
    result.add(new com.ralbenex.instanteraser.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_imagefix_crop maps to 6. An id from another module is absent,
    // maps to 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The id has already matched one of this module's layouts, so a missing tag throws a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Adding a layout here needs four matching pieces kept in step: a constant, an
        // INTERNAL_LAYOUT_ID_LOOKUP entry, a case and an InnerLayoutIdLookup key.
        case  LAYOUT_ACTIVITYPHOTOFIX: {
          // Each case accepts only the single tag string for its layout, ending in _0. The
          // constant's equals is used, so a tag that is not a String fails the match, and every
          // mismatch raises IllegalArgumentException showing the received tag.
          if ("layout/activity_photo_fix_0".equals(tag)) {
            return new ActivityPhotoFixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_fix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEFIX: {
          if ("layout/fragment_image_fix_0".equals(tag)) {
            return new FragmentImageFixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_fix is invalid. Received: " + tag);
        }
        case  LAYOUT_GRAFTITEMMASK: {
          if ("layout/graft_item_mask_0".equals(tag)) {
            return new GraftItemMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for graft_item_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMIMAGEFIX: {
          if ("layout/layout_bottom_imagefix_0".equals(tag)) {
            return new LayoutBottomImagefixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_imagefix is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEFIXADJUST: {
          if ("layout/layout_imagefix_adjust_0".equals(tag)) {
            return new LayoutImagefixAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_imagefix_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEFIXCROP: {
          if ("layout/layout_imagefix_crop_0".equals(tag)) {
            return new LayoutImagefixCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_imagefix_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEFIXLIQUIFY: {
          if ("layout/layout_imagefix_liquify_0".equals(tag)) {
            return new LayoutImagefixLiquifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_imagefix_liquify is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEFIXLOOKS: {
          if ("layout/layout_imagefix_looks_0".equals(tag)) {
            return new LayoutImagefixLooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_imagefix_looks is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEFIXOVERLAYS: {
          if ("layout/layout_imagefix_overlays_0".equals(tag)) {
            return new LayoutImagefixOverlaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_imagefix_overlays is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEFIXPAINT: {
          if ("layout/layout_imagefix_paint_0".equals(tag)) {
            return new LayoutImagefixPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_imagefix_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEFIXVIGNETTE: {
          if ("layout/layout_imagefix_vignette_0".equals(tag)) {
            return new LayoutImagefixVignetteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_imagefix_vignette is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOMGIMAGEFIX: {
          if ("layout/layout_omg_imagefix_0".equals(tag)) {
            return new LayoutOmgImagefixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_omg_imagefix is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTRENGTHSIZEIMAGEFIX: {
          if ("layout/layout_strength_size_imagefix_0".equals(tag)) {
            return new LayoutStrengthSizeImagefixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_strength_size_imagefix is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/graft_item_mask_0" yields R.layout.graft_item_mask. An unlisted string
    // gives null, which is mapped to 0 because unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles layouts whose root is several views; a null or empty array yields null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws. Otherwise the method falls
      // through to null for every id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 5, because SparseArray.get without a default gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Index 0, "_all", is the library's id for all properties; ids 1 to 5 follow the variable
     * names in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ctl");
      sKeys.put(2, "dialog");
      sKeys.put(3, "img");
      sKeys.put(4, "omgCommonController");
      sKeys.put(5, "stack");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tags of the form layout/name_0, and values are R.layout ids. getLayoutId
     * reads this map, and each key must equal the tag string checked in the matching getDataBinder
     * case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_photo_fix_0", R.layout.activity_photo_fix);
      sKeys.put("layout/fragment_image_fix_0", R.layout.fragment_image_fix);
      sKeys.put("layout/graft_item_mask_0", R.layout.graft_item_mask);
      sKeys.put("layout/layout_bottom_imagefix_0", R.layout.layout_bottom_imagefix);
      sKeys.put("layout/layout_imagefix_adjust_0", R.layout.layout_imagefix_adjust);
      sKeys.put("layout/layout_imagefix_crop_0", R.layout.layout_imagefix_crop);
      sKeys.put("layout/layout_imagefix_liquify_0", R.layout.layout_imagefix_liquify);
      sKeys.put("layout/layout_imagefix_looks_0", R.layout.layout_imagefix_looks);
      sKeys.put("layout/layout_imagefix_overlays_0", R.layout.layout_imagefix_overlays);
      sKeys.put("layout/layout_imagefix_paint_0", R.layout.layout_imagefix_paint);
      sKeys.put("layout/layout_imagefix_vignette_0", R.layout.layout_imagefix_vignette);
      sKeys.put("layout/layout_omg_imagefix_0", R.layout.layout_omg_imagefix);
      sKeys.put("layout/layout_strength_size_imagefix_0", R.layout.layout_strength_size_imagefix);
    }
  }
}
