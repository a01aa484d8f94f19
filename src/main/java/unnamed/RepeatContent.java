/*
 * Draws the contents that come before it in a shape group several times, moving each copy by its
 * own transform and fading it between a start opacity and an end opacity. The constructor
 * registers the copy-count animation, the offset animation and the transform with the layer and
 * listens for their changes, and a change only invalidates the drawable. setContents must run
 * first, because it moves the earlier contents into the ContentGroup that every other method
 * delegates to.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeatContent implements ClipPainter, ValueChangeListener, PathProvider, ContentGroupHost, ListDiffCallback {
    public final BaseKeyframeAnimation copiesAnimation;
    public ContentGroup contentGroup;
    public final ActionHandler3 drawable;
    public final BaseKeyframeAnimation offsetAnimation;
    public final boolean hidden;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final AnimatableTransform transform;
    public final ShapeCallback layer;

    public RepeatContent(ActionHandler3 actionHandler3, ShapeCallback baseLayer, RepeaterModel repeater) {
        this.drawable = actionHandler3;
        this.layer = baseLayer;
        this.hidden = repeater.filled;
        this.copiesAnimation = repeater.fillBrush.createAnimation();
        baseLayer.addAnimation(this.copiesAnimation);
        this.copiesAnimation.addUpdateListener(this);
        this.offsetAnimation = ((PositionModel) repeater.position).createAnimation();
        baseLayer.addAnimation(this.offsetAnimation);
        this.offsetAnimation.addUpdateListener(this);
        RepeatTransformModel size = (RepeatTransformModel) repeater.size;
        size.getClass();
        this.transform = new AnimatableTransform(size);
        this.transform.addAnimationsToLayer(baseLayer);
        this.transform.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onListsChanged(List list, List list2) {
        this.contentGroup.onListsChanged(list, list2);
    }

    @Override
    public final void setContents(ListIterator listIterator) {
        // Runs only once; later calls keep the first group.
        if (this.contentGroup != null) {
            return;
        }
        // Moves the iterator back to this object and then removes each earlier element from the
        // caller's list, so those contents are drawn only through this repeater.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        ArrayList arrayList = new ArrayList();
        while (listIterator.hasPrevious()) {
            arrayList.add((ListDiffCallback) listIterator.previous());
            listIterator.remove();
        }
        // The backward walk collected the contents in reverse, so reversing restores their
        // original order.
        Collections.reverse(arrayList);
        this.contentGroup = new ContentGroup(this.drawable, this.layer, this.hidden, arrayList, null);
    }

    @Override
    public final Path getPath() {
        Path path = this.contentGroup.getPath();
        this.path.reset();
        float floatValue = ((Float) this.copiesAnimation.getValue()).floatValue();
        float floatValue2 = ((Float) this.offsetAnimation.getValue()).floatValue();
        // The copy count is truncated, so 3.7 copies give indexes 2, 1 and 0; each index plus the
        // offset selects that copy's matrix, and zero or fewer copies leave the path empty.
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            Matrix matrix = this.transform.getMatrixForRepeat(((float) i) + floatValue2);
            this.matrix.set(matrix);
            this.path.addPath(path, this.matrix);
        }
        return this.path;
    }

    @Override
    public final void clipRect(RectF rectF, Matrix matrix, boolean z) {
        this.contentGroup.clipRect(rectF, matrix, z);
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix matrix, int i, PaintParams paintParams) {
        float floatValue = ((Float) this.copiesAnimation.getValue()).floatValue();
        float floatValue2 = ((Float) this.offsetAnimation.getValue()).floatValue();
        float floatValue3 = ((Float) this.transform.startOpacity.getValue()).floatValue() / 100.0f;
        float floatValue4 = ((Float) this.transform.endOpacity.getValue()).floatValue() / 100.0f;
        for (int i2 = ((int) floatValue) - 1; i2 >= 0; i2--) {
            this.matrix.set(matrix);
            this.matrix.preConcat(this.transform.getMatrixForRepeat(((float) i2) + floatValue2));
            // Each copy's alpha is the incoming alpha scaled by the opacity interpolated at index
            // divided by count. For example, with 4 copies, opacities 100 and 50 and alpha 255,
            // copy 2 gets lerp(1, 0.5, 0.5) = 0.75, which gives alpha 191.
            this.contentGroup.drawContent(canvas, this.matrix, (int) (((float) i) * MiscUtils.lerp(floatValue3, floatValue4, ((float) i2) / floatValue)), paintParams);
        }
    }
}
