/*
 * Resolves data-binding objects for ten layouts of this module and lists the binder mappers of
 * other modules. The static block fills layoutIds with a local index from 1 to 10 for each layout
 * resource id. getDataBinder looks up that index and checks the root view's tag against the
 * expected "layout/<name>_0" string. It then gathers the layout's views through
 * ArtistState.mapBindings, builds the matching binding, attaches it to the root under
 * R.id.dataBinding and invalidates it. getLayoutIdForTag goes the other way, from a tag string to
 * a layout id, through the shared LayoutIds table.
 */
package com.telsatec.video;

import unnamed.StringUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;
import com.telsatec.video.databinding.ControllerCropBindingImpl;
import com.telsatec.video.databinding.ControllerEraseBindingImpl;
import com.telsatec.video.databinding.ControllerFilterBindingImpl;
import com.telsatec.video.databinding.ControllerSoundBindingImpl;
import com.telsatec.video.databinding.ControllerTimeBindingImpl;
import com.telsatec.video.databinding.DialogVoiceBindingImpl;
import com.telsatec.video.databinding.FragmentVideoEditBindingImpl;
import com.telsatec.video.databinding.FragmentVideoSaveBindingImpl;
import com.telsatec.video.databinding.VideoFootBindingImpl;
import com.telsatec.video.databinding.VideoHeardBindingImpl;
import com.telsatec.video.widget.edit.controller.erase.SeekBarRangeView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArtistState;
import unnamed.Assertions;
import unnamed.DataBinderBase;
import unnamed.LayoutIds;
import unnamed.LogUtils;

public class DataBinderMapperImpl extends DataBinderBase {
    /**
     * Keys are R.layout ids, and values are the local indices that getDataBinder branches on. get
     * returns 0 for an unregistered key, which both lookup methods treat as a layout not handled
     * here. The capacity of 10 matches the entries added by the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(10);

    @Override
    public final List getDataBinders() {
        // Capacity 5 fits every mapper below. When the album mapper class is absent, the list
        // holds four.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The album module is reached by reflection, so it is included only when its mapper class
        // exists at run time. The other mappers are referenced directly.
        addBuilt(arrayList, "com.ralbenex.album");
        arrayList.add(new com.ralbenex.commont.DataBinderMapperImpl());
        arrayList.add(new com.ralbenex.exporter.DataBinderMapperImpl());
        arrayList.add(new com.ralbenex.tutorial.DataBinderMapperImpl());
        return arrayList;
    }

    private static void addBuilt(List<DataBinderMapper> mappers, String packageName) {
        try {
            // The class name is the package plus ".DataBinderMapperImpl", instantiated through its
            // no-argument constructor. Any ReflectiveOperationException just leaves that mapper
            // out of the list.
            mappers.add((DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl").newInstance());
        } catch (ReflectiveOperationException e) {
            // not built
        }
    }

    @Override
    public final ArtistState getDataBinder(int layoutId, View view) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only indices 1 to 10 are ever stored, so anything at or below zero means the layout is
        // not one of this module's.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Without a tag the root cannot be matched to a layout variant, so Assertions.fail is
        // called before returning null.
        if (tag == null) {
            Assertions.fail("view must have a tag");
            return null;
        }
        // Each branch handles one local index and accepts only the tag ending in _0. Any other tag
        // for that layout is logged as invalid and yields null.
        if (localizedLayoutId == 1) {
            if ("layout/controller_crop_0".equals(tag)) {
                // The count passed to mapBindings is always the highest slot read plus one: 2 here
                // for slot 1, 4 for erase's slot 3, 12 for the save layout's slot 11. Slot 0 is
                // cast to the root ConstraintLayout in every branch that reads it.
                Object[] bindings = ArtistState.mapBindings(view, 2, null, ControllerCropBindingImpl.viewIds);
                RecyclerView recyclerView = (RecyclerView) bindings[1];
                ControllerCropBindingImpl controllerCropBindingImpl = new ControllerCropBindingImpl(null, view, recyclerView);
                // -1L has every bit set, so all dirty flags start raised.
                controllerCropBindingImpl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, controllerCropBindingImpl);
                // invalidateAll runs last, after the binding is fully constructed and attached to
                // the root.
                controllerCropBindingImpl.invalidateAll();
                return controllerCropBindingImpl;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for controller_crop is invalid. Received: "));
            return null;
        }
        if (localizedLayoutId == 2) {
            if ("layout/controller_erase_0".equals(tag)) {
                Object[] bindings = ArtistState.mapBindings(view, 4, null, ControllerEraseBindingImpl.viewIds);
                IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) bindings[3];
                SeekBarRangeView seekBarRangeView = (SeekBarRangeView) bindings[1];
                TextView textView = (TextView) bindings[2];
                ControllerEraseBindingImpl controllerEraseBindingImpl = new ControllerEraseBindingImpl(null, view, seekBarRangeView);
                controllerEraseBindingImpl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, controllerEraseBindingImpl);
                controllerEraseBindingImpl.invalidateAll();
                return controllerEraseBindingImpl;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for controller_erase is invalid. Received: "));
            return null;
        }
        if (localizedLayoutId == 3) {
            if ("layout/controller_filter_0".equals(tag)) {
                Object[] bindings = ArtistState.mapBindings(view, 3, null, ControllerFilterBindingImpl.viewIds);
                RecyclerView recyclerView2 = (RecyclerView) bindings[2];
                IndicatorSeekBar indicatorSeekBar2 = (IndicatorSeekBar) bindings[1];
                ControllerFilterBindingImpl controllerFilterBindingImpl = new ControllerFilterBindingImpl(null, view, recyclerView2, indicatorSeekBar2);
                controllerFilterBindingImpl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, controllerFilterBindingImpl);
                controllerFilterBindingImpl.invalidateAll();
                return controllerFilterBindingImpl;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for controller_filter is invalid. Received: "));
            return null;
        }
        if (localizedLayoutId == 4) {
            if ("layout/controller_sound_0".equals(tag)) {
                Object[] bindings = ArtistState.mapBindings(view, 4, null, ControllerSoundBindingImpl.viewIds);
                SuperTextView superTextView = (SuperTextView) bindings[2];
                SuperTextView superTextView2 = (SuperTextView) bindings[1];
                SuperTextView superTextView3 = (SuperTextView) bindings[3];
                ControllerSoundBindingImpl controllerSoundBindingImpl = new ControllerSoundBindingImpl(null, view, superTextView, superTextView2, superTextView3);
                controllerSoundBindingImpl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // Besides the root, the btnStart and btnStop views of this binding also have their
                // tags cleared.
                controllerSoundBindingImpl.btnStart.setTag(null);
                controllerSoundBindingImpl.btnStop.setTag(null);
                view.setTag(R.id.dataBinding, controllerSoundBindingImpl);
                controllerSoundBindingImpl.invalidateAll();
                return controllerSoundBindingImpl;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for controller_sound is invalid. Received: "));
            return null;
        }
        if (localizedLayoutId == 5) {
            if ("layout/controller_time_0".equals(tag)) {
                Object[] bindings = ArtistState.mapBindings(view, 4, null, ControllerTimeBindingImpl.viewIds);
                RecyclerView recyclerView3 = (RecyclerView) bindings[2];
                Space space = (Space) bindings[3];
                TextView textView2 = (TextView) bindings[1];
                ControllerTimeBindingImpl controllerTimeBindingImpl = new ControllerTimeBindingImpl(null, view, recyclerView3);
                controllerTimeBindingImpl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, controllerTimeBindingImpl);
                controllerTimeBindingImpl.invalidateAll();
                return controllerTimeBindingImpl;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for controller_time is invalid. Received: "));
            return null;
        }
        if (localizedLayoutId == 6) {
            if ("layout/dialog_voice_0".equals(tag)) {
                Object[] bindings = ArtistState.mapBindings(view, 3, null, DialogVoiceBindingImpl.viewIds);
                ImageView imageView = (ImageView) bindings[1];
                AutoFitTextView autoFitTextView = (AutoFitTextView) bindings[2];
                DialogVoiceBindingImpl dialogVoiceBindingImpl = new DialogVoiceBindingImpl(null, view, imageView);
                dialogVoiceBindingImpl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, dialogVoiceBindingImpl);
                dialogVoiceBindingImpl.invalidateAll();
                return dialogVoiceBindingImpl;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_voice is invalid. Received: "));
            return null;
        }
        if (localizedLayoutId == 7) {
            if ("layout/fragment_video_edit_0".equals(tag)) {
                // Only the root view goes to this constructor. Unlike the other branches, none of
                // the mapBindings, flag, tag or invalidateAll steps happen here.
                return new FragmentVideoEditBindingImpl(view);
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_video_edit is invalid. Received: "));
            return null;
        }
        if (localizedLayoutId == 8) {
            if ("layout/fragment_video_save_0".equals(tag)) {
                // Twelve slots are mapped for this layout, from sViewsWithIds, with slot 0 as the
                // root and the highest slot read being 11.
                Object[] bindings = ArtistState.mapBindings(view, 12, null, FragmentVideoSaveBindingImpl.sViewsWithIds);
                AutoFitTextView autoFitTextView2 = (AutoFitTextView) bindings[4];
                AutoFitTextView autoFitTextView3 = (AutoFitTextView) bindings[6];
                SuperTextView superTextView6 = (SuperTextView) bindings[3];
                AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[10];
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[8];
                RoundImageView roundImageView = (RoundImageView) bindings[2];
                TextView textView3 = (TextView) bindings[1];
                TextView textView4 = (TextView) bindings[5];
                TextView textView5 = (TextView) bindings[11];
                TextView textView6 = (TextView) bindings[9];
                TextView textView7 = (TextView) bindings[7];
                // Arguments follow the constructor's order rather than slot order: after the view,
                // 0 and null come slots 3, 10, 8, 2, 11, 9 and 7.
                FragmentVideoSaveBindingImpl fragmentVideoSaveBindingImpl = new FragmentVideoSaveBindingImpl(view, 0, null, superTextView6, appCompatImageView, appCompatImageView2, roundImageView, textView5, textView6, textView7);
                fragmentVideoSaveBindingImpl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, fragmentVideoSaveBindingImpl);
                fragmentVideoSaveBindingImpl.invalidateAll();
                return fragmentVideoSaveBindingImpl;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_video_save is invalid. Received: "));
            return null;
        }
        if (localizedLayoutId == 9) {
            if ("layout/video_foot_0".equals(tag)) {
                Object[] bindings = ArtistState.mapBindings(view, 7, null, VideoFootBindingImpl.sViewsWithIds);
                SuperTextView superTextView7 = (SuperTextView) bindings[2];
                SuperTextView superTextView8 = (SuperTextView) bindings[1];
                SuperTextView superTextView9 = (SuperTextView) bindings[4];
                SuperTextView superTextView10 = (SuperTextView) bindings[5];
                SuperTextView superTextView11 = (SuperTextView) bindings[3];
                SuperTextView superTextView12 = (SuperTextView) bindings[6];
                VideoFootBindingImpl videoFootBindingImpl = new VideoFootBindingImpl(null, view, superTextView7, superTextView8, superTextView9, superTextView10, superTextView11, superTextView12);
                videoFootBindingImpl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, videoFootBindingImpl);
                videoFootBindingImpl.invalidateAll();
                return videoFootBindingImpl;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for video_foot is invalid. Received: "));
            return null;
        }
        if (localizedLayoutId == 10) {
            if ("layout/video_heard_0".equals(tag)) {
                Object[] bindings = ArtistState.mapBindings(view, 9, null, VideoHeardBindingImpl.sViewsWithIds);
                CardImageView cardImageView = (CardImageView) bindings[6];
                CardImageView cardImageView2 = (CardImageView) bindings[7];
                CardImageView cardImageView3 = (CardImageView) bindings[5];
                ImageView imageView2 = (ImageView) bindings[1];
                ImageView imageView3 = (ImageView) bindings[3];
                ImageView imageView4 = (ImageView) bindings[8];
                TextView textView8 = (TextView) bindings[2];
                TextView textView9 = (TextView) bindings[4];
                VideoHeardBindingImpl videoHeardBindingImpl = new VideoHeardBindingImpl(null, view, cardImageView, cardImageView2, cardImageView3, imageView2, imageView3, imageView4, textView8, textView9);
                videoHeardBindingImpl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, videoHeardBindingImpl);
                videoHeardBindingImpl.invalidateAll();
                return videoHeardBindingImpl;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for video_heard is invalid. Received: "));
        }
        // The index-10 branch has no return after its log call, so a wrong video_heard tag lands
        // here and also gives null.
        return null;
    }

    @Override
    public final ArtistState getDataBinderForViews(int layoutId, View[] views) {
        // No layout here builds a multi-view binding, so every path returns null. An empty array,
        // an unregistered layout or a tagged first view returns at once. Only an untagged first
        // view of a registered layout reaches the assertion.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        Assertions.fail("view must have a tag");
        return null;
    }

    @Override
    public final int getLayoutIdForTag(String tag) {
        // An unknown tag maps to 0, the same "not handled" value that layoutIds uses.
        Integer num = (Integer) LayoutIds.LAYOUT_IDS.get(tag);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    static {
        // These local indices must match the branches in getDataBinder. A layout added here
        // without a matching branch would pass the first check and then fall through to null.
        layoutIds.put(R.layout.controller_crop, 1);
        layoutIds.put(R.layout.controller_erase, 2);
        layoutIds.put(R.layout.controller_filter, 3);
        layoutIds.put(R.layout.controller_sound, 4);
        layoutIds.put(R.layout.controller_time, 5);
        layoutIds.put(R.layout.dialog_voice, 6);
        layoutIds.put(R.layout.fragment_video_edit, 7);
        layoutIds.put(R.layout.fragment_video_save, 8);
        layoutIds.put(R.layout.video_foot, 9);
        layoutIds.put(R.layout.video_heard, 10);
    }
}
