/*
 * A barrier node of type ViewType.BARRIER that keeps a direction and a margin. On apply, it copies
 * both onto a BarrierWidget helper that is created on first use, turning the direction's ordinal
 * into a barrier side number.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.core.viewtree.ViewTree;

public final class BarrierConstraint extends ContainerNode {
    public int direction;
    public int margin;
    public BarrierWidget helper;

    public BarrierConstraint(ViewTree c) {
        super(c, ViewType.BARRIER);
    }

    @Override
    public final void apply() {
        // Called first so that helper is non-null before its fields are written below; without it
        // the first apply would throw NullPointerException.
        getHelperWidget();
        // Ordinals 1 and 3 map to side 1, 4 to side 2, 5 to side 3, and any other ordinal to 0;
        // for example, ordinal 4 sets barrierType to 2.
        int side = switch (ProtoMethods.ordinalOf(direction)) {
            case 3, 1 -> 1;
            case 4 -> 2;
            case 5 -> 3;
            default -> 0;
        };
        BarrierWidget h = this.helper;
        h.barrierType = side;
        h.margin = margin;
    }

    @Override
    public final BaseView setMarginDp(Float dp) {
        // The dp value is converted to pixels through the shared state, so margin holds pixels
        // whichever setter was used.
        margin = state.convertDimension(dp);
        return this;
    }

    @Override
    public final BaseView setMargin(int px) {
        margin = px;
        return this;
    }

    @Override
    public final HelperWidget getHelperWidget() {
        BarrierWidget h = this.helper;
        if (h == null) {
            h = new BarrierWidget();
            this.helper = h;
        }
        return h;
    }

}
