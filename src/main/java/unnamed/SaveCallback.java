/*
 * Callbacks for the photo result screen, chosen by classId, that react to a boolean answer or to a
 * finished job. A save run shows loading, then launches a background coroutine in the view
 * lifecycle scope that runs PhotoTaskContinuation. It registers a classId 2 instance on that job
 * so the loading it showed is hidden again.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralbenex.beautycamera.databinding.FragmentPhotoResultBinding;

// classId 0 and 2 end the loading state once the save job finishes; 1 starts saving the shown bitmap.
public final class SaveCallback implements Function1 {
    public final byte classId;
    public final PhotoResultFragment fragment;

    public SaveCallback(PhotoResultFragment photoResultFragment, byte classId) {
        this.classId = classId;
        this.fragment = photoResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseFragment baseFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                {
                    // The completion cause is ignored, so loading ends the same way whatever the
                    // job's outcome.
                    Throwable throwable = (Throwable) obj;
                    baseFragment.hideLoading();
                    return unit;
                }
            case 1:
                // Only true starts a save. False, or any failed check below, returns before
                // loading is shown, so nothing needs hiding.
                if ((Boolean) obj) {
                    PhotoResultFragment photoResultFragment = this.fragment;
                    if (((ArtistState) photoResultFragment.aiItem) != null) {
                        CameraSettings.INSTANCE.trackEvent("保存/设置类", "保存照片", null);
                        GestureDelegate proxy = ((FragmentPhotoResultBinding) photoResultFragment.getBinding()).previewView.getProxy();
                        // The preview must be backed by a GestureBitmapDelegate holding a
                        // BitmapHolder, and any other proxy or bitmap type skips the save.
                        GestureBitmapDelegate gestureBitmapDelegate = proxy instanceof GestureBitmapDelegate ? (GestureBitmapDelegate) proxy : null;
                        if (gestureBitmapDelegate != null) {
                            Bitmap2 bitmap2 = gestureBitmapDelegate.bitmap;
                            BitmapHolder bitmapHolder = bitmap2 instanceof BitmapHolder ? (BitmapHolder) bitmap2 : null;
                            if (bitmapHolder != null) {
                                HolderRef holderRef = new HolderRef();
                                // The bitmap is captured into the holder before loading shows and
                                // the coroutine starts, and the holder is handed to the task.
                                holderRef.bitmap = bitmapHolder.bitmap;
                                photoResultFragment.showLoading();
                                EditorHost viewLifecycleOwner = photoResultFragment.getViewLifecycleOwner();
                                LifecycleScope scope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                                CoroutineContext defaultContext = DispatcherHolder.defaultDispatcher;
                                BuildersKt.launch(scope, CoroutineScopeHolder2.background, CoroutineStart.DEFAULT, new PhotoTaskContinuation(holderRef, photoResultFragment, bitmapHolder, null, (byte) 26))
                                        .onCompletion(new SaveCallback(photoResultFragment, (byte) 2));
                            }
                        }
                    }
                }
                return unit;
            default:
                {
                    Throwable throwable = (Throwable) obj;
                    baseFragment.hideLoading();
                    return unit;
                }
        }
    }
}
