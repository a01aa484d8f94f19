/*
 * A layout modifier node that pads its child by insets derived from an IntrinsicWidthStrategy. It
 * can raise the bottom inset so the content reaches past an anchor view's bottom edge, measured
 * from a root view. refreshOffsetState reads the current View from composition locals and rebuilds
 * the insets from density and layout direction. computeOffset then turns the two views' screen
 * positions into lastOffset, which measure uses. While attached, the node listens for global
 * layouts of the root view and forwards each one into a channel read by a coroutine launched in
 * onAttach. onDetach undoes all three.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OffsetNode extends ModifierNode implements MeasuringNode, AutoInvalidateHost, ScrollStateAware, ViewTreeObserver.OnGlobalLayoutListener {

    public IntrinsicWidthStrategy offsetSpec;

    public OffsetInsets lastOffset;

    public OffsetInsets insets;

    public View rootView;

    /**
     * A reusable two-element buffer for getLocationOnScreen, shared by both view lookups in
     * computeOffset.
     */
    public final int[] locationBuffer;

    public View anchorView;

    /**
     * Keeps addOnGlobalLayoutListener and removeOnGlobalLayoutListener paired, so the listener is
     * never registered twice or removed when absent.
     */
    public boolean listening;

    public Job job;

    public TaskHandle2 channel;

    public OffsetNode(WidthStrategyImpl offsetSpec, View rootView) {
        this.offsetSpec = offsetSpec;
        this.rootView = rootView;
        OffsetInsets zero = OffsetInsets.ZERO;
        this.lastOffset = zero;
        this.insets = zero;
        this.locationBuffer = new int[2];
    }

    @Override
    public final void observeReads() {
        // Registers snapshot observation for this node; update calls it again after the spec
        // changes.
        NodeUpdater.observeOwnerSnapshots(this, new ThumbnailSupplier(this, (byte) 3));
    }

    public final OffsetInsets computeOffset() {
        View view = this.anchorView;
        // Without an anchor view, or when the root view is null or GONE (8), the plain insets are
        // returned unchanged.
        if (view == null) {
            return this.insets;
        }
        View view2 = this.rootView;
        if (view2 != null && view2.getVisibility() != 8) {
            int[] iArr = this.locationBuffer;
            view.getLocationOnScreen(iArr);
            int i = iArr[1];
            view2.getLocationOnScreen(iArr);
            // The result is the anchor's bottom relative to the root's top. For example, an anchor
            // at screen y 1200 with height 300 and a root at y 100 gives 1400.
            int i2 = (i - iArr[1]) + view.getHeight();
            OffsetInsets insets = this.insets;
            int i3 = insets.bottom;
            // The larger of that distance and the current bottom inset is passed as the bottom
            // value of the copy; with a bottom inset of 50 the example keeps 1400.
            return OffsetInsets.copy(insets, 0, 0, 0, i2 < i3 ? i3 : i2, 7);
        }
        return this.insets;
    }

    public final void refreshOffsetState() {
        OffsetInsets zero;
        this.anchorView = (View) LocalsKt.currentValueOf(this, CompositionLocals2.LocalView);
        IntrinsicWidthStrategy intrinsicWidthStrategy = this.offsetSpec;
        // Density and layout direction come from the layout node, so a detached node falls back to
        // zero insets.
        if (!isAttached()) {
            zero = OffsetInsets.ZERO;
        } else {
            Density2 density = NodeTraversal.layoutNodeOf(this).density;
            LayoutDirection2 layoutDirection = NodeTraversal.layoutNodeOf(this).layoutDirection;
            zero = new OffsetInsets(intrinsicWidthStrategy.maxWidthWithDirection(density, layoutDirection), intrinsicWidthStrategy.minWidth(density), intrinsicWidthStrategy.minWidthWithDirection(density, layoutDirection), intrinsicWidthStrategy.maxWidth(density));
        }
        this.insets = zero;
        byte b = LogUtils.getConfig().mode;
        byte b2 = LogUtils.getConfig().depth;
        if (LogUtils.getConfig().enabled) {
            // Keep the current logger settings and put them back after logging
            byte savedMode;
            byte savedDepth;
            synchronized (LogUtils.getConfig()) {
                savedMode = LogUtils.getConfig().mode;
                savedDepth = LogUtils.getConfig().depth;
            }
            LogUtils.getConfig().mode = b;
            LogUtils.getConfig().depth = b2;
            try {
                LogUtils.debugWithTag("OffsetByAdNode", "readState called", this.anchorView, this.rootView, this.insets, this.offsetSpec);
            } finally {
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().mode == b && LogUtils.getConfig().depth == b2) {
                        LogUtils.getConfig().mode = savedMode;
                        LogUtils.getConfig().depth = savedDepth;
                    }
                }
            }
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureOutcome measure_3p2s80s(MeasureContext measureScope, MeasurableChild measurable, long packedConstraints) {
        // Measurement shrinks the child's constraints by the summed horizontal and vertical
        // offsets, then reports the child's size plus those offsets. For example, a child 500 tall
        // with top 0 and bottom 1400 lays out 1900 tall.
        measurable.getClass();
        OffsetInsets lastOffset = this.lastOffset;
        MeasuredItem measured = measurable.sampleAt(ConstraintsFactory.offsetConstraints(-lastOffset.left - lastOffset.right, -lastOffset.top - lastOffset.bottom, packedConstraints));
        int width = measured.width;
        OffsetInsets offset = this.lastOffset;
        int totalWidth = width + offset.left + offset.right;
        int totalHeight = measured.height + offset.top + offset.bottom;
        MultiplexFunction placement = new MultiplexFunction(measured, this, (byte) 22);
        return measureScope.layout(totalWidth, totalHeight, EmptyAlignment.EMPTY, placement);
    }

    @Override
    public final void onAttach() {
        // refreshOffsetState must run first, because computeOffset reads the anchorView and insets
        // it sets.
        refreshOffsetState();
        OffsetInsets computeOffset = computeOffset();
        this.lastOffset = computeOffset;
        View view = this.rootView;
        // The listener is added only when a root view exists and the node is attached.
        if (view != null && !this.listening && isAttached()) {
            this.listening = true;
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        // The channel is created before the coroutine launches and is handed to it, so
        // onGlobalLayout has somewhere to send to.
        TaskHandle2 createChannel = MiscUtils2.createChannel(-1, null, null, 6);
        this.channel = createChannel;
        observeReads();
        this.job = BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction2(createChannel, this, null, (byte) 22));
    }

    @Override
    public final void onDetach() {
        View view = this.rootView;
        if (view != null && this.listening) {
            this.listening = false;
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        Job scrollCancelHandle = this.job;
        if (scrollCancelHandle != null) {
            // Cancelling the job and closing the channel, then nulling both, makes later
            // global-layout callbacks no-ops.
            scrollCancelHandle.cancel(null);
        }
        this.job = null;
        TaskHandle2 taskHandle = this.channel;
        if (taskHandle != null) {
            taskHandle.close(null);
        }
        this.channel = null;
    }

    @Override
    public final void onGlobalLayout() {
        ChannelReceiver channelReceiver = this.channel;
        if (channelReceiver != null) {
            // trySend does not suspend, so this layout callback returns without waiting on the
            // consumer.
            channelReceiver.trySend(Unit.INSTANCE);
        }
    }

    public final void update(IntrinsicWidthStrategy offsetSpec, View rootView) {
        offsetSpec.getClass();
        boolean areEqual = this.offsetSpec.equals(offsetSpec);
        boolean areEqual2 = EqualityUtils.areEqual(this.rootView, rootView);
        // Nothing happens unless the spec or the root view changed.
        if (!areEqual || !areEqual2) {
            if (!areEqual2) {
                // The listener moves from the old root to the new one; the new root is registered
                // only while the node is attached.
                View view = this.rootView;
                if (view != null && this.listening) {
                    this.listening = false;
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                this.rootView = rootView;
                if (rootView != null && !this.listening && isAttached()) {
                    this.listening = true;
                    rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                }
            }
            this.offsetSpec = offsetSpec;
            observeReads();
        }
    }
}
