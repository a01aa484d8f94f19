/*
 * Maps ten layouts to their binding classes and builds a binding for an inflated view. A static
 * SparseIntArray turns each registered layout id into a small index from 1 to 10. getDataBinder
 * switches on that index, checks the root view's tag against the expected layout name, gathers the
 * child views with ArtistState.mapBindings, builds the matching BindingImpl and attaches it to the
 * view. getDataBinders lists the mappers of other packages, one of them loaded by name only when
 * its class exists. getLayoutIdForTag answers the reverse question from a shared registry.
 */
package com.ralbenex.exporter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belroro.ads.AdBannerView;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.exporter.databinding.ActivitySaveBindingImpl;
import com.ralbenex.exporter.databinding.DialogQuestionnaireBindingImpl;
import com.ralbenex.exporter.databinding.DialogSaveCustomBindingImpl;
import com.ralbenex.exporter.databinding.DialogSaveQualityCustomBindingImpl;
import com.ralbenex.exporter.databinding.DialogSaveSuccessBindingImpl;
import com.ralbenex.exporter.databinding.FragmentExportImageBindingImpl;
import com.ralbenex.exporter.databinding.FragmentExportVideoBindingImpl;
import com.ralbenex.exporter.databinding.FragmentSaveBindingImpl;
import com.ralbenex.exporter.databinding.ItemFormatSizeBindingImpl;
import com.ralbenex.exporter.databinding.ItemSaveFunctionBindingImpl;
import com.ralbenex.exporter.widget.RoundEdgeRecyclerView;
import com.ralbenex.exporter.widget.SaveButton2;
import com.ralbenex.exporter.widget.SaveProgressBar;
import com.ralbenex.exporter.widget.SimpleFlowRowLayout;
import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArtistState;
import unnamed.Assertions;
import androidx.databinding.DataBinderMapper;
import unnamed.DataBinderBase;
import unnamed.LayoutNameRegistry;
import unnamed.LogUtils;
import unnamed.StringUtil;

public class DataBinderMapperImpl extends DataBinderBase {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to stay
   * free to mean "not one of this mapper's layouts"; each value must also match a case label in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSAVE = 1;

  private static final int LAYOUT_DIALOGQUESTIONNAIRE = 2;

  private static final int LAYOUT_DIALOGSAVECUSTOM = 3;

  private static final int LAYOUT_DIALOGSAVEQUALITYCUSTOM = 4;

  private static final int LAYOUT_DIALOGSAVESUCCESS = 5;

  private static final int LAYOUT_FRAGMENTEXPORTIMAGE = 6;

  private static final int LAYOUT_FRAGMENTEXPORTVIDEO = 7;

  private static final int LAYOUT_FRAGMENTSAVE = 8;

  private static final int LAYOUT_ITEMFORMATSIZE = 9;

  private static final int LAYOUT_ITEMSAVEFUNCTION = 10;

  /**
   * Initial capacity 10 matches the ten entries added below, so the array does not grow; it is
   * filled once, when the class is initialised, before any lookup can run.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(10);

  static {
    // Each layout id is paired with its index constant; a layout added to the switch but not here
    // is never reached, because its lookup returns 0.
    layoutIdToIndex.put(R.layout.activity_save, LAYOUT_ACTIVITYSAVE);
    layoutIdToIndex.put(R.layout.dialog_questionnaire, LAYOUT_DIALOGQUESTIONNAIRE);
    layoutIdToIndex.put(R.layout.dialog_save_custom, LAYOUT_DIALOGSAVECUSTOM);
    layoutIdToIndex.put(R.layout.dialog_save_quality_custom, LAYOUT_DIALOGSAVEQUALITYCUSTOM);
    layoutIdToIndex.put(R.layout.dialog_save_success, LAYOUT_DIALOGSAVESUCCESS);
    layoutIdToIndex.put(R.layout.fragment_export_image, LAYOUT_FRAGMENTEXPORTIMAGE);
    layoutIdToIndex.put(R.layout.fragment_export_video, LAYOUT_FRAGMENTEXPORTVIDEO);
    layoutIdToIndex.put(R.layout.fragment_save, LAYOUT_FRAGMENTSAVE);
    layoutIdToIndex.put(R.layout.item_format_size, LAYOUT_ITEMFORMATSIZE);
    layoutIdToIndex.put(R.layout.item_save_function, LAYOUT_ITEMSAVEFUNCTION);
  }

  /**
   * Returns the mappers of other modules, in a fixed order: the base-adapters mapper first, then
   * the album mapper if it can be loaded, then the commont mapper, giving two or three entries.
   */
  @Override
  public final List getDataBinders() {
    // Capacity 3 is the most entries the list can get, reached only when the album mapper loads.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Loaded by name, so this build still links when that package's mapper class is absent; the
    // list then holds two mappers instead of three.
    addBuilt(result, "com.ralbenex.album");
    result.add(new com.ralbenex.commont.DataBinderMapperImpl());
    return result;
  }

  /**
   * Adds the mapper of a package whose bindings are not all in the build, by name, as
   * MergedDataBinderMapper loads feature mappers; a package without one adds nothing.
   */
  private static void addBuilt(List<DataBinderMapper> mappers, String packageName) {
    // The class name is built as packageName plus ".DataBinderMapperImpl", so "com.ralbenex.album"
    // looks up com.ralbenex.album.DataBinderMapperImpl. Only ReflectiveOperationException is
    // caught, which covers a missing class and a failed no-argument construction; a class that
    // loads but is not a DataBinderMapper throws ClassCastException out of this method.
    try {
      mappers.add((DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl").newInstance());
    } catch (ReflectiveOperationException e) {
      // not built
    }
  }

  /**
   * Builds the binding for a single root view. The result is null when the layout id is not
   * registered, when the view has no tag, or when the tag does not name the expected layout; only
   * the null tag goes through Assertions.fail, the wrong tag is logged through LogUtils.
   */
  @Override
  public final ArtistState getDataBinder(int layoutId, View view) {
    // For an unregistered layout id the lookup gives 0, the check below fails and the method falls
    // through to the final return null without touching the view.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reads the plain tag of the view, which is separate from the keyed tag written later with
      // R.id.dataBinding, so storing the binding does not change what this line sees.
      final Object tag = view.getTag();
      if(tag == null) {
        Assertions.fail("view must have a tag");
        // Returned after Assertions.fail in case that call does not throw, so the switch never
        // sees a null tag.
        return null;
      }
      // Each case follows the same order: compare the tag, collect views, construct, set the
      // flags, clear the root's tag, attach the binding, then invalidateAll.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSAVE: {
          // Only the exact string matches; a tag with another suffix, such as "_1", or a
          // non-String tag fails equals and ends in the error branch.
          if ("layout/activity_save_0".equals(tag)) {
            // Asks for one slot and passes no include or id tables, so element 0 is the only view
            // read and is cast to FrameLayout; a root of another type makes the cast throw.
            FrameLayout rootFrame = (FrameLayout) ArtistState.mapBindings(view, 1, null, null)[0];
            ActivitySaveBindingImpl binding = new ActivitySaveBindingImpl(null, view, rootFrame);
            // -1L has all 64 bits set, so every flag in mDirtyFlags starts out dirty before the
            // first invalidateAll.
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            // Stores the binding under the R.id.dataBinding key, leaving the plain tag slot for
            // the layout-name tag.
            view.setTag(R.id.dataBinding, binding);
            // Called last, after the binding is fully built and attached to the view.
            binding.invalidateAll();
            return binding;
          }
          // Logs a message built from the received tag and this layout's name, then returns null
          // instead of binding a view of the wrong layout.
          LogUtils.error(StringUtil.concatObject(tag, "The tag for activity_save is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGQUESTIONNAIRE: {
          if ("layout/dialog_questionnaire_0".equals(tag)) {
            Object viewsWithIds = DialogQuestionnaireBindingImpl.sViewsWithIds;
            // Eight slots, indices 0 to 7, with this binding class's sViewsWithIds passed as the
            // id table; index 0 is the root, cast to ConstraintLayout further down.
            Object[] bindings = ArtistState.mapBindings(view, 8, null, DialogQuestionnaireBindingImpl.sViewsWithIds);
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            ImageView imageView1 = (ImageView) bindings[1];
            CardTextView cardTextView7 = (CardTextView) bindings[7];
            TextView textView3 = (TextView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            DialogQuestionnaireBindingImpl binding = new DialogQuestionnaireBindingImpl(null, view, imageView2,
                textView4, textView6, cardTextView7, textView3, textView5);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_questionnaire is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGSAVECUSTOM: {
          if ("layout/dialog_save_custom_0".equals(tag)) {
            Object viewsWithIds = DialogSaveCustomBindingImpl.sViewsWithIds;
            // Ten slots, indices 0 to 9; of the views read, the binding is handed only the two
            // plain Views at 8 and 9.
            Object[] bindings = ArtistState.mapBindings(view, 10, null, DialogSaveCustomBindingImpl.sViewsWithIds);
            AutoFitTextView autoFitTextView6 = (AutoFitTextView) bindings[6];
            AutoFitTextView autoFitTextView7 = (AutoFitTextView) bindings[7];
            EditText editText5 = (EditText) bindings[5];
            EditText editText3 = (EditText) bindings[3];
            View view8 = (View) bindings[8];
            TextView textView2 = (TextView) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            View view9 = (View) bindings[9];
            DialogSaveCustomBindingImpl binding = new DialogSaveCustomBindingImpl(null, view, view8, view9);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_save_custom is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGSAVEQUALITYCUSTOM: {
          if ("layout/dialog_save_quality_custom_0".equals(tag)) {
            Object viewsWithIds = DialogSaveQualityCustomBindingImpl.sViewsWithIds;
            // Seven slots, indices 0 to 6; index 2 must be a SaveProgressBar or the cast throws.
            Object[] bindings = ArtistState.mapBindings(view, 7, null, DialogSaveQualityCustomBindingImpl.sViewsWithIds);
            AutoFitTextView autoFitTextView3 = (AutoFitTextView) bindings[3];
            AutoFitTextView autoFitTextView4 = (AutoFitTextView) bindings[4];
            View view5 = (View) bindings[5];
            SaveProgressBar progressBar2 = (SaveProgressBar) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            View view6 = (View) bindings[6];
            DialogSaveQualityCustomBindingImpl binding = new DialogSaveQualityCustomBindingImpl(null, view,
                autoFitTextView3, autoFitTextView4, view5, progressBar2, view6);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_save_quality_custom is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGSAVESUCCESS: {
          if ("layout/dialog_save_success_0".equals(tag)) {
            Object viewsWithIds = DialogSaveSuccessBindingImpl.sViewsWithIds;
            // Six slots, indices 0 to 5, with the root at 0 cast to ConstraintLayout.
            Object[] bindings = ArtistState.mapBindings(view, 6, null, DialogSaveSuccessBindingImpl.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            AutoFitTextView autoFitTextView3 = (AutoFitTextView) bindings[3];
            ShapeView shapeView4 = (ShapeView) bindings[4];
            AutoFitTextView autoFitTextView5 = (AutoFitTextView) bindings[5];
            SuperTextView superTextView1 = (SuperTextView) bindings[1];
            // Unlike the other cases, this constructor takes the root view, an int and null
            // instead of a list of child views.
            DialogSaveSuccessBindingImpl binding = new DialogSaveSuccessBindingImpl(view, 0, null);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_save_success is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTEXPORTIMAGE: {
          if ("layout/fragment_export_image_0".equals(tag)) {
            Object viewsWithIds = FragmentExportImageBindingImpl.sViewsWithIds;
            // Sixteen slots, indices 0 to 15; the ad banner sits at the last index, 15.
            Object[] bindings = ArtistState.mapBindings(view, 16, null, FragmentExportImageBindingImpl.sViewsWithIds);
            AdBannerView adBanner15 = (AdBannerView) bindings[15];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView14 = (TextView) bindings[14];
            SaveCheckButtonGroup buttonGroup4 = (SaveCheckButtonGroup) bindings[4];
            SimpleFlowRowLayout flowRowLayout3 = (SimpleFlowRowLayout) bindings[3];
            SaveCheckButtonGroup buttonGroup6 = (SaveCheckButtonGroup) bindings[6];
            CardTextView cardTextView9 = (CardTextView) bindings[9];
            Group group10 = (Group) bindings[10];
            SaveCheckButtonGroup buttonGroup5 = (SaveCheckButtonGroup) bindings[5];
            View view7 = (View) bindings[7];
            TextView textView8 = (TextView) bindings[8];
            TextView textView2 = (TextView) bindings[2];
            TextView textView12 = (TextView) bindings[12];
            ImageView imageView11 = (ImageView) bindings[11];
            TextView textView13 = (TextView) bindings[13];
            FragmentExportImageBindingImpl binding = new FragmentExportImageBindingImpl(null, view, imageView1,
                textView14, buttonGroup4, buttonGroup6, cardTextView9, group10, buttonGroup5, view7);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_export_image is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTEXPORTVIDEO: {
          if ("layout/fragment_export_video_0".equals(tag)) {
            Object viewsWithIds = FragmentExportVideoBindingImpl.sViewsWithIds;
            // Fourteen slots, indices 0 to 13; the root at index 0 is cast to NestedScrollView,
            // not ConstraintLayout as in the other dialogs and fragments.
            Object[] bindings = ArtistState.mapBindings(view, 14, null, FragmentExportVideoBindingImpl.sViewsWithIds);
            AdBannerView adBanner13 = (AdBannerView) bindings[13];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView12 = (TextView) bindings[12];
            SaveCheckButtonGroup buttonGroup4 = (SaveCheckButtonGroup) bindings[4];
            SaveCheckButtonGroup buttonGroup6 = (SaveCheckButtonGroup) bindings[6];
            SimpleFlowRowLayout flowRowLayout3 = (SimpleFlowRowLayout) bindings[3];
            ComposeView composeView7 = (ComposeView) bindings[7];
            Group group8 = (Group) bindings[8];
            SaveCheckButtonGroup buttonGroup5 = (SaveCheckButtonGroup) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            TextView textView10 = (TextView) bindings[10];
            ShapeableImageView shapeableImageView9 = (ShapeableImageView) bindings[9];
            TextView textView11 = (TextView) bindings[11];
            FragmentExportVideoBindingImpl binding = new FragmentExportVideoBindingImpl(null, view, imageView1,
                textView12, buttonGroup4, buttonGroup6, composeView7, group8, buttonGroup5);
            binding.mDirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_export_video is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTSAVE: {
          if ("layout/fragment_save_0".equals(tag)) {
            Object viewsWithIds = FragmentSaveBindingImpl.sViewsWithIds;
            // Forty slots, indices 0 to 39; the root at index 0 is a FrameLayout and is passed to
            // the constructor as its first view, ahead of the ad banner at 39.
            Object[] bindings = ArtistState.mapBindings(view, 40, null, FragmentSaveBindingImpl.sViewsWithIds);
            AdBannerView adBanner39 = (AdBannerView) bindings[39];
            SaveButton2 saveButton11 = (SaveButton2) bindings[11];
            SaveButton2 saveButton28 = (SaveButton2) bindings[28];
            SaveButton2 saveButton9 = (SaveButton2) bindings[9];
            SaveButton2 saveButton27 = (SaveButton2) bindings[27];
            SaveButton2 saveButton10 = (SaveButton2) bindings[10];
            SaveButton2 saveButton29 = (SaveButton2) bindings[29];
            SaveButton2 saveButton19 = (SaveButton2) bindings[19];
            SaveButton2 saveButton18 = (SaveButton2) bindings[18];
            SaveButton2 saveButton17 = (SaveButton2) bindings[17];
            TextView textView38 = (TextView) bindings[38];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            HorizontalScrollView scrollView7 = (HorizontalScrollView) bindings[7];
            HorizontalScrollView scrollView25 = (HorizontalScrollView) bindings[25];
            HorizontalScrollView scrollView15 = (HorizontalScrollView) bindings[15];
            ImageView imageView35 = (ImageView) bindings[35];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView3 = (ImageView) bindings[3];
            RadioGroup radioGroup8 = (RadioGroup) bindings[8];
            RadioGroup radioGroup26 = (RadioGroup) bindings[26];
            LinearLayout linearLayout16 = (LinearLayout) bindings[16];
            RecyclerView recyclerView21 = (RecyclerView) bindings[21];
            RoundEdgeRecyclerView roundEdgeRecyclerView33 = (RoundEdgeRecyclerView) bindings[33];
            Group group20 = (Group) bindings[20];
            Group group34 = (Group) bindings[34];
            TextView textView36 = (TextView) bindings[36];
            TextView textView37 = (TextView) bindings[37];
            TextView textView31 = (TextView) bindings[31];
            TextView textView32 = (TextView) bindings[32];
            TextView textView5 = (TextView) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            TextView textView22 = (TextView) bindings[22];
            TextView textView23 = (TextView) bindings[23];
            TextView textView12 = (TextView) bindings[12];
            TextView textView13 = (TextView) bindings[13];
            TextView textView2 = (TextView) bindings[2];
            View view4 = (View) bindings[4];
            View view14 = (View) bindings[14];
            View view30 = (View) bindings[30];
            View view24 = (View) bindings[24];
            // The argument order must match the FragmentSaveBindingImpl constructor exactly; many
            // arguments share a type, so swapping two TextViews or SaveButton2s would still
            // compile but bind the wrong views.
            FragmentSaveBindingImpl binding = new FragmentSaveBindingImpl(null, view, frameLayout0,
                adBanner39, saveButton11, saveButton28, saveButton9, saveButton27, saveButton10, saveButton29, saveButton19, saveButton18, saveButton17, textView38, scrollView7, scrollView25, scrollView15, imageView35, imageView1, imageView3, radioGroup8, radioGroup26, linearLayout16, recyclerView21, roundEdgeRecyclerView33, group20, group34, textView36, textView37, textView31, textView32, textView5, textView6, textView22, textView23, textView12, textView13, textView2, view4, view14, view30, view24);
            binding.mDirtyFlags = -1L;
            // Clears the layout-name tag on the view held as saveRoot, the FrameLayout passed in
            // as frameLayout0.
            binding.saveRoot.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_save is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMFORMATSIZE: {
          if ("layout/item_format_size_0".equals(tag)) {
            // A one-view item layout: element 0 is the SaveButton2 that the binding keeps as
            // btnSaveExportSizeContent.
            SaveButton2 sizeButton = (SaveButton2) ArtistState.mapBindings(view, 1, null, null)[0];
            ItemFormatSizeBindingImpl binding = new ItemFormatSizeBindingImpl(null, view, sizeButton);
            binding.mDirtyFlags = -1L;
            binding.btnSaveExportSizeContent.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          LogUtils.error(StringUtil.concatObject(tag, "The tag for item_format_size is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMSAVEFUNCTION: {
          if ("layout/item_save_function_0".equals(tag)) {
            // Same single-slot pattern as item_format_size; element 0 is the SuperTextView the
            // binding keeps as superTextView.
            SuperTextView functionText = (SuperTextView) ArtistState.mapBindings(view, 1, null, null)[0];
            ItemSaveFunctionBindingImpl binding = new ItemSaveFunctionBindingImpl(null, view, functionText);
            binding.mDirtyFlags = -1L;
            binding.superTextView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          LogUtils.error(StringUtil.concatObject(tag, "The tag for item_save_function is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached for an unregistered layout id and for a registered index with no matching case.
    return null;
  }

  /**
   * Handles a layout inflated into several root views; after checking the tag of the first view it
   * returns null for every input.
   */
  @Override
  public final ArtistState getDataBinderForViews(int layoutId, View[] views) {
    // An empty array returns before views[0] is read, so it never throws
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        Assertions.fail("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up a layout tag in LayoutNameRegistry.layoutIdToName and returns the Integer stored for
   * it.
   */
  @Override
  public final int getLayoutIdForTag(String tag) {
    Integer tmpVal = (Integer) LayoutNameRegistry.layoutIdToName.get(tag);
    // A tag with no entry gives 0, the same "unknown" value SparseIntArray uses above; a stored
    // Integer is unboxed as it stands.
    return tmpVal == null ? 0 : tmpVal;
  }
}
