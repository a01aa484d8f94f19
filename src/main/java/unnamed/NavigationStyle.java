package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.ColorKt;

/**
 * How the portrait navigation bar looks: the shadows of the bar, of the item shown beside it and
 * of a drag, the drag indicator (size as a packed DpSize, shape, colour), the colour behind a
 * drag, the bar's margins (padding), the expanded grid's margins and scrollbar colour.
 */
public final class NavigationStyle {
    public final NavigationShadow containerShadow = new NavigationShadow(0x33000000, 6f, 12f);
    public final NavigationShadow extraShadow = new NavigationShadow(0x33000000, 6f, 12f);
    public final NavigationShadow dragShadow = new NavigationShadow(0x55000000, 10f, 12f);
    public final long indicatorSize = NavigationDraw.dpSize(32f, 4f);
    public final Shape indicatorShape = RoundedCornerShapeKt.RoundedCornerShape(50);
    public final long indicatorColor = ColorKt.Color(0xFF9E9E9E);
    public final long dragBackground = ColorKt.Color(0x66000000);
    public final PaddingValues padding = NavigationDraw.paddingValues(8f, 8f, 8f, 8f);
    public final PaddingValues contentPadding = NavigationDraw.paddingValues(8f, 8f, 8f, 8f);
    public final long scrollbarColor = ColorKt.Color(0xFFBDBDBD);
    public final float cornerDp = 12f;
}
