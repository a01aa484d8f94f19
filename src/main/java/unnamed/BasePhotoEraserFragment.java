/*
 * Wires a photo-eraser screen onto TransformableContentView, keeping the host view model and
 * reading type and edit mode straight from it. When rendering is ready it launches a
 * BeautifyCoroutine on the worker dispatcher in the host owner's lifecycle scope, then lets the
 * superclass continue. After an apply it opens a SignFragment through the binding's controller.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import androidx.compose.ui.node.OwnerScope;

public abstract class BasePhotoEraserFragment extends TransformableContentView {
    public final ActivityHost viewModel;

    /**
     * The getClass calls throw NullPointerException right after super returns if any argument is
     * null, so viewModel is never stored as null.
     */
    public BasePhotoEraserFragment(ActivityHost viewModel, FragmentPhotoEraserBinding binding, ZoomableImageView imageView) {
        super(binding, imageView);
        viewModel.getClass();
        binding.getClass();
        imageView.getClass();
        this.viewModel = viewModel;
    }

    @Override
    public final ContentBinding createBinding() {
        return getOrCreateContentBinding();
    }

    @Override
    public void onRenderReady() {
        OwnerScope scope = CoroutineScope2.getLifecycleScope(getHostOwner());
        CoroutineContext context = Dispatchers.getDefault();
        // Launched before super.onRenderReady, so the job is already queued when the superclass
        // continues; the returned job is not kept.
        BuildersKt.launch(scope, CoroutineDispatchers.worker, CoroutineStart.DEFAULT, new BeautifyCoroutine(this, null, (byte) 6));

        super.onRenderReady();
    }


    @Override
    public void onAfterApply() {
        final BaseSupportFragment controller = ((FragmentPhotoEraserBinding) binding).controller;
        // Without a controller the sign screen is simply not opened and nothing is thrown.
        if (controller != null) {
            controller.startFragment(SignFragment.createSignFragment(13, null, getSignArgument()));
        }
    }

    public final int getType() {
        return viewModel.getType();
    }

    @Override
    public final int getEditMode() {
        return viewModel.editMode;
    }

    /**
     * Empty by default; it is not final, so subclasses may override it.
     */
    public void onReady() {
    }
}
