/*
 * A window-insets callback for two kinds of container, chosen by mode: mode 0 works with a
 * ComposeViewHolder and any other mode with a WindowInsetLayout. g adjusts the applied insets, and
 * h adjusts the primary and secondary inset values of an animation bound. In the WindowInsetLayout
 * paths and in h's mode 0 path, the gap between the container and its content is measured on each
 * side and clamped at zero, and the input is returned unchanged unless at least one gap is
 * non-zero.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener extends FormatSpec {
    public final byte mode;
    public final ViewGroup container;

    public InsetsListener(ViewGroup container, byte mode) {
        super(1);
        this.mode = mode;
        this.container = container;
    }

    @Override
    public final WindowInsetsCompat g(WindowInsetsCompat insets, List list) {
        byte mode = this.mode;
        ViewGroup container = this.container;
        switch (mode) {
            case 0:
                return ((ComposeViewHolder) container).i(insets);
            default:
                {
                    WindowInsetLayout layout = (WindowInsetLayout) container;
                    // When usesInsets is set, the insets are returned without any adjustment.
                    if (!layout.usesInsets) {
                        View childAt = layout.getChildAt(0);
                        // Each gap is the distance from a layout edge to the matching edge of the
                        // first child, floored at 0; for example, a 1080-wide layout whose child
                        // ends at 1040 gives right = 40.
                        int left = Math.max(0, childAt.getLeft());
                        int top = Math.max(0, childAt.getTop());
                        int right = Math.max(0, layout.getWidth() - childAt.getRight());
                        int bottom = Math.max(0, layout.getHeight() - childAt.getBottom());
                        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                            // The four gaps are passed to insets.a.r, and its result replaces the
                            // insets that are returned.
                            insets = insets.a.r(left, top, right, bottom);
                        }
                    }
                    return insets;
                }
        }
    }

    @Override
    public final TaggedHolder2 h(WindowInsetsAnimationCallback animation, TaggedHolder2 holder) {
        byte mode = this.mode;
        ViewGroup container = this.container;
        int bottom = 0;
        switch (mode) {
            case 0:
                {
                    // Mode 0 takes its gaps from the layout node's coordinator and leaves the
                    // holder untouched until that coordinator is attached.
                    NodeCoordinator2 coordinator = (NodeCoordinator2) ((ComposeViewHolder) container).owner.layoutNode.coordinator;
                    if (coordinator.isAttached()) {
                        long offset = InAppReviewUtils.roundOffset(coordinator.toLocal(0L));
                        // Offsets and sizes are packed longs, with x or width in the high 32 bits
                        // and y or height in the low 32; for example, 0x0000000A00000014 gives x
                        // 10 and y 20, and negative parts are clamped to 0.
                        int x = (int) (offset >> 32);
                        if (x < 0) {
                            x = 0;
                        }
                        int y = (int) (offset & 0xffffffffL);
                        if (y < 0) {
                            y = 0;
                        }
                        long size = CoordinatorUtils.h(coordinator).f();
                        int height = (int) (size & 0xffffffffL);
                        long position = coordinator.position;
                        long innerOffset = InAppReviewUtils.roundOffset(coordinator.toLocal((long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                                | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL));
                        // right and bottom are the size minus the offset derived from
                        // coordinator.position; a negative right is clamped to 0, and a negative
                        // bottom leaves bottom at its initial 0.
                        int right = (int) (size >> 32) - (int) (innerOffset >> 32);
                        if (right < 0) {
                            right = 0;
                        }
                        int bottomOverflow = height - (int) (innerOffset & 0xffffffffL);
                        if (bottomOverflow >= 0) {
                            bottom = bottomOverflow;
                        }
                        if (x != 0 || y != 0 || right != 0 || bottom != 0) {
                            // Both the primary and secondary EdgeInsets go through InsetsMath.h
                            // with the same four gaps, and the results form a new holder tagged
                            // 29.
                            holder = new TaggedHolder2(InsetsMath.h((EdgeInsets) holder.primary, x, y, right, bottom),
                                    InsetsMath.h((EdgeInsets) holder.secondary, x, y, right, bottom),
                                    (byte) 29);
                        }
                    }
                    return holder;
                }
            default:
                {
                    WindowInsetLayout layout = (WindowInsetLayout) container;
                    if (!layout.usesInsets) {
                        View childAt = layout.getChildAt(0);
                        int left = Math.max(0, childAt.getLeft());
                        int top = Math.max(0, childAt.getTop());
                        int right = Math.max(0, layout.getWidth() - childAt.getRight());
                        int bottomInset = Math.max(0, layout.getHeight() - childAt.getBottom());
                        if (left != 0 || top != 0 || right != 0 || bottomInset != 0) {
                            // The gaps are packed with EdgeInsets.of, then its four fields are
                            // read back and applied to both inset values through
                            // WindowInsetsCompat.e.
                            EdgeInsets edgeInsets = EdgeInsets.of(left, top, right, bottomInset);
                            int newLeft = edgeInsets.left;
                            int newTop;
                            int newRight;
                            int newBottom;
                            holder = new TaggedHolder2(WindowInsetsCompat.e((EdgeInsets) holder.primary, newLeft, newTop = edgeInsets.top, newRight = edgeInsets.right, newBottom = edgeInsets.bottom),
                                    WindowInsetsCompat.e((EdgeInsets) holder.secondary, newLeft, newTop, newRight, newBottom), (byte) 29);
                        }
                    }
                    return holder;
                }
        }
    }
}
