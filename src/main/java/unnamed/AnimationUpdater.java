/*
 * Reapplies one axis of constraints to every child of this container. Each child's reference comes
 * from the shared ViewTree, has its constraints on that axis cleared, and is then rebuilt from
 * whichever anchor fields of this container are set. A kind of 0 selects the horizontal axis, and
 * every other kind selects the vertical one. The anchor fields such as startToStart, endToEnd,
 * topToTop and bottomToBottom come from the superclass chain, so they must be set before apply
 * runs.
 */
package unnamed;

import java.util.ArrayList;
import androidx.core.viewtree.ViewTree;

public final class AnimationUpdater extends ContainerNode {
    /**
     * Bias copied to each child. Its default of 0.0f is not 0.5f, so a fraction that was never set
     * still writes a bias of 0 to every child.
     */
    public float fraction;
    public final byte kind;

    public AnimationUpdater(ViewTree savedState, ViewType view, byte kind) {
        super(savedState, view);
        this.kind = kind;
    }

    @Override
    public final void apply() {
        byte kind = this.kind;
        ViewTree context = this.context;
        ArrayList children = this.children;
        switch (kind) {
            case 0: {
                // Boxed 0 is the fallback anchor when neither start field is set, and likewise for
                // the end side.
                Integer zero = 0;
                for (Object child : children) {
                    BaseView reference = context.reference(child);
                    reference.clearHorizontal();
                    // The start side prefers startToStart over startToEnd. startToEnd is written
                    // straight into the reference's fields, together with lastAnchor, rather than
                    // through a method.
                    Object startToStart = this.startToStart;
                    if (startToStart != null) {
                        reference.startToStart(startToStart);
                    } else {
                        Object startToEnd = this.startToEnd;
                        if (startToEnd != null) {
                            reference.lastAnchor = 6;
                            reference.startToEnd = startToEnd;
                        } else {
                            reference.startToStart(zero);
                        }
                    }
                    Object endToStart = this.endToStart;
                    if (endToStart != null) {
                        reference.lastAnchor = 7;
                        reference.endToStart = endToStart;
                    } else {
                        Object endToEnd = this.endToEnd;
                        if (endToEnd != null) {
                            reference.endToEnd(endToEnd);
                        } else {
                            reference.endToEnd(zero);
                        }
                    }
                    // A fraction of exactly 0.5f skips the write, leaving whatever bias the
                    // reference holds after clearHorizontal.
                    float fraction = this.fraction;
                    if (fraction != 0.5f) {
                        reference.horizontalBias = fraction;
                    }
                }
                return;
            }
            default: {
                // The vertical branch mirrors the horizontal one. Top prefers topToTop, then
                // topToBottom, then the boxed 0; bottom prefers bottomToTop, then bottomToBottom,
                // then 0.
                Integer zero = 0;
                for (Object child : children) {
                    BaseView reference = context.reference(child);
                    reference.clearVertical();
                    Object topToTop = this.topToTop;
                    if (topToTop != null) {
                        reference.topToTop(topToTop);
                    } else {
                        Object topToBottom = this.topToBottom;
                        if (topToBottom != null) {
                            reference.lastAnchor = 10;
                            reference.topToBottom = topToBottom;
                        } else {
                            reference.topToTop(zero);
                        }
                    }
                    Object bottomToTop = this.bottomToTop;
                    if (bottomToTop != null) {
                        reference.lastAnchor = 12;
                        reference.bottomToTop = bottomToTop;
                    } else {
                        Object bottomToBottom = this.bottomToBottom;
                        if (bottomToBottom != null) {
                            reference.bottomToBottom(bottomToBottom);
                        } else {
                            reference.bottomToBottom(zero);
                        }
                    }
                    float fraction = this.fraction;
                    if (fraction != 0.5f) {
                        reference.verticalBias = fraction;
                    }
                }
                return;
            }
        }
    }
}
