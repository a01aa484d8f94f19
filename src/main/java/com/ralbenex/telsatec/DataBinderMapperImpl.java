/*
 * Turns inflated layouts of this module into their data binding objects. The static layoutIds
 * table maps each layout resource id to a small case constant. getDataBinder looks up that
 * constant, checks the root view's tag, and then builds the matching binding class, attaches it to
 * the root and invalidates it. getDataBinders lists the mappers of other packages that are
 * consulted alongside this one. getLayoutIdForTag resolves tag strings through LayoutIdMapper's
 * table, not through this class's. The static block fills layoutIds when the class is initialised,
 * so it is already filled before any of these methods can read it.
 */
package com.ralbenex.telsatec;

import unnamed.StringUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.telsatec.databinding.ActivityMainBindingImpl;
import com.ralbenex.telsatec.databinding.ActivitySplashBindingImpl;
import com.ralbenex.telsatec.databinding.DialogChooseAlbumBindingImpl;
import com.ralbenex.telsatec.databinding.DialogCloudChooseAlbumBindingImpl;
import com.ralbenex.telsatec.databinding.FragmentAlbumBindingImpl;
import com.ralbenex.telsatec.databinding.FragmentCloudBindingImpl;
import com.ralbenex.telsatec.databinding.FragmentCloudNewBindingImpl;
import com.ralbenex.telsatec.databinding.FragmentSplashGuideBindingImpl;
import com.ralbenex.telsatec.databinding.GuideGroupBindingImpl;
import com.ralbenex.telsatec.databinding.GuidePage1BindingImpl;
import com.ralbenex.telsatec.databinding.GuidePage2BindingImpl;
import com.ralbenex.telsatec.databinding.GuidePageSplashBindingImpl;
import com.ralbenex.telsatec.databinding.ItemFunctionBindingImpl;
import com.ralbenex.telsatec.databinding.ItemSpalshBindingImpl;
import com.ralbenex.telsatec.databinding.LayoutRecentContentBindingImpl;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArtistState;
import unnamed.Assertions;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewStubProxy;
import unnamed.DataBinderBase;
import unnamed.LayoutIdMapper;

public class DataBinderMapperImpl extends DataBinderBase {
    /**
     * Case constants for the switch in getDataBinder. They must stay positive, because
     * getDataBinder treats a lookup result of zero or less as a layout this mapper does not
     * handle.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYSPLASH = 2;
    private static final int LAYOUT_DIALOGCHOOSEALBUM = 3;
    private static final int LAYOUT_DIALOGCLOUDCHOOSEALBUM = 4;
    private static final int LAYOUT_FRAGMENTALBUM = 5;
    private static final int LAYOUT_FRAGMENTCLOUD = 6;
    private static final int LAYOUT_FRAGMENTCLOUDNEW = 7;
    private static final int LAYOUT_FRAGMENTMAIN = 8;
    private static final int LAYOUT_FRAGMENTSPLASHGUIDE = 9;
    private static final int LAYOUT_GUIDEGROUP = 10;
    private static final int LAYOUT_GUIDEPAGE1 = 11;
    private static final int LAYOUT_GUIDEPAGE2 = 12;
    private static final int LAYOUT_GUIDEPAGESPLASH = 13;
    private static final int LAYOUT_ITEMFUNCTION = 14;
    private static final int LAYOUT_ITEMSPALSH = 15;
    private static final int LAYOUT_LAYOUTRECENTCONTENT = 16;

    /**
     * The initial capacity of 16 is one per layout of this module (fragment_main's binding, which
     * only the other version of the home fragment inflates, is not built). When a layout is added
     * here, it also needs a new constant and a new case in getDataBinder.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // Keys are layout resource ids and values are the case constants above. If a resource id
        // were put twice, SparseIntArray would keep only the last value.
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.dialog_choose_album, LAYOUT_DIALOGCHOOSEALBUM);
        layoutIds.put(R.layout.dialog_cloud_choose_album, LAYOUT_DIALOGCLOUDCHOOSEALBUM);
        layoutIds.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
        layoutIds.put(R.layout.fragment_cloud, LAYOUT_FRAGMENTCLOUD);
        layoutIds.put(R.layout.fragment_cloud_new, LAYOUT_FRAGMENTCLOUDNEW);
        layoutIds.put(R.layout.fragment_splash_guide, LAYOUT_FRAGMENTSPLASHGUIDE);
        layoutIds.put(R.layout.guide_group, LAYOUT_GUIDEGROUP);
        layoutIds.put(R.layout.guide_page_1, LAYOUT_GUIDEPAGE1);
        layoutIds.put(R.layout.guide_page_2, LAYOUT_GUIDEPAGE2);
        layoutIds.put(R.layout.guide_page_splash, LAYOUT_GUIDEPAGESPLASH);
        layoutIds.put(R.layout.item_function, LAYOUT_ITEMFUNCTION);
        layoutIds.put(R.layout.item_spalsh, LAYOUT_ITEMSPALSH);
        layoutIds.put(R.layout.layout_recent_content, LAYOUT_LAYOUTRECENTCONTENT);
    }

    @Override
    public List<DataBinderMapper> getDataBinders() {
        // The capacity of 14 matches the 14 add or addBuilt calls below. Three mappers are
        // constructed directly, so their classes must be present at compile time. The other eleven
        // are looked up by name and may be absent, which leaves the list shorter than 14.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addBuilt(result, "com.ralbenex.aiartist");
        addBuilt(result, "com.ralbenex.album");
        addBuilt(result, "com.ralbenex.beautycamera");
        addBuilt(result, "com.ralbenex.body");
        result.add(new com.ralbenex.commont.DataBinderMapperImpl());
        addBuilt(result, "com.ralbenex.exporter");
        addBuilt(result, "com.ralbenex.newphotofix");
        addBuilt(result, "com.ralbenex.photoeraser");
        addBuilt(result, "com.ralbenex.photorecover");
        addBuilt(result, "com.ralbenex.puzzle");
        result.add(new com.ralbenex.tutorial.DataBinderMapperImpl());
        addBuilt(result, "com.ralbenex.usercenter");
        addBuilt(result, "com.telsatec.video");
        return result;
    }

    /**
     * Adds the mapper of a package whose bindings are not all in the build, by name, as
     * MergedDataBinderMapper loads feature mappers; a package without one adds nothing.
     */
    private static void addBuilt(List<DataBinderMapper> mappers, String packageName) {
        try {
            // The named class needs an accessible no-argument constructor. A missing class, a
            // failed instantiation or an inaccessible constructor is a
            // ReflectiveOperationException and is swallowed. A class that exists but is not a
            // DataBinderMapper throws ClassCastException, which is not caught.
            mappers.add((DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl").newInstance());
        } catch (ReflectiveOperationException e) {
            // not built
        }
    }

    @Override
    public ArtistState getDataBinder(int layoutId, View view) {
        // SparseIntArray.get returns 0 for an absent key, so a layout from another module yields 0
        // and this method returns null. For example, R.layout.fragment_album yields 5, which
        // selects the LAYOUT_FRAGMENTALBUM case.
        int localizedLayoutRes = layoutIds.get(layoutId);
        if(localizedLayoutRes <= 0) {
            return null;
        }
        // The tag check comes before the switch, so every known layout needs a tagged root. Null
        // is returned after Assertions.fail in case that call returns normally.
        Object tag = view.getTag();
        if(tag == null) {
            Assertions.fail("view must have a tag");
            return null;
        }
        switch(localizedLayoutRes) {
            case  LAYOUT_ACTIVITYMAIN: {
                // Only the exact String "layout/activity_main_0" is accepted. Any other tag value,
                // including a non-String object, goes to the failure branch below.
                if ("layout/activity_main_0".equals(tag)) {
                    // The count of 2 sizes the array. As the casts show, the root sits at index 0
                    // and the fragment container at index 1. Each cast must match the type of view
                    // that mapBindings places at that index, or a ClassCastException is thrown
                    // here.
                    Object[] bindings = ArtistState.mapBindings(view, 2, null, ActivityMainBindingImpl.sViewsWithIds);
                    ActivityMainBindingImpl binding = new ActivityMainBindingImpl(null, view,
                            (FragmentContainerView) bindings[1]);
                    // -1L sets all 64 bits of dirtyFlags, so every tracked expression starts out
                    // marked as changed before invalidateAll runs.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // Storing the binding under R.id.dataBinding keeps it reachable from the root
                    // view. The root's plain tag, which held the "layout/..." marker, was cleared
                    // just before.
                    view.setTag(R.id.dataBinding, binding);
                    // invalidateAll runs last, after the binding's fields are set and it is
                    // attached to the root view.
                    binding.invalidateAll();
                    return binding;
                }
                // The received tag is passed first and the message text second, so the rejected
                // value is reported alongside the layout name.
                Assertions.fail(StringUtil.concatObject(tag, "The tag for activity_main is invalid. Received: "));
                return null;
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    // With a count of 1 and no id table, only index 0 is filled. That is the
                    // FrameLayout root, which the binding keeps as container and whose tag is then
                    // cleared through that field.
                    ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(null, view,
                            (FrameLayout) ArtistState.mapBindings(view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for activity_splash is invalid. Received: "));
                return null;
            }
            case  LAYOUT_DIALOGCHOOSEALBUM: {
                if ("layout/dialog_choose_album_0".equals(tag)) {
                    Object[] bindings = ArtistState.mapBindings(view, 3, null, DialogChooseAlbumBindingImpl.sViewsWithIds);
                    // The constructor receives only the view, 0 and null. The mapped array is used
                    // here only to reach the root at index 0 and clear its tag.
                    DialogChooseAlbumBindingImpl binding = new DialogChooseAlbumBindingImpl(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for dialog_choose_album is invalid. Received: "));
                return null;
            }
            case  LAYOUT_DIALOGCLOUDCHOOSEALBUM: {
                if ("layout/dialog_cloud_choose_album_0".equals(tag)) {
                    Object[] bindings = ArtistState.mapBindings(view, 5, null, DialogCloudChooseAlbumBindingImpl.sViewsWithIds);
                    DialogCloudChooseAlbumBindingImpl binding = new DialogCloudChooseAlbumBindingImpl(null, view,
                            (RecyclerView) bindings[4], (CardTextView) bindings[1], (CardTextView) bindings[3]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for dialog_cloud_choose_album is invalid. Received: "));
                return null;
            }
            case  LAYOUT_FRAGMENTALBUM: {
                if ("layout/fragment_album_0".equals(tag)) {
                    Object[] bindings = ArtistState.mapBindings(view, 11, null, FragmentAlbumBindingImpl.sViewsWithIds);
                    FragmentAlbumBindingImpl binding = new FragmentAlbumBindingImpl(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for fragment_album is invalid. Received: "));
                return null;
            }
            case  LAYOUT_FRAGMENTCLOUD: {
                if ("layout/fragment_cloud_0".equals(tag)) {
                    // The array has 26 slots, but only five of them, at indices 1, 12, 14, 18 and
                    // 22, are passed to the constructor, each as a plain View.
                    Object[] bindings = ArtistState.mapBindings(view, 26, null, FragmentCloudBindingImpl.sViewsWithIds);
                    FragmentCloudBindingImpl binding = new FragmentCloudBindingImpl(null, view,
                            (View) bindings[1], (View) bindings[12], (View) bindings[14], (View) bindings[18],
                            (View) bindings[22]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for fragment_cloud is invalid. Received: "));
                return null;
            }
            case  LAYOUT_FRAGMENTCLOUDNEW: {
                if ("layout/fragment_cloud_new_0".equals(tag)) {
                    Object[] bindings = ArtistState.mapBindings(view, 20, null, FragmentCloudNewBindingImpl.sViewsWithIds);
                    // Eleven views of mixed types are taken from the 20-slot array. If a layout
                    // change moves a view to a different index, the cast at that position throws
                    // ClassCastException when the binding is built.
                    FragmentCloudNewBindingImpl binding = new FragmentCloudNewBindingImpl(null, view,
                            (TextView) bindings[6], (CardImageView) bindings[1], (CardConstraintLayout) bindings[15],
                            (CardTextView) bindings[19], (TextView) bindings[10], (ImageView) bindings[4],
                            (SwitchCompat) bindings[14], (CardConstraintLayout) bindings[17],
                            (RelativeLayout) bindings[3], (TextView) bindings[8], (TextView) bindings[12]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for fragment_cloud_new is invalid. Received: "));
                return null;
            }
            case  LAYOUT_FRAGMENTSPLASHGUIDE: {
                if ("layout/fragment_splash_guide_0".equals(tag)) {
                    // This binding class exposes its id table as viewsWithIds rather than
                    // sViewsWithIds. When a case is added, the table's field name has to be taken
                    // from that binding class.
                    Object[] bindings = ArtistState.mapBindings(view, 5, null, FragmentSplashGuideBindingImpl.viewsWithIds);
                    FragmentSplashGuideBindingImpl binding = new FragmentSplashGuideBindingImpl(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for fragment_splash_guide is invalid. Received: "));
                return null;
            }
            case  LAYOUT_GUIDEGROUP: {
                if ("layout/guide_group_0".equals(tag)) {
                    Object[] bindings = ArtistState.mapBindings(view, 4, null, GuideGroupBindingImpl.viewIdIndexes);
                    // Each ViewStub is wrapped in a ViewStubProxy before the binding exists,
                    // because the constructor takes the proxies, not the raw stubs.
                    ViewStubProxy firstStub = new ViewStubProxy((ViewStub) bindings[1]);
                    ViewStubProxy secondStub = new ViewStubProxy((ViewStub) bindings[2]);
                    ViewStubProxy thirdStub = new ViewStubProxy((ViewStub) bindings[3]);
                    GuideGroupBindingImpl binding = new GuideGroupBindingImpl(null, view, firstStub, secondStub,
                            thirdStub, (ConstraintLayout) bindings[0]);
                    binding.dirtyFlags = -1L;
                    // The containing binding can only be set once the constructor has returned.
                    // Each of the fields guidePage1, guidePage2 and guidePageSplash receives this
                    // binding, so a layout inflated from its stub can be tied back to it.
                    binding.guidePage1.setContainingBinding(binding);
                    binding.guidePage2.setContainingBinding(binding);
                    binding.guidePageSplash.setContainingBinding(binding);
                    // The root here is bindings[0], which the constructor receives as guideContainer.
                    // Its tag is cleared through that field instead of a cast.
                    binding.guideContainer.setTag(null);
                    // As in the other cases, the binding is attached to the root only after the
                    // root's layout tag has been cleared.
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for guide_group is invalid. Received: "));
                return null;
            }
            case  LAYOUT_GUIDEPAGE1: {
                if ("layout/guide_page_1_0".equals(tag)) {
                    // The array has 12 slots, but only the root at index 0 is read here, to clear
                    // its tag. The constructor receives only the view, 0 and null.
                    Object[] bindings = ArtistState.mapBindings(view, 12, null, GuidePage1BindingImpl.viewIdIndexes);
                    GuidePage1BindingImpl binding = new GuidePage1BindingImpl(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for guide_page_1 is invalid. Received: "));
                return null;
            }
            case  LAYOUT_GUIDEPAGE2: {
                if ("layout/guide_page_2_0".equals(tag)) {
                    // The array has 17 slots, and again only index 0 is used, to clear the root's
                    // tag.
                    Object[] bindings = ArtistState.mapBindings(view, 17, null, GuidePage2BindingImpl.viewIdIndexes);
                    GuidePage2BindingImpl binding = new GuidePage2BindingImpl(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for guide_page_2 is invalid. Received: "));
                return null;
            }
            case  LAYOUT_GUIDEPAGESPLASH: {
                if ("layout/guide_page_splash_0".equals(tag)) {
                    // The array has 2 slots. The id table comes from the viewIdIndexes field, as
                    // in the other guide page cases.
                    Object[] bindings = ArtistState.mapBindings(view, 2, null, GuidePageSplashBindingImpl.viewIdIndexes);
                    GuidePageSplashBindingImpl binding = new GuidePageSplashBindingImpl(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for guide_page_splash is invalid. Received: "));
                return null;
            }
            case  LAYOUT_ITEMFUNCTION: {
                if ("layout/item_function_0".equals(tag)) {
                    // This binding's id table is named viewIdToIndex, which differs from the names
                    // used by the other cases.
                    Object[] bindings = ArtistState.mapBindings(view, 3, null, ItemFunctionBindingImpl.viewIdToIndex);
                    ItemFunctionBindingImpl binding = new ItemFunctionBindingImpl(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for item_function is invalid. Received: "));
                return null;
            }
            case  LAYOUT_ITEMSPALSH: {
                if ("layout/item_spalsh_0".equals(tag)) {
                    // The array has 4 slots, and only the root at index 0 is touched before the
                    // binding is attached.
                    Object[] bindings = ArtistState.mapBindings(view, 4, null, ItemSpalshBindingImpl.viewsWithIds);
                    ItemSpalshBindingImpl binding = new ItemSpalshBindingImpl(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for item_spalsh is invalid. Received: "));
                return null;
            }
            case  LAYOUT_LAYOUTRECENTCONTENT: {
                if ("layout/layout_recent_content_0".equals(tag)) {
                    Object[] bindings = ArtistState.mapBindings(view, 7, null, LayoutRecentContentBindingImpl.viewIdToIndex);
                    // The array has 7 slots, and indices 5, 1 and 0 are passed in constructor
                    // order. Index 0 is both the root and the CardConstraintLayout argument.
                    LayoutRecentContentBindingImpl binding = new LayoutRecentContentBindingImpl(null, view,
                            (ImageView) bindings[5], (RoundedImageView) bindings[1],
                            (CardConstraintLayout) bindings[0]);
                    binding.dirtyFlags = -1L;
                    // As in guide_group, bindings[0] is the CardConstraintLayout passed in as
                    // borderLayout. Its tag is cleared through that field.
                    binding.borderLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                Assertions.fail(StringUtil.concatObject(tag, "The tag for layout_recent_content is invalid. Received: "));
                return null;
            }
        }
        // This is reached only when layoutIds returns a positive value that no case handles, for
        // example a value put into the table without a matching case being added.
        return null;
    }

    @Override
    public ArtistState getDataBinderForViews(int layoutId, View[] views) {
        // No binding for multiple root views is built here, so null is returned in every case. The
        // tag check runs only for a non-empty array and a layout known to layoutIds, and it
        // inspects only the first view.
        if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            Assertions.fail("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutIdForTag(String tag) {
        // Looks the tag up in LayoutIdMapper.layoutIds, not in this class's layoutIds. An unknown
        // tag gives null, which is returned as 0. A stored value that is not an Integer would
        // throw ClassCastException on the cast.
        Integer tmpVal = (Integer) LayoutIdMapper.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

}
