/*
 * Holds one placement setting for a constraint helper (a start anchor, an end anchor or a percent)
 * and writes it into a ConstraintWidget when apply runs. getConstraintWidget creates that widget
 * on its first call, and setWidget can replace it or clear it to null. apply reads widget
 * directly, so a widget must exist before apply is called. The key is referenceKey, and there is
 * never a parent helper.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.core.viewtree.ViewTree;

public final class ConstraintWidgetHelper implements ViewTree, HelperWidget {
    public final ConstraintState state;
    public ConstraintWidget widget;
    /**
     * -1 marks an anchor as unset; apply takes startAnchor first, then endAnchor, then percent.
     */
    public int startAnchor = -1;
    public int endAnchor = -1;
    public float percent = 0.0F;
    public String referenceKey;
    public boolean visible;

    public ConstraintWidgetHelper(ConstraintState state) {
        this.state = state;
    }

    @Override
    public final ViewDelegate getConstraintWidget() {
        if (this.widget == null) {
            this.widget = new ConstraintWidget();
        }
        return this.widget;
    }

    @Override
    public final ViewTree getParentHelper() {
        return null;
    }

    @Override
    public final void setWidget(ViewDelegate constraintWidget) {
        // Any delegate that is not a ConstraintWidget leaves the helper with no widget.
        this.widget = constraintWidget instanceof ConstraintWidget ? (ConstraintWidget) constraintWidget : null;
    }

    @Override
    public final Object getKey() {
        return this.referenceKey;
    }

    @Override
    public final void apply() {
        ConstraintWidget constraintWidget;
        this.widget.setVisibility(this.visible ? 1 : 0);
        int startAnchor = this.startAnchor;
        // With startAnchor 3 and endAnchor 5, only the start is used: startId 3, endId -1,
        // biasPercent -1.
        if (startAnchor != -1) {
            constraintWidget = this.widget;
            if (startAnchor > -1) {
                constraintWidget.biasPercent = -1.0F;
                constraintWidget.startId = startAnchor;
                constraintWidget.endId = -1;
                return;
            }
            constraintWidget.getClass();
        } else {
            int endAnchor = this.endAnchor;
            constraintWidget = this.widget;
            if (endAnchor != -1) {
                if (endAnchor > -1) {
                    constraintWidget.biasPercent = -1.0F;
                    constraintWidget.startId = -1;
                    constraintWidget.endId = endAnchor;
                    return;
                }
            } else {
                float percent = this.percent;
                // percent starts at 0, so with neither anchor set the widget gets biasPercent 0.
                if (percent > -1.0F) {
                    constraintWidget.biasPercent = percent;
                    constraintWidget.startId = -1;
                    constraintWidget.endId = -1;
                    return;
                }
            }
            constraintWidget.getClass();
        }
    }
}
