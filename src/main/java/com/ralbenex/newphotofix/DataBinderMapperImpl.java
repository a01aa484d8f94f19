/*
 * Maps this module's two layouts to their binding classes. getDataBinder turns a resource layout
 * id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag, gathers the child views by index and builds the binding, which it attaches to the view.
 * getDataBinders lists mappers from four other packages, and getLayoutIdForTag resolves tags
 * through a shared registry. An unknown layout id yields null, and getDataBinderForViews builds
 * nothing.
 */
package com.ralbenex.newphotofix;

import unnamed.StringUtil;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belroro.ads.AdBannerView;
import com.ralbenex.commont.render.crop.ScaleView;
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBindingImpl;
import com.ralbenex.newphotofix.databinding.LayoutImagefixCropNewBindingImpl;
import com.ralbenex.newphotofix.ui.HintView;
import com.ralbenex.newphotofix.ui.PhotoFixConstraintLayout;
import com.ralbenex.newphotofix.ui.PhotoFixView;
import com.ralbenex.newphotofix.ui.opengl.ImageGlSurfaceView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArtistState;
import unnamed.Assertions;
import androidx.databinding.DataBinderMapper;
import unnamed.DataBinderBase;
import unnamed.LayoutNameRegistry2;
import unnamed.LogUtils;

public class DataBinderMapperImpl extends DataBinderBase {

  private static final int LAYOUT_FRAGMENTNEWIMAGEFIX = 1;

  private static final int LAYOUT_LAYOUTIMAGEFIXCROPNEW = 2;

  /**
   * Keys are resource layout ids and values are the case numbers 1 and 2. SparseIntArray.get
   * returns 0 for an unknown key, which the checks below treat as no match.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnero.removal.R.layout.fragment_new_image_fix, LAYOUT_FRAGMENTNEWIMAGEFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnero.removal.R.layout.layout_imagefix_crop_new, LAYOUT_LAYOUTIMAGEFIXCROPNEW);
  }

  @Override
  public final List<DataBinderMapper> getDataBinders() {
    // The list holds mappers from four other packages, one being the data binding base adapters,
    // and its initial capacity of 4 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralbenex.commont.DataBinderMapperImpl());
    result.add(new com.ralbenex.exporter.DataBinderMapperImpl());
    result.add(new com.ralbenex.tutorial.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ArtistState getDataBinder(int layoutId, View view) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 because 0 is what the lookup returns for a layout this module does not own.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // If fail returns, control falls through to the final return null.
        Assertions.fail("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTNEWIMAGEFIX: {
            // Only this exact tag is accepted. Any other tag is logged together with the received
            // value, and the method returns null.
            if("layout/fragment_new_image_fix_0".equals(tag)) {
              // The seven entries are indexed as in FragmentNewImageFixBindingImpl.sViewsWithIds,
              // e.g. 1 is image_gl_surface_view and 6 is ad_container. Index 0 is cast to the root
              // layout, so each cast below depends on that numbering.
              Object[] bindings = ArtistState.mapBindings(view, 7, null, FragmentNewImageFixBindingImpl.sViewsWithIds);
              AdBannerView adBannerView = (AdBannerView) bindings[6];
              PhotoFixConstraintLayout photoFixLayout = (PhotoFixConstraintLayout) bindings[0];
              ComposeView bottomFunctionView = (ComposeView) bindings[5];
              ComposeView topFunctionView = (ComposeView) bindings[3];
              ImageGlSurfaceView imageSurfaceView = (ImageGlSurfaceView) bindings[1];
              HintView hintView = (HintView) bindings[4];
              PhotoFixView photoFixView = (PhotoFixView) bindings[2];
              FragmentNewImageFixBindingImpl binding = new FragmentNewImageFixBindingImpl(null, view,
                  adBannerView, photoFixLayout, bottomFunctionView, topFunctionView, imageSurfaceView,
                  hintView, photoFixView);
              // dirtyFlags is set to all bits first. invalidateAll then narrows it to 0x2 and
              // requests a rebind.
              binding.dirtyFlags = -1L;
              binding.photoFixLayout.setTag(null);
              // Storing the binding under R.id.dataBinding attaches it to the inflated view.
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_new_image_fix is invalid. Received: "));
            return null;
          }
          case  LAYOUT_LAYOUTIMAGEFIXCROPNEW: {
            if("layout/layout_imagefix_crop_new_0".equals(tag)) {
              // The four entries follow LayoutImagefixCropNewBindingImpl.sViewsWithIds: 1
              // crop_ctl_bg, 2 rotate_scale_bar, 3 aspect_ratio_list, with 0 cast to the root
              // ConstraintLayout.
              Object[] bindings = ArtistState.mapBindings(view, 4, null, LayoutImagefixCropNewBindingImpl.sViewsWithIds);
              RecyclerView aspectRatioList = (RecyclerView) bindings[3];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              View cropBackground = (View) bindings[1];
              ScaleView rotateScaleBar = (ScaleView) bindings[2];
              LayoutImagefixCropNewBindingImpl binding = new LayoutImagefixCropNewBindingImpl(null, view,
                  rootLayout, cropBackground);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for layout_imagefix_crop_new is invalid. Received: "));
            return null;
          }
        }
      }
    }
    return null;
  }

  @Override
  public final ArtistState getDataBinderForViews(
      int layoutId, View[] views) {
    // An empty array returns null before any lookup or tag check.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even a known layout with a tagged first view ends in the final return null, because no
    // binding is built for several root views.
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
    // An absent tag gives 0, the same no-layout value the lookup table uses. A registry value that
    // is not an Integer would throw ClassCastException at this cast.
    Integer tmpVal = (Integer) LayoutNameRegistry2.layoutNameMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
