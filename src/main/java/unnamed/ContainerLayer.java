/*
 * Drawable layer that wraps a ContentGroup built from a synthetic container Layer and forwards
 * bounds and drawing to it. When the layer model has a state holder, a MatteGroup is created. At
 * draw time that group computes the paint parameters that replace the ones passed in.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends ShapeCallback {
    public final Composition composition;
    public final ContentGroup contentGroup;
    public MatteGroup matteGroup;

    public ContainerLayer(ActionHandler3 handler, LayerInfo layerInfo, Composition composition, SliderValue sliderValue) {
        super(handler, layerInfo);
        this.composition = composition;
        Layer layer = new Layer("__container", layerInfo.id, false);
        this.contentGroup = new ContentGroup(handler, this, layer, sliderValue);
        List list = Collections.emptyList();
        // The content group starts with no contents, with the same empty list passed for both
        // arguments.
        this.contentGroup.setContents(list, list);
        MultiStateHolder holder = this.layerModel.stateHolder;
        if (holder != null) {
            this.matteGroup = new MatteGroup(this, this, holder);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        super.getBounds(rectF, matrix, applyParents);
        // The base bounds are computed first. The content group then adds its bounds using this
        // layer's transformMatrix, not the caller's matrix.
        this.contentGroup.getBounds(rectF, this.transformMatrix, applyParents);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha, PaintParams paints) {
        PaintParams paints2;
        MatteGroup matteGroup = this.matteGroup;
        // Without a matte group, the caller's paint parameters reach the content group unchanged.
        if (matteGroup != null) {
            paints2 = matteGroup.evaluate(alpha, matrix);
        } else {
            paints2 = paints;
        }
        this.contentGroup.draw(canvas, matrix, alpha, paints2);
    }

    // Falls back to the composition layer's value when this layer has none
    @Override
    public final MultiTypeWrapper getOutlineProperties() {
        MultiTypeWrapper outline = this.layerModel.outlineProperties;
        if (outline != null) {
            return outline;
        }
        return this.composition.layerModel.outlineProperties;
    }
}
