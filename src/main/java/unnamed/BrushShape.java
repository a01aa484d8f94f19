package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.lifecycle.LifecycleOwnerKt;
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The body screen's crop editor (editor table type 11, BodyFunctionConfig's crop function):
 * ComposeBeautifyHost's toolbar content shows its orientation toolbar over a CropController, and
 * BaseComposeEditor tells it apart with instanceof (neither editable nor allowed the overlay).
 * Written from its callers and from the eraser version's crop editor, CropFragment: the
 * crop drawing cropHolder (CropFragment's cropper) and the controller's callbacks with
 * CropFragment's bodies.
 */
public class BrushShape extends ComposeBeautifyHost implements CropCallbacks, RunnableExecutor {
    /** The crop drawing over the photo; null until made, so every use checks for null. */
    public CropDrawProxy cropHolder;
    /** The last chosen value; the editor table starts it at NaN (CropFragment's aspectRatio). */
    public float lastValue;

    public BrushShape(FragmentBodyBeautifyBinding binding, ZoomableImageView host, ViewConfig config) {
        super(binding, host, config);
    }

    @Override
    public String getTitle() {
        return "\u88c1\u526a";
    }

    /**
     * CropFragment makes its cropper when it is set up (its onReleaseResources): here the chain's
     * attach hook, from the picture on the screen. The proxy is stored before super runs and the
     * view size goes to what cropHolder holds after.
     */
    @Override
    public void onRenderReady() {
        Paintable image = this.canvasState.image;
        // The proxy keeps its LifecycleHolder (LifecycleOwner's one member under another name).
        this.cropHolder = image != null ? new CropDrawProxy(getLifecycleHolder()::getLifecycle, getContext(), image, this) : null;
        super.onRenderReady();
        this.lastValue = Float.NaN;
        CropDrawProxy proxy = this.cropHolder;
        if (proxy != null) {
            proxy.setViewSize(getWidth(), getHeight());
        }
    }

    /**
     * CropFragment.onRecycle: drawing and touch fall back to super until a new proxy is made. The
     * proxy's recycle is not called: it recycles the image it wraps, here the screen's photo, which
     * outlives the editor.
     */
    @Override
    public void onReleaseResources() {
        super.onReleaseResources();
        this.cropHolder = null;
        invalidate();
    }

    /**
     * The confirm, as CropFragment.onSubmit: an unchanged crop just closes; else CropApplyTask puts
     * the crop on the photo as one step, under the loading state, and the panel closes after it.
     */
    @Override
    public void onOperationApplied() {
        CropDrawProxy proxy = this.cropHolder;
        if (proxy == null || !proxy.isModified()) {
            dismissPanel();
            return;
        }
        EventBusHelper.postTrue();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CropApplyTask(this, proxy))
                .invokeOnCompletion(thrown -> {
                    EventBusHelper.postFalse();
                    dismissPanel();
                    return kotlin.Unit.INSTANCE;
                });
    }

    @Override
    public void getPadding(int width, int height, Rect rect) {
        super.getPadding(width, height, rect);
        CropDrawProxy proxy = this.cropHolder;
        if (proxy != null) {
            proxy.setViewSize(width, height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CropDrawProxy proxy = this.cropHolder;
        return proxy != null ? proxy.handleTouch(event) : super.onTouchEvent(event);
    }

    @Override
    public void draw(Canvas canvas) {
        Paintable drawable = this.cropHolder;
        if (drawable != null) {
            drawable.draw(canvas, null);
        } else {
            super.draw(canvas);
        }
    }

    /** CropFragment's pair on its proxy view: removes a queued runnable. */
    @Override
    public boolean post2(Runnable runnable) {
        return getHolder().getProxyView().removeCallbacks(runnable);
    }

    /** Runs the runnable a second later (the proxy's invalidator after a gesture). */
    @Override
    public boolean postAtFront(Runnable runnable) {
        return getHolder().getProxyView().postDelayed(runnable, 1000L);
    }

    @Override
    public void onStateChanged(CropController controller, BaseSource2 state) {
        CropDrawProxy proxy = this.cropHolder;
        if (proxy != null) {
            proxy.animateToRatio(state.getAspectRatio());
        }
    }

    @Override
    public void onChangeStart() {
        CropDrawProxy proxy = this.cropHolder;
        if (proxy != null) {
            proxy.snapshotMatrix();
        }
    }

    /** The rotation slider's angle (CropFragment.onAngleChanged; the proxy's zoom is its angle). */
    @Override
    public void onValueChange(float scale) {
        CropDrawProxy proxy = this.cropHolder;
        if (proxy != null) {
            proxy.setZoom(scale);
        }
    }

    @Override
    public void onChangeEnd() {
        CropDrawProxy proxy = this.cropHolder;
        if (proxy != null) {
            // As CropFragment.resetState: the state is forced to -1 before 3, then the invalidator
            // is queued and cached matrices are dropped.
            proxy.setState(-1);
            proxy.setState(3);
            proxy.callbacks.postAtFront(proxy.getInvalidator());
            proxy.getMatrixCache().clear();
        }
    }

    /**
     * The toolbar's actions by CropController's ids, CropFragment.onCropAction's bodies where the
     * proxy has the member: 0 reset (its reset(width, height) = resetAndSetSize, with the size the
     * view gave setViewSize), 2 and 3 the flips, 4 and 5 the quarter turns left and right.
     */
    @Override
    public void onActionSelected(CropController controller, CropTool action) {
        CropDrawProxy proxy = this.cropHolder;
        if (proxy == null) {
            return;
        }
        switch (action.kind) {
            case 2:
                proxy.flipHorizontal();
                break;
            case 3:
                proxy.flipVertical();
                break;
            case 0:
                proxy.resetAndSetSize(proxy.viewWidth, proxy.viewHeight);
                break;
            case 4:
                proxy.rotateCounterClockwise();
                break;
            case 5:
                proxy.rotateClockwise();
                break;
            default:
                break;
        }
    }
}
