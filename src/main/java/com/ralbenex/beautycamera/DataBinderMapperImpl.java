/*
 * Resolves data-binding objects for six layouts and lists the mappers of the modules this one
 * depends on. A layout resource ID is first turned into a local case number through a static
 * table. Root's tag is then checked against the expected layout variant before the views are
 * gathered into indexed slots and passed to the matching generated binding class. Each built
 * binding is stored on root under R.id.dataBinding, invalidated and returned. Tag strings map to
 * layout IDs through a separate shared table.
 */
package com.ralbenex.beautycamera;

import unnamed.StringUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.beautycamera.databinding.FragmentBeautyCameraBindingImpl;
import com.ralbenex.beautycamera.databinding.FragmentPhotoResultBindingImpl;
import com.ralbenex.beautycamera.databinding.FragmentResultSettingBindingImpl;
import com.ralbenex.beautycamera.databinding.ItemFaceBeautyBindingImpl;
import com.ralbenex.beautycamera.databinding.LayoutBeautyBindingImpl;
import com.ralbenex.beautycamera.databinding.LayoutFilterBindingImpl;
import com.ralbenex.beautycamera.widget.ClickDelegateImageView;
import com.ralbenex.beautycamera.widget.IndicatorTextView;
import com.ralbenex.beautycamera.widget.TouchMotionLayout;
import com.ralbenex.beautycamera.widget.beauty.BeautyCameraView;
import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.ralbenex.fu.widget.FaceFilterView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArtistState;
import unnamed.Assertions;
import unnamed.DataBinderBase;
import unnamed.LayoutIdMap;
import unnamed.LogUtils;

public class DataBinderMapperImpl extends DataBinderBase {

    /**
     * Maps layout resource IDs to case numbers 1 to 6. SparseIntArray.get returns 0 for an unknown
     * ID, which both lookup methods treat as no match.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        // Case numbers follow declaration order, from the beauty camera fragment at 1 to the
        // filter layout at 6, matching the switch in getDataBinder.
        layoutIds.put(R.layout.fragment_beauty_camera, 1);

        layoutIds.put(R.layout.fragment_photo_result, 2);

        layoutIds.put(R.layout.fragment_result_setting, 3);

        layoutIds.put(R.layout.item_face_beauty, 4);

        layoutIds.put(R.layout.layout_beauty, 5);

        layoutIds.put(R.layout.layout_filter, 6);
    }

    @Override
    public final List getDataBinders() {
        // The five dependency mappers come from the base adapters and the album, commont, exporter
        // and fu modules. Data binding consults them for layouts this mapper does not list.
        ArrayList result = new ArrayList(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralbenex.album.DataBinderMapperImpl());
        result.add(new com.ralbenex.commont.DataBinderMapperImpl());
        result.add(new com.ralbenex.exporter.DataBinderMapperImpl());
        result.add(new com.ralbenex.fu.DataBinderMapperImpl());
        return result;
    }

    /**
     * A binding is built only when the layout ID is listed and root's tag names its _0 variant;
     * every other outcome returns null.
     */
    @Override
    public final ArtistState getDataBinder(final int layoutId, final View root) {
        // For example, R.layout.layout_filter gives 6 and reaches the last case, while any
        // unlisted layout gives 0 and falls through to return null.
        final int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = root.getTag();
            // The tag selects the layout variant. A missing tag is reported through
            // Assertions.fail, and this branch builds no binding.
            if (tag == null) {
                Assertions.fail("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case 1:
                        {
                            // Only the _0 variant is recognised. Any other tag is logged with the
                            // value received, and the method then returns null.
                            if ("layout/fragment_beauty_camera_0".equals(tag)) {
                                // Version A's binding (the one built): the count 19 gives slots 0 to 18.
                                // Slot 0 is the root motionLayout and slots 1 to 18 are the children
                                // cast below, so slot numbers here follow beautyCameraViewIds.
                                Object[] bindings = ArtistState.mapBindings(root, 19, null, FragmentBeautyCameraBindingImpl.beautyCameraViewIds);
                                FragmentBeautyCameraBindingImpl impl = new FragmentBeautyCameraBindingImpl(null, root,
                                    (SwitchCompat)bindings[1], (RecyclerView)bindings[2], (BeautyCameraView)bindings[3],
                                    (CheckBox)bindings[4], (MotionLayout)bindings[5], (MotionLayout)bindings[6],
                                    (MotionLayout)bindings[7], (MotionLayout)bindings[8], (IndicatorTextView)bindings[9],
                                    (ImageView)bindings[10], (ClickDelegateImageView)bindings[11], (ClickDelegateImageView)bindings[12],
                                    (ClickDelegateImageView)bindings[13], (ImageView)bindings[14], (ImageView)bindings[15],
                                    (TouchMotionLayout)bindings[0], (View)bindings[16], (View)bindings[17], (ImageView)bindings[18]);
                                // The tag is cleared only after the slots are mapped. The binding
                                // is then kept under the separate R.id.dataBinding key on root.
                                impl.motionLayout.setTag(null);
                                root.setTag(R.id.dataBinding, impl);

                                // Every case attaches the binding to root before calling
                                // invalidateAll, and returns it only afterwards.
                                impl.invalidateAll();
                                return impl;
                            }
                            LogUtils.error(
                                StringUtil.concatObject(tag, "The tag for fragment_beauty_camera is invalid. Received: "));
                            // Breaking leaves the switch and reaches the final return null.
                            break;
                        }
                    case 2:
                        {
                            if ("layout/fragment_photo_result_0".equals(tag)) {
                                // A count of 7 yields slots 0 to 6. Slot 0 is the ConstraintLayout
                                // whose tag is cleared, and slots 1 to 6 are the children passed
                                // to the constructor.
                                Object[] bindings = ArtistState.mapBindings(root, 7, null, FragmentPhotoResultBindingImpl.photoResultViewIds);
                                ImageView ivBack = (ImageView)bindings[2];
                                CardImageView ivCompared = (CardImageView)bindings[3];
                                CardImageView download = (CardImageView)bindings[5];
                                ProxyView psv = (ProxyView)bindings[1];
                                SuperTextView stvBack = (SuperTextView)bindings[4];
                                SuperTextView stvSetting = (SuperTextView)bindings[6];
                                FragmentPhotoResultBindingImpl impl = new FragmentPhotoResultBindingImpl(null, root,
                                    ivBack, ivCompared, download, psv, stvBack, stvSetting);
                                // -1L sets every bit of the 64-bit flag word before invalidateAll.
                                // Cases 3 to 6 do the same with their own flag fields.
                                impl.photoResultDirtyFlags = -1L;
                                ((ConstraintLayout)bindings[0]).setTag(null);
                                root.setTag(R.id.dataBinding, impl);

                                impl.invalidateAll();
                                return impl;
                            }
                            LogUtils.error(
                                StringUtil.concatObject(tag, "The tag for fragment_photo_result is invalid. Received: "));
                            break;
                        }
                    case 3:
                        {
                            if ("layout/fragment_result_setting_0".equals(tag)) {
                                // A count of 12 gives slots 0 to 11. Each child slot is cast,
                                // which throws ClassCastException if the inflated view at that
                                // slot has another type.
                                Object[] bindings = ArtistState.mapBindings(root, 12, null, FragmentResultSettingBindingImpl.resultSettingViewIds);
                                CardImageView ivShow = (CardImageView)bindings[1];
                                ImageView ivTitle = (ImageView)bindings[6];
                                ImageView ivTitle0 = (ImageView)bindings[9];
                                ShapeView sep1 = (ShapeView)bindings[5];
                                ShapeView sep2 = (ShapeView)bindings[4];
                                TextView summaryHD = (TextView)bindings[3];
                                SwitchCompat switchHD = (SwitchCompat)bindings[8];
                                SwitchCompat switchLogoCopyright = (SwitchCompat)bindings[11];
                                TextView textView12 = (TextView)bindings[2];
                                TextView tvTitle = (TextView)bindings[7];
                                TextView tvptions = (TextView)bindings[10];
                                FragmentResultSettingBindingImpl impl = new FragmentResultSettingBindingImpl(null, root,
                                    ivShow, switchHD, switchLogoCopyright);
                                impl.resultSettingDirtyFlags = -1L;
                                ((ConstraintLayout)bindings[0]).setTag(null);
                                root.setTag(R.id.dataBinding, impl);

                                impl.invalidateAll();
                                return impl;
                            }
                            LogUtils.error(
                                StringUtil.concatObject(tag, "The tag for fragment_result_setting is invalid. Received: "));
                            break;
                        }
                    case 4:
                        {
                            if ("layout/item_face_beauty_0".equals(tag)) {
                                // A count of 4 puts the ConstraintLayout at slot 0; slots 1 to 3
                                // go to the constructor in slot order.
                                Object[] bindings = ArtistState.mapBindings(root, 4, null, ItemFaceBeautyBindingImpl.faceBeautyViewIds);
                                View reImage = (View)bindings[1];
                                SuperTextView stvTitle = (SuperTextView)bindings[2];
                                ImageView view = (ImageView)bindings[3];
                                ItemFaceBeautyBindingImpl impl = new ItemFaceBeautyBindingImpl(null, root, reImage,
                                    stvTitle, view);
                                impl.faceBeautyDirtyFlags = -1L;
                                ((ConstraintLayout)bindings[0]).setTag(null);
                                root.setTag(R.id.dataBinding, impl);

                                impl.invalidateAll();
                                return impl;
                            }
                            LogUtils.error(
                                StringUtil.concatObject(tag, "The tag for item_face_beauty is invalid. Received: "));
                            break;
                        }
                    case 5:
                        {
                            if ("layout/layout_beauty_0".equals(tag)) {
                                // A count of 6 gives slots 0 to 5. The constructor order differs
                                // from slot order, taking slots 1, 4, 2, 5 and 3.
                                Object[] bindings = ArtistState.mapBindings(root, 6, null, LayoutBeautyBindingImpl.layoutBeautyViewIds);
                                TextSliderCompat intensitySlider = (TextSliderCompat)bindings[1];
                                View line = (View)bindings[4];
                                RecyclerView rvBeautifyClassification = (RecyclerView)bindings[2];
                                RecyclerView rvBeautifyFaceInnerFunctions = (RecyclerView)bindings[5];
                                SuperTextView stvReset = (SuperTextView)bindings[3];
                                LayoutBeautyBindingImpl impl = new LayoutBeautyBindingImpl(null, root, intensitySlider,
                                    line, rvBeautifyClassification, rvBeautifyFaceInnerFunctions, stvReset);
                                impl.layoutBeautyDirtyFlags = -1L;
                                ((ConstraintLayout)bindings[0]).setTag(null);
                                root.setTag(R.id.dataBinding, impl);

                                impl.invalidateAll();
                                return impl;
                            }
                            LogUtils.error(
                                StringUtil.concatObject(tag, "The tag for layout_beauty is invalid. Received: "));
                            break;
                        }
                    case 6:
                        {
                            if ("layout/layout_filter_0".equals(tag)) {
                                // A count of 3 gives slots 0 to 2. Slot 2, the filter view, is
                                // passed before slot 1, the slider.
                                Object[] bindings = ArtistState.mapBindings(root, 3, null, LayoutFilterBindingImpl.sViewsWithIds);
                                FaceFilterView filterView = (FaceFilterView)bindings[2];
                                TextSliderCompat sliderValues = (TextSliderCompat)bindings[1];
                                LayoutFilterBindingImpl impl = new LayoutFilterBindingImpl(null, root, filterView,
                                    sliderValues);
                                impl.dirtyFlags = -1L;
                                ((ConstraintLayout)bindings[0]).setTag(null);
                                root.setTag(R.id.dataBinding, impl);

                                impl.invalidateAll();
                                return impl;
                            }
                            LogUtils.error(
                                StringUtil.concatObject(tag, "The tag for layout_filter is invalid. Received: "));
                            break;
                        }
                }
            }
        }
        return null;
    }

    @Override
    public final ArtistState getDataBinderForViews(final int layoutId, final View[] objects) {
        // An empty array returns before any lookup, so objects[0] below is never read out of
        // range.
        if (objects.length == 0) {
            return null;
        }
        final int localizedLayoutId = layoutIds.get(layoutId);
        // For a listed layout only the first view's tag is checked. Every path in this method,
        // including a listed layout with a tag, returns null.
        if (localizedLayoutId > 0) {
            if (objects[0].getTag() == null) {
                Assertions.fail("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutIdForTag(final String tag) {
        // An unknown tag gives 0 instead of unboxing null, which would throw NullPointerException.
        Integer tmpVal = (Integer) LayoutIdMap.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
