/*
 * A RefreshState that carries a color; INSTANCE uses black at half alpha. Any two ReadyToRefresh
 * objects compare equal and share one fixed hash code, whatever color they hold, and toString
 * gives just the class name.
 */
package unnamed;

public final class ReadyToRefresh extends RefreshState {
    // Black at half alpha
    public static final ReadyToRefresh INSTANCE =
            new ReadyToRefresh(PackedColor.copyColor(PackedColor.Black, 0.5F, 0.0F, 0.0F, 0.0F, 14));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadyToRefresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1257893387;
    }

    @Override
    public final String toString() {
        return "ReadyToRefresh";
    }

    public ReadyToRefresh(long color) {
        super(color);
    }
}
