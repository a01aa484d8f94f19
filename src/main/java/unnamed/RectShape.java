/*
 * TransformMatrix subclass built from an ObservableMatrix, which it also keeps as shapeData.
 */
package unnamed;

import android.graphics.RectF;

public class RectShape extends TransformMatrix {
    public final ObservableMatrix shapeData;

    public RectShape(ObservableMatrix state) {
        super(0, 0, state);
        this.shapeData = state;
        new RectF();
    }
}
