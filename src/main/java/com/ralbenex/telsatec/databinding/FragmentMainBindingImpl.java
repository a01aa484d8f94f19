/*
 * Concrete binding for the fragment_main layout, filled from one array of views that
 * ArtistState.mapBindings collects by id. The static table maps 47 view ids to slots 1 to 47, and
 * slot 0 holds the root frame. The constructor chains through a private one, so the array is built
 * once and then shared by the super call and the typed locals. After wiring, it tags the view with
 * this binding and marks everything dirty. From then on, dirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each under
 * the object's lock.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.ad.CenterFrameLayout;
import com.ralbenex.commont.remoteBanner.RemoteBannerView;
import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.telsatec.widget.DropDownLayout;
import com.zalnero.removal.R;

import unnamed.ArtistState;

public class FragmentMainBindingImpl extends FragmentMainBinding {
    /**
     * The table is shared by all instances and filled once when the class loads. For example,
     * R.id.bg_discount_information maps to 14, so bindings[14] is the discount background.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * The field starts at -1 but never stays there, because the constructor's invalidateAll
     * replaces it with 1 before any caller can read it.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootFrame;

    static {
        // Slots are numbered from 1 because slot 0 is the root frame, which has no entry in this
        // table.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.dropDown_layout, 1);
        viewIdIndexes.put(R.id.scroll_layout, 2);
        viewIdIndexes.put(R.id.layout, 3);
        viewIdIndexes.put(R.id.main_big_image, 4);
        viewIdIndexes.put(R.id.iv_pro, 5);
        viewIdIndexes.put(R.id.iv_setting, 6);
        viewIdIndexes.put(R.id.ic_help, 7);
        viewIdIndexes.put(R.id.icon_ad, 8);
        viewIdIndexes.put(R.id.iv_instagram, 9);
        viewIdIndexes.put(R.id.sign_in_image, 10);
        viewIdIndexes.put(R.id.sign_in_text, 11);
        viewIdIndexes.put(R.id.free_vip_image, 12);
        viewIdIndexes.put(R.id.free_vip_text, 13);
        viewIdIndexes.put(R.id.bg_discount_information, 14);
        viewIdIndexes.put(R.id.iv_email_point, 15);
        viewIdIndexes.put(R.id.tv_discount_information, 16);
        viewIdIndexes.put(R.id.iv_right_arrow, 17);
        viewIdIndexes.put(R.id.tv_featured_functions, 18);
        viewIdIndexes.put(R.id.iv_function_photo_eraser, 19);
        viewIdIndexes.put(R.id.iv_function_photo_fix, 20);
        viewIdIndexes.put(R.id.iv_function_portrait_beauty, 21);
        viewIdIndexes.put(R.id.function_list_group, 22);
        viewIdIndexes.put(R.id.function_list, 23);
        viewIdIndexes.put(R.id.tv_more_features, 24);
        viewIdIndexes.put(R.id.more_features_list, 25);
        viewIdIndexes.put(R.id.your_photos_ad_stub, 26);
        viewIdIndexes.put(R.id.tv_edit_your_photos, 27);
        viewIdIndexes.put(R.id.tv_all_photos, 28);
        viewIdIndexes.put(R.id.edit_photos_list, 29);
        viewIdIndexes.put(R.id.album_permission_tip, 30);
        viewIdIndexes.put(R.id.album_permission_request, 31);
        viewIdIndexes.put(R.id.tv_delete_recent_content, 32);
        viewIdIndexes.put(R.id.tv_album, 33);
        viewIdIndexes.put(R.id.tv_show_all_album, 34);
        viewIdIndexes.put(R.id.album_list, 35);
        viewIdIndexes.put(R.id.tv_tutorial, 36);
        viewIdIndexes.put(R.id.tv_show_all_tutorial, 37);
        viewIdIndexes.put(R.id.tutorial_list, 38);
        viewIdIndexes.put(R.id.tv_inspired, 39);
        viewIdIndexes.put(R.id.inspired_list, 40);
        viewIdIndexes.put(R.id.bottom_ad_stub, 41);
        viewIdIndexes.put(R.id.mask_layout, 42);
        viewIdIndexes.put(R.id.dropDown_des_layout, 43);
        viewIdIndexes.put(R.id.btn_search, 44);
        viewIdIndexes.put(R.id.iv_search, 45);
        viewIdIndexes.put(R.id.tv_search, 46);
        viewIdIndexes.put(R.id.suspension_ad_stub, 47);
    }

    /**
     * @param view 视图
     */
    public FragmentMainBindingImpl(View view) {
        // 48 is the array size for slots 0 through 47, one more than the highest index in the
        // table. Adding a view means raising this number together with the new table entry.
        this(view, ArtistState.mapBindings(view, 48, null, viewIdIndexes));
    }

    // the views are looked up first so the base class receives the bound ones
    private FragmentMainBindingImpl(View view, Object[] bindings) {
        // The super call receives the views in slots 14, 22, 42 and 26, the same ones that the
        // table maps from bg_discount_information, function_list_group, mask_layout and
        // your_photos_ad_stub.
        super(null, view, (View) bindings[14], (FrameLayout) bindings[22], (FrameLayout) bindings[42], (FrameLayout) bindings[26]);
        // Each cast below fails with ClassCastException if the layout puts a view of a different
        // class under that id. A missing id gives null instead.
        final RecyclerView albumList = (RecyclerView) bindings[35];
        final CardTextView albumPermissionRequest = (CardTextView) bindings[31];
        final TextView albumPermissionTip = (TextView) bindings[30];
        final View bgDiscountInfo = (View) bindings[14];
        final CenterFrameLayout bottomAdStub = (CenterFrameLayout) bindings[41];
        final CardConstraintLayout btnSearch = (CardConstraintLayout) bindings[44];
        final LinearLayout dropDownDesLayout = (LinearLayout) bindings[43];
        final DropDownLayout dropDownLayout = (DropDownLayout) bindings[1];
        final RecyclerView editPhotosList = (RecyclerView) bindings[29];
        final CardImageView freeVipImage = (CardImageView) bindings[12];
        final CardTextView freeVipText = (CardTextView) bindings[13];
        final RecyclerView functionList = (RecyclerView) bindings[23];
        final FrameLayout functionListGroup = (FrameLayout) bindings[22];
        final ImageView icHelp = (ImageView) bindings[7];
        final ImageView iconAd = (ImageView) bindings[8];
        final RecyclerView inspiredList = (RecyclerView) bindings[40];
        final ImageView ivEmailPoint = (ImageView) bindings[15];
        final ImageView ivFunctionPhotoEraser = (ImageView) bindings[19];
        final ImageView ivFunctionPhotoFix = (ImageView) bindings[20];
        final ImageView ivFunctionPortraitBeauty = (ImageView) bindings[21];
        final ImageView ivInstagram = (ImageView) bindings[9];
        final ImageView ivPro = (ImageView) bindings[5];
        final ImageView ivRightArrow = (ImageView) bindings[17];
        final ImageView ivSearch = (ImageView) bindings[45];
        final ImageView ivSetting = (ImageView) bindings[6];
        final ConstraintLayout layout = (ConstraintLayout) bindings[3];
        final RemoteBannerView mainBigImage = (RemoteBannerView) bindings[4];
        final FrameLayout maskLayout = (FrameLayout) bindings[42];
        final RecyclerView moreFeaturesList = (RecyclerView) bindings[25];
        final NestedScrollView scrollLayout = (NestedScrollView) bindings[2];
        final CardImageView signInImage = (CardImageView) bindings[10];
        final CardTextView signInText = (CardTextView) bindings[11];
        final CenterFrameLayout suspensionAdStub = (CenterFrameLayout) bindings[47];
        final RecyclerView tutorialList = (RecyclerView) bindings[38];
        final TextView tvAlbum = (TextView) bindings[33];
        final TextView tvAllPhotos = (TextView) bindings[28];
        final TextView tvDeleteRecentContent = (TextView) bindings[32];
        final AppCompatTextView tvDiscountInfo = (AppCompatTextView) bindings[16];
        final TextView tvEditYourPhotos = (TextView) bindings[27];
        final TextView tvFeaturedFunctions = (TextView) bindings[18];
        final TextView tvInspired = (TextView) bindings[39];
        final TextView tvMoreFeatures = (TextView) bindings[24];
        final TextView tvSearch = (TextView) bindings[46];
        final TextView tvShowAllAlbum = (TextView) bindings[34];
        final TextView tvShowAllTutorial = (TextView) bindings[37];
        final TextView tvTutorial = (TextView) bindings[36];
        // Slot 0 is filled without a table entry, so the cast assumes the root element of the
        // layout is a FrameLayout.
        this.rootFrame = (FrameLayout) bindings[0];
        // Only the plain tag is cleared here. The keyed tag set next is stored apart from it.
        this.rootFrame.setTag(null);
        
        // The binding is stored on the view under the R.id.dataBinding key, so code holding only
        // the view can reach this instance.
        view.setTag(R.id.dataBinding, this);
        
        // Run last, so the flag turns 1 and the rebind is requested only after every field and tag
        // is in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are written here. Running the bindings only clears the flag, so
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock as the writers, so it sees either the full 0 or the
            // full 1 and never a torn long value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock, while requestRebind runs after the lock is
            // released.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object o) {
        // This always returns false, so no field change ever counts as a reason to rebind.
        return false;
    }


}
