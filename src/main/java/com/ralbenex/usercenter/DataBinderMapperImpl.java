/*
 * Maps each of this module's 21 layout resource ids to a case number from 1 to 21. For an inflated
 * root view, it builds the binding object whose plain tag names the expected layout. Most cases
 * follow one sequence: check the tag, collect the layout's views with ArtistState.mapBindings,
 * construct the binding, set every bit of its flag word, clear the root's plain tag, store the
 * binding on the root under R.id.dataBinding, and call invalidateAll. An unknown layout id yields
 * null, a null tag goes to Assertions.fail, and a tag naming a different layout is logged and
 * yields null. getDataBinders lists three further mappers for layouts outside this table, and
 * getLayoutIdForTag turns a tag string back into a layout id through DataBindingLayouts.layoutIds.
 */
package com.ralbenex.usercenter;

import unnamed.StringUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belroro.ads.AdBannerView;
import com.ralbenex.commont.widget.CustomInputEditText;
import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.banner2.Banner;
import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.usercenter.databinding.ActivityUserAgreeBindingImpl;
import com.ralbenex.usercenter.databinding.DialogPurchasePushBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentAccountBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentAccountDeleteBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentCustomerServiceBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentForgetPwdBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentHomeVipBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentLoginBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentOpenVipNewBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentPurchasePushBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentRegisterBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentResetPwdBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentSettingBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentSettingNewBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentUserCenterBindingImpl;
import com.ralbenex.usercenter.databinding.FragmentVerifyPasswordBindingImpl;
import com.ralbenex.usercenter.databinding.HomeVipDoubleBinding;
import com.ralbenex.usercenter.databinding.HomeVipDoubleBindingImpl;
import com.ralbenex.usercenter.databinding.HomeVipSingleBinding;
import com.ralbenex.usercenter.databinding.HomeVipSingleBindingImpl;
import com.ralbenex.usercenter.databinding.IncludeBannerVipBindingImpl;
import com.ralbenex.usercenter.databinding.ItemHomeVipAutoBindingImpl;
import com.ralbenex.usercenter.databinding.SubDescriptionBindingImpl;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.ArtistState;
import androidx.databinding.DataBinderMapper;
import unnamed.DataBinderBase;
import unnamed.DataBindingLayouts;
import unnamed.LogUtils;

/**
 * Holds no instance fields, only the static lookup table, so the result of each call depends only
 * on its arguments and on the views and tags it reads and writes.
 */
public class DataBinderMapperImpl extends DataBinderBase {
    /**
     * Key is an R.layout id and value is a case number of getDataBinder. SparseIntArray.get
     * returns 0 for a missing key, and both binder methods read 0 as a layout this module does not
     * handle. Every value here must have a matching case label below.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP;

    static {
        // The initial capacity of 21 equals the number of put calls that follow, so the array does
        // not need to grow while the static block runs.
        LAYOUT_ID_LOOKUP = new SparseIntArray(21);
        // Numbering starts at 1 rather than 0 because 0 is the miss value of get. Adding a layout
        // means a put with the next number, 22, plus a case 22 in getDataBinder.
        LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agree, 1);
        LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_push, 2);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, 3);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_delete, 4);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_service, 5);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_pwd, 6);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_vip, 7);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 8);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_vip_new, 9);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_push, 10);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 11);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pwd, 12);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, 13);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_new, 14);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, 15);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_password, 16);
        LAYOUT_ID_LOOKUP.put(R.layout.home_vip_double, 17);
        LAYOUT_ID_LOOKUP.put(R.layout.home_vip_single, 18);
        LAYOUT_ID_LOOKUP.put(R.layout.include_banner_vip, 19);
        LAYOUT_ID_LOOKUP.put(R.layout.item_home_vip_auto, 20);
        LAYOUT_ID_LOOKUP.put(R.layout.sub_description, 21);
    }

    /**
     * Returns a new list on each call; callers get no shared instance. The three mappers appear in
     * the order they are added below.
     */
    @Override
    public final List<DataBinderMapper> getDataBinders() {
        // The capacity of 3 matches the three add calls, so the list never resizes here.
        final List<DataBinderMapper> indiesList = new ArrayList<DataBinderMapper>(3);
            indiesList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            indiesList.add(new com.ralbenex.album.DataBinderMapperImpl());
            indiesList.add(new com.ralbenex.commont.DataBinderMapperImpl());
            return indiesList;
    }

    /**
     * Builds the binding for one root view. layoutId must be an R.layout id, and the view's plain
     * tag must equal "layout/<name>_0" for the layout that id maps to. Returns the new binding, or
     * null for an unknown id, a wrong tag, or a null tag when Assertions.fail returns normally.
     */
    @Override
    public final ArtistState getDataBinder(final int layoutId, final View view) {
        // Worked example: R.layout.fragment_login gives 8 and leads to case 8, while an id from
        // another module's layouts gives 0 and skips straight to the final return null.
        final int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the plain tag is read here. The finished binding is stored later under the
            // keyed tag R.id.dataBinding, which getTag() without a key does not return.
            final Object tag = view.getTag();
            // If Assertions.fail returns instead of throwing, the else branch is skipped and
            // control falls through to the return null at the end of the method.
            if (tag == null) {
                Assertions.fail("view must have a tag");
            } else {
                // Each case checks the tag before it touches the view tree, so a mismatched view
                // is never cast. Case 11 is the one case that hands all the work to a constructor.
                switch (localizedLayoutId) {
                    case 1: {
                        // equals is called on the string literal, so a tag that is not a String
                        // simply compares false and reaches the error log below instead of
                        // throwing.
                        if ("layout/activity_user_agree_0".equals(tag)) {
                            Object viewsWithIds = ActivityUserAgreeBindingImpl.sViewsWithIds;
                            // mapBindings returns an array whose length is given by the second
                            // argument. Here 4 covers indices 0 to 3, one past the highest index
                            // read. The null third argument is the slot where case 7 passes its
                            // table of included layouts.
                            Object[] bindings = ArtistState.mapBindings(view, 4, null, ActivityUserAgreeBindingImpl.sViewsWithIds);
                            // Each cast must match the view type at that index in the layout. A
                            // mismatch throws ClassCastException before any binding is created or
                            // stored on the view.
                            CardImageView boundView1 = (CardImageView) bindings[1];
                            TextView boundView2 = (TextView) bindings[2];
                            WebView boundView3 = (WebView) bindings[3];
                            // The three child views at indices 1, 2 and 3 go to the constructor in
                            // index order. The root at index 0 is reached only through the array.
                            ActivityUserAgreeBindingImpl binding = new ActivityUserAgreeBindingImpl(null, view, boundView1,
                                    boundView2, boundView3);
                            // -1L sets all 64 bits of the flag word. The binding therefore starts
                            // with every flag raised before invalidateAll is called.
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            // Attaches the binding to the root view under the keyed tag, and does
                            // so before invalidateAll is called. The same order holds in every
                            // case except 11.
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        // Reached when the layout id matched but the tag names some other layout.
                        // The received tag goes into the logged message and null is returned
                        // rather than a binding built against the wrong view tree.
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for activity_user_agree is invalid. Received: "));
                        return null;
                    }
                    case 2: {
                        if ("layout/dialog_purchase_push_0".equals(tag)) {
                            Object viewsWithIds = DialogPurchasePushBindingImpl.sViewsWithIds;
                            // Five entries cover indices 0 to 4. This constructor takes the
                            // arguments (view, 0, null) instead of the individual child views.
                            Object[] bindings = ArtistState.mapBindings(view, 5, null, DialogPurchasePushBindingImpl.sViewsWithIds);
                            ImageView boundView4 = (ImageView) bindings[4];
                            ImageView boundView1 = (ImageView) bindings[1];
                            CardTextView boundView3 = (CardTextView) bindings[3];
                            TextView boundView2 = (TextView) bindings[2];
                            DialogPurchasePushBindingImpl binding = new DialogPurchasePushBindingImpl(view, 0, null);
                            // The root cast on the following line expects a CardConstraintLayout
                            // at index 0, unlike the ConstraintLayout root of case 1.
                            binding.mDirtyFlags = -1L;
                            ((CardConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_purchase_push is invalid. Received: "));
                        return null;
                    }
                    case 3: {
                        if ("layout/fragment_account_0".equals(tag)) {
                            Object viewsWithIds = FragmentAccountBindingImpl.sViewsWithIds;
                            // Twelve entries cover indices 0 to 11. The layout mixes TextView,
                            // ShapeView and card widget types, and each index keeps its own type.
                            Object[] bindings = ArtistState.mapBindings(view, 12, null, FragmentAccountBindingImpl.sViewsWithIds);
                            CardImageView boundView1 = (CardImageView) bindings[1];
                            CardTextView boundView11 = (CardTextView) bindings[11];
                            ShapeView boundView5 = (ShapeView) bindings[5];
                            ShapeView boundView7 = (ShapeView) bindings[7];
                            ShapeView boundView9 = (ShapeView) bindings[9];
                            TextView boundView6 = (TextView) bindings[6];
                            TextView boundView8 = (TextView) bindings[8];
                            TextView boundView10 = (TextView) bindings[10];
                            TextView boundView3 = (TextView) bindings[3];
                            TextView boundView2 = (TextView) bindings[2];
                            TextView boundView4 = (TextView) bindings[4];
                            // Like case 2, only the root view is handed to the constructor, with
                            // the arguments 0 and null.
                            FragmentAccountBindingImpl binding = new FragmentAccountBindingImpl(view, 0, null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_account is invalid. Received: "));
                        return null;
                    }
                    case 4: {
                        if ("layout/fragment_account_delete_0".equals(tag)) {
                            Object viewsWithIds = FragmentAccountDeleteBindingImpl.sViewsWithIds;
                            // Twenty entries cover indices 0 to 19, the largest array of any case
                            // that passes no includes table.
                            Object[] bindings = ArtistState.mapBindings(view, 20, null, FragmentAccountDeleteBindingImpl.sViewsWithIds);
                            CardImageView boundView2 = (CardImageView) bindings[2];
                            CardTextView boundView18 = (CardTextView) bindings[18];
                            CardTextView boundView19 = (CardTextView) bindings[19];
                            CheckBox boundView16 = (CheckBox) bindings[16];
                            TextView boundView17 = (TextView) bindings[17];
                            CardImageView boundView3 = (CardImageView) bindings[3];
                            ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
                            TextView boundView7 = (TextView) bindings[7];
                            TextView boundView9 = (TextView) bindings[9];
                            TextView boundView12 = (TextView) bindings[12];
                            TextView boundView14 = (TextView) bindings[14];
                            ShapeView boundView6 = (ShapeView) bindings[6];
                            ShapeView boundView8 = (ShapeView) bindings[8];
                            ShapeView boundView11 = (ShapeView) bindings[11];
                            ShapeView boundView13 = (ShapeView) bindings[13];
                            TextView boundView5 = (TextView) bindings[5];
                            TextView boundView10 = (TextView) bindings[10];
                            SuperTextView boundView15 = (SuperTextView) bindings[15];
                            TextView boundView4 = (TextView) bindings[4];
                            // Seven of the nineteen child views reach the constructor, in the
                            // argument order 2, 18, 19, 16, 3, 1, 15. That order, not index order,
                            // must line up with the constructor's parameters.
                            FragmentAccountDeleteBindingImpl binding = new FragmentAccountDeleteBindingImpl(null, view,
                                    boundView2, boundView18, boundView19, boundView16, boundView3, boundView1, boundView15);
                            // The root at index 0 is a NestedScrollView in this layout, so the
                            // cast after this line uses that type.
                            binding.mDirtyFlags = -1L;
                            ((NestedScrollView) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_account_delete is invalid. Received: "));
                        return null;
                    }
                    case 5: {
                        if ("layout/fragment_customer_service_0".equals(tag)) {
                            Object viewsWithIds = FragmentCustomerServiceBindingImpl.sViewsWithIds;
                            // Seven entries cover indices 0 to 6. The root is again passed to the
                            // constructor alone with 0 and null.
                            Object[] bindings = ArtistState.mapBindings(view, 7, null, FragmentCustomerServiceBindingImpl.sViewsWithIds);
                            CardImageView boundView1 = (CardImageView) bindings[1];
                            TextView boundView2 = (TextView) bindings[2];
                            TextView boundView3 = (TextView) bindings[3];
                            TextView boundView4 = (TextView) bindings[4];
                            TextView boundView5 = (TextView) bindings[5];
                            TextView boundView6 = (TextView) bindings[6];
                            FragmentCustomerServiceBindingImpl binding = new FragmentCustomerServiceBindingImpl(view, 0,
                                    null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_customer_service is invalid. Received: "));
                        return null;
                    }
                    case 6: {
                        if ("layout/fragment_forget_pwd_0".equals(tag)) {
                            Object viewsWithIds = FragmentForgetPwdBindingImpl.sViewsWithIds;
                            // Fourteen entries cover indices 0 to 13. Indices 6, 9 and 12 hold
                            // CustomInputEditText views and are cast to that widget type.
                            Object[] bindings = ArtistState.mapBindings(view, 14, null, FragmentForgetPwdBindingImpl.sViewsWithIds);
                            CardImageView boundView1 = (CardImageView) bindings[1];
                            CardTextView boundView13 = (CardTextView) bindings[13];
                            CustomInputEditText boundView6 = (CustomInputEditText) bindings[6];
                            CustomInputEditText boundView9 = (CustomInputEditText) bindings[9];
                            CustomInputEditText boundView12 = (CustomInputEditText) bindings[12];
                            TextView boundView4 = (TextView) bindings[4];
                            TextView boundView7 = (TextView) bindings[7];
                            TextView boundView10 = (TextView) bindings[10];
                            TextView boundView5 = (TextView) bindings[5];
                            TextView boundView8 = (TextView) bindings[8];
                            TextView boundView11 = (TextView) bindings[11];
                            TextView boundView3 = (TextView) bindings[3];
                            TextView boundView2 = (TextView) bindings[2];
                            // Ten of the thirteen child views go to the constructor, in the order
                            // 1, 13, 6, 9, 12, 5, 8, 11, 3, 2. Indices 4, 7 and 10 are cast but
                            // are not among the arguments.
                            FragmentForgetPwdBindingImpl binding = new FragmentForgetPwdBindingImpl(null, view, boundView1,
                                    boundView13, boundView6, boundView9, boundView12, boundView5, boundView8, boundView11,
                                    boundView3, boundView2);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_forget_pwd is invalid. Received: "));
                        return null;
                    }
                    case 7: {
                        if ("layout/fragment_home_vip_0".equals(tag)) {
                            Object includes = FragmentHomeVipBindingImpl.includes;
                            // Case 7 is the one case that passes an includes table, so the array
                            // can hold bindings of included layouts as well as views. Twenty-one
                            // entries cover indices 0 to 20.
                            Object[] bindings = ArtistState.mapBindings(view, 21, FragmentHomeVipBindingImpl.includes,
                                    FragmentHomeVipBindingImpl.sViewsWithIds);
                            ConstraintLayout boundView10 = (ConstraintLayout) bindings[10];
                            ConstraintLayout boundView16 = (ConstraintLayout) bindings[16];
                            ImageView boundView4 = (ImageView) bindings[4];
                            ImageView boundView5 = (ImageView) bindings[5];
                            ImageView boundView11 = (ImageView) bindings[11];
                            ImageView boundView7 = (ImageView) bindings[7];
                            FrameLayout boundView1 = (FrameLayout) bindings[1];
                            // Index 3 must hold a HomeVipDoubleBinding and index 2 a
                            // HomeVipSingleBinding. Exchanging the two in the table makes both
                            // casts throw.
                            HomeVipDoubleBinding doubleInclude = (HomeVipDoubleBinding) bindings[3];
                            HomeVipSingleBinding singleInclude = (HomeVipSingleBinding) bindings[2];
                            NestedScrollView boundView6 = (NestedScrollView) bindings[6];
                            RecyclerView boundView9 = (RecyclerView) bindings[9];
                            TextView boundView14 = (TextView) bindings[14];
                            TextView boundView15 = (TextView) bindings[15];
                            TextView boundView8 = (TextView) bindings[8];
                            TextView boundView12 = (TextView) bindings[12];
                            TextView boundView20 = (TextView) bindings[20];
                            TextView boundView13 = (TextView) bindings[13];
                            TextView boundView19 = (TextView) bindings[19];
                            TextView boundView18 = (TextView) bindings[18];
                            TextView boundView17 = (TextView) bindings[17];
                            // Only the FrameLayout at index 1 and the two included bindings go to
                            // the constructor, in that order after the root view.
                            FragmentHomeVipBindingImpl binding = new FragmentHomeVipBindingImpl(null, view, boundView1,
                                    doubleInclude, singleInclude);
                            binding.mDirtyFlags = -1L;
                            // Clears the plain tag of the view held in the vipContainer field, in
                            // addition to the root, whose tag is cleared further below.
                            binding.vipContainer.setTag(null);
                            // included layouts point back to the binding that contains them
                            ArtistState attachedDouble = binding.vipDoubleBinding;
                            // Each included binding is read back from the binding's own field.
                            // When that field is null, the back-reference is skipped rather than
                            // throwing NullPointerException.
                            if (attachedDouble != null) {
                                attachedDouble.containingBinding = binding;
                            }
                            ArtistState attachedSingle = binding.vipSingleBinding;
                            if (attachedSingle != null) {
                                attachedSingle.containingBinding = binding;
                            }
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_home_vip is invalid. Received: "));
                        return null;
                    }
                    case 8: {
                        if ("layout/fragment_login_0".equals(tag)) {
                            Object viewsWithIds = FragmentLoginBindingImpl.sViewsWithIds;
                            // Twelve entries cover indices 0 to 11, and the root cast below
                            // expects a NestedScrollView. TextInputLayout and TextInputEditText
                            // pairs sit at indices 5 and 6, and at 7 and 8.
                            Object[] bindings = ArtistState.mapBindings(view, 12, null, FragmentLoginBindingImpl.sViewsWithIds);
                            TextView boundView3 = (TextView) bindings[3];
                            CardImageView boundView2 = (CardImageView) bindings[2];
                            CardTextView boundView10 = (CardTextView) bindings[10];
                            CardTextView boundView11 = (CardTextView) bindings[11];
                            ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
                            TextInputEditText boundView6 = (TextInputEditText) bindings[6];
                            TextInputEditText boundView8 = (TextInputEditText) bindings[8];
                            TextView boundView4 = (TextView) bindings[4];
                            TextInputLayout boundView5 = (TextInputLayout) bindings[5];
                            TextInputLayout boundView7 = (TextInputLayout) bindings[7];
                            TextView boundView9 = (TextView) bindings[9];
                            // Nine of the eleven child views are passed, in the order 2, 10, 11,
                            // 1, 6, 8, 5, 7, 9. Indices 3 and 4 are cast only.
                            FragmentLoginBindingImpl binding = new FragmentLoginBindingImpl(null, view, boundView2, boundView10,
                                    boundView11, boundView1, boundView6, boundView8, boundView5, boundView7, boundView9);
                            binding.mDirtyFlags = -1L;
                            ((NestedScrollView) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_login is invalid. Received: "));
                        return null;
                    }
                    case 9: {
                        if ("layout/fragment_open_vip_new_0".equals(tag)) {
                            Object viewsWithIds = FragmentOpenVipNewBindingImpl.sViewsWithIds;
                            // Fifteen entries cover indices 0 to 14. Index 7 is the Banner
                            // imported from the banner2 package, and index 8 is cast only to the
                            // base View type.
                            Object[] bindings = ArtistState.mapBindings(view, 15, null, FragmentOpenVipNewBindingImpl.sViewsWithIds);
                            Banner boundView7 = (Banner) bindings[7];
                            CardImageView boundView1 = (CardImageView) bindings[1];
                            LinearLayout boundView2 = (LinearLayout) bindings[2];
                            RecyclerView boundView10 = (RecyclerView) bindings[10];
                            TextView boundView13 = (TextView) bindings[13];
                            TextView boundView3 = (TextView) bindings[3];
                            TextView boundView14 = (TextView) bindings[14];
                            AppCompatTextView boundView9 = (AppCompatTextView) bindings[9];
                            TextView boundView4 = (TextView) bindings[4];
                            TextView boundView11 = (TextView) bindings[11];
                            TextView boundView5 = (TextView) bindings[5];
                            TextView boundView6 = (TextView) bindings[6];
                            TextView boundView12 = (TextView) bindings[12];
                            View boundView8 = (View) bindings[8];
                            // Six child views reach the constructor, the ones at indices 1, 2, 3,
                            // 4, 5 and 8, in that order.
                            FragmentOpenVipNewBindingImpl binding = new FragmentOpenVipNewBindingImpl(null, view, boundView1,
                                    boundView2, boundView3, boundView4, boundView5, boundView8);
                            binding.mDirtyFlags = -1L;
                            // Besides the root, five views reached through binding fields have
                            // their plain tags cleared, which makes this the case that clears the
                            // most tags.
                            binding.vipOptionsLayout.setTag(null);
                            binding.vipTitleText.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.vipPriceText.setTag(null);
                            binding.vipTipText.setTag(null);
                            binding.vipDivider.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_open_vip_new is invalid. Received: "));
                        return null;
                    }
                    case 10: {
                        if ("layout/fragment_purchase_push_0".equals(tag)) {
                            Object viewsWithIds = FragmentPurchasePushBindingImpl.sViewsWithIds;
                            // Eleven entries cover indices 0 to 10. Of the ten child views, only
                            // the FrameLayout at index 1 is passed to the constructor.
                            Object[] bindings = ArtistState.mapBindings(view, 11, null, FragmentPurchasePushBindingImpl.sViewsWithIds);
                            FrameLayout boundView1 = (FrameLayout) bindings[1];
                            TextView boundView8 = (TextView) bindings[8];
                            ImageView boundView7 = (ImageView) bindings[7];
                            CardImageView boundView3 = (CardImageView) bindings[3];
                            TextView boundView5 = (TextView) bindings[5];
                            TextView boundView9 = (TextView) bindings[9];
                            ImageView boundView2 = (ImageView) bindings[2];
                            TextView boundView10 = (TextView) bindings[10];
                            CardTextView boundView6 = (CardTextView) bindings[6];
                            TextView boundView4 = (TextView) bindings[4];
                            FragmentPurchasePushBindingImpl binding = new FragmentPurchasePushBindingImpl(null, view,
                                    boundView1);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_purchase_push is invalid. Received: "));
                        return null;
                    }
                    case 11: {
                        if ("layout/fragment_register_0".equals(tag)) {
                            // The constructor receives only the root view. None of the mapping,
                            // flag, keyed-tag or invalidateAll steps of the other cases run in
                            // this method for this layout.
                            return new FragmentRegisterBindingImpl(view);
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_register is invalid. Received: "));
                        return null;
                    }
                    case 12: {
                        if ("layout/fragment_reset_pwd_0".equals(tag)) {
                            Object viewsWithIds = FragmentResetPwdBindingImpl.viewsWithIds;
                            // From this case through case 17, the binding classes name the static
                            // table viewsWithIds and the flag field dirtyFlags, rather than
                            // sViewsWithIds and mDirtyFlags. Each case must use the names of its
                            // own class.
                            Object[] bindings = ArtistState.mapBindings(view, 10, null, FragmentResetPwdBindingImpl.viewsWithIds);
                            CardImageView boundView1 = (CardImageView) bindings[1];
                            CardTextView boundView9 = (CardTextView) bindings[9];
                            ImageView boundView7 = (ImageView) bindings[7];
                            ImageView boundView5 = (ImageView) bindings[5];
                            TextView boundView8 = (TextView) bindings[8];
                            CustomInputEditText boundView6 = (CustomInputEditText) bindings[6];
                            CustomInputEditText boundView4 = (CustomInputEditText) bindings[4];
                            TextView boundView3 = (TextView) bindings[3];
                            TextView boundView2 = (TextView) bindings[2];
                            // Eight child views are passed, in the order 1, 9, 7, 5, 8, 6, 4.
                            // Indices 3 and 2 are cast only.
                            FragmentResetPwdBindingImpl binding = new FragmentResetPwdBindingImpl(null, view, boundView1,
                                    boundView9, boundView7, boundView5, boundView8, boundView6, boundView4);
                            // Same all-bits value as the other cases, assigned through this
                            // class's differently named flag field.
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_reset_pwd is invalid. Received: "));
                        return null;
                    }
                    case 13: {
                        if ("layout/fragment_setting_0".equals(tag)) {
                            Object viewsWithIds = FragmentSettingBindingImpl.viewsWithIds;
                            // Four entries cover indices 0 to 3. Index 1 here is a plain
                            // ImageView, while case 14 has a CardImageView at the same index.
                            Object[] bindings = ArtistState.mapBindings(view, 4, null, FragmentSettingBindingImpl.viewsWithIds);
                            ImageView boundView1 = (ImageView) bindings[1];
                            RecyclerView boundView3 = (RecyclerView) bindings[3];
                            TextView boundView2 = (TextView) bindings[2];
                            FragmentSettingBindingImpl binding = new FragmentSettingBindingImpl(view, 0, null);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_setting is invalid. Received: "));
                        return null;
                    }
                    case 14: {
                        if ("layout/fragment_setting_new_0".equals(tag)) {
                            Object viewsWithIds = FragmentSettingNewBindingImpl.viewsWithIds;
                            // Four entries again, but the root at index 0 is a NestedScrollView,
                            // so this case's root cast differs from case 13's.
                            Object[] bindings = ArtistState.mapBindings(view, 4, null, FragmentSettingNewBindingImpl.viewsWithIds);
                            CardImageView boundView1 = (CardImageView) bindings[1];
                            RecyclerView boundView3 = (RecyclerView) bindings[3];
                            TextView boundView2 = (TextView) bindings[2];
                            FragmentSettingNewBindingImpl binding = new FragmentSettingNewBindingImpl(view, 0, null);
                            binding.dirtyFlags = -1L;
                            ((NestedScrollView) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_setting_new is invalid. Received: "));
                        return null;
                    }
                    case 15: {
                        if ("layout/fragment_user_center_0".equals(tag)) {
                            Object viewsWithIds = FragmentUserCenterBindingImpl.viewsWithIds;
                            // Nineteen entries cover indices 0 to 18. Indices 5 and 6 are
                            // ConstraintLayout Group helpers, index 3 is an AutoFitTextView, and
                            // index 18 is an AdBannerView.
                            Object[] bindings = ArtistState.mapBindings(view, 19, null, FragmentUserCenterBindingImpl.viewsWithIds);
                            AdBannerView boundView18 = (AdBannerView) bindings[18];
                            CardTextView boundView4 = (CardTextView) bindings[4];
                            CardTextView boundView14 = (CardTextView) bindings[14];
                            TextView boundView2 = (TextView) bindings[2];
                            CardImageView boundView1 = (CardImageView) bindings[1];
                            ImageView boundView7 = (ImageView) bindings[7];
                            CardTextView boundView17 = (CardTextView) bindings[17];
                            Group boundView6 = (Group) bindings[6];
                            ConstraintLayout boundView10 = (ConstraintLayout) bindings[10];
                            RecyclerView boundView15 = (RecyclerView) bindings[15];
                            SuperTextView boundView16 = (SuperTextView) bindings[16];
                            TextView boundView13 = (TextView) bindings[13];
                            AutoFitTextView boundView3 = (AutoFitTextView) bindings[3];
                            TextView boundView9 = (TextView) bindings[9];
                            TextView boundView8 = (TextView) bindings[8];
                            TextView boundView12 = (TextView) bindings[12];
                            TextView boundView11 = (TextView) bindings[11];
                            Group boundView5 = (Group) bindings[5];
                            // Only the root goes to the constructor, with 0 and null, even though
                            // eighteen child views were cast.
                            FragmentUserCenterBindingImpl binding = new FragmentUserCenterBindingImpl(view, 0, null);
                            binding.dirtyFlags = -1L;
                            ((NestedScrollView) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_user_center is invalid. Received: "));
                        return null;
                    }
                    case 16: {
                        if ("layout/fragment_verify_password_0".equals(tag)) {
                            Object viewsWithIds = FragmentVerifyPasswordBindingImpl.viewsWithIds;
                            // Twelve entries cover indices 0 to 11. The TextInputLayout at index 5
                            // and the TextInputEditText at index 6 form the input pair of this
                            // layout.
                            Object[] bindings = ArtistState.mapBindings(view, 12, null, FragmentVerifyPasswordBindingImpl.viewsWithIds);
                            CardImageView boundView1 = (CardImageView) bindings[1];
                            CardTextView boundView11 = (CardTextView) bindings[11];
                            CardTextView boundView7 = (CardTextView) bindings[7];
                            CardImageView boundView2 = (CardImageView) bindings[2];
                            ConstraintLayout boundView8 = (ConstraintLayout) bindings[8];
                            ImageView boundView9 = (ImageView) bindings[9];
                            TextInputEditText boundView6 = (TextInputEditText) bindings[6];
                            TextInputLayout boundView5 = (TextInputLayout) bindings[5];
                            TextView boundView10 = (TextView) bindings[10];
                            TextView boundView4 = (TextView) bindings[4];
                            TextView boundView3 = (TextView) bindings[3];
                            // Eight child views are passed, in the order 1, 11, 7, 2, 8, 6, 5, 3.
                            // Indices 4, 9 and 10 are cast only.
                            FragmentVerifyPasswordBindingImpl binding = new FragmentVerifyPasswordBindingImpl(null, view,
                                    boundView1, boundView11, boundView7, boundView2, boundView8, boundView6, boundView5,
                                    boundView3);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_verify_password is invalid. Received: "));
                        return null;
                    }
                    case 17: {
                        if ("layout/home_vip_double_0".equals(tag)) {
                            Object viewsWithIds = HomeVipDoubleBindingImpl.viewsWithIds;
                            // Six entries cover indices 0 to 5, with SuperTextView at indices 2
                            // and 4 and TextView at the others.
                            Object[] bindings = ArtistState.mapBindings(view, 6, null, HomeVipDoubleBindingImpl.viewsWithIds);
                            SuperTextView boundView2 = (SuperTextView) bindings[2];
                            SuperTextView boundView4 = (SuperTextView) bindings[4];
                            TextView boundView1 = (TextView) bindings[1];
                            TextView boundView5 = (TextView) bindings[5];
                            TextView boundView3 = (TextView) bindings[3];
                            HomeVipDoubleBindingImpl binding = new HomeVipDoubleBindingImpl(view, 0, null);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for home_vip_double is invalid. Received: "));
                        return null;
                    }
                    case 18: {
                        if ("layout/home_vip_single_0".equals(tag)) {
                            Object viewsWithIds = HomeVipSingleBindingImpl.sViewsWithIds;
                            // Five entries cover indices 0 to 4. This class returns to the
                            // sViewsWithIds and mDirtyFlags names used before case 12.
                            Object[] bindings = ArtistState.mapBindings(view, 5, null, HomeVipSingleBindingImpl.sViewsWithIds);
                            SuperTextView boundView3 = (SuperTextView) bindings[3];
                            TextView boundView1 = (TextView) bindings[1];
                            TextView boundView2 = (TextView) bindings[2];
                            TextView boundView4 = (TextView) bindings[4];
                            HomeVipSingleBindingImpl binding = new HomeVipSingleBindingImpl(view, 0, null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for home_vip_single is invalid. Received: "));
                        return null;
                    }
                    case 19: {
                        if ("layout/include_banner_vip_0".equals(tag)) {
                            Object viewsWithIds = IncludeBannerVipBindingImpl.sViewsWithIds;
                            Object[] bindings = ArtistState.mapBindings(view, 2, null, IncludeBannerVipBindingImpl.sViewsWithIds);
                            // Written fully qualified because the simple name Banner is already
                            // taken by the banner2 import. This is the other Banner class, and the
                            // cast must name its package.
                            com.ralbenex.commont.widget.banner.Banner boundView1 = (com.ralbenex.commont.widget.banner.Banner) bindings[1];
                            IncludeBannerVipBindingImpl binding = new IncludeBannerVipBindingImpl(view, 0, null);
                            binding.mDirtyFlags = -1L;
                            ((RelativeLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for include_banner_vip is invalid. Received: "));
                        return null;
                    }
                    case 20: {
                        if ("layout/item_home_vip_auto_0".equals(tag)) {
                            Object viewsWithIds = ItemHomeVipAutoBindingImpl.sViewsWithIds;
                            // Three entries cover indices 0 to 2, and both child views go to the
                            // constructor.
                            Object[] bindings = ArtistState.mapBindings(view, 3, null, ItemHomeVipAutoBindingImpl.sViewsWithIds);
                            RoundImageView boundView1 = (RoundImageView) bindings[1];
                            TextView boundView2 = (TextView) bindings[2];
                            ItemHomeVipAutoBindingImpl binding = new ItemHomeVipAutoBindingImpl(null, view, boundView1, boundView2);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for item_home_vip_auto is invalid. Received: "));
                        return null;
                    }
                    case 21: {
                        if ("layout/sub_description_0".equals(tag)) {
                            Object viewsWithIds = SubDescriptionBindingImpl.sViewsWithIds;
                            Object[] bindings = ArtistState.mapBindings(view, 3, null, SubDescriptionBindingImpl.sViewsWithIds);
                            RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                            ImageView boundView2 = (ImageView) bindings[2];
                            // Only the ImageView at index 2 is passed. The RelativeLayout at index
                            // 1 is cast but is not an argument.
                            SubDescriptionBindingImpl binding = new SubDescriptionBindingImpl(null, view, boundView2);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        LogUtils.error(StringUtil.concatObject(tag, "The tag for sub_description is invalid. Received: "));
                        return null;
                    }
                }
            }
        }
        // Reached for a layout id missing from LAYOUT_ID_LOOKUP, or after a null tag when
        // Assertions.fail returns. A case number with no matching label would also end here.
        return null;
    }

    @Override
    public final ArtistState getDataBinderForViews(final int layoutId, final View[] views) {
        // Checked first so that views[0] is never read from a zero-length array, which would throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // Same lookup as in getDataBinder: a result of 0 means the id is not one of this module's
        // layouts, and the tag check is skipped.
        final int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A null tag on the first view goes to Assertions.fail. A non-null tag passes through
            // to the return below.
            if (tag == null) Assertions.fail("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutIdForTag(final String tag) {
        // The cast requires the map to hold Integer values. A tag absent from the map gives null,
        // which the next line converts to 0.
        final Integer tmpVal = (Integer) DataBindingLayouts.layoutIds.get(tag);
        // Unboxing happens only in the non-null branch, so an unknown or null-keyed tag yields 0
        // rather than NullPointerException. This keeps the 0-means-absent rule shared with
        // LAYOUT_ID_LOOKUP.
        return tmpVal == null ? 0 : tmpVal;
    }
}
