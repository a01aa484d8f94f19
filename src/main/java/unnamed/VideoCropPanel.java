/*
 * Base for a crop panel over the video editor screen: subclasses inflate their views and supply
 * showControls, while this class puts the editor back when the panel closes. hideCropPanel hands
 * the player's data source listener back to nextHandler, makes the editor's bars visible again and
 * clears the header's submit and cancel handlers; onDismiss and onReset both route there. Viewport
 * fitting is forwarded to nextHandler, no touch is consumed, and loading is shown through the host
 * activity's dialog.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import loading.LoadingHost;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.dialog.LoadDialog;
import com.telsatec.video.databinding.FragmentVideoEditBinding;
import com.telsatec.video.databinding.VideoHeardBinding;
import com.zalnero.removal.R;

public abstract class VideoCropPanel implements CanvasTouchListener, RenderState.Listener, LoadingHost {
    public final Context context;
    public boolean initialized;
    /**
     * Guards hideCropPanel so that its restore steps run only while this flag is true;
     * hideCropPanel is what clears it.
     */
    public boolean visible;
    public final LifecycleOwner lifecycleOwner;
    public final FragmentVideoEditBinding binding;
    /**
     * Optional view that is hidden together with the overlay container when the panel closes.
     */
    public View extraView;
    /**
     * Listener that fitViewport forwards to and that hideCropPanel puts back on the player's data
     * source; when it is null, fitViewport returns false.
     */
    public RenderState.Listener nextHandler;
    public ArtistState controllerBinding;

    public VideoCropPanel(Context context, LifecycleOwner lifecycleOwner, FragmentVideoEditBinding binding) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.binding = binding;
    }

    public abstract void inflate();

    public void onShow() {
    }

    public abstract void showControls();

    public void onDismiss() {
        hideCropPanel();
    }

    public void onHide() {}

    public void onReset() {
        hideCropPanel();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public boolean fitViewport(RenderState.Viewport controller, RenderState.Session view) {
        RenderState.Listener nextHandler = this.nextHandler;
        return nextHandler != null && nextHandler.fitViewport(controller, view);
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        // Returning false leaves every touch unconsumed for other handlers.
        return false;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public final LoadDialog getLoadDialog() {
        Context context = this.context;
        // Only a BaseActivity context supplies a load dialog; any other context gives null.
        BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
        return baseActivity != null ? baseActivity.getLoadDialog() : null;
    }

    // LoadingHost's defaults, which a Java class must spell out: they show and hide the host
    // activity's loading dialog.
    @Override
    public void showLoading() {
        LoadingHost.DefaultImpls.showLoading(this);
    }

    @Override
    public void showLoadingTag(String tag, boolean isShowMask) {
        LoadingHost.DefaultImpls.showLoadingTag(this, tag, isShowMask);
    }

    @Override
    public void showLoadingRes(Integer res, boolean isShowMask) {
        LoadingHost.DefaultImpls.showLoadingRes(this, res, isShowMask);
    }

    @Override
    public void hideLoading() {
        LoadingHost.DefaultImpls.hideLoading(this);
    }

    @Override
    public void dismissLoading(boolean isShowMask) {
        LoadingHost.DefaultImpls.dismissLoading(this, isShowMask);
    }

    /**
     * Subclasses may return another container, and hideCropPanel hides whichever one this returns.
     */
    public FrameLayout getOverlayContainer() {
        return this.binding.flContainer;
    }

    public final PlayerController getPlayerController() {
        return this.binding.videoEditView.getPlayerController();
    }

    /**
     * Overridable defaults for the panel's title, title resource and view ids.
     */
    public String getTitle() {
        return "剪裁";
    }

    public int getTitleResId() {
        return R.string.label_video_crop;
    }

    public int getCropViewId() {
        return R.id.ctl_crop;
    }

    public int getStubId() {
        return R.id.ctl_crop_stub;
    }

    public final void hideCropButton() {
        View ivPreview = this.binding.ivPreview;
        ivPreview.setVisibility(View.GONE);
        // The animation is cancelled before translationX is reset, so it can no longer move the
        // button away from 0 afterwards.
        ivPreview.animate().cancel();
        ivPreview.setTranslationX(0.0f);
        // Drop any pending shake animation posted on the button.
        Object tag = ivPreview.getTag(R.id.shake_anim_action);
        ivPreview.removeCallbacks(tag instanceof Runnable ? (Runnable) tag : null);
        ivPreview.setTag(R.id.shake_anim_action, null);
    }

    public final void refreshPreview() {
        // Views may only be invalidated on the main thread, so other threads hand the refresh to
        // PreviewRefresh.launch.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            this.binding.videoEditView.coverView.invalidate();
        } else {
            PreviewRefresh.launch(this);
        }
    }

    public final void hideCropPanel() {
        if (!this.visible) {
            return;
        }
        // Hands the player's data source listener back to nextHandler, which may be null.
        getPlayerController().dataSource().listener = this.nextHandler;
        showControls();
        FragmentVideoEditBinding editBinding = this.binding;
        // The seek bar, footer and ad banner are made visible, while the overlay container and
        // extraView are hidden.
        editBinding.framePreviewSeekBar.setVisibility(View.VISIBLE);
        editBinding.footBinding.getRoot().setVisibility(View.VISIBLE);
        editBinding.adBannerView.setVisibility(View.VISIBLE);
        getOverlayContainer().setVisibility(View.GONE);
        View view = this.extraView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        editBinding.ivBack.setVisibility(View.VISIBLE);
        VideoHeardBinding videoHeardBinding = editBinding.headerBinding;
        View view2 = videoHeardBinding.ivBack;
        View view4 = videoHeardBinding.ivSubmit;
        View view3 = videoHeardBinding.ivCancel;
        // The header goes back to showing back and export, and cancel, submit and title are
        // hidden. Cancel, submit and the preview button drop their click listeners, so no handler
        // from the closed panel fires later.
        view2.setVisibility(View.VISIBLE);
        videoHeardBinding.tvExport.setVisibility(View.VISIBLE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);
        videoHeardBinding.tvTitle.setVisibility(View.GONE);
        view3.setOnClickListener(null);
        view4.setOnClickListener(null);
        editBinding.ivPreview.setOnClickListener(null);
        hideCropButton();
        // Cleared last, so a second call returns at the guard without repeating these steps.
        this.visible = false;
    }
}
