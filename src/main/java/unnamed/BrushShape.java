package unnamed;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

/**
 * The body screen's crop editor (editor table type 11, BodyFunctionConfig's crop function):
 * ComposeBeautifyHost's toolbar content shows its orientation toolbar over a CropController, and
 * BaseComposeEditor tells it apart with instanceof (neither editable nor allowed the overlay).
 * Written from its callers and from the eraser version's crop editor, CropFragment (rule 1): the
 * crop drawing cropHolder (CropFragment's cropper) and the controller's callbacks with
 * CropFragment's bodies.
 */
public class BrushShape extends ComposeBeautifyHost implements CropCallbacks {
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
