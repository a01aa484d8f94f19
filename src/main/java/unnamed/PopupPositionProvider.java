package unnamed;

/**
 * 计算弹出菜单在窗口中的位置。
 */
public final class PopupPositionProvider implements Positioner {

    @Override
    public final long calculatePosition(ImageSpanAlignment anchorBounds, long windowSize, LayoutDirection2 layoutDirection, long popupContentSize) {
        int left = anchorBounds.left;
        int mapRange = MiscUtils.mapRange(anchorBounds.getWidth(), (int) (popupContentSize >> 32), 2, left);
        int i = anchorBounds.bottom - ((int) (popupContentSize & 4294967295L));
        Logger2 logger = Logger2.instance;
        byte level = Logger2.getConfig().level;
        byte category = Logger2.getConfig().category;
        if (Logger2.getConfig().enabled) {
            byte previousLevel;
            byte previousCategory;
            synchronized (Logger2.getConfig()) {
                previousLevel = Logger2.getConfig().level;
                previousCategory = Logger2.getConfig().category;
            }
            Logger2.getConfig().level = level;
            Logger2.getConfig().category = category;
            try {
                Object[] args = new Object[2];
                args[0] = "calculatePosition";
                String windowSizeText = SizeValue.format(windowSize);
                String contentSizeText = SizeValue.format(popupContentSize);
                args[1] = "anchorBounds: " + anchorBounds + ", windowSize: " + windowSizeText + ", layoutDirection: " + layoutDirection
                        + ", popupContentSize: " + contentSizeText + ", offset: (" + mapRange + ", " + i + ")";
                Logger2.debug(args);
            } catch (Throwable e) {
                synchronized (Logger2.getConfig()) {
                    Logger2 current = Logger2.instance;
                    if (Logger2.getConfig().level == level && Logger2.getConfig().category == category) {
                        Logger2.getConfig().level = previousLevel;
                        Logger2.getConfig().category = previousCategory;
                    }
                }
                throw e;
            }
            synchronized (Logger2.getConfig()) {
                if (Logger2.getConfig().level == level && Logger2.getConfig().category == category) {
                    Logger2.getConfig().level = previousLevel;
                    Logger2.getConfig().category = previousCategory;
                }
            }
        }
        return ((long) mapRange << 32) | ((long) i & 4294967295L);
    }
}
