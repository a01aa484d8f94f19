/*
 * Computes a popup offset that centres the popup horizontally on the anchor and aligns its bottom
 * edge with the anchor's bottom. Sizes and offsets are packed longs with x or width in the high 32
 * bits and y or height in the low 32 bits. The window size and layout direction are only logged.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * 计算弹出菜单在窗口中的位置。
 * Compose's PopupPositionProvider under another name: PopupPositionBridge hands the library's calls
 * on to it (Java can't implement the library's mangled calculatePosition).
 */
public final class PopupPositionProvider {

    public final long calculatePosition(ImageSpanAlignment anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        int left = anchorBounds.left;
        // Anchor left 100 and width 200 with a popup 80 wide gives x = (200 - 80) / 2 + 100 = 160.
        // Integer division truncates toward zero, so a popup wider than the anchor gives a
        // negative half.
        int mapRange = (anchorBounds.getWidth() - (int) (popupContentSize >> 32)) / 2 + left;
        // Anchor bottom 500 and popup height 120 give y = 380.
        int i = anchorBounds.bottom - ((int) (popupContentSize & 4294967295L));
        LogUtils logger = LogUtils.instance;
        byte level = LogUtils.getConfig().level;
        byte category = LogUtils.getConfig().category;
        // When logging is enabled, the inputs and the computed offset are logged, and the config's
        // level and category are written back afterwards, even when logging throws.
        if (LogUtils.getConfig().enabled) {
            byte previousLevel;
            byte previousCategory;
            synchronized (LogUtils.getConfig()) {
                previousLevel = LogUtils.getConfig().level;
                previousCategory = LogUtils.getConfig().category;
            }
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().category = category;
            try {
                Object[] args = new Object[2];
                args[0] = "calculatePosition";
                String windowSizeText = (int) (windowSize >> 32) + " x " + (int) windowSize;
                String contentSizeText = (int) (popupContentSize >> 32) + " x " + (int) popupContentSize;
                args[1] = "anchorBounds: " + anchorBounds + ", windowSize: " + windowSizeText + ", layoutDirection: " + layoutDirection
                        + ", popupContentSize: " + contentSizeText + ", offset: (" + mapRange + ", " + i + ")";
                LogUtils.log(args);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils current = LogUtils.instance;
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                        LogUtils.getConfig().level = previousLevel;
                        LogUtils.getConfig().category = previousCategory;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                    LogUtils.getConfig().level = previousLevel;
                    LogUtils.getConfig().category = previousCategory;
                }
            }
        }
        // y is masked to 32 bits before the OR, so a negative y does not sign-extend over x in the
        // high half.
        return ((long) mapRange << 32) | ((long) i & 4294967295L);
    }
}
