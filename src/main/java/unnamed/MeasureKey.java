/*
 * Holds the latest insets and visibility for one inset type in Compose snapshot state, so readers
 * recompose when update replaces them. update copies the values from a window insets object when
 * the requested type mask includes this key. The intrinsic width methods return single edges of
 * the stored insets, and equality and hashing use only the key.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MeasureKey implements IntrinsicWidthStrategy {

    /**
     * The key is narrowed to 16 bits from the constructor's int; it serves as the bit mask in
     * update and as the hash code.
     */
    public final short key;
    public final String label;
    public final MutableState layout;
    public final MutableState visible;

    public MeasureKey(int key, String label) {
        this.key = (short) key;
        this.label = label;
        // Starts at zero insets and visible until the first matching update.
        this.layout = SnapshotStateKt.mutableStateOf(EdgeInsets.ZERO, SnapshotStateKt.structuralEqualityPolicy());
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Each width query returns one stored edge: maxWidth gives top, maxWidthWithDirection right,
     * minWidth bottom and minWidthWithDirection left; the scope and direction arguments are not
     * read.
     */
    @Override
    public final int maxWidth(DensityConverter intrinsicMeasureScope) {
        return currentState().top;
    }

    @Override
    public final int maxWidthWithDirection(DensityConverter density, ff8 layoutDirection) {
        return currentState().right;
    }

    @Override
    public final int minWidth(DensityConverter intrinsicMeasureScope) {
        return currentState().bottom;
    }

    @Override
    public final int minWidthWithDirection(DensityConverter density, ff8 layoutDirection) {
        return currentState().left;
    }

    public final EdgeInsets currentState() {
        return (EdgeInsets) layout.getValue();
    }

    /**
     * Two keys with the same key value are equal even if their labels or stored insets differ,
     * which matches hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof MeasureKey) {
            MeasureKey compareToKey = (MeasureKey) o;


            if (this.key == compareToKey.key) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }

    public final void setVisible(boolean visible) {
        this.visible.setValue(Boolean.valueOf(visible));
    }

    @Override
    public final String toString() {
        int left = currentState().left;
        int top = currentState().top;
        int right = currentState().right;
        int bottom = currentState().bottom;

        StringBuilder builder = new StringBuilder(this.label);
        builder.append("(").append(left).append(", ")
                .append(top);
        FormatUtils.appendValues(right, bottom, ", ", ", ", builder);
        builder.append(")");
        return builder.toString();
    }


    public final void update(w0h windowInsets, int type) {


        int key = this.key;

        // A type of 0 updates unconditionally; otherwise the type must share a bit with the key,
        // so key 2 with type 6 updates while key 2 with type 4 returns early.
        if (type != 0 && (type & key) == 0) {
            return;
        }

        EdgeInsets edgeInsets = windowInsets.a.insetsFor(key);
        this.layout.setValue(edgeInsets);


        boolean visible = windowInsets.a.visibilityFor(key);
        setVisible(visible);
    }
}
