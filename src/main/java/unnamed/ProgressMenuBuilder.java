/*
 * Acts as a one-argument function called once per range value. It looks up the range's marker,
 * asks delegate whether to act on it, and if so appends a LayoutMeasurer to the shared actions
 * collection. The range's ordinal picks which of three optional position providers backs the new
 * entry, so a null provider means that range adds nothing. Every entry carries the density
 * converter and lineWidth given at construction, plus sizes converted to rounded pixels at call
 * time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextRange;

public final class ProgressMenuBuilder implements Function1 {
    public final ScreenState resolver;
    public final Function1 delegate;
    public final FlowMeasurePolicy sizeProvider;
    public final Curve2 actions;
    public final PositionProvider topAction;
    public final DensityConverter density;
    public final long lineWidth;
    public final PositionProvider middleAction;
    public final PositionProvider bottomAction;

    public ProgressMenuBuilder(ScreenState screenState, Function1 function1, FlowMeasurePolicy flowMeasurePolicy, Curve2 curve2, PositionProvider positionProvider, DensityConverter densityConverter, long value2, PositionProvider positionProvider2, PositionProvider positionProvider3) {
        this.resolver = screenState;
        this.delegate = function1;
        this.sizeProvider = flowMeasurePolicy;
        this.actions = curve2;
        this.topAction = positionProvider;
        this.density = densityConverter;
        this.lineWidth = value2;
        this.middleAction = positionProvider2;
        this.bottomAction = positionProvider3;
    }

    @Override
    public final Object invoke(Object obj) {
        TextRange range = (TextRange) obj;
        Marker marker = this.resolver.markerFor(range);
        // The delegate must return a non-null Boolean. When it returns false, nothing is added and
        // Unit is still returned.
        if (((Boolean) this.delegate.invoke(marker)).booleanValue()) {
            switch (range.ordinal()) {
                case 0:
                    // Both sizes are recomputed on each call, so a change to the config's baseSize
                    // or to the density between calls shows in later entries.
                    int i = this.density.dpToRoundedPx(this.sizeProvider.getConfig().baseSize);
                    // Its result is discarded; it only throws NullPointerException if getConfig()
                    // returns null.
                    this.sizeProvider.getConfig().getClass();
                    int i2 = this.density.dpToRoundedPx(420.0f);
                    PositionProvider action = this.topAction;
                    if (action != null) {
                        int i3 = 10;
                        long j = this.lineWidth;
                        // Besides the chosen provider, each case passes its own integer (10, 5 or
                        // 1 for ordinals 0, 1 and 2) ahead of the range and marker.
                        this.actions.add(new LayoutMeasurer(action, i3, range, marker, i, i2, this.density, j));
                    }
                    break;
                case 1:
                    int i4 = this.density.dpToRoundedPx(this.sizeProvider.getConfig().baseSize);
                    this.sizeProvider.getConfig().getClass();
                    int i5 = this.density.dpToRoundedPx(420.0f);
                    PositionProvider action2 = this.middleAction;
                    if (action2 != null) {
                        int i6 = 5;
                        long j2 = this.lineWidth;
                        this.actions.add(new LayoutMeasurer(action2, i6, range, marker, i4, i5, this.density, j2));
                    }
                    break;
                case 2:
                    int i7 = this.density.dpToRoundedPx(this.sizeProvider.getConfig().baseSize);
                    this.sizeProvider.getConfig().getClass();
                    int i8 = this.density.dpToRoundedPx(420.0f);
                    PositionProvider action3 = this.bottomAction;
                    if (action3 != null) {
                        int i9 = 1;
                        long j3 = this.lineWidth;
                        this.actions.add(new LayoutMeasurer(action3, i9, range, marker, i7, i8, this.density, j3));
                    }
                    break;
                default:
                    // Any ordinal above 2 has no provider and goes to throwNoWhenBranchMatched;
                    // null is returned only if that call comes back.
                    WindowCallbacks.throwNoWhenBranchMatched();
                    return null;
            }
        }
        return Unit.INSTANCE;
    }
}
