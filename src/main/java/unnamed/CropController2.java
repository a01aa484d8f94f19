/*
 * Drives the crop panel of the video editor. inflate fits the current video into the preview with
 * a margin and builds a crop frame over it, the aspect-ratio strip set up in onShow changes that
 * frame's ratio, draw and onTouch forward to the frame, and fitViewport resizes it to the newly
 * fitted clip. On dismiss an unchanged frame only hides the panel, while a changed one is turned
 * into a rect in unit video space and handed to a crop task on the lifecycle's coroutine scope.
 * showControls drops the frame and commits a new render session.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.ralbenex.codeutils.DimenUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsatec.video.databinding.ControllerCropBinding;
import com.telsatec.video.databinding.FragmentVideoEditBinding;

import java.util.ArrayList;

/**
 * Video crop panel. It owns a crop frame (DragHandlerBase) from inflate until showControls and turns the chosen
 * crop into a normalized rect on dismiss.
 */
public final class CropController2 extends VideoCropPanel implements OnItemClickListener, IndexListener {
    /**
     * Orientation index recorded by inflate and onIndex; -1 until inflate runs, so the first
     * onIndex call always refreshes the strip.
     */
    public int orientation = -1;
    /**
     * Supplies the adaptive view state for the panel's root view, or null while the controller
     * binding is absent; inflate and showControls both read it.
     */
    public final LazyValue pendingJob;
    public AspectRatio selectedRatio;

    /**
     * Null before inflate and after showControls, which turns draw and onTouch into no-ops during
     * those times.
     */
    public DragHandlerBase cropView;

    public CropController2(Context context, LifecycleOwner fragment, FragmentVideoEditBinding binding) {
        super(context, fragment, binding);
        this.pendingJob = new LazyValue(() -> this.controllerBinding != null ? AdaptiveUiViewState.createViewState(this.controllerBinding.getRoot(), this) : null, null);
    }

    @Override
    public void onShow() {
        ControllerCropBinding controllerCropBinding = (ControllerCropBinding) this.controllerBinding;
        if (controllerCropBinding != null) {
            RecyclerView recyclerView = controllerCropBinding.cropList;
            if (recyclerView != null) {
                int i = AspectRatioAdapter.ITEM_TYPE;
                // The 0:0 entry is the free-crop choice, recognised by onItemClick; the other five
                // are fixed ratios.
                ArrayList ratios = CollectionsKt.arrayListOf(new AspectRatio[]{new AspectRatio(0, 0), new AspectRatio(4, 3), new AspectRatio(1, 1), new AspectRatio(3, 4), new AspectRatio(16, 9), new AspectRatio(9, 16)});
                AspectRatioAdapter aspectRatioAdapter = new AspectRatioAdapter(0, ratios);
                aspectRatioAdapter.setCanNotUncheck(0);
                aspectRatioAdapter.setOnItemClickListener(this);
                recyclerView.setAdapter(aspectRatioAdapter);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the ratio tiles scroll
                // sideways in their natural order.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
                Context context = recyclerView.getContext();
                int spacing = DimenUtils.dp2px(context, 8.0f);
                SpacingItemDecoration2 listener = new SpacingItemDecoration2(1003, spacing);
                // The first and last tiles get the outer spacing twice, as wide as the gap between two tiles.
                listener.listener = (decoration, outRect, view, parent, state) -> {
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = decoration.left * 2;
                    }
                    if (position == state.getItemCount() - 1) {
                        outRect.right = decoration.right * 2;
                    }
                };
                recyclerView.addItemDecoration(listener);
            }
        }
    }

    @Override
    public void onDismiss() {
        // Without a crop frame there is nothing to apply, so the panel is only hidden.
        DragHandlerBase cropView1 = this.cropView;
        if (cropView1 != null) {
            RectF rectF = cropView1.bounds;
            RectF rectF2 = cropView1.cropRect;
            PlayerController exoVideoPreview = this.getPlayerController();
            VideoInfo info = exoVideoPreview.currentVideoInfo();
            // Without video info there is no rotation or size to crop against, so the panel closes
            // without starting a task.
            if (info == null) {
                this.hideCropPanel();
                return;
            }
            // A crop rect equal to the frame bounds means the user kept the whole image, and no
            // crop task is started.
            if (!Intrinsics.areEqual(rectF2, rectF)) {
                // Tracks the free mode or the chosen ratio label such as 16:9; a fixed frame with
                // no ratio picked sends no event.
                if (cropView1.freeMode) {
                    EventTracker.INSTANCE.trackEvent("剪裁确定", "自由", null);
                } else {
                    AspectRatio ratio = this.selectedRatio;
                    String label = ratio != null ? (int) ratio.width + ":" + (int) ratio.height : null;
                    if (label != null) {
                        EventTracker.INSTANCE.trackEvent("剪裁确定", label, null);
                    }
                }
                VideoInfo info2 = exoVideoPreview.currentVideoInfo();
                int rotation = info2 != null ? info2.rotate : 0;
                RectF rectF3 = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                // Brings the angle into 0..359 for the cases handled below, e.g. -90 becomes 270
                // and 450 becomes 90.
                int normalizedRotation = rotation;
                if (normalizedRotation < 0) {
                    normalizedRotation += 360;
                }
                if (normalizedRotation >= 360) {
                    normalizedRotation %= 360;
                }
                // Rotate the unit rect by the video's rotation, keeping it inside [0, 1]
                Matrix matrix = null;
                // Rotating about the origin moves the unit square out of [0, 1]: 90 degrees puts x
                // in [-1, 0], hence the (1, 0) shift; 180 needs (1, 1) and 270 needs (0, 1).
                if (normalizedRotation != 0) {
                    matrix = new Matrix();
                    matrix.postRotate(normalizedRotation);
                    if (normalizedRotation != 90) {
                        if (normalizedRotation != 180) {
                            if (normalizedRotation == 270) {
                                matrix.postTranslate(0.0f, 1.0f);
                            }
                        } else {
                            matrix.postTranslate(1.0f, 1.0f);
                        }
                    } else {
                        matrix.postTranslate(1.0f, 0.0f);
                    }
                }
                if (matrix != null) {
                    matrix.mapRect(rectF3);
                }
                // This matrix maps frame bounds onto the unit rect: first their centers are
                // aligned, then the size is scaled about that center.
                Matrix m = new Matrix();
                m.postTranslate(rectF3.centerX() - rectF.centerX(), rectF3.centerY() - rectF.centerY());
                m.postScale(rectF3.width() / rectF.width(), rectF3.height() / rectF.height(), rectF3.centerX(), rectF3.centerY());
                // Writes the mapped crop rect into rectF3. For example bounds (100,100,500,300)
                // and crop (200,100,400,300) with rotation 0 give (0.25, 0, 0.75, 1).
                m.mapRect(rectF3, rectF2);
                LogUtils.log("test_", rotation, rectF2);
                // The crop task gets the original rotation, not the normalized one, along with the
                // unit-space rect and the player controller.
                BuildersKt.launch(LifecycleKt.getCoroutineScope(this.lifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoCropTask(this, info, rotation, rectF3, exoVideoPreview));
            } else {
                this.hideCropPanel();
            }
        } else {
            this.hideCropPanel();
        }
    }

    @Override
    public void onIndex(int i) {
        // Repeated reports of the same orientation are ignored, so the strip is rebuilt only on a
        // real change.
        if (this.orientation == i) {
            return;
        }
        // Any exception from refreshing the strip is swallowed, and the new orientation is still
        // recorded afterwards.
        try {
            ControllerCropBinding controllerCropBinding = (ControllerCropBinding) this.controllerBinding;
            if (controllerCropBinding != null) {
                RecyclerView recyclerView = controllerCropBinding.cropList;
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        this.orientation = i;
    }

    @Override
    public void draw(Canvas canvas) {
        DragHandlerBase cropView1 = this.cropView;
        if (cropView1 != null) {
            cropView1.draw(canvas);
        }
    }

    @Override
    public boolean fitViewport(RenderState.Viewport mediaTransform, RenderState.Session clip) {
        // The base fitting runs first; the extra scale below is then added to the matrix it leaves
        // in the viewport.
        super.fitViewport(mediaTransform, clip);
        Matrix matrix = mediaTransform.matrix();
        RectF rectF = new RectF(0.0f, 0.0f, clip.width(), clip.height());
        RectF rectF2 = new RectF(mediaTransform.viewRect());
        // Shrink the image so it fits the view with a 40dp margin on its longer side
        float fDpToPx = (rectF.width() > rectF.height() ? rectF2.width() - DimenUtils.dp2px(this.getContext(), 40.0f) : rectF2.height() - DimenUtils.dp2px(this.getContext(), 40.0f)) / (rectF.width() > rectF.height() ? rectF2.width() : rectF2.height());
        // The factor shrinks the longer side by 40dp: a 1920x1080 clip in a 1080px-wide view at 3x
        // density gives (1080 - 120) / 1080, about 0.89, applied about the view's center.
        matrix.postScale(fDpToPx, fDpToPx, rectF2.width() / 2.0f, rectF2.height() / 2.0f);
        matrix.mapRect(rectF);
        DragHandlerBase cropView1 = this.cropView;
        if (cropView1 != null) {
            // The frame's bounds follow the clip's new on-screen rect, then its current ratio is
            // applied again against those bounds with false as the second argument.
            cropView1.bounds.set(rectF.left, rectF.top, rectF.right, rectF.bottom);
            cropView1.setAspectRatio(cropView1.ratio, false);
        }
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof AspectRatio)) {
            item = null;
        }
        AspectRatio ratio = (AspectRatio) item;
        if (ratio != null) {
            this.selectedRatio = ratio;
            // A 0:0 ratio selects free cropping, which the frame receives as ratio 0; any other
            // tile passes its own ratio value.
            boolean freeCrop = ratio.width == 0.0f && ratio.height == 0.0f;
            if (freeCrop) {
                DragHandlerBase overlay = this.cropView;
                if (overlay != null) {
                    overlay.setAspectRatio(0.0f, overlay.animate);
                }
            } else {
                DragHandlerBase overlay2 = this.cropView;
                if (overlay2 != null) {
                    overlay2.setAspectRatio(ratio.ratio, overlay2.animate);
                }
            }
        }
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        DragHandlerBase cropView1 = this.cropView;
        // Touches are consumed only while a crop frame exists and it handles them.
        return cropView1 != null && cropView1.onTouchEvent(event);
    }

    @Override
    public void inflate() {
        Configuration configuration = getContext().getResources().getConfiguration();
        // Recording the orientation here means the next onIndex call with the same value leaves
        // the strip alone.
        this.orientation = ConfigurationUtils.getAdaptiveValue(configuration);
        AspectRatioAdapter albumAdapter = null;
        this.selectedRatio = null;
        ControllerCropBinding controllerCropBinding = (ControllerCropBinding) this.controllerBinding;
        RecyclerView recyclerView;
        RecyclerView.Adapter adapter = (controllerCropBinding == null || (recyclerView = controllerCropBinding.cropList) == null) ? null : recyclerView.getAdapter();
        if (adapter instanceof AspectRatioAdapter) {
            albumAdapter = (AspectRatioAdapter) adapter;
        }
        if (albumAdapter != null) {
            // Re-selects the first tile, the free-crop entry, to match the free ratio the new
            // frame starts with below.
            albumAdapter.select(0);
        }
        RenderState.Viewport transform = this.getPlayerController().effectRenderer();
        VideoInfo video = this.getPlayerController().currentVideoInfo();
        // Without video info the rect is empty, so the frame starts from an empty area.
        RectF rectF = video != null ? new RectF(0.0f, 0.0f, video.width, video.height) : new RectF();
        Matrix matrix = transform.matrix();
        RectF rectF2 = new RectF(transform.viewRect());
        // Shrink the image so it fits the view with a 40dp margin on its longer side
        float fDpToPx = (rectF.width() > rectF.height() ? rectF2.width() - DimenUtils.dp2px(this.getContext(), 40.0f) : rectF2.height() - DimenUtils.dp2px(this.getContext(), 40.0f)) / (rectF.width() > rectF.height() ? rectF2.width() : rectF2.height());
        matrix.postScale(fDpToPx, fDpToPx, rectF2.width() / 2.0f, rectF2.height() / 2.0f);
        matrix.mapRect(rectF);
        this.getPlayerController().invalidate();
        // The frame's bounds are the fitted video rect computed above, using the same 40dp margin
        // rule as fitViewport.
        DragHandlerBase overlay = new DragHandlerBase(rectF);
        overlay.invalidateCallback = new CropCoverInvalidator(this);
        overlay.setAspectRatio(0.0f, overlay.animate);
        this.cropView = overlay;
        // Reading the value creates the adaptive view state if the binding exists and marks it
        // ready.
        ReadinessCheck readinessCheck = (ReadinessCheck) this.pendingJob.getValue();
        if (readinessCheck != null) {
            readinessCheck.isReady();
        }
    }

    @Override
    public void showControls() {
        // Mirrors inflate, this time calling isVisible on the same view state.
        ReadinessCheck readinessCheck = (ReadinessCheck) this.pendingJob.getValue();
        if (readinessCheck != null) {
            readinessCheck.isVisible();
        }
        // The video is fitted again without the panel's margin.
        RenderState renderState = this.getPlayerController().dataSource();
        // Begins and commits a session at once so the video is laid out again without the crop
        // panel's scaling.
        renderState.commitSession(renderState.beginSession());
        // Clearing the frame here means a later onDismiss only hides the panel instead of starting
        // a crop.
        this.cropView = null;
        refreshPreview();
        this.getPlayerController().invalidate();
        LogUtils.log("test_", "end");
    }
}
