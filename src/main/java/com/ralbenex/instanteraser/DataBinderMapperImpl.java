/*
 * Maps this module's layout resources to their data-binding classes for the data-binding runtime.
 * A layout resource id is first turned into a local number from 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the string
 * expected for that layout and builds the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString names
 * binding variable ids through InnerBrLookup. collectDependencies lists the mappers of three other
 * modules this one depends on.
 */
package com.ralbenex.instanteraser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.instanteraser.databinding.FragmentInstantEraserBindingImpl;
import com.ralbenex.instanteraser.databinding.IncludeIeHeadBindingImpl;
import com.ralbenex.instanteraser.databinding.ItemIeContentBindingImpl;
import com.ralbenex.instanteraser.databinding.ItemIeTitleAlbumBindingImpl;
import com.ralbenex.instanteraser.databinding.ItemIeTitleBindingImpl;
import com.ralbenex.instanteraser.databinding.LayoutInstantEraserBackgroundBindingImpl;
import com.ralbenex.instanteraser.databinding.LayoutInstantEraserBottomBindingImpl;
import com.ralbenex.instanteraser.databinding.LayoutInstantEraserManualBindingImpl;
import com.ralbenex.instanteraser.databinding.LayoutInstantEraserPenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because getDataBinder treats 0, which SparseIntArray.get
   * returns for a missing key, as a layout this mapper does not know.
   */
  public static final int LAYOUT_FRAGMENTINSTANTERASER = 1;

  public static final int LAYOUT_INCLUDEIEHEAD = 2;

  public static final int LAYOUT_ITEMIECONTENT = 3;

  public static final int LAYOUT_ITEMIETITLE = 4;

  public static final int LAYOUT_ITEMIETITLEALBUM = 5;

  public static final int LAYOUT_LAYOUTINSTANTERASERBACKGROUND = 6;

  public static final int LAYOUT_LAYOUTINSTANTERASERBOTTOM = 7;

  public static final int LAYOUT_LAYOUTINSTANTERASERMANUAL = 8;

  public static final int LAYOUT_LAYOUTINSTANTERASERPEN = 9;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants, sized for the nine layouts
   * put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_eraser, LAYOUT_FRAGMENTINSTANTERASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ie_head, LAYOUT_INCLUDEIEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ie_content, LAYOUT_ITEMIECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ie_title, LAYOUT_ITEMIETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ie_title_album, LAYOUT_ITEMIETITLEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_instant_eraser_background, LAYOUT_LAYOUTINSTANTERASERBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_instant_eraser_bottom, LAYOUT_LAYOUTINSTANTERASERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_instant_eraser_manual, LAYOUT_LAYOUTINSTANTERASERMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_instant_eraser_pen, LAYOUT_LAYOUTINSTANTERASERPEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the static block reads as 0, so a layout from another module skips the tag
    // check and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected before the switch; a non-null tag that doesn't match the expected
      // string throws IllegalArgumentException inside the matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.item_ie_title maps to 4, and a root tagged "layout/item_ie_title_0"
      // yields a new ItemIeTitleBindingImpl over that view, while any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINSTANTERASER: {
          if ("layout/fragment_instant_eraser_0".equals(tag)) {
            return new FragmentInstantEraserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_eraser is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEIEHEAD: {
          if ("layout/include_ie_head_0".equals(tag)) {
            return new IncludeIeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ie_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIECONTENT: {
          if ("layout/item_ie_content_0".equals(tag)) {
            return new ItemIeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ie_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIETITLE: {
          if ("layout/item_ie_title_0".equals(tag)) {
            return new ItemIeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ie_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIETITLEALBUM: {
          if ("layout/item_ie_title_album_0".equals(tag)) {
            return new ItemIeTitleAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ie_title_album is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSTANTERASERBACKGROUND: {
          if ("layout/layout_instant_eraser_background_0".equals(tag)) {
            return new LayoutInstantEraserBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_instant_eraser_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSTANTERASERBOTTOM: {
          if ("layout/layout_instant_eraser_bottom_0".equals(tag)) {
            return new LayoutInstantEraserBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_instant_eraser_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSTANTERASERMANUAL: {
          if ("layout/layout_instant_eraser_manual_0".equals(tag)) {
            return new LayoutInstantEraserManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_instant_eraser_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSTANTERASERPEN: {
          if ("layout/layout_instant_eraser_pen_0".equals(tag)) {
            return new LayoutInstantEraserPenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_instant_eraser_pen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know, since every known case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null at once; otherwise only the first view's tag is checked,
    // and no layout id here produces a binding from the array form.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no match, both for a null tag and for a tag not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralbenex.album.DataBinderMapperImpl());
    result.add(new com.ralbenex.commont.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable id to name table; id 0 is "_all", the id onFieldChange handlers compare
   * against for a change to every property.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ctl");
      sKeys.put(2, "dialog");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each tag string maps back to its R.layout id, nine
   * entries in all.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_instant_eraser_0", com.ralbenex.instanteraser.R.layout.fragment_instant_eraser);
      sKeys.put("layout/include_ie_head_0", com.ralbenex.instanteraser.R.layout.include_ie_head);
      sKeys.put("layout/item_ie_content_0", com.ralbenex.instanteraser.R.layout.item_ie_content);
      sKeys.put("layout/item_ie_title_0", com.ralbenex.instanteraser.R.layout.item_ie_title);
      sKeys.put("layout/item_ie_title_album_0", com.ralbenex.instanteraser.R.layout.item_ie_title_album);
      sKeys.put("layout/layout_instant_eraser_background_0", com.ralbenex.instanteraser.R.layout.layout_instant_eraser_background);
      sKeys.put("layout/layout_instant_eraser_bottom_0", com.ralbenex.instanteraser.R.layout.layout_instant_eraser_bottom);
      sKeys.put("layout/layout_instant_eraser_manual_0", com.ralbenex.instanteraser.R.layout.layout_instant_eraser_manual);
      sKeys.put("layout/layout_instant_eraser_pen_0", com.ralbenex.instanteraser.R.layout.layout_instant_eraser_pen);
    }
  }
}
