/*
 * One Function0 whose byte id picks an action on the BaseSource it holds. Id 0 runs the confirm
 * flow of an image fix screen, 1 calls isRootFragment on its fragment, 2 confirms a fix, and any
 * other id completes it. In the confirm flow, a fragment opened directly saves its image on the IO
 * dispatcher. A fragment opened from another component that has undo history instead posts the
 * edited bitmap to the caller through UiTasks and finishes its activity.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;

import com.ralbenex.commont.source.ImageSource;

import java.util.Collections;
import java.util.Map;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentActivity;
import com.ralbenex.commont.utils.CanvasPool;

public final class LambdaByteFunction implements Function0 {
    /**
     * Selects the branch in invoke. target must be of the type that branch casts to, or invoke
     * throws a ClassCastException.
     */
    public final byte id;
    public final BaseSource target;

    public LambdaByteFunction(BaseSource baseSource, byte b) {
        this.id = b;
        this.target = baseSource;
    }

    @Override
    public final Object invoke() {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        BaseSource baseSource = this.target;
        switch (b) {
            case 0:
                ImageFixTopController imageFixTopController = (ImageFixTopController) baseSource;
                // Every confirm sends the confirm event first, whichever path follows.
                EventCategory.CONFIRM.dispatchEvent(new FixConfirmEvent("修图"));
                ImageFixFragment imageFixFragment = (ImageFixFragment) imageFixTopController.dialogController;
                if (!imageFixFragment.isFromOtherComponent) {
                    Bundle arguments = imageFixFragment.getArguments();
                    // The source is read only when arguments exist. Otherwise the save task gets
                    // null.
                    ImageSource imageSource = arguments != null ? BundleCompat.getParcelable(arguments, "IMAGE_SOURCE", ImageSource.class) : null;
                    imageFixFragment.hideLoading();
                    // Loading is hidden either way, but no save starts when the fragment has no
                    // view scope.
                    CoroutineScope viewScope = imageFixFragment.getViewScope();
                    if (viewScope != null) {
                        CoroutineContext coroutineContext2 = Dispatchers.getDefault();
                        // The save runs on the IO dispatcher. The done callback is attached to the
                        // job, so it runs whether the job completes, fails or is cancelled.
                        BuildersKt.launch(viewScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, ImageFixSave.task(imageFixFragment, imageSource)).invokeOnCompletion(ImageFixSave.done(imageFixFragment));
                    }
                } else if (imageFixFragment.getEditHistory() != null && imageFixFragment.getEditHistory().hasUndoEntries()) {
                    FragmentActivity supportActivity = imageFixFragment.requireActivity();
                    // With no call id no result is posted, but the activity still finishes below.
                    String callIdExtra = RemoteCallUtils.getCallIdExtra(supportActivity);
                    if (callIdExtra != null) {
                        ImageFixContent orCreatePreview = imageFixFragment.getOrCreatePreview();
                        Bitmap manipulatedContent2;
                        if (orCreatePreview != null) {
                            manipulatedContent2 = orCreatePreview.getManipulatedContent();
                            long hdSizePacked = imageFixFragment.getHdSizePacked();
                            Size size = new Size(manipulatedContent2.getWidth(), manipulatedContent2.getHeight());
                            // width in the upper 32 bits, height in the lower 32 bits
                            int intBitsToFloat = (int) ((hdSizePacked >> 32) & 4294967295L);
                            // Example: packed (1920L << 32) | 1080 with a 960x540 preview gives a
                            // 1920x1080 bitmap scaled by 2.0 on both axes. A zero half, or a half
                            // with its top bit set (negative), keeps the preview at its own size.
                            if (intBitsToFloat > 0) {
                                int intBitsToFloat2 = (int) (hdSizePacked & 4294967295L);
                                if (intBitsToFloat2 > 0) {
                                    Bitmap createBitmap = Bitmap.createBitmap(intBitsToFloat, intBitsToFloat2, Bitmap.Config.ARGB_8888);
                                    // The pooled canvas takes the target bitmap before drawing and
                                    // goes back to the pool afterwards. The preview bitmap itself
                                    // is not drawn on.
                                    Canvas obtain = CanvasPool.obtain();
                                    obtain.setBitmap(createBitmap);
                                    Matrix matrix = new Matrix();
                                    matrix.postScale((float) createBitmap.getWidth() / size.getWidth(), (float) createBitmap.getHeight() / size.getHeight());
                                    obtain.drawBitmap(manipulatedContent2, matrix, null);
                                    CanvasPool.release(obtain);
                                    manipulatedContent2 = createBitmap;
                                }
                            }
                        } else {
                            // With no preview, a 1x1 bitmap still gives the caller a non-null
                            // result.
                            manipulatedContent2 = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                        }
                        // The result has code 0, is marked consumed, and holds the bitmap under
                        // ROUTING_NULL_KEY. It is posted under the caller's call id.
                        Map data = Collections.singletonMap("ROUTING_NULL_KEY", manipulatedContent2);
                        TaskState routeResult = new TaskState();
                        routeResult.setCode(0);
                        routeResult.setConsumed(true);
                        routeResult.setPayload(data);
                        UiTasks.INSTANCE.update(callIdExtra, routeResult);
                    }
                    supportActivity.finish();
                } else {
                    imageFixFragment.isRootFragment();
                }
                return unit;
            // Only calls isRootFragment on the fragment, without the confirm event or saving.
            case 1:
                ((ImageFixFragment) ((ImageFixTopController) baseSource).dialogController).isRootFragment();
                return unit;
            case 2:
                ((BaseImageFixController) baseSource).onConfirmFix();
                return unit;
            // Every id above 2 lands here.
            default:
                ((BaseImageFixController) baseSource).onCompleteFix();
                return unit;
        }
    }
}
