package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The editor toolbar's compare button (TransformableContentView.setupViews, kind 1): its touches go
 * to BaseComposeEditor.onCompareTouch, press and hold to see the photo as it was.
 */
public final class TouchListener implements View.OnTouchListener {
    public final BaseComposeEditor editor;
    public final byte kind;

    public TouchListener(BaseComposeEditor editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return editor.onCompareTouch(view, event);
    }
}
