package unnamed;

/**
 * Told by a ContainerSizeHelper when its display rect changes; changeType holds the update flags
 * that caused it (1 size, 2 insets, 4 density, 8 layout direction).
 */
public interface DisplayRectListener {
    void onDisplayRectChanged(int changeType, ImageSpanAlignment oldRect, ImageSpanAlignment newRect);
}
