/*
 * Holds two animated values for a delegating node: a scale animation built in the constructor and
 * a color-token animation built on the first attach. The constructor installs a child node created
 * from a lambda bound to this holder. onAttach starts one coroutine on the node's scope, and
 * launchCollectors starts two more. collectSource feeds the provider's values, a fresh list and
 * this holder to a collector. The enabled and emitInProgress flags decide the starting scale and
 * the starting color token.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineStateHolder
        extends DelegatingNodeBase
        implements AutoInvalidateHost {

    public final AnimatedValue initialFlow;
    public boolean emitInProgress;
    public boolean enabled;
    public DataSourceProvider source;
    public AnimatedValue stateFlow;

    public float scale, minScale;
    public ValueSource2 dataSource;
    public ErrorLoggingScope _emitJob;

    public CoroutineStateHolder(boolean enabled, DataSourceProvider feed, ValueSource2 theme) {
        float readyScale;
        this.enabled = enabled;
        source = feed;
        scale = 2.0f;
        minScale = 1.0f;
        dataSource = theme;
        // emitInProgress still holds its default false at this point, so readyScale is 1.0f
        // whatever enabled is.
        readyScale = emitInProgress && enabled ? 2.0f : 1.0f;
        // The starting scale is wrapped as a dimension and animated through the shared dimension
        // converter.
        initialFlow = new AnimatedValue(new DimensionValue(readyScale), Converters.dimensionConverter, null, 12);

        delegate(NodeFactory.create(new DispatchLambda7(this, (byte) 13)));
    }

    public final void launchCollectors() {
        // Both coroutines run on the node's coroutine scope, take this holder, and differ only in
        // their byte tag.
        CoroutineLaunchedKt.start(
                getCoroutineScope(), null, null, new StateHolderCoroutine(this, null, (byte) 0), 3);

        CoroutineLaunchedKt.start(
                getCoroutineScope(), null, null, new StateHolderCoroutine(this, null, (byte) 1), 3);
    }

    public final Object collectSource(ContinuationLambda continuationLambda) {
        // The flag is cleared before collection begins, and each call hands the collector a new
        // empty list.
        emitInProgress = false;
        ArrayList listState = new ArrayList<>();
        Object collect = source.values()
                .collect(
                        new CollectorDispatcher(listState, this, (byte) 27),
                        continuationLambda);
        // The suspension marker is passed back so the caller can resume later; any finished result
        // is reported as Unit instead.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED
                ? collect
                : Unit.INSTANCE;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // This holder never asks to be invalidated automatically.
        return false;
    }

    @Override
    public final void onAttach() {
        // A new job is launched on every attach, and _emitJob keeps only the latest handle.
        _emitJob = CoroutineLaunchedKt.start(getCoroutineScope(), null, null, new StateHolderCoroutine(this, null, (byte) 2), 3);

        // The color animation is built only once, so later attaches keep the existing animation
        // and its current value.
        if (stateFlow == null) {
            ValueSource2 feed = dataSource;

            // With no explicit source, one is built from the color scheme and theme extras read
            // from locals at attach time.
            if (feed == null) {
                feed = TextStyleFactory.buildStyle(
                        (ColorPalette) LocalsKt.currentValue(this,
                                ColorTokens.LocalColorScheme),
                        (ThemeExtras) LocalsKt.currentValue(this, ThemeExtrasTokens.LocalThemeExtras)
                );
            }

            // The start token depends on enabled and emitInProgress, and its color space selects
            // the vector converter.
            long startToken = feed.valueFor(enabled, emitInProgress);
            Object value = PackedColor.box(startToken);
            VectorConverter space = new VectorConverter(ColorValue.colorSpaceOf(startToken), (byte) 2);

            FactoryPair converter = new FactoryPair(
                    ColorVectorLambda.toVector,
                    space
            );

            AnimatedValue dataToken = new AnimatedValue(value, converter, null, 12);

            stateFlow = dataToken;
        }
    }
}
