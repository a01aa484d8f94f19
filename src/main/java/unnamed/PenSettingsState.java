/*
 * Holds the pen settings as snapshot states that Compose reads and writes. The fields are typed
 * Object because the two constructors fill them differently. The no-argument constructor creates
 * ready MutableState and int-state values with defaults. The other constructor stores a
 * PlatformTextHelper in colorState and builds every other field from StateInitializer instances.
 * The accessors cast their field to MutableState, which matches what the no-argument constructor
 * stores.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import android.util.Rational;
import androidx.compose.runtime.MutableState;

public final class PenSettingsState {
    public final Object colorState;
    public final Object sizeState;
    public final Object strokeState;
    public final Object opacityState;
    public final Object eraserState;
    public final Object recoveryState;
    public final Object selectionState;
    public final Object enabledState;
    public final Object indexState;
    public final Object pentTypeState;
    public final Object gestureState;
    public final Object scrollState;
    public final Object pageState;
    public final Object visibleState;
    public final Object shownState;
    public final Object zoomState;
    public final Object dismissedState;
    public final Object ratioState;
    public final Object pendingState;

    /**
     * Each of the 18 initializers gets the scope, this object, a distinct index from 0 to 17, and
     * the same kind byte 3. Three fields are first created as empty TypedHolders and then bound
     * once to a lazy initializer.
     */
    public PenSettingsState(PenSettingsScope penSettingsScope, PlatformTextHelper platformTextHelper) {
        this.colorState = platformTextHelper;
        this.strokeState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 2, (byte) 3));
        this.opacityState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 1, (byte) 3));
        this.eraserState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 4, (byte) 3));
        this.recoveryState = new TypedHolder((byte) 12, false);
        this.selectionState = new TypedHolder((byte) 12, false);
        this.enabledState = new TypedHolder((byte) 12, false);
        this.indexState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 9, (byte) 3));
        StateInitializer enabledInit = new StateInitializer(penSettingsScope, this, 8, (byte) 3);
        // The holder has to exist before bindOnce attaches the lazy value, which is why
        // enabledState, selectionState and recoveryState are created before the binding calls.
        TypedHolder.bindOnce((TypedHolder) this.enabledState, Lazies.lazy(enabledInit));
        StateInitializer selectionInit = new StateInitializer(penSettingsScope, this, 7, (byte) 3);
        TypedHolder.bindOnce((TypedHolder) this.selectionState, Lazies.lazy(selectionInit));
        this.visibleState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 10, (byte) 3));
        this.shownState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 11, (byte) 3));
        this.dismissedState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 6, (byte) 3));
        this.ratioState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 5, (byte) 3));
        TypedHolder.bindOnce((TypedHolder) this.recoveryState, Lazies.lazy(new StateInitializer(penSettingsScope, this, 3, (byte) 3)));
        this.pendingState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 13, (byte) 3));
        this.sizeState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 14, (byte) 3));
        this.pentTypeState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 12, (byte) 3));
        this.pageState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 15, (byte) 3));
        this.zoomState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 17, (byte) 3));
        this.gestureState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 16, (byte) 3));
        this.scrollState = Lazies.lazy(new StateInitializer(penSettingsScope, this, 0, (byte) 3));
    }

    /**
     * Only the visible, dismissed and pending flags are reset to false; eraser, enabled and the
     * other flags keep their values.
     */
    public void resetToggles() {
        MutableState visibleState = (MutableState) this.visibleState;
        Boolean falseValue = Boolean.FALSE;
        visibleState.setValue(falseValue);
        ((MutableState) this.dismissedState).setValue(falseValue);
        ((MutableState) this.pendingState).setValue(falseValue);
    }

    /**
     * May return null: the no-argument constructor starts the index at null, and setSelectedIndex
     * accepts null.
     */
    public Integer getSelectedIndex() {
        return (Integer) ((MutableState) this.indexState).getValue();
    }

    public boolean isShown() {
        // Unboxing throws NullPointerException if the state ever holds null; the default is true.
        return (Boolean) ((MutableState) this.shownState).getValue();
    }

    public boolean isEnabled() {
        return (Boolean) ((MutableState) this.enabledState).getValue();
    }

    public boolean isEraserOn() {
        return (Boolean) ((MutableState) this.eraserState).getValue();
    }

    public void setSelectedIndex(Integer index) {
        ((MutableState) this.indexState).setValue(index);
    }

    /**
     * Defaults: an empty list for colorState, size, pen type and zoom at 0, page at 2, no stroke
     * or selected index, opacity and shown true, the other flags false, and a 3:4 ratio.
     */
    public PenSettingsState() {
        // structuralEqualityPolicy treats a newly set value that is equal to the current one as no
        // change, so it does not cause a recomposition.
        this.colorState = SnapshotStateKt.mutableStateOf(EmptyList3.EMPTY, SnapshotStateKt.structuralEqualityPolicy());
        this.sizeState = SnapshotIntStateKt.mutableIntStateOf(0);
        this.strokeState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        Boolean trueValue = Boolean.TRUE;
        Boolean falseValue = Boolean.FALSE;

        this.opacityState = SnapshotStateKt.mutableStateOf(trueValue, SnapshotStateKt.structuralEqualityPolicy());
        this.eraserState = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.recoveryState = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.selectionState = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.enabledState = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.indexState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.pentTypeState = SnapshotIntStateKt.mutableIntStateOf(0);
        this.gestureState = new PipelineHolder((byte) 23);
        this.scrollState = new MultiStateHolder((byte) 4);
        this.pageState = SnapshotIntStateKt.mutableIntStateOf(2);
        this.visibleState = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.shownState = SnapshotStateKt.mutableStateOf(trueValue, SnapshotStateKt.structuralEqualityPolicy());
        this.zoomState = SnapshotIntStateKt.mutableIntStateOf(0);
        this.dismissedState = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.ratioState = SnapshotStateKt.mutableStateOf(new Rational(3, 4), SnapshotStateKt.structuralEqualityPolicy());
        this.pendingState = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
    }
}
