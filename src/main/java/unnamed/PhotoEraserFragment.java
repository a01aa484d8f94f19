/*
 * Drives an image editing tool built on PhotoEraserBaseFragment, using a PathMaskNode as its
 * gesture listener and a Compose list for its materials. A TouchTracker taken from
 * mosaicStateHolder links the parts: createGestureListener registers each new PathMaskNode with
 * it, renderIndexedItem attaches the remembered MosaicViewModel to it, and clearMaterialState
 * empties it. onUnlockClick records whether the current edits include a SpecialOperateResult
 * before calling the base class. onSubmit hands the node and bitmap to a coroutine, unless there
 * is nothing to save.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.ralbenex.photoeraser.searchmaterial.MosaicMaterial;

import java.util.Iterator;
import java.util.LinkedList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class PhotoEraserFragment extends PhotoEraserBaseFragment {
    /**
     * Built from a SwitchThunk with code 26; its value is cast to TouchTracker at each use.
     */
    public final LazyValue mosaicStateHolder;

    public PhotoEraserFragment(
            ToolContext toolContext, FragmentPhotoEraserBinding binding, ZoomableImageView photoView) {
        super(toolContext, binding, photoView);
        // Calling getClass makes a null photoView fail here with NullPointerException.
        photoView.getClass();

        mosaicStateHolder = new LazyValue(new SwitchThunk(this, (byte) 26), null);
    }

    @Override
    public final void onUnlockClick(View view) {
        PathMaskNode pathMaskNode;
        // When the listener is not a PathMaskNode, hasSpecialItem keeps its old value.
        if (gestureListener instanceof PathMaskNode) {
            pathMaskNode = (PathMaskNode) gestureListener;
        } else {
            pathMaskNode = null;
        }
        if (pathMaskNode != null) {
            Object valueOf;
            try {
                LinkedList linkedList = pathMaskNode.getState().items;
                boolean z = true;
                // True only if some item in the state list is a SpecialOperateResult; an empty
                // list gives false.
                if (linkedList.isEmpty()) {
                    z = false;
                } else {
                    Iterator it = linkedList.iterator();
                    do {
                        if (!it.hasNext()) {
                            z = false;
                            break;
                        }
                    } while (!(((OperateResult) it.next()) instanceof SpecialOperateResult));
                }
                valueOf = Boolean.valueOf(z);
            } catch (Throwable th) {
                valueOf = new Failure(th);
            }
            Boolean bool = Boolean.FALSE;
            // Any throwable from the scan, such as one from getState, is kept as a Failure and
            // then read as false.
            if (valueOf instanceof Failure) {
                valueOf = bool;
            }
            hasSpecialItem = (Boolean) valueOf;
        }
        super.onUnlockClick(view);
    }

    @Override
    public final PhotoFixGestureListener getGestureListener() {
        PhotoFixGestureListener gestureListener = this.gestureListener;
        if (gestureListener instanceof PathMaskNode) {
            return (PathMaskNode) gestureListener;
        }
        return null;
    }

    @Override
    public final void onSubmit() {
        PathMaskNode pathMaskNode;
        if (gestureListener instanceof PathMaskNode) {
            pathMaskNode = (PathMaskNode) gestureListener;
        } else {
            pathMaskNode = null;
        }
        Paintable bitmap = content.bitmap;
        LogUtils.error("onSubmit", "proxy:" + pathMaskNode + ",src:" + bitmap);

        // With no node, no edits or no bitmap, the fragment just dismisses and no job is launched.
        if (pathMaskNode == null || !pathMaskNode.hasEdits() || bitmap == null) {
            LogUtils.debug("onSubmit", "proxy:" + pathMaskNode + ",src:" + bitmap);
            dismiss();
            return;
        }
        LazyValue bus = EventBusHelper.booleanBus;
        EventBusHelper.postTrue();

        // The job runs in the host's lifecycle scope with the node and bitmap. DispatchLambda4
        // with code 6 runs when the job completes, whether it succeeds or fails.
        BuildersKt.launch(LifecycleScopes.of(getHost()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskRunner3(this, pathMaskNode, bitmap, null, (byte) 18))
                .invokeOnCompletion(new DispatchLambda4((byte) 6));
    }

    @Override
    public final PhotoFixGestureListener createGestureListener() {
        TouchTracker touchTracker = (TouchTracker) mosaicStateHolder.getValue();
        PathMaskNode pathMaskNode = new PathMaskNode(content, getHost());

        touchTracker.getClass();
        // The node is registered with the tracker before it is returned.
        touchTracker.register(pathMaskNode);

        return pathMaskNode;
    }

    @Override
    public final void clearMaterialState() {
        TouchTracker touchTracker = (TouchTracker) mosaicStateHolder.getValue();

        // Drops the tracker's node and model and sets enabled to false.
        touchTracker.node = null;
        touchTracker.model = null;
        touchTracker.enabled = false;
    }

    @Override
    public final String getTitle() {
        return "马赛克";
    }

    @Override
    public final boolean hasSecondaryPanel() {
        return true;
    }

    @Override
    public final void renderIndexedItem(int index, Composer composer, int flags) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1153063989);
        // These are Compose change bits. For index, 4 means changed and 2 unchanged; bit 64 asks
        // for an instance comparison of this, and 32 or 16 records the result.
        if ((flags & 6) == 0) {
            if (composerImpl.changed(index)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            int instanceFlag = flags & 64;
            boolean z = true;
            if (instanceFlag != 0) {
                z = composerImpl.changedInstance(this);
            } else if (!composerImpl.changed(this)) {
                z = false;
            }
            i |= z ? 32 : 16;
        }
        // The body is skipped only when both arguments are known unchanged and bit 0 is clear,
        // which is what (i & 19) == 18 tests.
        if (composerImpl.shouldExecute((i & 19) != 18, i & 1)) {
            Object remembered = composerImpl.rememberedValue();
            // The view model is built once and kept in the composer's remembered slot for later
            // recompositions.
            if (remembered == Composer.Companion.getEmpty()) {
                Paintable bitmap = content.bitmap;
                FloatRange3 floatRange = null;
                if (bitmap == null) {
                    floatRange = new FloatRange3(1.1f, 1.1f);
                } else {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The upper bound of the range comes from the longer side, using integer math
                    // and then dividing by 0.8. A 4000 × 3000 bitmap gives 4000*30/2000 = 60, so
                    // the range is 1.1 to 75. A 50-pixel side gives 0, so the default 1.1 to 10 is
                    // used. Without a bitmap, the range is 1.1 to 1.1.
                    float f = (float) ((width < height ? height : width) * 30 / 2000);
                    float f2 = f / 0.8f;
                    if (f2 > 1.1f) {
                        floatRange = new FloatRange3(1.1f, f2);
                    }
                    if (floatRange == null) {
                        floatRange = new FloatRange3(1.1f, 10.0f);
                    }
                }

                TouchTracker touchTracker = (TouchTracker) mosaicStateHolder.getValue();

                Object delegatedProperties = MosaicViewModel.delegatedProperties;
                Context context = getContext();
                Parcelable parcelable = savedMaterial;
                MosaicMaterial mosaicMaterial;
                // A saved material is used only once: the field is cleared, so later models start
                // without it.
                if (parcelable == null) {
                    mosaicMaterial = null;
                } else {
                    savedMaterial = null;
                    mosaicMaterial = parcelable instanceof MosaicMaterial ? (MosaicMaterial) parcelable : null;
                }

                MosaicViewModel operateViewModel = new MosaicViewModel(context, floatRange, mosaicMaterial);
                touchTracker.getClass();
                touchTracker.attach(operateViewModel);
                composerImpl.updateRememberedValue(operateViewModel);
                remembered = operateViewModel;
            }
            MosaicViewModel mosaicViewModel = (MosaicViewModel) remembered;

            // (i << 6) & 896 moves the index change bits into the third parameter's slot for
            // MosaicListLayout.
            MosaicEditorUtils.MosaicListLayout(ThemeWrapper.wrap(Modifier.Companion), mosaicViewModel, index, composerImpl, (i << 6) & 896 | MosaicViewModel.defaultType << 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Recomposition calls a SwitchingLambda2 with code 25, carrying the same index and
            // flags.
            updateScope.updateScope(new SwitchingLambda2(this, index, flags, (byte) 25));
        }
    }

    @Override
    public final void resetSelection() {
        // Selection goes back to the first item.
        selectedIndex = 0;
    }
}
