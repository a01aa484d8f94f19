package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The styles grid's selected hair, read in composition (HairEditorComposable's, and
 * HairStyleCard's, which invokes it with its composer and
 * reads a HairBean): the placed hair's stack's selection.
 */
public final class HairStyleItemAction implements Function2 {
    public final HairStackDetector detector;
    public final byte kind;

    public HairStyleItemAction(HairStackDetector detector, byte kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.detector.pushController.getSelectedHair();
    }
}
