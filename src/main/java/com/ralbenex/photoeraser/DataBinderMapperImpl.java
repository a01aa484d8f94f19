/*
 * Maps layout resource ids to data binding objects for nineteen layouts of the photo eraser
 * screens and lists the mappers of the modules it depends on. A static SparseIntArray turns each
 * R.layout id into a case number from 1 to 19, and getDataBinder switches on that number. In each
 * case it checks that the given view carries the expected "layout/<name>_0" string tag and pulls
 * the layout's views into an array by index through ArtistState.mapBindings. It then builds that
 * layout's binding, clears the plain tag, stores the binding on the view under R.id.dataBinding
 * and invalidates it. getLayoutIdForTag goes the other way, from a tag string to a layout id,
 * through the table in LayoutIdMap2.
 */
package com.ralbenex.photoeraser;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.adapter.ScaffoldLayout;
import com.ralbenex.commont.adapter.ScaffoldStatusLayout;
import com.ralbenex.commont.adapter.navigation.ControllerNavigationView;
import com.ralbenex.commont.render.crop.ScaleView;
import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.seekbar.VerticalSeekBar;
import com.ralbenex.commont.widget.slider.SliderCompat;
import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.ralbenex.photoeraser.controller.deleteobject.tip.MaskView;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserBlurBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserCloneBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserComposeBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserCropBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserDeleteNewBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserDeleteTextBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserEffectBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserFaceFilterBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserLineEraseBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserMosaicBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserPatchBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserQuickDeleteBindingImpl;
import com.ralbenex.photoeraser.databinding.CtlPhotoEraserRecoverBindingImpl;
import com.ralbenex.photoeraser.databinding.DialogFirstTipBindingImpl;
import com.ralbenex.photoeraser.databinding.EraseDrawerLeftLayoutBindingImpl;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBindingImpl;
import com.ralbenex.photoeraser.databinding.IncludePeControllerHeadBinding;
import com.ralbenex.photoeraser.databinding.IncludePeControllerHeadBindingImpl;
import com.ralbenex.photoeraser.databinding.IncludePeHeadBinding;
import com.ralbenex.photoeraser.databinding.IncludePeHeadBindingImpl;
import com.ralbenex.photoeraser.databinding.ItemGpuimageFilterBindingImpl;
import com.ralbenex.photoeraser.utils.VisibilityImageView;
import com.ralbenex.fu.widget.FaceFilterView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.ArtistState;
import androidx.databinding.DataBinderMapper;
import unnamed.DataBinderBase;
import unnamed.LayoutIdMap2;
import unnamed.StringUtil;

/**
 * Holds no instance fields; every method reads only its arguments and the static tables, layoutIds
 * here and LayoutIdMap2.layoutIds, so one instance gives the same answers no matter how often or
 * in what order it is called.
 */
public class DataBinderMapperImpl extends DataBinderBase {
    /**
     * Case numbers for the switch in getDataBinder. They must stay above 0, because
     * SparseIntArray.get returns 0 for a key that was never put and getDataBinder reads 0 as an
     * unknown layout. Adding a layout takes a new unique constant here, a put in the static block
     * and a matching case in the switch.
     */
    private static final int LAYOUT_CTLPHOTOERASERBLUR = 1;
    private static final int LAYOUT_CTLPHOTOERASERCLONE = 2;
    private static final int LAYOUT_CTLPHOTOERASERCOMPOSE = 3;
    private static final int LAYOUT_CTLPHOTOERASERCROP = 4;
    private static final int LAYOUT_CTLPHOTOERASERDELETENEW = 5;
    private static final int LAYOUT_CTLPHOTOERASERDELETETEXT = 6;
    private static final int LAYOUT_CTLPHOTOERASEREFFECT = 7;
    private static final int LAYOUT_CTLPHOTOERASERFACEFILTER = 8;
    private static final int LAYOUT_CTLPHOTOERASERLINEERASE = 9;
    private static final int LAYOUT_CTLPHOTOERASERMOSAIC = 10;
    private static final int LAYOUT_CTLPHOTOERASERPATCH = 11;
    private static final int LAYOUT_CTLPHOTOERASERQUICKDELETE = 12;
    private static final int LAYOUT_CTLPHOTOERASERRECOVER = 13;
    private static final int LAYOUT_DIALOGFIRSTTIP = 14;
    private static final int LAYOUT_ERASEDRAWERLEFTLAYOUT = 15;
    private static final int LAYOUT_FRAGMENTPHOTOERASER = 16;
    private static final int LAYOUT_INCLUDEPECONTROLLERHEAD = 17;
    private static final int LAYOUT_INCLUDEPEHEAD = 18;
    private static final int LAYOUT_ITEMGPUIMAGEFILTER = 19;

    /**
     * Keyed by R.layout resource id and valued by the case constants above; getDataBinder reads it
     * to turn the id it is given into a case number.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 19 equals the number of puts that follow, so the array need not
        // grow while the static block runs.
        layoutIds = new SparseIntArray(19);
        // Each put pairs one layout resource with its case number; a repeated key would let the
        // later put overwrite the earlier one, so every line must name a different layout.
        layoutIds.put(R.layout.ctl_photo_eraser_blur, LAYOUT_CTLPHOTOERASERBLUR);
        layoutIds.put(R.layout.ctl_photo_eraser_clone, LAYOUT_CTLPHOTOERASERCLONE);
        layoutIds.put(R.layout.ctl_photo_eraser_compose, LAYOUT_CTLPHOTOERASERCOMPOSE);
        layoutIds.put(R.layout.ctl_photo_eraser_crop, LAYOUT_CTLPHOTOERASERCROP);
        layoutIds.put(R.layout.ctl_photo_eraser_delete_new, LAYOUT_CTLPHOTOERASERDELETENEW);
        layoutIds.put(R.layout.ctl_photo_eraser_delete_text, LAYOUT_CTLPHOTOERASERDELETETEXT);
        layoutIds.put(R.layout.ctl_photo_eraser_effect, LAYOUT_CTLPHOTOERASEREFFECT);
        layoutIds.put(R.layout.ctl_photo_eraser_face_filter, LAYOUT_CTLPHOTOERASERFACEFILTER);
        layoutIds.put(R.layout.ctl_photo_eraser_line_erase, LAYOUT_CTLPHOTOERASERLINEERASE);
        layoutIds.put(R.layout.ctl_photo_eraser_mosaic, LAYOUT_CTLPHOTOERASERMOSAIC);
        layoutIds.put(R.layout.ctl_photo_eraser_patch, LAYOUT_CTLPHOTOERASERPATCH);
        layoutIds.put(R.layout.ctl_photo_eraser_quick_delete, LAYOUT_CTLPHOTOERASERQUICKDELETE);
        layoutIds.put(R.layout.ctl_photo_eraser_recover, LAYOUT_CTLPHOTOERASERRECOVER);
        layoutIds.put(R.layout.dialog_first_tip, LAYOUT_DIALOGFIRSTTIP);
        layoutIds.put(R.layout.erase_drawer_left_layout, LAYOUT_ERASEDRAWERLEFTLAYOUT);
        layoutIds.put(R.layout.fragment_photo_eraser, LAYOUT_FRAGMENTPHOTOERASER);
        layoutIds.put(R.layout.include_pe_controller_head, LAYOUT_INCLUDEPECONTROLLERHEAD);
        layoutIds.put(R.layout.include_pe_head, LAYOUT_INCLUDEPEHEAD);
        layoutIds.put(R.layout.item_gpuimage_filter, LAYOUT_ITEMGPUIMAGEFILTER);
    }

    /**
     * Builds a new list on each call holding the androidx base adapters mapper and the mappers of
     * four other modules, in a fixed order; the capacity of 5 matches the five adds, so the list
     * is never resized.
     */
    @Override
    public final List<DataBinderMapper> getDataBinders() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralbenex.commont.DataBinderMapperImpl());
        result.add(new com.ralbenex.exporter.DataBinderMapperImpl());
        result.add(new com.ralbenex.fu.DataBinderMapperImpl());
        result.add(new com.ralbenex.tutorial.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks up internalId, used here as a layout resource id, in layoutIds; an id that is not
     * there gives 0, and the method returns null without reading the view. For a known layout the
     * view's plain tag must equal that layout's "layout/<name>_0" string, or Assertions.fail is
     * called and null comes back. Example: R.layout.ctl_photo_eraser_mosaic gives 10, the tag must
     * read "layout/ctl_photo_eraser_mosaic_0", and mapBindings is asked for 3 slots.
     */
    @Override
    public final ArtistState getDataBinder(int internalId, View view) {
        // SparseIntArray.get yields 0 for a key that was never put, and the test on the next line
        // relies on that to reject any id outside the 19 listed layouts.
        int localizedLayoutId = layoutIds.get(internalId);
        if(localizedLayoutId > 0) {
            // Only the plain tag is read here; the binding is later stored under the keyed tag
            // R.id.dataBinding, which sits beside this one instead of replacing it.
            final Object tag = view.getTag();
            // A null tag cannot match any case, so it is reported once here with a fixed message
            // instead of inside every case.
            if(tag == null) {
                Assertions.fail("view must have a tag");
                return null;
            }
            // Each case follows the same order: match the tag, map views into an array by index,
            // construct the binding, set its flag word to -1L, clear the plain tag in slot 0,
            // attach the binding under R.id.dataBinding, then call invalidateAll. With
            // invalidateAll last, the binding can already be reached from the view when it runs.
            switch(localizedLayoutId) {
                case  LAYOUT_CTLPHOTOERASERBLUR: {
                    // equals is called on the literal, so a tag of any other value or type, a
                    // non-String included, fails the test and falls through to the error path
                    // after the block.
                    if ("layout/ctl_photo_eraser_blur_0".equals(tag)) {
                        Object viewsWithIds = CtlPhotoEraserBlurBindingImpl.viewIdMap;
                        // The count passed in is one past the highest slot read in each case: here
                        // slot 0 is cast to LinearLayout and slots 1 and 2 to TextSliderCompat, so
                        // a newly mapped view in the layout means raising the count as well.
                        Object[] mapped = ArtistState.mapBindings(view, 3, null, CtlPhotoEraserBlurBindingImpl.viewIdMap);
                        // Each cast checks the view type at that slot; if a layout edit puts
                        // another kind of view there, ClassCastException is thrown before any
                        // binding is attached to the view.
                        TextSliderCompat sliderAt1 = (TextSliderCompat) mapped[1];
                        TextSliderCompat sliderAt2 = (TextSliderCompat) mapped[2];
                        CtlPhotoEraserBlurBindingImpl impl = new CtlPhotoEraserBlurBindingImpl(view, 0, null);
                        // -1L sets all 64 bits of the binding's flag word; the field is assigned
                        // directly, so its name has to match the one in each binding class.
                        impl.dirtyFlags = -1L;
                        ((LinearLayout) mapped[0]).setTag(null);
                        // The plain tag of slot 0 has just been cleared, but its value was already
                        // captured in tag, so the switch is not affected; the binding now stays
                        // linked to this view through R.id.dataBinding.
                        view.setTag(R.id.dataBinding, impl);
                        // Runs only after the keyed tag is set, so code reached from invalidateAll
                        // can already find the binding on the view.
                        impl.invalidateAll();
                        return impl;
                    }
                    // StringUtil.concatObject puts the received tag together with this text for
                    // the message; null is returned afterwards unless Assertions.fail throws.
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_blur is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASERCLONE: {
                    if ("layout/ctl_photo_eraser_clone_0".equals(tag)) {
                        Object viewsWithIds = CtlPhotoEraserCloneBindingImpl.viewIdMap;
                        // Sixteen slots, 0 to 15: the ConstraintLayout at 0, eight SuperTextViews,
                        // three TextSliderCompat sliders at 2 to 4, two more ConstraintLayouts at
                        // 1 and 5, a Barrier at 10 and a plain View at 11.
                        Object[] mapped = ArtistState.mapBindings(view, 16, null, CtlPhotoEraserCloneBindingImpl.viewIdMap);
                        Barrier barrier = (Barrier) mapped[10];
                        View viewAt11 = (View) mapped[11];
                        SuperTextView textAt9 = (SuperTextView) mapped[9];
                        SuperTextView textAt7 = (SuperTextView) mapped[7];
                        ConstraintLayout layoutAt5 = (ConstraintLayout) mapped[5];
                        SuperTextView textAt6 = (SuperTextView) mapped[6];
                        SuperTextView textAt8 = (SuperTextView) mapped[8];
                        ConstraintLayout layoutAt1 = (ConstraintLayout) mapped[1];
                        SuperTextView textAt14 = (SuperTextView) mapped[14];
                        SuperTextView textAt15 = (SuperTextView) mapped[15];
                        SuperTextView textAt13 = (SuperTextView) mapped[13];
                        SuperTextView textAt12 = (SuperTextView) mapped[12];
                        TextSliderCompat sliderAt3 = (TextSliderCompat) mapped[3];
                        TextSliderCompat sliderAt4 = (TextSliderCompat) mapped[4];
                        TextSliderCompat sliderAt2 = (TextSliderCompat) mapped[2];
                        // Of the mapped views only the View from slot 11 is handed to the
                        // constructor; the others are only checked by their casts.
                        CtlPhotoEraserCloneBindingImpl impl = new CtlPhotoEraserCloneBindingImpl(null, view, viewAt11);
                        impl.dirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_clone is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASERCOMPOSE: {
                    if ("layout/ctl_photo_eraser_compose_0".equals(tag)) {
                        // No id map and a single slot: slot 0 is cast to ComposeView and passed to
                        // the constructor, and the binding's composeView field is the view whose
                        // tag is cleared next.
                        ComposeView composeView = (ComposeView) ArtistState.mapBindings(view, 1, null, null)[0];
                        CtlPhotoEraserComposeBindingImpl impl = new CtlPhotoEraserComposeBindingImpl(null, view, composeView);
                        impl.dirtyFlags = -1L;
                        impl.composeView.setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_compose is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASERCROP: {
                    if ("layout/ctl_photo_eraser_crop_0".equals(tag)) {
                        Object viewsWithIds = CtlPhotoEraserCropBindingImpl.viewIdMap;
                        // Four slots: the ConstraintLayout at 0, a View at 1 that the constructor
                        // receives, a ScaleView at 2 and a RecyclerView at 3.
                        Object[] mapped = ArtistState.mapBindings(view, 4, null, CtlPhotoEraserCropBindingImpl.viewIdMap);
                        RecyclerView recyclerView = (RecyclerView) mapped[3];
                        View viewAt1 = (View) mapped[1];
                        ScaleView scaleView = (ScaleView) mapped[2];
                        CtlPhotoEraserCropBindingImpl impl = new CtlPhotoEraserCropBindingImpl(null, view, viewAt1);
                        impl.dirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_crop is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASERDELETENEW: {
                    if ("layout/ctl_photo_eraser_delete_new_0".equals(tag)) {
                        Object viewsWithIds = CtlPhotoEraserDeleteNewBindingImpl.viewIdMap;
                        // Eight slots, 0 to 7, including a ComposeView at 2, three SuperTextViews
                        // at 4 to 6 and a VisibilityImageView at 7; the constructor receives only
                        // the view, 0 and null, so none of these casts reach the binding.
                        Object[] mapped = ArtistState.mapBindings(view, 8, null, CtlPhotoEraserDeleteNewBindingImpl.viewIdMap);
                        ConstraintLayout layoutAt3 = (ConstraintLayout) mapped[3];
                        ComposeView composeView = (ComposeView) mapped[2];
                        SuperTextView textAt6 = (SuperTextView) mapped[6];
                        VisibilityImageView visibilityImage = (VisibilityImageView) mapped[7];
                        SuperTextView textAt5 = (SuperTextView) mapped[5];
                        SuperTextView textAt4 = (SuperTextView) mapped[4];
                        TextSliderCompat slider = (TextSliderCompat) mapped[1];
                        CtlPhotoEraserDeleteNewBindingImpl impl = new CtlPhotoEraserDeleteNewBindingImpl(view, 0, null);
                        impl.dirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_delete_new is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASERDELETETEXT: {
                    if ("layout/ctl_photo_eraser_delete_text_0".equals(tag)) {
                        Object viewsWithIds = CtlPhotoEraserDeleteTextBindingImpl.viewIdMap;
                        // Five slots: SuperTextViews at 1 and 3, a ShapeView at 2 and an
                        // ImageFilterView at 4 around the ConstraintLayout in slot 0.
                        Object[] mapped = ArtistState.mapBindings(view, 5, null, CtlPhotoEraserDeleteTextBindingImpl.viewIdMap);
                        SuperTextView textAt1 = (SuperTextView) mapped[1];
                        ImageFilterView filterView = (ImageFilterView) mapped[4];
                        ShapeView shapeView = (ShapeView) mapped[2];
                        SuperTextView textAt3 = (SuperTextView) mapped[3];
                        CtlPhotoEraserDeleteTextBindingImpl impl = new CtlPhotoEraserDeleteTextBindingImpl(view, 0, null);
                        impl.dirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_delete_text is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASEREFFECT: {
                    if ("layout/ctl_photo_eraser_effect_0".equals(tag)) {
                        // From this case on the id map field is named sViewsWithIds, and the flag
                        // field name changes by class: dirtyFlags above, mDirtyFlags here and
                        // holderFlags in the drawer, head and item cases, so each assignment must
                        // use its own class's name.
                        Object viewsWithIds = CtlPhotoEraserEffectBindingImpl.sViewsWithIds;
                        Object[] mapped = ArtistState.mapBindings(view, 4, null, CtlPhotoEraserEffectBindingImpl.sViewsWithIds);
                        View viewAt2 = (View) mapped[2];
                        SliderCompat slider = (SliderCompat) mapped[1];
                        RecyclerView recyclerView = (RecyclerView) mapped[3];
                        // As in the crop case, the View taken from slot 2 is the one view this
                        // constructor receives.
                        CtlPhotoEraserEffectBindingImpl impl = new CtlPhotoEraserEffectBindingImpl(null, view, viewAt2);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_effect is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASERFACEFILTER: {
                    if ("layout/ctl_photo_eraser_face_filter_0".equals(tag)) {
                        Object viewsWithIds = CtlPhotoEraserFaceFilterBindingImpl.sViewsWithIds;
                        // Three slots: the LinearLayout at 0, a SliderCompat at 1 and a
                        // FaceFilterView at 2.
                        Object[] mapped = ArtistState.mapBindings(view, 3, null, CtlPhotoEraserFaceFilterBindingImpl.sViewsWithIds);
                        SliderCompat slider = (SliderCompat) mapped[1];
                        FaceFilterView faceFilterView = (FaceFilterView) mapped[2];
                        CtlPhotoEraserFaceFilterBindingImpl impl = new CtlPhotoEraserFaceFilterBindingImpl(view, 0, null);
                        impl.mDirtyFlags = -1L;
                        ((LinearLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_face_filter is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASERLINEERASE: {
                    if ("layout/ctl_photo_eraser_line_erase_0".equals(tag)) {
                        Object viewsWithIds = CtlPhotoEraserLineEraseBindingImpl.sViewsWithIds;
                        // Three slots, with ComposeViews at 1 and 2 under the ConstraintLayout at
                        // 0.
                        Object[] mapped = ArtistState.mapBindings(view, 3, null, CtlPhotoEraserLineEraseBindingImpl.sViewsWithIds);
                        ComposeView composeAt2 = (ComposeView) mapped[2];
                        ComposeView composeAt1 = (ComposeView) mapped[1];
                        CtlPhotoEraserLineEraseBindingImpl impl = new CtlPhotoEraserLineEraseBindingImpl(view, 0, null);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_line_erase is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASERMOSAIC: {
                    if ("layout/ctl_photo_eraser_mosaic_0".equals(tag)) {
                        Object viewsWithIds = CtlPhotoEraserMosaicBindingImpl.sViewsWithIds;
                        // Same shape as the blur case: a LinearLayout at 0 and TextSliderCompat
                        // sliders at 1 and 2.
                        Object[] mapped = ArtistState.mapBindings(view, 3, null, CtlPhotoEraserMosaicBindingImpl.sViewsWithIds);
                        TextSliderCompat sliderAt1 = (TextSliderCompat) mapped[1];
                        TextSliderCompat sliderAt2 = (TextSliderCompat) mapped[2];
                        CtlPhotoEraserMosaicBindingImpl impl = new CtlPhotoEraserMosaicBindingImpl(view, 0, null);
                        impl.mDirtyFlags = -1L;
                        ((LinearLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_mosaic is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASERPATCH: {
                    if ("layout/ctl_photo_eraser_patch_0".equals(tag)) {
                        Object viewsWithIds = CtlPhotoEraserPatchBindingImpl.sViewsWithIds;
                        // Four slots: a TextSliderCompat at 1, a View at 2 passed to the
                        // constructor and an ImageView at 3.
                        Object[] mapped = ArtistState.mapBindings(view, 4, null, CtlPhotoEraserPatchBindingImpl.sViewsWithIds);
                        ImageView imageView = (ImageView) mapped[3];
                        View viewAt2 = (View) mapped[2];
                        TextSliderCompat slider = (TextSliderCompat) mapped[1];
                        CtlPhotoEraserPatchBindingImpl impl = new CtlPhotoEraserPatchBindingImpl(null, view, viewAt2);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_patch is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASERQUICKDELETE: {
                    if ("layout/ctl_photo_eraser_quick_delete_0".equals(tag)) {
                        // A single slot with no id map, cast to TextSliderCompat and passed in as
                        // slider; the binding's slider field is then the view whose plain tag is
                        // cleared.
                        TextSliderCompat slider = (TextSliderCompat) ArtistState.mapBindings(view, 1, null, null)[0];
                        CtlPhotoEraserQuickDeleteBindingImpl impl = new CtlPhotoEraserQuickDeleteBindingImpl(null, view, slider);
                        impl.mDirtyFlags = -1L;
                        impl.slider.setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_quick_delete is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CTLPHOTOERASERRECOVER: {
                    if ("layout/ctl_photo_eraser_recover_0".equals(tag)) {
                        // Same steps as the quick delete case, applied to the recover layout and
                        // its binding class.
                        TextSliderCompat slider = (TextSliderCompat) ArtistState.mapBindings(view, 1, null, null)[0];
                        CtlPhotoEraserRecoverBindingImpl impl = new CtlPhotoEraserRecoverBindingImpl(null, view, slider);
                        impl.mDirtyFlags = -1L;
                        impl.slider.setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for ctl_photo_eraser_recover is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_DIALOGFIRSTTIP: {
                    if ("layout/dialog_first_tip_0".equals(tag)) {
                        Object viewsWithIds = DialogFirstTipBindingImpl.sViewsWithIds;
                        // Three slots: a MaskView at 1 and a TextView at 2 under the
                        // ConstraintLayout at 0.
                        Object[] mapped = ArtistState.mapBindings(view, 3, null, DialogFirstTipBindingImpl.sViewsWithIds);
                        MaskView maskView = (MaskView) mapped[1];
                        TextView textView = (TextView) mapped[2];
                        DialogFirstTipBindingImpl impl = new DialogFirstTipBindingImpl(view, 0, null);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for dialog_first_tip is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ERASEDRAWERLEFTLAYOUT: {
                    if ("layout/erase_drawer_left_layout_0".equals(tag)) {
                        Object viewsWithIds = EraseDrawerLeftLayoutBindingImpl.sViewsWithIds;
                        // Three slots: a RecyclerView at 1 and an ImageView at 2; the flag field
                        // of this binding is holderFlags.
                        Object[] mapped = ArtistState.mapBindings(view, 3, null, EraseDrawerLeftLayoutBindingImpl.sViewsWithIds);
                        RecyclerView recyclerView = (RecyclerView) mapped[1];
                        ImageView imageView = (ImageView) mapped[2];
                        EraseDrawerLeftLayoutBindingImpl impl = new EraseDrawerLeftLayoutBindingImpl(view, 0, null);
                        impl.holderFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for erase_drawer_left_layout is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_FRAGMENTPHOTOERASER: {
                    if ("layout/fragment_photo_eraser_0".equals(tag)) {
                        // The binding maps its views, includes and stubs itself (ViewDataBinding's
                        // mapBindings), links the included bindings and stubs back to itself, sets
                        // itself as the root's binding and invalidates.
                        return new FragmentPhotoEraserBindingImpl(null, view);
                    }
                    // Reached only when the tag does not match; a null tag was already reported
                    // before the switch.
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for fragment_photo_eraser is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_INCLUDEPECONTROLLERHEAD: {
                    if ("layout/include_pe_controller_head_0".equals(tag)) {
                        Object viewsWithIds = IncludePeControllerHeadBindingImpl.sViewsWithIds;
                        // Seven slots: the ScaffoldStatusLayout at 0, CardImageViews at 1 and 6,
                        // and ClickAnimImageViews at 2 to 5.
                        Object[] mapped = ArtistState.mapBindings(view, 7, null, IncludePeControllerHeadBindingImpl.sViewsWithIds);
                        CardImageView cardAt1 = (CardImageView) mapped[1];
                        ClickAnimImageView clickAt5 = (ClickAnimImageView) mapped[5];
                        ClickAnimImageView clickAt3 = (ClickAnimImageView) mapped[3];
                        ClickAnimImageView clickAt2 = (ClickAnimImageView) mapped[2];
                        ClickAnimImageView clickAt4 = (ClickAnimImageView) mapped[4];
                        CardImageView cardAt6 = (CardImageView) mapped[6];
                        // The six views are passed in slot order 5, 3, 2, 4, 1, 6, which has to
                        // follow the parameter order of this constructor; a change there must be
                        // repeated here.
                        IncludePeControllerHeadBindingImpl impl = new IncludePeControllerHeadBindingImpl(null, view,
                                clickAt5, clickAt3, clickAt2, clickAt4, cardAt1, cardAt6);
                        impl.holderFlags = -1L;
                        ((ScaffoldStatusLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for include_pe_controller_head is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_INCLUDEPEHEAD: {
                    if ("layout/include_pe_head_0".equals(tag)) {
                        Object viewsWithIds = IncludePeHeadBindingImpl.sViewsWithIds;
                        Object[] mapped = ArtistState.mapBindings(view, 7, null, IncludePeHeadBindingImpl.sViewsWithIds);
                        CardImageView cardAt1 = (CardImageView) mapped[1];
                        ClickAnimImageView clickAt5 = (ClickAnimImageView) mapped[5];
                        ClickAnimImageView clickAt3 = (ClickAnimImageView) mapped[3];
                        ClickAnimImageView clickAt4 = (ClickAnimImageView) mapped[4];
                        CardImageView cardAt6 = (CardImageView) mapped[6];
                        ClickAnimImageView clickAt2 = (ClickAnimImageView) mapped[2];
                        // The same seven slots as the controller head case, but passed in order 5,
                        // 3, 4, 2, 1, 6 to fit this class's constructor, so neither case can be
                        // copied into the other unchanged.
                        IncludePeHeadBindingImpl impl = new IncludePeHeadBindingImpl(null, view, clickAt5, clickAt3,
                                clickAt4, clickAt2, cardAt1, cardAt6);
                        impl.holderFlags = -1L;
                        ((ScaffoldStatusLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for include_pe_head is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ITEMGPUIMAGEFILTER: {
                    if ("layout/item_gpuimage_filter_0".equals(tag)) {
                        Object viewsWithIds = ItemGpuimageFilterBindingImpl.sViewsWithIds;
                        // Seven slots: the CardConstraintLayout at 0, a RoundImageView at 1, an
                        // AutoFitTextView at 2 and ImageViews at 3 to 6.
                        Object[] mapped = ArtistState.mapBindings(view, 7, null, ItemGpuimageFilterBindingImpl.sViewsWithIds);
                        ImageView imageAt3 = (ImageView) mapped[3];
                        RoundImageView roundImage = (RoundImageView) mapped[1];
                        AutoFitTextView autoFitText = (AutoFitTextView) mapped[2];
                        ImageView imageAt4 = (ImageView) mapped[4];
                        ImageView imageAt5 = (ImageView) mapped[5];
                        ImageView imageAt6 = (ImageView) mapped[6];
                        ItemGpuimageFilterBindingImpl impl = new ItemGpuimageFilterBindingImpl(view, 0, null);
                        impl.holderFlags = -1L;
                        ((CardConstraintLayout) mapped[0]).setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        impl.invalidateAll();
                        return impl;
                    }
                    Assertions.fail(StringUtil.concatObject(tag, "The tag for item_gpuimage_filter is invalid. Received: "));
                    return null;
                }
            }
        }
        // Reached for any internalId missing from layoutIds, and for a case number that has no
        // case in the switch.
        return null;
    }

    /**
     * Returns null on every path: an empty array returns at once, and for a layout listed in
     * layoutIds only the first view's plain tag is checked, with Assertions.fail called when it is
     * null.
     */
    @Override
    public final ArtistState getDataBinderForViews(int internalId, View[] views) {
        // Tested first so that views[0] below is never read from an empty array.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(internalId);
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
        // The tag-to-id table is the one in LayoutIdMap2, not layoutIds here, and its value is
        // read as an Integer.
        Integer tmpVal = (Integer) LayoutIdMap2.layoutIds.get(tag);
        // A tag with no entry gives 0, which is never a valid Android resource id, so callers can
        // test the result against 0.
        return tmpVal == null ? 0 : tmpVal;
    }

}
