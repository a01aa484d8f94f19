/*
 * Maps this module's four data-binding layouts to their binding classes and lists the other
 * modules' mappers. getDataBinder turns a layout resource id into an index from 1 to 4 through
 * layoutIds, then checks the root view's tag against the expected "layout/<name>_0" string. It
 * then collects child views with ArtistState.mapBindings, builds the binding, marks it dirty and
 * stores it on the root. A wrong tag is logged and gives null, and an unknown layout gives null
 * without logging. getLayoutIdForTag does the reverse lookup from a tag through
 * LayoutMapper.layoutMap.
 */
package com.ralbenex.photorecover;

import unnamed.StringUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belroro.ads.AdBannerView;
import com.ralbenex.commont.adapter.ScaffoldLayout;
import com.ralbenex.commont.adapter.ScaffoldStatusLayout;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.photorecover.databinding.FragmentOldPhotoRecoverBindingImpl;
import com.ralbenex.photorecover.databinding.FragmentResolutionEnhanceBindingImpl;
import com.ralbenex.photorecover.databinding.IncludeOldPhotoRecoverHeadBinding;
import com.ralbenex.photorecover.databinding.IncludeOldPhotoRecoverHeadBindingImpl;
import com.ralbenex.photorecover.databinding.IncludeResolutionEnhanceHeadBinding;
import com.ralbenex.photorecover.databinding.IncludeResolutionEnhanceHeadBindingImpl;
import com.ralbenex.photorecover.widget.PhotoRestorationView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.ArtistState;
import unnamed.DataBinderBase;
import unnamed.LayoutMapper;
import unnamed.LogUtils;

public class DataBinderMapperImpl extends DataBinderBase {
    /**
     * Keys are layout resource ids and values are the indices 1 to 4 set in the static block.
     * SparseIntArray.get returns 0 for a missing key, which getDataBinder treats as unknown.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    @Override
    public final List getDataBinders() {
        // Capacity 3 covers the two fixed mappers plus the optional exporter mapper.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ralbenex.commont.DataBinderMapperImpl());
        // Looked up by name, so a build without the exporter package returns only the first two
        // mappers.
        addBuilt(arrayList, "com.ralbenex.exporter");
        return arrayList;
    }

    /** Adds the mapper of a package whose bindings are not all in the build, by name; a package without one adds nothing. */
    private static void addBuilt(List list, String packageName) {
        try {
            // Class.newInstance needs an accessible no-argument constructor.
            // ReflectiveOperationException covers a missing class as well as instantiation and
            // access failures, and in each case the list is left unchanged.
            list.add(Class.forName(packageName + ".DataBinderMapperImpl").newInstance());
        } catch (ReflectiveOperationException e) {
            // not built
        }
    }

    static {
        layoutIds.put(R.layout.fragment_old_photo_recover, 1);
        layoutIds.put(R.layout.fragment_resolution_enhance, 2);
        layoutIds.put(R.layout.include_old_photo_recover_head, 3);
        layoutIds.put(R.layout.include_resolution_enhance_head, 4);
    }

    @Override
    public final ArtistState getDataBinder(int layoutId, View view) {
        // A value of 0 means the id is not one of this module's four layouts.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag names the layout variant; a null tag fails the assertion, and if the assertion
        // returns, the result is null.
        Object tag = view.getTag();
        if (tag == null) {
            Assertions.fail("view must have a tag");
            return null;
        } else if (localizedLayoutId == 1) {
            if ("layout/fragment_old_photo_recover_0".equals(tag)) {
                // mapBindings returns an array whose slots 0 to 4 are read below; slot 0 is the
                // root ConstraintLayout.
                Object[] bindings = ArtistState.mapBindings(view, 5, FragmentOldPhotoRecoverBindingImpl.includes, FragmentOldPhotoRecoverBindingImpl.viewsWithIds);
                AdBannerView adBannerView = (AdBannerView) bindings[4];
                FragmentOldPhotoRecoverBindingImpl binding = new FragmentOldPhotoRecoverBindingImpl(null, view, (IncludeOldPhotoRecoverHeadBinding) bindings[1], (View) bindings[2], (PhotoRestorationView) bindings[3]);
                // Setting -1L turns on every dirty bit before invalidateAll.
                binding.mDirtyFlags = -1L;
                // Links the included head binding to this parent; skipped when the head is null.
                if (binding.head != null) {
                    ArtistState.setContainingBinding(binding.head, binding);
                }
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The layout tag on bindings[0] is cleared first, and the root then carries the
                // binding under R.id.dataBinding.
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_old_photo_recover is invalid. Received: "));
            return null;
        } else if (localizedLayoutId == 2) {
            if ("layout/fragment_resolution_enhance_0".equals(tag)) {
                Object[] bindings = ArtistState.mapBindings(view, 6, FragmentResolutionEnhanceBindingImpl.includes, FragmentResolutionEnhanceBindingImpl.viewsWithIds);
                AdBannerView adBannerView = (AdBannerView) bindings[5];
                LinearLayout linearLayout = (LinearLayout) bindings[4];
                FragmentResolutionEnhanceBindingImpl binding = new FragmentResolutionEnhanceBindingImpl(null, view, (IncludeResolutionEnhanceHeadBinding) bindings[2], (PhotoRestorationView) bindings[3], (FrameLayout) bindings[1]);
                binding.mDirtyFlags = -1L;
                if (binding.head != null) {
                    ArtistState.setContainingBinding(binding.head, binding);
                }
                ((ScaffoldLayout) bindings[0]).setTag(null);
                // This layout clears the tag on bottomContainer too, besides the root's.
                binding.bottomContainer.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_resolution_enhance is invalid. Received: "));
            return null;
        } else if (localizedLayoutId == 3) {
            if ("layout/include_old_photo_recover_head_0".equals(tag)) {
                Object[] bindings = ArtistState.mapBindings(view, 4, null, IncludeOldPhotoRecoverHeadBindingImpl.viewsWithIds);
                // The head layouts have no includes table, so null is passed for it; here the
                // TextView at bindings[2] goes to the constructor.
                IncludeOldPhotoRecoverHeadBindingImpl binding = new IncludeOldPhotoRecoverHeadBindingImpl(null, view, (CardImageView) bindings[1], (CardImageView) bindings[3], (TextView) bindings[2]);
                binding.mDirtyFlags = -1L;
                ((ScaffoldStatusLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for include_old_photo_recover_head is invalid. Received: "));
            return null;
        } else if (localizedLayoutId != 4) {
            return null;
        } else {
            if ("layout/include_resolution_enhance_head_0".equals(tag)) {
                Object[] bindings = ArtistState.mapBindings(view, 4, null, IncludeResolutionEnhanceHeadBindingImpl.viewsWithIds);
                CardImageView firstImage = (CardImageView) bindings[1];
                CardImageView secondImage = (CardImageView) bindings[3];
                TextView textView = (TextView) bindings[2];
                // Unlike the old-photo head, the TextView at bindings[2] is read but not passed to
                // this binding's constructor.
                IncludeResolutionEnhanceHeadBindingImpl binding = new IncludeResolutionEnhanceHeadBindingImpl(null, view, firstImage, secondImage);
                binding.mDirtyFlags = -1L;
                ((ScaffoldStatusLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for include_resolution_enhance_head is invalid. Received: "));
            return null;
        }
    }

    @Override
    public final ArtistState getDataBinderForViews(int layoutId, View[] views) {
        // Returns null for an empty array, an unknown layout, or a tagged first view; only an
        // untagged first view of a known layout fails the assertion.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        Assertions.fail("view must have a tag");
        return null;
    }

    @Override
    public final int getLayoutIdForTag(String tag) {
        // Unknown tags return 0; a found Integer is unboxed on return.
        Integer num = (Integer) LayoutMapper.layoutMap.get(tag);
        if (num == null) {
            return 0;
        }
        return num;
    }
}
