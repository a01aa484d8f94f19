/*
 * Builds the generated binding object for an inflated root view of any of this module's 24
 * layouts, and lists the mappers of five other packages. A resource layout id is first turned into
 * a local code from 1 to 24 through layoutCodes. getDataBinder then switches on that code and
 * checks the root's tag against the expected "layout/<name>_0" string. It maps the tagged views
 * into a slot array with ArtistState.mapBindings, constructs the binding, marks it fully dirty,
 * clears the root tag, stores the binding on the root view and calls invalidateAll.
 * getDataBinderForViews only validates its input, and getLayoutIdForTag reads a shared tag-to-id
 * table; layoutCodes is filled once by the static initializer.
 */
package com.ralbenex.body;

import unnamed.StringUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belroro.ads.AdBannerView;
import com.ralbenex.body.databinding.CtlBbComposeBindingImpl;
import com.ralbenex.body.databinding.CtlBbCropBindingImpl;
import com.ralbenex.body.databinding.CtlBbEliminateAcneBindingImpl;
import com.ralbenex.body.databinding.CtlBbFaceFilterBindingImpl;
import com.ralbenex.body.databinding.CtlBbFacialRemodelingBindingImpl;
import com.ralbenex.body.databinding.CtlBbFacialRemodelingBottomViewBindingImpl;
import com.ralbenex.body.databinding.CtlBbLongLegsBindingImpl;
import com.ralbenex.body.databinding.CtlBbMuscleBindingImpl;
import com.ralbenex.body.databinding.CtlBbOneKeyBindingImpl;
import com.ralbenex.body.databinding.CtlBbPlumpBindingImpl;
import com.ralbenex.body.databinding.CtlBbSkinBinding;
import com.ralbenex.body.databinding.CtlBbSkinBindingImpl;
import com.ralbenex.body.databinding.CtlBbThinBindingImpl;
import com.ralbenex.body.databinding.CtlBbThinBodyBindingImpl;
import com.ralbenex.body.databinding.CtlBbWhitenFixBindingImpl;
import com.ralbenex.body.databinding.CtlBbWrinkleRemovalBindingImpl;
import com.ralbenex.body.databinding.FragmentBodyBeautifyBindingImpl;
import com.ralbenex.body.databinding.IncludeBbControllerHeadBindingImpl;
import com.ralbenex.body.databinding.IncludeControllerLayoutBindingImpl;
import com.ralbenex.body.databinding.IncludeCtlBottomCloseBindingImpl;
import com.ralbenex.body.databinding.IncludeHeadBindingImpl;
import com.ralbenex.body.databinding.ItemBodyBeautifyCtlBindingImpl;
import com.ralbenex.body.databinding.ItemBodyBeautifyCtlLandscapeBindingImpl;
import com.ralbenex.body.databinding.ItemMuscleBindingImpl;
import com.ralbenex.body.databinding.ItemSkinBindingImpl;
import com.ralbenex.body.widget.NodeProgressView;
import com.ralbenex.bodybeautify.controller.facialremodeling.SimpleIndicatorView;
import com.ralbenex.commont.adapter.ScaffoldStatusLayout;
import com.ralbenex.commont.render.crop.ScaleView;
import com.ralbenex.commont.widget.ChrysanthemumView;
import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.slider.SliderCompat;
import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.ralbenex.fu.widget.FaceFilterView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.ViewStubProxy;
import unnamed.Assertions;
import androidx.databinding.DataBinderMapper;
import unnamed.DataBinderBase;
import unnamed.ArtistState;
import unnamed.LogUtils;
import unnamed.TagLayoutIds;

/**
 * Every lookup method here is declared final, so a subclass cannot change how layouts are
 * resolved; the unchecked-warning suppression applies to the whole class.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderBase {
  /**
   * Local codes run from 1 to 24 without gaps. They must stay positive, because layoutCodes.get
   * returns 0 for an id it does not hold and both lookup methods treat 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_CTLBBCOMPOSE = 1;

  private static final int LAYOUT_CTLBBCROP = 2;

  private static final int LAYOUT_CTLBBELIMINATEACNE = 3;

  private static final int LAYOUT_CTLBBFACEFILTER = 4;

  private static final int LAYOUT_CTLBBFACIALREMODELING = 5;

  private static final int LAYOUT_CTLBBFACIALREMODELINGBOTTOMVIEW = 6;

  private static final int LAYOUT_CTLBBLONGLEGS = 7;

  private static final int LAYOUT_CTLBBMUSCLE = 8;

  private static final int LAYOUT_CTLBBONEKEY = 9;

  private static final int LAYOUT_CTLBBPLUMP = 10;

  private static final int LAYOUT_CTLBBSKIN = 11;

  private static final int LAYOUT_CTLBBTHIN = 12;

  private static final int LAYOUT_CTLBBTHINBODY = 13;

  private static final int LAYOUT_CTLBBWHITENFIX = 14;

  private static final int LAYOUT_CTLBBWRINKLEREMOVAL = 15;

  private static final int LAYOUT_FRAGMENTBODYBEAUTIFY = 16;

  private static final int LAYOUT_INCLUDEBBCONTROLLERHEAD = 17;

  private static final int LAYOUT_INCLUDECONTROLLERLAYOUT = 18;

  private static final int LAYOUT_INCLUDECTLBOTTOMCLOSE = 19;

  private static final int LAYOUT_INCLUDEHEAD = 20;

  private static final int LAYOUT_ITEMBODYBEAUTIFYCTL = 21;

  private static final int LAYOUT_ITEMBODYBEAUTIFYCTLLANDSCAPE = 22;

  private static final int LAYOUT_ITEMMUSCLE = 23;

  /**
   * The highest code equals the number of puts in the static block. A new layout needs a new code,
   * a put below and a matching case in getDataBinder, or its id resolves to 0 and is ignored.
   */
  private static final int LAYOUT_ITEMSKIN = 24;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The initial capacity of
   * 24 matches the 24 puts, so the array does not have to grow while it is filled. Being public
   * and static, one table is shared by every instance.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(24);

  static {
    // Each resource id is put once. SparseIntArray.put replaces an existing key, so putting the
    // same id twice would silently keep only the later code.
    layoutCodes.put(R.layout.ctl_bb_compose, LAYOUT_CTLBBCOMPOSE);
    layoutCodes.put(R.layout.ctl_bb_crop, LAYOUT_CTLBBCROP);
    layoutCodes.put(R.layout.ctl_bb_eliminate_acne, LAYOUT_CTLBBELIMINATEACNE);
    layoutCodes.put(R.layout.ctl_bb_face_filter, LAYOUT_CTLBBFACEFILTER);
    layoutCodes.put(R.layout.ctl_bb_facial_remodeling, LAYOUT_CTLBBFACIALREMODELING);
    layoutCodes.put(R.layout.ctl_bb_facial_remodeling_bottom_view, LAYOUT_CTLBBFACIALREMODELINGBOTTOMVIEW);
    layoutCodes.put(R.layout.ctl_bb_long_legs, LAYOUT_CTLBBLONGLEGS);
    layoutCodes.put(R.layout.ctl_bb_muscle, LAYOUT_CTLBBMUSCLE);
    layoutCodes.put(R.layout.ctl_bb_one_key, LAYOUT_CTLBBONEKEY);
    layoutCodes.put(R.layout.ctl_bb_plump, LAYOUT_CTLBBPLUMP);
    layoutCodes.put(R.layout.ctl_bb_skin, LAYOUT_CTLBBSKIN);
    layoutCodes.put(R.layout.ctl_bb_thin, LAYOUT_CTLBBTHIN);
    layoutCodes.put(R.layout.ctl_bb_thin_body, LAYOUT_CTLBBTHINBODY);
    layoutCodes.put(R.layout.ctl_bb_whiten_fix, LAYOUT_CTLBBWHITENFIX);
    layoutCodes.put(R.layout.ctl_bb_wrinkle_removal, LAYOUT_CTLBBWRINKLEREMOVAL);
    // fragment_body_beautify is registered like the other layouts, but its case in getDataBinder
    // builds the binding from the root view alone.
    layoutCodes.put(R.layout.fragment_body_beautify, LAYOUT_FRAGMENTBODYBEAUTIFY);
    layoutCodes.put(R.layout.include_bb_controller_head, LAYOUT_INCLUDEBBCONTROLLERHEAD);
    layoutCodes.put(R.layout.include_controller_layout, LAYOUT_INCLUDECONTROLLERLAYOUT);
    layoutCodes.put(R.layout.include_ctl_bottom_close, LAYOUT_INCLUDECTLBOTTOMCLOSE);
    layoutCodes.put(R.layout.include_head, LAYOUT_INCLUDEHEAD);
    layoutCodes.put(R.layout.item_body_beautify_ctl, LAYOUT_ITEMBODYBEAUTIFYCTL);
    layoutCodes.put(R.layout.item_body_beautify_ctl_landscape, LAYOUT_ITEMBODYBEAUTIFYCTLLANDSCAPE);
    layoutCodes.put(R.layout.item_muscle, LAYOUT_ITEMMUSCLE);
    layoutCodes.put(R.layout.item_skin, LAYOUT_ITEMSKIN);
  }

  @Override
  public final List<DataBinderMapper> getDataBinders() {
    // A new list is built on every call; the capacity of 5 equals the number of mappers added, and
    // the list keeps the order of the adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralbenex.commont.DataBinderMapperImpl());
    result.add(new com.ralbenex.exporter.DataBinderMapperImpl());
    result.add(new com.ralbenex.fu.DataBinderMapperImpl());
    result.add(new com.ralbenex.tutorial.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves layoutId to a local code, then builds the binding for the layout rooted at view. It
   * returns null when the id is not in layoutCodes, when the tag is null and Assertions.fail
   * returns, or when the tag does not match and LogUtils.illegalArgument returns. Example:
   * R.layout.ctl_bb_skin gives code 11, the root's tag must be exactly "layout/ctl_bb_skin_0", and
   * mapBindings then fills 7 slots, slot 0 being the root ConstraintLayout.
   */
  @Override
  public final ArtistState getDataBinder(int layoutId, View view) {
    // An id absent from the table yields 0 rather than an exception, because 0 is the
    // SparseIntArray default for missing keys.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only ids put into layoutCodes produce a code above zero, so ids from other modules fall
    // straight through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read before any view mapping, because it alone decides which case is valid for
      // this root.
      final Object tag = view.getTag();
      if(tag == null) {
        // If fail returns instead of throwing, control leaves the if and the method ends with
        // return null.
        Assertions.fail("view must have a tag");
      } else {
        // Each case keeps the same order: match the tag, map the views, construct, set all flag
        // bits, clear the root tag, store the binding on the view, then call invalidateAll. The
        // flags are set before invalidateAll, so every bit is already dirty when it runs.
        switch(localizedLayoutId) {
          case  LAYOUT_CTLBBCOMPOSE: {
            // The comparison is exact and is called on the literal, so a tag of another layout,
            // another variant suffix or a non-String type fails without a null check.
            if ("layout/ctl_bb_compose_0".equals(tag)) {
              // With one slot and no id map, slot 0 is the root itself, cast to ComposeView; a
              // root of any other type throws ClassCastException here.
              ComposeView composeView = (ComposeView) ArtistState.mapBindings(view, 1, null, null)[0];
              CtlBbComposeBindingImpl impl = new CtlBbComposeBindingImpl(null, view, composeView);
              // -1L in two's complement has all 64 bits set, so every flag this binding tracks
              // starts out dirty.
              impl.dirtyFlags = -1L;
              // composeView is the root, so this clears the tag that was just matched; the binding
              // is kept under R.id.dataBinding instead.
              impl.composeView.setTag(null);
              // Attaching the binding to the root makes it reachable from the view under the
              // dataBinding key.
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            // Reached only on a tag mismatch; the message is built from the received tag and the
            // layout name. If illegalArgument returns, break leads to return null.
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_compose is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBCROP: {
            if ("layout/ctl_bb_crop_0".equals(tag)) {
              // Four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 hold the views
              // listed in CtlBbCropBindingImpl.idMap.
              Object[] bindings = ArtistState.mapBindings(view, 4, null, CtlBbCropBindingImpl.idMap);
              RecyclerView viewAt3 = (RecyclerView) bindings[3];
              View viewAt1 = (View) bindings[1];
              ScaleView viewAt2 = (ScaleView) bindings[2];
              // The constructor receives the root and slot 1; its parameter order, not the slot
              // order, decides which argument goes where.
              CtlBbCropBindingImpl impl = new CtlBbCropBindingImpl(null, view, viewAt1);
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_crop is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBELIMINATEACNE: {
            if ("layout/ctl_bb_eliminate_acne_0".equals(tag)) {
              // Same one-slot pattern as ctl_bb_compose, except that the root is a
              // TextSliderCompat kept in the slider field.
              TextSliderCompat slider = (TextSliderCompat) ArtistState.mapBindings(view, 1, null, null)[0];
              CtlBbEliminateAcneBindingImpl impl = new CtlBbEliminateAcneBindingImpl(null, view, slider);
              impl.dirtyFlags = -1L;
              impl.slider.setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_eliminate_acne is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBFACEFILTER: {
            if ("layout/ctl_bb_face_filter_0".equals(tag)) {
              // Three slots: the LinearLayout root at 0, a SliderCompat at 1 and a FaceFilterView
              // at 2.
              Object[] bindings = ArtistState.mapBindings(view, 3, null, CtlBbFaceFilterBindingImpl.idMap);
              SliderCompat viewAt1 = (SliderCompat) bindings[1];
              FaceFilterView viewAt2 = (FaceFilterView) bindings[2];
              // This constructor takes the root, 0 and null instead of child views, unlike the
              // constructor used for ctl_bb_crop.
              CtlBbFaceFilterBindingImpl impl = new CtlBbFaceFilterBindingImpl(view, 0, null);
              impl.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_face_filter is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBFACIALREMODELING: {
            if ("layout/ctl_bb_facial_remodeling_0".equals(tag)) {
              // Because includeLayout is supplied, slot 1 comes back as a CtlBbSkinBinding object
              // rather than a plain view, as the cast below requires.
              Object[] bindings = ArtistState.mapBindings(view, 3, CtlBbFacialRemodelingBindingImpl.includeLayout,
                  CtlBbFacialRemodelingBindingImpl.idMap);
              SimpleIndicatorView viewAt2 = (SimpleIndicatorView) bindings[2];
              CtlBbSkinBinding bindingAt1 = (CtlBbSkinBinding) bindings[1];
              CtlBbFacialRemodelingBindingImpl impl = new CtlBbFacialRemodelingBindingImpl(null, view,
                  bindingAt1);
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              // The included binding may be null, so only a present one is linked back to this
              // binding as its container.
              ArtistState skinBinding = impl.skinBinding;
              if (skinBinding != null) {
                // The link makes impl the containing binding of the included skin binding.
                ArtistState.setContainingBinding(skinBinding, impl);
              }
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_facial_remodeling is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBFACIALREMODELINGBOTTOMVIEW: {
            if ("layout/ctl_bb_facial_remodeling_bottom_view_0".equals(tag)) {
              // Six slots: the root at 0 and five SuperTextView children at 1 to 5.
              Object[] bindings = ArtistState.mapBindings(view, 6, null, CtlBbFacialRemodelingBottomViewBindingImpl.idMap);
              SuperTextView viewAt3 = (SuperTextView) bindings[3];
              SuperTextView viewAt2 = (SuperTextView) bindings[2];
              SuperTextView viewAt5 = (SuperTextView) bindings[5];
              SuperTextView viewAt4 = (SuperTextView) bindings[4];
              SuperTextView viewAt1 = (SuperTextView) bindings[1];
              CtlBbFacialRemodelingBottomViewBindingImpl impl = new CtlBbFacialRemodelingBottomViewBindingImpl(view,
                  0, null);
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_facial_remodeling_bottom_view is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBLONGLEGS: {
            if ("layout/ctl_bb_long_legs_0".equals(tag)) {
              // One slot again: the root is the TextSliderCompat that the constructor receives.
              TextSliderCompat slider = (TextSliderCompat) ArtistState.mapBindings(view, 1, null, null)[0];
              CtlBbLongLegsBindingImpl impl = new CtlBbLongLegsBindingImpl(null, view, slider);
              impl.dirtyFlags = -1L;
              impl.slider.setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_long_legs is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBMUSCLE: {
            if ("layout/ctl_bb_muscle_0".equals(tag)) {
              // Ten slots, with the root ConstraintLayout at 0 and nine tagged children at 1 to 9.
              Object[] bindings = ArtistState.mapBindings(view, 10, null, CtlBbMuscleBindingImpl.idMap);
              View viewAt1 = (View) bindings[1];
              View viewAt5 = (View) bindings[5];
              ImageView viewAt4 = (ImageView) bindings[4];
              View viewAt3 = (View) bindings[3];
              CardImageView viewAt6 = (CardImageView) bindings[6];
              RecyclerView viewAt8 = (RecyclerView) bindings[8];
              FrameLayout viewAt9 = (FrameLayout) bindings[9];
              TextSliderCompat viewAt2 = (TextSliderCompat) bindings[2];
              CardImageView viewAt7 = (CardImageView) bindings[7];
              // Arguments go as slots 1, 5, 3, 9, following the constructor's parameters. Since
              // three of them are plain Views, swapping two would still compile but would bind the
              // wrong view.
              CtlBbMuscleBindingImpl impl = new CtlBbMuscleBindingImpl(null, view, viewAt1, viewAt5, viewAt3,
                  viewAt9);
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_muscle is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBONEKEY: {
            if ("layout/ctl_bb_one_key_0".equals(tag)) {
              TextSliderCompat slider = (TextSliderCompat) ArtistState.mapBindings(view, 1, null, null)[0];
              // The one-slot pattern again, with the root cast to TextSliderCompat.
              CtlBbOneKeyBindingImpl impl = new CtlBbOneKeyBindingImpl(null, view, slider);
              impl.dirtyFlags = -1L;
              // Field names differ per binding class: this one uses sliderView, while
              // eliminate_acne and long_legs use slider.
              impl.sliderView.setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_one_key is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBPLUMP: {
            if ("layout/ctl_bb_plump_0".equals(tag)) {
              // This class exposes its id table as viewIds; of the three slots, 1 and 2 are
              // TextSliderCompat children.
              Object[] bindings = ArtistState.mapBindings(view, 3, null, CtlBbPlumpBindingImpl.viewIds);
              TextSliderCompat viewAt2 = (TextSliderCompat) bindings[2];
              TextSliderCompat viewAt1 = (TextSliderCompat) bindings[1];
              CtlBbPlumpBindingImpl impl = new CtlBbPlumpBindingImpl(view, 0, null);
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_plump is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBSKIN: {
            if ("layout/ctl_bb_skin_0".equals(tag)) {
              // Seven slots; the constructor takes the two plain Views at 2 and 4, in that order.
              Object[] bindings = ArtistState.mapBindings(view, 7, null, CtlBbSkinBindingImpl.viewIds);
              View viewAt2 = (View) bindings[2];
              RecyclerView viewAt6 = (RecyclerView) bindings[6];
              View viewAt4 = (View) bindings[4];
              RecyclerView viewAt5 = (RecyclerView) bindings[5];
              SuperTextView viewAt3 = (SuperTextView) bindings[3];
              TextSliderCompat viewAt1 = (TextSliderCompat) bindings[1];
              CtlBbSkinBindingImpl impl = new CtlBbSkinBindingImpl(null, view, viewAt2, viewAt4);
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_skin is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBTHIN: {
            if ("layout/ctl_bb_thin_0".equals(tag)) {
              // Nine slots: the root at 0 and, at 1 to 8, a TextView, a NodeProgressView, four
              // SuperTextViews and two ImageViews.
              Object[] bindings = ArtistState.mapBindings(view, 9, null, CtlBbThinBindingImpl.viewIds);
              NodeProgressView viewAt2 = (NodeProgressView) bindings[2];
              ImageView viewAt5 = (ImageView) bindings[5];
              SuperTextView viewAt3 = (SuperTextView) bindings[3];
              SuperTextView viewAt4 = (SuperTextView) bindings[4];
              SuperTextView viewAt8 = (SuperTextView) bindings[8];
              SuperTextView viewAt6 = (SuperTextView) bindings[6];
              TextView viewAt1 = (TextView) bindings[1];
              ImageView viewAt7 = (ImageView) bindings[7];
              CtlBbThinBindingImpl impl = new CtlBbThinBindingImpl(view, 0, null);
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_thin is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBTHINBODY: {
            if ("layout/ctl_bb_thin_body_0".equals(tag)) {
              TextSliderCompat slider = (TextSliderCompat) ArtistState.mapBindings(view, 1, null, null)[0];
              // The single-slot root is handed straight to the constructor.
              CtlBbThinBodyBindingImpl impl = new CtlBbThinBodyBindingImpl(null, view, slider);
              impl.dirtyFlags = -1L;
              impl.sliderView.setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_thin_body is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBWHITENFIX: {
            if ("layout/ctl_bb_whiten_fix_0".equals(tag)) {
              // Four slots: TextSliderCompat children at 1 and 2, and a RecyclerView at 3.
              Object[] bindings = ArtistState.mapBindings(view, 4, null, CtlBbWhitenFixBindingImpl.viewIds);
              RecyclerView viewAt3 = (RecyclerView) bindings[3];
              TextSliderCompat viewAt1 = (TextSliderCompat) bindings[1];
              TextSliderCompat viewAt2 = (TextSliderCompat) bindings[2];
              CtlBbWhitenFixBindingImpl impl = new CtlBbWhitenFixBindingImpl(view, 0, null);
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_whiten_fix is invalid. Received: "));
          } break;
          case  LAYOUT_CTLBBWRINKLEREMOVAL: {
            if ("layout/ctl_bb_wrinkle_removal_0".equals(tag)) {
              // Same one-slot form as ctl_bb_thin_body, with the root stored in sliderView.
              TextSliderCompat slider = (TextSliderCompat) ArtistState.mapBindings(view, 1, null, null)[0];
              CtlBbWrinkleRemovalBindingImpl impl = new CtlBbWrinkleRemovalBindingImpl(null, view, slider);
              impl.dirtyFlags = -1L;
              impl.sliderView.setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for ctl_bb_wrinkle_removal is invalid. Received: "));
          } break;
          case  LAYOUT_FRAGMENTBODYBEAUTIFY: {
            if ("layout/fragment_body_beautify_0".equals(tag)) {
              // No slot mapping, flag setting, tag clearing or R.id.dataBinding store happens in
              // this method for this layout; the one-argument constructor gets the root as it is.
              return new FragmentBodyBeautifyBindingImpl(view);
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for fragment_body_beautify is invalid. Received: "));
          } break;
          case  LAYOUT_INCLUDEBBCONTROLLERHEAD: {
            if ("layout/include_bb_controller_head_0".equals(tag)) {
              // Seven slots under a ScaffoldStatusLayout root. This class and the ones after it
              // name their id table sViewsWithIds and their flag field mDirtyFlags.
              Object[] bindings = ArtistState.mapBindings(view, 7, null, IncludeBbControllerHeadBindingImpl.sViewsWithIds);
              CardImageView viewAt1 = (CardImageView) bindings[1];
              ClickAnimImageView viewAt5 = (ClickAnimImageView) bindings[5];
              ClickAnimImageView viewAt3 = (ClickAnimImageView) bindings[3];
              ClickAnimImageView viewAt2 = (ClickAnimImageView) bindings[2];
              ClickAnimImageView viewAt4 = (ClickAnimImageView) bindings[4];
              CardImageView viewAt6 = (CardImageView) bindings[6];
              // The order 5, 3, 2, 4, 1, 6 follows the constructor's parameters. The four
              // ClickAnimImageView arguments share one type, so a swap would compile and bind the
              // wrong view.
              IncludeBbControllerHeadBindingImpl impl = new IncludeBbControllerHeadBindingImpl(null, view,
                  viewAt5, viewAt3, viewAt2, viewAt4, viewAt1, viewAt6);
              impl.mDirtyFlags = -1L;
              ((ScaffoldStatusLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for include_bb_controller_head is invalid. Received: "));
          } break;
          case  LAYOUT_INCLUDECONTROLLERLAYOUT: {
            if ("layout/include_controller_layout_0".equals(tag)) {
              // Sixteen slots: the LinearLayout root at 0, ViewStubs at 1 to 14 and an
              // AdBannerView at 15.
              Object[] bindings = ArtistState.mapBindings(view, 16, null, IncludeControllerLayoutBindingImpl.sViewsWithIds);
              AdBannerView viewAt15 = (AdBannerView) bindings[15];
              ViewStub stubAt14 = (ViewStub) bindings[14];
              // Each ViewStub is wrapped in a ViewStubProxy, which represents the stub in the
              // binding until it is inflated.
              ViewStubProxy proxyAt14 = new ViewStubProxy(stubAt14);
              ViewStub stubAt12 = (ViewStub) bindings[12];
              ViewStubProxy proxyAt12 = new ViewStubProxy(stubAt12);
              ViewStub stubAt11 = (ViewStub) bindings[11];
              ViewStubProxy proxyAt11 = new ViewStubProxy(stubAt11);
              ViewStub stubAt1 = (ViewStub) bindings[1];
              ViewStubProxy proxyAt1 = new ViewStubProxy(stubAt1);
              ViewStub stubAt5 = (ViewStub) bindings[5];
              ViewStubProxy proxyAt5 = new ViewStubProxy(stubAt5);
              ViewStub stubAt3 = (ViewStub) bindings[3];
              ViewStubProxy proxyAt3 = new ViewStubProxy(stubAt3);
              ViewStub stubAt8 = (ViewStub) bindings[8];
              ViewStubProxy proxyAt8 = new ViewStubProxy(stubAt8);
              ViewStub stubAt2 = (ViewStub) bindings[2];
              ViewStubProxy proxyAt2 = new ViewStubProxy(stubAt2);
              ViewStub stubAt9 = (ViewStub) bindings[9];
              ViewStubProxy proxyAt9 = new ViewStubProxy(stubAt9);
              ViewStub stubAt4 = (ViewStub) bindings[4];
              ViewStubProxy proxyAt4 = new ViewStubProxy(stubAt4);
              ViewStub stubAt13 = (ViewStub) bindings[13];
              ViewStubProxy proxyAt13 = new ViewStubProxy(stubAt13);
              ViewStub stubAt10 = (ViewStub) bindings[10];
              ViewStubProxy proxyAt10 = new ViewStubProxy(stubAt10);
              ViewStub stubAt7 = (ViewStub) bindings[7];
              ViewStubProxy proxyAt7 = new ViewStubProxy(stubAt7);
              ViewStub stubAt6 = (ViewStub) bindings[6];
              ViewStubProxy proxyAt6 = new ViewStubProxy(stubAt6);
              // The stubs go in the constructor's parameter order, which is the id table's slot
              // order (1 to 14).
              IncludeControllerLayoutBindingImpl impl = new IncludeControllerLayoutBindingImpl(null, view,
                  proxyAt1, proxyAt2, proxyAt3, proxyAt4, proxyAt5, proxyAt6, proxyAt7, proxyAt8, proxyAt9,
                  proxyAt10, proxyAt11, proxyAt12, proxyAt13, proxyAt14);
              // All flag bits are set before the proxies are linked and before invalidateAll runs.
              impl.mDirtyFlags = -1L;
              // Each of the fourteen proxies gets this binding as its containing binding, so a
              // binding created when its stub inflates has this one as its parent. A proxy left
              // out of this list would lack that link.
              impl.ctlFaceFilterStub.setContainingBinding(impl);
              impl.ctlOneKeyStub.setContainingBinding(impl);
              impl.ctlLongLegsStub.setContainingBinding(impl);
              impl.ctlSkinStub.setContainingBinding(impl);
              impl.ctlFacialRemodelingStub.setContainingBinding(impl);
              impl.ctlWrinkleRemovalStub.setContainingBinding(impl);
              impl.ctlWhitenFixStub.setContainingBinding(impl);
              impl.ctlMuscleStub.setContainingBinding(impl);
              impl.ctlPlumbStub.setContainingBinding(impl);
              impl.ctlThinStub.setContainingBinding(impl);
              impl.ctlEliminateAcneStub.setContainingBinding(impl);
              impl.ctlCropStub.setContainingBinding(impl);
              impl.ctlThinBodyStub.setContainingBinding(impl);
              impl.ctlComposeStub.setContainingBinding(impl);
              ((LinearLayout) bindings[0]).setTag(null);
              // The binding is stored on the root only after all fourteen proxies are linked.
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for include_controller_layout is invalid. Received: "));
          } break;
          case  LAYOUT_INCLUDECTLBOTTOMCLOSE: {
            if ("layout/include_ctl_bottom_close_0".equals(tag)) {
              // Five slots under a RelativeLayout root: ImageViews at 1, 3 and 4, and a TextView
              // at 2.
              Object[] bindings = ArtistState.mapBindings(view, 5, null, IncludeCtlBottomCloseBindingImpl.sViewsWithIds);
              ImageView viewAt1 = (ImageView) bindings[1];
              ImageView viewAt4 = (ImageView) bindings[4];
              ImageView viewAt3 = (ImageView) bindings[3];
              TextView viewAt2 = (TextView) bindings[2];
              IncludeCtlBottomCloseBindingImpl impl = new IncludeCtlBottomCloseBindingImpl(view, 0, null);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for include_ctl_bottom_close is invalid. Received: "));
          } break;
          case  LAYOUT_INCLUDEHEAD: {
            if ("layout/include_head_0".equals(tag)) {
              // Like fragment_body_beautify, this layout is built from the root view alone, with
              // no mapping or tagging done here.
              return new IncludeHeadBindingImpl(view);
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for include_head is invalid. Received: "));
          } break;
          case  LAYOUT_ITEMBODYBEAUTIFYCTL: {
            if ("layout/item_body_beautify_ctl_0".equals(tag)) {
              // Three slots: a SuperTextView at 1 and an ImageView at 2.
              Object[] bindings = ArtistState.mapBindings(view, 3, null, ItemBodyBeautifyCtlBindingImpl.sViewsWithIds);
              SuperTextView viewAt1 = (SuperTextView) bindings[1];
              ImageView viewAt2 = (ImageView) bindings[2];
              ItemBodyBeautifyCtlBindingImpl impl = new ItemBodyBeautifyCtlBindingImpl(view, 0, null);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for item_body_beautify_ctl is invalid. Received: "));
          } break;
          case  LAYOUT_ITEMBODYBEAUTIFYCTLLANDSCAPE: {
            if ("layout/item_body_beautify_ctl_landscape_0".equals(tag)) {
              // Four slots: a ShapeView at 1, a SuperTextView at 2 and an ImageView at 3.
              Object[] bindings = ArtistState.mapBindings(view, 4, null, ItemBodyBeautifyCtlLandscapeBindingImpl.sViewsWithIds);
              SuperTextView viewAt2 = (SuperTextView) bindings[2];
              ShapeView viewAt1 = (ShapeView) bindings[1];
              ImageView viewAt3 = (ImageView) bindings[3];
              ItemBodyBeautifyCtlLandscapeBindingImpl impl = new ItemBodyBeautifyCtlLandscapeBindingImpl(view,
                  0, null);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for item_body_beautify_ctl_landscape is invalid. Received: "));
          } break;
          case  LAYOUT_ITEMMUSCLE: {
            if ("layout/item_muscle_0".equals(tag)) {
              // Six slots; the constructor takes slots 1 to 5 in ascending order.
              Object[] bindings = ArtistState.mapBindings(view, 6, null, ItemMuscleBindingImpl.sViewsWithIds);
              RoundImageView viewAt1 = (RoundImageView) bindings[1];
              ImageView viewAt2 = (ImageView) bindings[2];
              ChrysanthemumView viewAt3 = (ChrysanthemumView) bindings[3];
              TextView viewAt4 = (TextView) bindings[4];
              CardImageView viewAt5 = (CardImageView) bindings[5];
              ItemMuscleBindingImpl impl = new ItemMuscleBindingImpl(null, view, viewAt1, viewAt2, viewAt3,
                  viewAt4, viewAt5);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for item_muscle is invalid. Received: "));
          } break;
          case  LAYOUT_ITEMSKIN: {
            if ("layout/item_skin_0".equals(tag)) {
              // Five slots; the constructor order is 3, 4, 1, 2. The two ShapeViews at 3 and 4
              // share a type, so swapping them would go unnoticed at compile time.
              Object[] bindings = ArtistState.mapBindings(view, 5, null, ItemSkinBindingImpl.sViewsWithIds);
              ShapeView viewAt3 = (ShapeView) bindings[3];
              ShapeView viewAt4 = (ShapeView) bindings[4];
              SuperTextView viewAt1 = (SuperTextView) bindings[1];
              ImageView viewAt2 = (ImageView) bindings[2];
              ItemSkinBindingImpl impl = new ItemSkinBindingImpl(null, view, viewAt3, viewAt4, viewAt1, viewAt2);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            LogUtils.illegalArgument(StringUtil.concatObject(tag, "The tag for item_skin is invalid. Received: "));
          } break;
        }
      }
    }
    // Reached for ids outside layoutCodes, and whenever Assertions.fail or
    // LogUtils.illegalArgument returns instead of throwing.
    return null;
  }

  /**
   * Handles a layout given as several root views. An empty array returns null before views[0] is
   * read, so no index error occurs. For a known layout only the first view's tag is checked, and
   * no binding is built, so every path that completes returns null.
   */
  @Override
  public final ArtistState getDataBinderForViews(int layoutId, View[] views) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        Assertions.fail("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up a layout id by its tag string in the shared TagLayoutIds table. A tag missing from
   * the map gives 0, the same not-found value that layoutCodes uses. The stored value is cast to
   * Integer and then unboxed, so a value of any other type would throw ClassCastException.
   */
  @Override
  public final int getLayoutIdForTag(String tag) {
    Integer tmpVal = (Integer) TagLayoutIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
