/*
 * Groups unrelated view and layout helpers: flattening a node chain into a list, releasing pooled
 * holders across views, keeping a listener holder in a view tag, placing a view from a layout
 * node's packed position, wrapping a composition, reporting off-main-thread calls, and computing a
 * bubble body rectangle. Only disposePoolingContainers and getPoolingContainerListener work
 * together, through the view tag.
 */
package unnamed;

import kotlin.sequences.FlatteningSequence;

import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.compose.ui.node.LayoutNode;

public abstract class ViewUtils {
    public static final DefaultContextKey defaultContext = new DefaultContextKey();

    /**
     * Generates a sequence from node with StepFunctions.NEXT, expands each element with EXPAND,
     * flattens the results through ITERATOR and collects everything into a list.
     */
    public static final List flattenChain(ChainNode node) {
        GeneratedSequence chain = SequenceUtils.generate(StepFunctions.NEXT, node);
        StepFunctions expand = StepFunctions.EXPAND;
        return SequenceUtils.toList(new FlatteningSequence(chain, expand, IteratorFunctions.ITERATOR));
    }

    /**
     * Walks the views yielded by the sequence built from ColorPickCoroutine and releases each
     * holder, last added first. Because getPoolingContainerListener creates and stores a holder
     * when a view has none, views without one gain an empty holder and release nothing.
     */
    public static final void disposePoolingContainers(View view) {
        YieldingIterator iterator = ContextUtils.toSequence(
                new ColorPickCoroutine(view, null, (byte) 4)
        );
        while (iterator.hasNext()) {
            ItemListHolder poolingContainerListener = getPoolingContainerListener((View) iterator.next());
            ArrayList<ViewRegistry> arrayList = poolingContainerListener.items;
            int size = arrayList.size();
            if (size > 0) {
                for (int i2 = size - 1; -1 < i2; i2--) {
                    arrayList.get(i2).holder.release();
                }
            }
        }
    }
    /**
     * Creates the holder lazily and stores it under the tag, so later calls for the same view
     * return the same holder.
     */
    public static final ItemListHolder getPoolingContainerListener(View view) {
        Object tag = view.getTag(R.id.pooling_container_listener_holder_tag);
        if (tag == null) {
            tag = new ItemListHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, tag);
        }
        return (ItemListHolder) tag;
    }
    public static final void layoutAt(MeasuredView view, LayoutNode layoutNode) {
        // The high 32 bits hold x and the low 32 bits hold y, both as float bit patterns. Example:
        // 0x3F80000040000000 gives x = 1.0f and y = 2.0f, which round to 1 and 2.
        long packedPosition = ((NodeCoordinator2) layoutNode.layoutDelegate.coordinator).getPackedPosition(0L);
        // 高 32 位为 x，低 32 位为 y，均为 float 位模式
        int x = Math.round(Float.intBitsToFloat((int) (packedPosition >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (packedPosition & 0xffffffffL)));
        // Right and bottom add the measured size to the rounded origin, so the view keeps its
        // measured width and height.
        view.layout(
                x,
                y,
                view.getMeasuredWidth() + x,
                view.getMeasuredHeight() + y
        );
    }
    /**
     * Objects.requireNonNull throws NullPointerException when the wrapped value is null, before
     * any renderer is built.
     */
    public static ComposeRenderer wrapComposition(ComposeHolder holder) {
        return new ComposeRenderer(
                new QualifiedName(
                        Objects.requireNonNull(holder.getWrappedValue()),
                        ComposeRenderer.Scope.ROOT,
                        holder)
        );
    }
    /**
     * Off the main thread it logs both threads and passes msg to LogUtils.report; on the main
     * thread it does nothing.
     */
    public static void checkMainThread(String msg) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            Log.e("Asserts", "checkMainThread: current thread " + Thread.currentThread() + " IS NOT the main thread " + Looper.getMainLooper().getThread() + "!");
            LogUtils.report(msg);
        }
    }
    /*
     * 根据对齐方式计算气泡主体的矩形范围
     */
    public static final BodyBounds computeSnapRect(
            final BubbleState bubble,
            final float width,
            final float height,
            final float density,
            final float anchorX,
            final float anchorY
    ) {

        // Padding passed to ProtoMethods.alignOffset for centred alignments in both branches.
        final float pad = 2f;

        AnchorPosition alignment = bubble.alignment;

        // 贴边或右侧对齐时沿纵向定位
        if (bubble.isAnchored() || alignment == AnchorPosition.RightBottom || alignment == AnchorPosition.RightTop || alignment == AnchorPosition.RightCenter) {
            // Starts at 0. Top alignments keep 0, bottom alignments place the body flush with
            // anchorY, and the rest use alignOffset. Example: anchorY 100, height 30 and
            // RightBottom give ty 70, so the body spans 70..100.
            float ty = density * 0.0F;
            if (alignment != AnchorPosition.LeftTop && alignment != AnchorPosition.RightTop) {
                if (alignment == AnchorPosition.LeftBottom || alignment == AnchorPosition.RightBottom) {
                    ty = ty + anchorY - height;
                } else {
                    ty = ProtoMethods.alignOffset(anchorY, height, pad, ty);
                }
            }

            // The upper clamp runs second, so when height exceeds anchorY it wins and ty goes
            // negative.
            if (ty < 0.0F) ty = 0.0F;
            if (ty + height > anchorY) {
                ty = anchorY - height;
            }
            float tx = 0.0F;
            // Anchored bubbles sit at x 0; the rest end flush at anchorX.
            if (!bubble.isAnchored()) {
                tx = anchorX - width;
            }

            return new BodyBounds(tx, ty, width + tx, height + ty);
        }

        // 锚点弹性布局
        float tx = bubble.arrowOffsetX * density;

        if (alignment != AnchorPosition.BottomLeft && alignment != AnchorPosition.TopLeft) {
            if (alignment == AnchorPosition.BottomRight || alignment == AnchorPosition.TopRight) {
                tx = tx + anchorX - width;
            } else {
                tx = ProtoMethods.alignOffset(anchorX, width, pad, tx);
            }
        }

        if (tx < 0.0F) tx = 0.0F;
        if (tx + width > anchorX) tx = anchorX - width;

        float ty = 0.0F;
        // Bottom-aligned bubbles end at anchorY, and all others start at y 0.
        if (bubble.isBottomAligned()) {
            ty = anchorY - height;
        }
        return new BodyBounds(tx, ty, width + tx, height + ty);
    }
}
