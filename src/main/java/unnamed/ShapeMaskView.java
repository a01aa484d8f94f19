/*
 * Base node for a mask overlay drawn through an AdjustRenderDelegate. Preparation happens once,
 * the first time attach or detach sees a non-empty view size and image size. draw stores the
 * renderer, and requestRender writes this node's frame data into the renderer's shared DirtyFlags
 * under its lock before asking for a render. refreshIfEnabled repeats the frame update only while
 * the last requestRender found changes in the secondary pass. Subclasses supply preparation,
 * release, frame writing, options and the style index.
 */
package unnamed;

public abstract class ShapeMaskView extends ForwardingDensityNode {
    /**
     * Null until the first draw; while it is null, requestRender only logs.
     */
    public AdjustRenderDelegate renderer;
    /**
     * Recomputed on each requestRender that has a renderer; refreshIfEnabled relies on the last
     * value.
     */
    public boolean realTimeUpdate;
    public final ExpandStateCallback enableCallback;
    public final ExpandStateCallback disableCallback;
    public boolean pendingUpdate;
    public boolean visibleFlag;
    /**
     * Five dp, converted to pixels once at construction.
     */
    public final float radius;
    /**
     * Stays true until applyPendingUpdate has run prepareDraw, which limits preparation to a
     * single time.
     */
    public boolean firstDrawPending;

    public ShapeMaskView(ContextDensity contextDensity) {
        super(contextDensity);
        this.visibleFlag = true;
        this.enableCallback = new ExpandStateCallback(this, (byte) 0);
        this.disableCallback = new ExpandStateCallback(this, (byte) 1);
        this.radius = contextDensity.dpToPx(5.0f);
        this.firstDrawPending = true;
    }

    public static float clampUnit(int i) {
        // Maps 0..255 onto 0..1 and clamps anything outside: 128 gives about 0.502, 300 gives 1,
        // and -5 gives 0.
        return kotlin.ranges.RangesKt.coerceIn(i / 255.0f, 0.0f, 1.0f);
    }

    public abstract void applyFrame(DirtyFlags dirtyFlags);

    @Override
    public final void onAttach() {
        applyPendingUpdate();
    }

    @Override
    public final void onDetach() {
        // releaseDraw runs only when this call did not just prepare.
        if (!applyPendingUpdate()) {
            releaseDraw();
        }
    }

    public final boolean applyPendingUpdate() {
        ContextDensity contextDensity = this.delegate;
        if (!ForwardingDensityNode.isEmptySize(contextDensity.viewSize) && !ForwardingDensityNode.isEmptySize(contextDensity.imageSize) && this.firstDrawPending) {
            prepareDraw();
            // The node starts visible only when the style index is 0.
            setVisible(getStyleIndex() == 0);
            this.firstDrawPending = false;
            return true;
        }
        return false;
    }

    public abstract void prepareDraw();

    public abstract void releaseDraw();

    public final void requestRender() {
        AdjustRenderDelegate adjustRenderDelegate = this.renderer;
        if (adjustRenderDelegate == null) {
            LogUtils logUtils = LogUtils.instance;
            byte level = LogUtils.getConfig().level;
            byte flags = LogUtils.getConfig().flags;
            if (!LogUtils.getConfig().enabled) {
                return;
            }
            byte savedLevel;
            byte savedFlags;
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedFlags = LogUtils.getConfig().flags;
            }
            // Log with the captured settings, then put the previous ones back unless changed meanwhile
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().flags = flags;
            try {
                LogUtils.debugWithTag("ShapeMask", "requestRenderImpl: renderer is null, skipping render request", this);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils logUtils2 = LogUtils.instance;
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().flags = savedFlags;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                    LogUtils.getConfig().level = savedLevel;
                    LogUtils.getConfig().flags = savedFlags;
                }
            }
            return;
        }
        // Not reached in the null-renderer branch, so realTimeUpdate keeps its previous value
        // there.
        this.realTimeUpdate = adjustRenderDelegate.getAdjustState().getSecondaryPass().hasChanges();
        LogUtils logUtils3 = LogUtils.instance;
        byte level = LogUtils.getConfig().level;
        byte flags = LogUtils.getConfig().flags;
        // Same save, log and restore pattern as the null-renderer branch.
        if (LogUtils.getConfig().enabled) {
            byte savedLevel;
            byte savedFlags;
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedFlags = LogUtils.getConfig().flags;
            }
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().flags = flags;
            try {
                LogUtils.debugWithTag("ShapeMask", "requestRenderImpl: realTimeUpdateFilter=" + this.realTimeUpdate, this);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils logUtils4 = LogUtils.instance;
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().flags = savedFlags;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                    LogUtils.getConfig().level = savedLevel;
                    LogUtils.getConfig().flags = savedFlags;
                }
            }
        }
        RenderTarget adjustState = adjustRenderDelegate.getAdjustState();
        // Sets the node id, then runs updateFrame, then applyFrame, all while holding the
        // dirtyFlags monitor. Other code synchronising on that object therefore never sees a
        // partial update. The render request is made after the lock is released.
        synchronized (adjustState.dirtyFlags) {
            DirtyFlags dirtyFlags = adjustState.dirtyFlags;
            dirtyFlags.setNodeId(getNodeId());
            updateFrame(dirtyFlags);
            applyFrame(dirtyFlags);
        }
        adjustRenderDelegate.requestRender();
    }

    public abstract void resetState();

    public final void refreshIfEnabled() {
        if (this.realTimeUpdate) {
            AdjustRenderDelegate adjustRenderDelegate = this.renderer;
            if (adjustRenderDelegate != null) {
                RenderTarget adjustState = adjustRenderDelegate.getAdjustState();
                synchronized (adjustState.dirtyFlags) {
                    // Only updateFrame runs here: there is no node id or applyFrame, and
                    // realTimeUpdate is not recomputed.
                    updateFrame(adjustState.dirtyFlags);
                }
                adjustRenderDelegate.requestRender();
            }
        }
    }

    @Override // unnamed.ForwardingDensityNode
    public final void draw(AdjustRenderDelegate adjustRenderDelegate) {
        // Null check. Each draw replaces the stored renderer before requesting a render.
        adjustRenderDelegate.getClass();
        this.renderer = adjustRenderDelegate;
        requestRender();
    }

    public abstract void setOptions(FloatArrayKey floatArrayKey);

    public final void setVisibleFlag(boolean z) {
        // Invalidates only on an actual change.
        if (this.visibleFlag == z) {
            return;
        }
        this.visibleFlag = z;
        invalidate();
    }

    public abstract int getStyleIndex();

    public abstract FloatArrayKey getOptions();

    public abstract void setStyleIndex(int i);

    public abstract void updateFrame(DirtyFlags dirtyFlags);
}
