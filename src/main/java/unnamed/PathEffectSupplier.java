/*
 * A Function0 that builds one of three drawing objects from a SelectionOverlay3. The kind byte
 * picks which one. Each invoke call creates a new object from the overlay's current state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.DashPathEffect;

public final class PathEffectSupplier implements Function0 {
    public final byte kind;
    public final SelectionOverlay3 state;

    public PathEffectSupplier(SelectionOverlay3 selectionOverlay3, byte b) {
        kind = b;
        this.state = selectionOverlay3;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        SelectionOverlay3 selectionOverlay3 = this.state;
        switch (b) {
            case 0:
                DensityDelegate6 densityDelegate6 = selectionOverlay3.density;
                // A dash of 1 density unit followed by a gap of 2. With density 2.0 the pattern is
                // [2.0, 4.0].
                return new DashPathEffect(new float[]{densityDelegate6.getDensity() * 1.0f, densityDelegate6.getDensity() * 2.0f}, 0.0f);
            case 1:
                float f = selectionOverlay3.handleRadius;
                // Reuses the dash effect held in selectionBox, with the handle radius as the first
                // BrushStyle argument.
                DashPathEffect dashPathEffect = (DashPathEffect) selectionOverlay3.selectionBox.getValue();
                PathEffectWrapper pathEffectWrapper = new PathEffectWrapper(dashPathEffect);
                return new BrushStyle(f, 0.0f, 1, 1, pathEffectWrapper, 2);
            // Every kind other than 0 and 1 builds the selection handle node. textStyle is passed
            // for both style parameters.
            default:
                ShaderDrawer value = (ShaderDrawer) selectionOverlay3.borderStyle.getValue();
                ColorFilterHolder colorFilterHolder = selectionOverlay3.handleShape;
                long j = selectionOverlay3.handleColor;
                long j2 = selectionOverlay3.accentColor;
                BrushStyle brushStyle = selectionOverlay3.textStyle;
                float f2 = selectionOverlay3.strokeWidth;
                AnimationSet animationSet = selectionOverlay3.cache;
                return new SelectionHandleNode(animationSet, value, colorFilterHolder, j, j2, brushStyle, brushStyle, f2);
        }
    }
}
