/*
 * Compose modifier node that keeps one BoundsLayer, created through the ClipShape and anchored to
 * a View, placed by an offset from positionProvider and a size from derived state. updateSize
 * combines the two into offsetCache, then creates and updates the layer, or dismisses it when
 * either value is unspecified. notifySizeChanged reports the layer's size in Dp only when it
 * changes. onAttach starts snapshot observation and a coroutine fed by drawChannel, which draw
 * signals on every pass, and onDetach dismisses the layer.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.DpSize;

public final class SharedBoundsNode extends ModifierNode2 implements EventListener, MeasurableDrawable, NodeProvider, ScrollStateAware {
    public View anchorView;
    public DensityConverter layoutContext;
    public BoundsLayer layer;
    public DerivedBooleanState sizeState;
    public DelayState lastSize;
    public Channel drawChannel;
    public Function1 positionProvider;
    public Function1 sizeChangedCallback;
    public float cornerRadius;
    public boolean clip;
    // Two packed floats; 9205357640488583168L is the "unspecified" value.
    public long packedSize;
    public float radiusX;
    public float radiusY;
    public boolean antiAlias;
    public ClipShape shape;
    /**
     * Holds the latest NodeCoordinator passed to onEvent, kept as snapshot state so that its
     * readers observe updates.
     */
    public final MutableState contentState;
    public long offsetCache;

    public SharedBoundsNode(Function1 positionProvider, Function1 function1, ClipShape clipShape) {
        this.positionProvider = positionProvider;
        this.sizeChangedCallback = function1;
        this.cornerRadius = Float.NaN;
        this.clip = true;
        this.packedSize = 9205357640488583168L;
        this.radiusX = Float.NaN;
        this.radiusY = Float.NaN;
        this.antiAlias = true;
        this.shape = clipShape;
        this.contentState = SnapshotStateKt.mutableStateOf(null, ListFactory.defaultPolicy);
        this.offsetCache = 9205357640488583168L;
    }

    @Override
    public final void onObservedReadsChanged() {
        AdjustPanels.observeOwnerSnapshots(this, new TaskInvoker3(this, (byte) 0));
    }

    public final long getSize() {
        DerivedBooleanState derivedBooleanState = this.sizeState;
        if (derivedBooleanState == null) {
            // The derived state is created on first use and then kept, so every later call reads
            // the same state.
            derivedBooleanState = SnapshotStateFactory.derivedOf(new TaskInvoker3(this, (byte) 2));
            this.sizeState = derivedBooleanState;
        }
        return ((DistanceUtil) derivedBooleanState.getValue()).packedValue;
    }

    public final void createLayer() {
        BoundsLayer boundsLayer = this.layer;
        // Any earlier layer is dismissed before a new one is built from the current settings.
        if (boundsLayer != null) {
            ((BoundsLayerImpl) boundsLayer).dismiss();
        }
        View view = this.anchorView;
        if (view == null) {
            // The anchor view and density are looked up only when the field is unset, then cached
            // for later calls.
            view = ViewFinder.findView(this);
        }
        this.anchorView = view;
        DensityConverter densityConverter = this.layoutContext;
        if (densityConverter == null) {
            densityConverter = NodeBufferOps.requireLayoutNode(this).density;
        }
        this.layoutContext = densityConverter;
        this.layer = this.shape.create(view, this.clip, this.packedSize, this.radiusX, this.radiusY, this.antiAlias, densityConverter, this.cornerRadius);
        // updateSize can reach this twice for one size, through createLayer and then directly; the
        // lastSize check keeps the callback from firing a second time.
        notifySizeChanged();
    }

    public final void updateSize() {
        DensityConverter densityConverter = this.layoutContext;
        if (densityConverter == null) {
            densityConverter = NodeBufferOps.requireLayoutNode(this).density;
            this.layoutContext = densityConverter;
        }
        long j = ((DistanceUtil) this.positionProvider.invoke(densityConverter)).packedValue;
        // The mask drops the sign bits of both packed floats before comparing with "unspecified".
        if ((j & 0x7fffffff7fffffffL) == 9205357640488583168L || (0x7fffffff7fffffffL & getSize()) == 9205357640488583168L) {
            // The layer is dismissed but stays in the field, so once both values are known again
            // it is updated rather than rebuilt.
            this.offsetCache = 9205357640488583168L;
            BoundsLayer boundsLayer = this.layer;
            if (boundsLayer != null) {
                ((BoundsLayerImpl) boundsLayer).dismiss();
                return;
            }
            return;
        }
        this.offsetCache = DistanceUtil.combine(getSize(), j);
        if (this.layer == null) {
            createLayer();
        }
        BoundsLayer boundsLayer2 = this.layer;
        if (boundsLayer2 != null) {
            long j2 = this.offsetCache;
            boundsLayer2.update(this.cornerRadius, j2, 9205357640488583168L);
        }
        notifySizeChanged();
    }

    public final void notifySizeChanged() {
        DensityConverter densityConverter;
        BoundsLayer boundsLayer = this.layer;
        if (boundsLayer == null || (densityConverter = this.layoutContext) == null) {
            return;
        }
        BoundsLayerImpl boundsLayerImpl = (BoundsLayerImpl) boundsLayer;
        // Nothing is reported while the layer's size matches the last reported one, so the
        // callback sees only changes.
        if (DelayState.isSame(boundsLayerImpl.getSize(), this.lastSize)) {
            return;
        }
        Function1 function1 = this.sizeChangedCallback;
        if (function1 != null) {
            function1.invoke(new DpSize(densityConverter.toDpSize(Angle.toSize(boundsLayerImpl.getSize()))));
        }
        this.lastSize = new DelayState(boundsLayerImpl.getSize());
    }

    @Override
    public final void applySemantics(Editor config) {
        config.set(SharedBoundsKeys.KEY, new TaskInvoker3(this, (byte) 1));
    }

    @Override
    public final void draw(ActionCallback paddingValues) {
        ((DelegatingDrawScope) paddingValues).onAction();
        // offer never suspends, so drawing does not wait for the coroutine that reads the channel.
        Channel channel = this.drawChannel;
        if (channel != null) {
            channel.offer(Unit.INSTANCE);
        }
    }

    @Override
    public final void onEvent(NodeCoordinator nodeCoordinator) {
        this.contentState.setValue(nodeCoordinator);
    }

    @Override
    public final void onAttach() {
        onObservedReadsChanged();
        this.drawChannel = MiscUtils2.createChannel(0, null, null, 7);
        // The channel is created before the coroutine starts; UNDISPATCHED runs it on this thread
        // until its first suspension.
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new BeautifyCoroutine(this, null, (byte) 24));
    }

    @Override
    public final void onDetach() {
        BoundsLayer boundsLayer = this.layer;
        if (boundsLayer != null) {
            ((BoundsLayerImpl) boundsLayer).dismiss();
        }
        // Nulling the field makes the next updateSize build a new layer.
        this.layer = null;
    }
}
