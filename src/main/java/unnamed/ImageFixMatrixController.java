/*
 * A zoomable image view that shares one MatrixWrapper among itself, the zoom state's transform and
 * the photo-fix fragment's content. getImageMatrix creates and attaches a wrapper when none is
 * held. setImageMatrix wraps a plain Matrix and publishes it to both the transform and the
 * fragment. Layout fits the image's bounds into the content's last recorded rectangle. Redraw
 * requests go to the fragment's PhotoFixView when its binding exists.
 */
package unnamed;

import android.app.Application;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.ui.PhotoFixView;

public final class ImageFixMatrixController extends ZoomableImageView {


    public MatrixWrapper matrixWrapper;

    public final PhotoFixStickersFragment fragment;

    public ImageFixMatrixController(PhotoFixStickersFragment photoFixFragment, Application application) {
        super(application);
        this.fragment = photoFixFragment;
        // Reads the fragment's content during construction, so that content must already be
        // available here.
        this.matrixWrapper = photoFixFragment.getImageFixContent().displayMatrix;
    }

    @Override
    public final Matrix getImageMatrix() {
        MatrixWrapper observableMatrix = this.matrixWrapper;
        if (observableMatrix != null) {
            return observableMatrix;
        }
        // A newly created wrapper is attached only to the zoom transform, and unlike
        // setImageMatrix, the fragment's content matrix is not updated.
        MatrixWrapper observableMatrix2 = new MatrixWrapper(observableMatrix);
        this.matrixWrapper = observableMatrix2;
        ZoomPanController zoomState = getZoomState();
        zoomState.getClass();
        TransformMatrix transformMatrix = zoomState.transform;
        transformMatrix.getClass();
        transformMatrix.matrix = observableMatrix2;
        return observableMatrix2;
    }

    @Override
    public final void setImageMatrix(Matrix matrix) {
        matrix.getClass();
        // In debug mode, a plain Matrix is rejected with a warning and the current matrix stays
        // unchanged.
        if (FeatureFlags2.isDebugMode() && !(matrix instanceof MatrixWrapper)) {
            LogUtils.warn("Matrix must be MatrixWrapper");
            return;
        }
        MatrixWrapper observableMatrix = matrix instanceof MatrixWrapper ? (MatrixWrapper) matrix : null;
        if (observableMatrix == null) {
            observableMatrix = new MatrixWrapper(matrix);
        }
        this.matrixWrapper = observableMatrix;
        ZoomPanController zoomState = getZoomState();
        zoomState.getClass();
        TransformMatrix transformMatrix = zoomState.transform;
        transformMatrix.getClass();
        transformMatrix.matrix = observableMatrix;
        // Storing the same wrapper in the fragment's content keeps the fragment, the transform and
        // this view pointed at one matrix.
        fragment.getImageFixContent().displayMatrix = observableMatrix;
    }

    @Override
    public final void invalidate() {
        FragmentNewImageFixBinding fragmentNewImageFixBinding = fragment.binding;
        // When the binding is null, no PhotoFixView exists and nothing is redrawn.
        PhotoFixView photoFixView = fragmentNewImageFixBinding != null ? fragmentNewImageFixBinding.photoFixView : null;
        if (photoFixView != null) {
            photoFixView.invalidate();
        }
    }

    @Override
    public final void onLayout(int i2, int i3, int i4, int i5) {
        // Only the right and bottom edges are stored, so width and height equal those values and
        // the left and top edges are ignored.
        this.viewWidth = i4;
        this.viewHeight = i5;
        updateImageLayout();
    }

    @Override
    public final void updateImageLayout() {
        super.updateImageLayout();
        Paintable drawable = this.image;
        if (drawable == null) {
            return;
        }
        RectF rectF2 = new RectF();
        drawable.getBoundsF(rectF2);
        RectF rectF = ImageSpanAlignment.toRectF(fragment.getImageFixContent().state.lastRect);
        // CENTER scales uniformly and centres the image. For example, a 200x100 image fitted into
        // a 100x100 rect scales by 0.5 to 100x50 and is offset 25 down.
        getImageMatrix().setRectToRect(rectF2, rectF, Matrix.ScaleToFit.CENTER);
        // The refresh lets the zoom state pick up the new matrix values before the view is
        // redrawn.
        getZoomState().transform.refresh();
        invalidateView();
    }
}
