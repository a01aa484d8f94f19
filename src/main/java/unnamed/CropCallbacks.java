package unnamed;

/**
 * The crop state's listener: what CropController tells its editor (CropController's
 * calls). A change of the rotation starts, moves and ends; an action of the toolbar is chosen; the
 * selected ratio changes. The eraser version's crop editor, CropFragment, has the same five under
 * its own names (onSnapshot, onAngleChanged, resetState, onCropAction, onStateUpdated).
 */
public interface CropCallbacks {
    void onChangeStart();

    void onValueChange(float scale);

    void onChangeEnd();

    void onActionSelected(CropController controller, CropTool action);

    void onStateChanged(CropController controller, BaseSource2 state);
}
