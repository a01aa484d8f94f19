/*
 * Shows a white, rounded dialog that offers several ways to unlock content for the stage held in
 * unlockStage. show() sets pendingRefresh, and refreshUnlockButtons() applies it only once the
 * content view exists. onContentReady() sizes the window, wires the click handlers and then calls
 * refreshUnlockButtons() itself, so the refresh runs whichever of the two comes last. The refresh
 * reads unlockInfo, the optional unlockPolicy and UnlockManager.instance to decide which cards and
 * buttons are visible, enabled or outlined. A static restored flag, shared by all instances,
 * drives updateRestoredViews().
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.ralbenex.commont.base.dialog.BaseDialog;
import com.ralbenex.commont.databinding.DialogUnlockDiscountBinding;
import com.ralbenex.commont.unlock.data.UnlockData;
import com.ralbenex.commont.unlock.widget.UnlockButton;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.zalnero.removal.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseUnlockDiscountDialog extends BaseDialog<DialogUnlockDiscountBinding> {

    public final AppCompatActivity activity;
    public boolean autoRestore;
    /**
     * Array of views that every refresh pass reaching its loop hides; it is built on first use by
     * DialogSupplier with selector 2.
     */
    public final LazyValue hiddenViewsLazy;
    public final LazyValue labelLazy;
    public boolean pendingRefresh;
    public final LazyValue stateLazy;
    public UnlockData unlockInfo;
    /**
     * Starts at -1. The value 10 selects the VIP-card-only layout, and 12 always disables
     * purchaseOnceButton.
     */
    public int unlockStage;
    public UnlockPolicy unlockPolicy;

    /**
     * Static, so one restored state is shared by every dialog instance in the process.
     */
    public static boolean restored;

    public BaseUnlockDiscountDialog(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
        this.activity = appCompatActivity;
        this.labelLazy = new LazyValue(new DialogSupplier(this, (byte) 0), null);
        this.unlockStage = -1;
        this.stateLazy = new LazyValue(new DialogSupplier(this, (byte) 1), null);
        this.hiddenViewsLazy = new LazyValue(new DialogSupplier(this, (byte) 2), null);
    }

    @Override
    public final Drawable getBackgroundDrawable() {
        MaterialShapeDrawable baseDrawable = new MaterialShapeDrawable();
        float fDpToPx = DisplayUnits.dpToPx(getContext(), 12.0f);
        EdgeTreatment containerType = new EdgeTreatment();
        EdgeTreatment containerType2 = new EdgeTreatment();
        EdgeTreatment containerType3 = new EdgeTreatment();
        EdgeTreatment containerType4 = new EdgeTreatment();
        CornerTreatment topLeftCorner = new RoundedCornerTreatment();
        AbsoluteCornerSize topLeftSize = new AbsoluteCornerSize(fDpToPx);
        CornerTreatment topRightCorner = new RoundedCornerTreatment();
        AbsoluteCornerSize topRightSize = new AbsoluteCornerSize(fDpToPx);
        CornerTreatment bottomRightCorner = new RoundedCornerTreatment();
        AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(fDpToPx);
        CornerTreatment bottomLeftCorner = new RoundedCornerTreatment();
        AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(fDpToPx);
        ShapeAppearanceModel.Builder shapeModel = ShapeAppearanceModel.builder();
        shapeModel.setTopLeftCorner(topLeftCorner);
        shapeModel.setTopRightCorner(topRightCorner);
        shapeModel.setBottomRightCorner(bottomRightCorner);
        shapeModel.setBottomLeftCorner(bottomLeftCorner);
        shapeModel.setTopLeftCornerSize(topLeftSize);
        shapeModel.setTopRightCornerSize(topRightSize);
        shapeModel.setBottomRightCornerSize(bottomRightSize);
        shapeModel.setBottomLeftCornerSize(bottomLeftSize);
        shapeModel.setTopEdge(containerType);
        shapeModel.setRightEdge(containerType2);
        shapeModel.setBottomEdge(containerType3);
        shapeModel.setLeftEdge(containerType4);
        baseDrawable.setShapeAppearanceModel(shapeModel.build());
        baseDrawable.setFillColor(ColorStateList.valueOf(-1));
        return baseDrawable;
    }

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_unlock_discount;
    }

    @Override
    public final void onContentReady() {
        // The window may not exist yet, so the width is set only when it does; the width is fixed
        // at 300dp in pixels and the other attributes are kept.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes == null) {
                attributes = new WindowManager.LayoutParams();
            }
            attributes.width = DisplayUnits.dpToPx(getContext(), 300.0f);
            window.setAttributes(attributes);
        }
        DialogUnlockDiscountBinding dialogUnlockDiscountBinding = (DialogUnlockDiscountBinding) getBinding();

        AutoFitTextView autoFitTextView = dialogUnlockDiscountBinding.discountTitleText;
        // Each listener shares the ActionClickListener3 class, and the byte picks the action;
        // codes 0 to 8 are each used exactly once across these nine views.
        dialogUnlockDiscountBinding.closeImage.setOnClickListener(new ActionClickListener3(this, (byte) 2));
        dialogUnlockDiscountBinding.vipCard.setOnClickListener(new ActionClickListener3(this, (byte) 3));
        dialogUnlockDiscountBinding.watchAdUnlockCard.setOnClickListener(new ActionClickListener3(this, (byte) 4));
        dialogUnlockDiscountBinding.claimRewardCard.setOnClickListener(new ActionClickListener3(this, (byte) 5));
        dialogUnlockDiscountBinding.giveUpButton.setOnClickListener(new ActionClickListener3(this, (byte) 6));
        dialogUnlockDiscountBinding.purchaseOnceButton.setOnClickListener(new ActionClickListener3(this, (byte) 7));
        dialogUnlockDiscountBinding.becomeVipButton.setOnClickListener(new ActionClickListener3(this, (byte) 8));
        dialogUnlockDiscountBinding.shareUnlockCard.setOnClickListener(new ActionClickListener3(this, (byte) 0));
        autoFitTextView.setOnClickListener(new ActionClickListener3(this, (byte) 1));
        String string = getContext().getString(R.string.purchased_member);
        String string2 = getContext().getString(R.string.tap_to_restore);
        // The title reads as the purchased_member text followed by tap_to_restore, and only the
        // second part is coloured. For example, with lengths 10 and 5 the span covers characters
        // 10 to 15. Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(string + string2);
        spannableBuilder.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.select_color)), string.length(), string.length() + string2.length(), 34);
        autoFitTextView.setText(spannableBuilder);
        // Runs a refresh that show() requested before the content was set; if none is pending, it
        // returns at once.
        refreshUnlockButtons();
    }

    /**
     * Either becomeVipButton or shareUnlockCard is shown, never both, depending on the static
     * restored flag.
     */
    public final void updateRestoredViews() {
        if (restored) {
            DialogUnlockDiscountBinding dialogUnlockDiscountBinding = (DialogUnlockDiscountBinding) getBinding();
            View view = dialogUnlockDiscountBinding.becomeVipButton;
            view.setVisibility(View.GONE);
            DialogUnlockDiscountBinding dialogUnlockDiscountBinding2 = (DialogUnlockDiscountBinding) getBinding();
            View view2 = dialogUnlockDiscountBinding2.shareUnlockCard;
            view2.setVisibility(View.VISIBLE);
            return;
        }
        DialogUnlockDiscountBinding dialogUnlockDiscountBinding3 = (DialogUnlockDiscountBinding) getBinding();
        View view3 = dialogUnlockDiscountBinding3.becomeVipButton;
        view3.setVisibility(View.VISIBLE);
        DialogUnlockDiscountBinding dialogUnlockDiscountBinding4 = (DialogUnlockDiscountBinding) getBinding();
        View view4 = dialogUnlockDiscountBinding4.shareUnlockCard;
        view4.setVisibility(View.GONE);
    }

    // Applies a pending refresh of the unlock options once the content view exists.
    public final void refreshUnlockButtons() {
        boolean z;
        boolean z2;
        boolean z3;
        // Returning here leaves pendingRefresh set, so the next call made after the content is
        // ready still applies the refresh.
        if (!this.pendingRefresh || !isContentSet()) {
            return;
        }
        DialogUnlockDiscountBinding dialogUnlockDiscountBinding = (DialogUnlockDiscountBinding) getBinding();

        AutoFitTextView autoFitTextView = dialogUnlockDiscountBinding.discountTitleText;
        UnlockButton unlockButton = dialogUnlockDiscountBinding.purchaseOnceButton;
        UnlockButton unlockButton2 = dialogUnlockDiscountBinding.giveUpButton;
        View view = dialogUnlockDiscountBinding.vipCard;
        // Stage 10 shows only the VIP card and hides both unlock buttons, the lazy views and the
        // title.
        if (this.unlockStage == 10) {
            view.setVisibility(View.VISIBLE);
            unlockButton2.setVisibility(View.GONE);
            unlockButton.setVisibility(View.GONE);
            View[] viewArr = (View[]) this.hiddenViewsLazy.getValue();
            for (View view2 : viewArr) {
                view2.setVisibility(View.GONE);
            }
            autoFitTextView.setVisibility(View.GONE);
        } else {
            UnlockManager unlockManager = UnlockManager.instance;
            if (unlockManager == null) {
                // Throws when UnlockManager.instance has not been assigned, so the manager must be
                // initialised before a non-VIP refresh.
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            // The title is visible (0) only when the manager has tips state, and gone (8)
            // otherwise.
            autoFitTextView.setVisibility(unlockManager.getTipsState() != null ? 0 : 8);
            view.setVisibility(View.GONE);
            View[] viewArr2 = (View[]) this.hiddenViewsLazy.getValue();
            for (View view3 : viewArr2) {
                view3.setVisibility(View.GONE);
            }
            UnlockData unlockDataHolder = this.unlockInfo;
            // With no unlock data both buttons are hidden, yet pendingRefresh is still cleared at
            // the end.
            if (unlockDataHolder == null) {
                unlockButton2.setVisibility(View.GONE);
                unlockButton.setVisibility(View.GONE);
            } else {
                UnlockData.DataMap unlockData$DataMap = unlockDataHolder.getDataMap();

                int i = this.unlockStage;
                LogUtils.error("test_", Integer.valueOf(i), this.unlockPolicy);

                // Decides whether the ad path is available. A policy, when present, decides this;
                // otherwise it depends on whether the manager reports an ad as loaded.
                if (this.unlockPolicy != null) {
                    UnlockData unlockDataHolder2 = this.unlockInfo;
                    int i2 = this.unlockStage;

                    z = this.unlockPolicy.isAdUnlockable(i2, unlockDataHolder2);
                } else {
                    UnlockManager unlockManager2 = UnlockManager.instance;
                    if (unlockManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    z = unlockManager2.isAdLoaded();
                }
                // The video path also needs a positive video limit for the stage. For example, if
                // an ad is loaded but getVideoLimit returns 0, giveUpButton is hidden.
                if (z) {
                    UnlockData unlockDataHolder3 = this.unlockInfo;
                    int i3 = this.unlockStage;
                    z2 = true;
                    if (unlockDataHolder3.getVideoLimit(i3) <= 0) {
                        z2 = false;
                    }
                } else {
                    z2 = false;
                }
                // Decides whether the share path is available, from the policy or else from a
                // positive share limit for the stage.
                if (this.unlockPolicy != null) {
                    UnlockData unlockDataHolder4 = this.unlockInfo;
                    z3 = this.unlockPolicy.isRewardUnlockable(i, unlockDataHolder4);
                } else {
                    z3 = this.unlockInfo.getShareLimit(i) > 0;
                }
                LogUtils.error("test_", Boolean.valueOf(z2), Boolean.valueOf(z3));
                if (!z3 && !z2) {
                    unlockButton2.setVisibility(View.GONE);
                    unlockButton.setVisibility(View.GONE);
                } else {
                    // purchaseOnceButton is tied to the share path (z3) and giveUpButton to the
                    // video path (z2). Both hints show the respective limit.
                    unlockButton.setVisibility(z3 ? 0 : 8);
                    unlockButton2.setVisibility(z2 ? 0 : 8);
                    if (z3) {
                        Context context = getContext();
                        String string = context.getString(R.string.unlock_count, Integer.valueOf(this.unlockInfo.getShareLimit(this.unlockStage)));
                        unlockButton.setHint(string);
                        int i4 = this.unlockStage;
                        // Disabled at stage 12 or once the share uses reach the limit. For
                        // example, with a limit of 3 and 3 recorded share unlocks, it is greyed
                        // out and has no stroke.
                        if (i4 == 12 || unlockData$DataMap.shareUnlockTimes(i4) >= this.unlockInfo.getShareLimit(i4)) {
                            unlockButton.setStrokeEnabled(false);
                            unlockButton.setEnabled(false);
                        } else {
                            // The share button is outlined only when the video button is also
                            // shown but video unlocking is not currently possible.
                            unlockButton.setStrokeEnabled(z2 && !this.unlockInfo.canUnlockByVideo(i));
                            unlockButton.setEnabled(true);
                        }
                    }
                    if (z2) {
                        Context context2 = getContext();
                        UnlockData unlockDataHolder5 = this.unlockInfo;
                        String string2 = context2.getString(R.string.unlock_count, Integer.valueOf(unlockDataHolder5.getVideoLimit(this.unlockStage)));
                        unlockButton2.setHint(string2);
                        UnlockData unlockDataHolder6 = this.unlockInfo;
                        // The video button is enabled only when canUnlockByVideo allows it. Its
                        // stroke needs the share path to be shown and exhausted, so at most one of
                        // the two buttons is outlined.
                        if (unlockDataHolder6.canUnlockByVideo(i)) {
                            unlockButton2.setStrokeEnabled(z3 && (i == 12 || unlockData$DataMap.shareUnlockTimes(i) >= this.unlockInfo.getShareLimit(i)));
                            unlockButton2.setEnabled(true);
                        } else {
                            unlockButton2.setStrokeEnabled(false);
                            unlockButton2.setEnabled(false);
                        }
                    }
                    View[] viewArr3 = (View[]) this.hiddenViewsLazy.getValue();
                    for (View view4 : viewArr3) {
                        view4.setVisibility(View.GONE);
                    }
                    // The task runs on the main dispatcher in the activity's lifecycle scope, so
                    // it is cancelled when the activity is destroyed.
                    if (this.autoRestore) {
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DiscountOfferTask(this));
                    }
                }
            }
        }
        // Reached after any pass that got past the guard, so repeated calls do nothing until
        // show() sets the flag again.
        this.pendingRefresh = false;
    }

    @Override
    public void show() {
        this.pendingRefresh = true;
        if (isContentSet()) {
            refreshUnlockButtons();
        }
        super.show();
    }
}
