/*
 * Measures, draws and handles touches for a grid of color cells with satSteps columns and hueSteps
 * rows, and colorAt derives each cell's color from its column and row. Measuring picks a size with
 * square cells. When gridDirty is set, draw recomputes cellSize, gridBounds and the grid path,
 * then fills every cell and outlines the selected one. Pointer events pass positions to selectAt,
 * which reports a new color through onColorChanged and caches the hit. updateSelection maps the
 * current color back to a cell, while selectAt needs a positive cellSize, which only draw sets.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import com.ralbenex.exporter.fragment.SizeChangeListener;
import kotlin.jvm.functions.Function1;

public final class ColorGridNode extends ModifierNode implements SizeChangeListener, PagerScrollAware, sf8 {
    /**
     * Reused by every colorAt call to hold hue, saturation and value, so after a call it holds the
     * values of the last cell computed.
     */
    public final float[] hsvScratch;
    public final PathHolder cellPath;
    public final PathHolder selectionPath;
    /**
     * Grid rectangle inside the node, set in draw when gridDirty is true; selectAt and the
     * selection outline place cells relative to its left and top.
     */
    public BodyBounds gridBounds;
    // Width and height of one cell, packed as two float bit patterns.
    public long cellSize;
    /**
     * Row count of the grid; it must be positive for measure and draw to lay out cells.
     */
    public byte hueSteps;
    /**
     * Column count, fixed at 12 by the constructor.
     */
    public byte satSteps;
    public float borderWidth;
    public float markerSize;
    public long borderColor;
    public Function1 onColorChanged;
    public boolean selecting;
    /**
     * Id of the pointer that started the current selection, -1 when none; events of type 3 and 2
     * act only on this pointer.
     */
    public long activePointerId;
    /**
     * Selected cell indices, -1 when no cell matches the color; draw shows the outline only when
     * both are non-negative.
     */
    public int selectedColumn;
    public int selectedRow;
    /**
     * Last cell picked by selectAt with its grid bounds, cell size and color, so updateSelection
     * can skip the full search while layout and color still match.
     */
    public CachedTouchResult cachedCell;
    /**
     * Set when the measure result changes, so draw rebuilds cellSize, gridBounds and cellPath.
     */
    public boolean gridDirty;
    public boolean selectionDirty;
    /**
     * Stroke settings for the selection outline, rebuilt in draw from markerSize.
     */
    public Rect2 marker;
    /**
     * Current color; updateSelection looks for a cell that matches it.
     */
    public long color;

    public ColorGridNode(long color, int hueSteps, float borderWidth, float markerSize, long borderColor, Function1 onColorChanged) {
        super();
        this.color = color;
        // Narrowed to a byte, so hueSteps must stay between 1 and 127 to give a positive row
        // count.
        this.hueSteps = (byte) hueSteps;
        this.satSteps = 12;
        this.borderWidth = borderWidth;
        this.markerSize = markerSize;
        this.borderColor = borderColor;
        this.onColorChanged = onColorChanged;
        this.selectedColumn = -1;
        this.selectedRow = -1;
        this.gridBounds = BodyBounds.ZERO;
        this.hsvScratch = new float[3];
        this.cellPath = PathFactory.create();
        this.selectionPath = PathFactory.create();
        this.selectionDirty = true;
        this.gridDirty = true;
        this.marker = new Rect2(0.0F, 0.0F, 0, 0, null, 30);
        this.cellSize = 0L;
        this.activePointerId = -1L;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final LayoutResult measure_3p2s80s(bl9 scope, PositionProvider measurable, long constraints) {
        // With no columns or no rows, the child is measured with the incoming constraints and
        // placed through FallbackLayout.
        byte columns = this.satSteps;
        vw4 alignmentLines = vw4.a;
        if (columns > 0) {
            byte rows = this.hueSteps;
            if (rows > 0) {
                float aspect = (float) columns / rows;
                int width;
                int height;
                // When z63.g holds, width comes from z63.i and height is fitted by aspect; if that
                // height exceeds z63.h, height is capped there and width shrunk to match. Example:
                // 12 columns, 8 rows, width 600 and z63.h of 500 give aspect 1.5 and height 400.
                if (z63.g(constraints)) {
                    width = z63.i(constraints);
                    float fittedHeight = width / aspect;
                    int size;
                    if (fittedHeight <= z63.h(constraints)) {
                        size = (int) fittedHeight;
                    } else {
                        size = z63.h(constraints);
                        width = (int) (size * aspect);
                    }
                    height = ConstraintsFactory.constrainHeight(size, constraints);
                } else if (z63.f(constraints)) {
                    height = z63.h(constraints);
                    float fittedWidth = height * aspect;
                    int size;
                    if (fittedWidth <= z63.i(constraints)) {
                        size = (int) fittedWidth;
                    } else {
                        size = z63.i(constraints);
                        height = (int) (size / aspect);
                    }
                    width = ConstraintsFactory.constrainWidth(size, constraints);
                } else {
                    // Otherwise each cell takes the size scope.n1 returns for 30, so the preferred
                    // size is 12 cells wide and hueSteps cells tall before clamping to the
                    // constraints.
                    float cellPx = scope.n1(30.0F);
                    int preferredWidth = (int) (this.satSteps * cellPx);
                    int preferredHeight = (int) (cellPx * this.hueSteps);
                    width = ConstraintsFactory.constrainWidth(preferredWidth, constraints);
                    height = ConstraintsFactory.constrainHeight(preferredHeight, constraints);
                }

                // Cells are square, so the grid is sized by the tighter axis.
                int cell = Math.min(width / this.satSteps, height / this.hueSteps);
                // The grid is a whole multiple of the cell, so 600 by 405 with 12 by 8 cells gives
                // cell min(50, 50) = 50 and a 600 by 400 grid, and the leftover pixels fall
                // outside it.
                int gridWidth = this.satSteps * cell;
                int gridHeight = cell * this.hueSteps;
                if (((gridHeight >= 0 ? 1 : 0) & (gridWidth >= 0 ? 1 : 0)) == 0) {
                    Preconditions6.fail("width and height must be >= 0");
                }

                // The child is measured with exact grid constraints, then its size is clamped back
                // into the incoming constraints for the reported layout size.
                lub placeable = measurable.sampleAt(ConstraintsFactory.create(gridWidth, gridWidth, gridHeight, gridHeight));
                int layoutWidth = ConstraintsFactory.constrainWidth(placeable.a, constraints);
                int layoutHeight = ConstraintsFactory.constrainHeight(placeable.b, constraints);
                return scope.c0(layoutWidth, layoutHeight, alignmentLines, new FixedSizeLayout(layoutWidth, placeable, layoutHeight, (byte) 1));
            }
        }

        lub placeable = measurable.sampleAt(constraints);
        return scope.c0(placeable.a, placeable.b, alignmentLines, new FallbackLayout(placeable, (byte) 6));
    }

    @Override
    public final void onAttach() {
        // Resolves the selected cell from color as soon as the node is attached.
        this.updateSelection();
    }

    @Override
    public final void onMeasureResultChanged() {
        // Only flags the grid; draw recomputes the geometry on its next pass.
        this.gridDirty = true;
    }

    @Override
    public final void onPointerEvent(cyb event, dyb pass, long bounds) {
        List changes = event.a;
        // Only the Main pass is handled; other passes leave the changes untouched.
        if (pass == dyb.Main) {
            int size = ((Collection) changes).size();
            for (int index = 0; index < size; index++) {
                jyb change = (jyb) changes.get(index);
                int type = event.f;
                // Type 1 starts a selection only when exactly one change is present and change.c()
                // is false, and it records that pointer's id; if change.c() is true, selecting is
                // cleared instead.
                if (type == 1) {
                    if (changes.size() == 1) {
                        if (!change.c()) {
                            this.activePointerId = change.a;
                            this.selectAt(change.c);
                            change.a();
                            this.selecting = true;
                        } else {
                            this.selecting = false;
                        }
                    }
                } else if (type == 3) {
                    // Type 3 keeps updating the selection while selecting is set, and only for the
                    // recorded pointer.
                    if (this.selecting && iyb.a(change.a, this.activePointerId) && !change.c()) {
                        this.selectAt(change.c);
                        change.a();
                    }
                } else if (type == 2 && this.selecting && iyb.a(change.a, this.activePointerId)) {
                    if (!change.c()) {
                        this.selectAt(change.c);
                        change.a();
                    }
                    this.selecting = false;
                }
            }
        }
    }

    @Override
    public final void onReset() {
        // Clearing selecting makes later type 3 and type 2 events do nothing until a new type 1
        // event.
        this.selecting = false;
    }

    /**
     * Both indices are reset first, so a color with no matching cell leaves the selection empty.
     */
    public final void updateSelection() {
        this.selectedColumn = -1;
        this.selectedRow = -1;
        // When color equals 16L, no cell is searched and the indices stay -1.
        if (this.color != 16L) {
            CachedTouchResult cached = this.cachedCell;
            // The cached cell is reused only if grid bounds, cell size and color all still match
            // what selectAt recorded.
            if (cached != null && dt7.e(cached.bounds, this.gridBounds) && GridSizeUtil.isSameSize(cached.gridSize, this.cellSize)) {
                long cachedColor = cached.color;
                long color = this.color;
                int stable = PackedColor.unset;
                if (ColorEquality.isEqual(cachedColor, color)) {
                    this.selectedColumn = cached.row;
                    this.selectedRow = cached.col;
                    return;
                }
            }

            // Otherwise the scan runs over columns, then rows, and takes the first cell whose red,
            // green and blue each differ from color by less than 0.01.
            byte columns = this.satSteps;
            for (int column = 0; column < columns; column++) {
                byte rows = this.hueSteps;
                for (int row = 0; row < rows; row++) {
                    long cellColor = this.colorAt(column, row);
                    long color = this.color;
                    if (Math.abs(PackedColor.getRed(cellColor) - PackedColor.getRed(color)) < 0.01F
                            && Math.abs(PackedColor.getGreen(cellColor) - PackedColor.getGreen(color)) < 0.01F
                            && Math.abs(PackedColor.getBlue(cellColor) - PackedColor.getBlue(color)) < 0.01F) {
                        this.selectedColumn = column;
                        this.selectedRow = row;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void draw(ActionCallback scope) {
        DelegatingDrawScope drawScope = (DelegatingDrawScope) scope;
        k92 canvasScope = drawScope.delegate;
        drawScope.onAction();
        // Nothing is drawn when either count is zero or less.
        if (this.satSteps > 0 && this.hueSteps > 0) {
            long size = canvasScope.k();
            boolean gridDirty = this.gridDirty;
            PathHolder cellPath = this.cellPath;
            if (gridDirty) {
                this.gridDirty = false;
                // The canvas size packs width in the high 32 bits and height in the low 32 bits,
                // both as float bits.
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                float aspect = (float) this.satSteps / this.hueSteps;
                float fittedHeight = width / aspect;
                long widthBits;
                long heightBits;
                // The grid's aspect is fitted into the canvas: 300 by 300 with 12 by 8 cells gives
                // aspect 1.5 and a fitted height of 200, so the grid is 300 by 200.
                if (fittedHeight <= height) {
                    long packedWidth = Float.floatToRawIntBits(width);
                    long packedHeight = Float.floatToRawIntBits(fittedHeight);
                    widthBits = packedWidth << 32;
                    heightBits = packedHeight & 0xffffffffL;
                } else {
                    long packedWidth = Float.floatToRawIntBits(aspect * height);
                    long packedHeight = Float.floatToRawIntBits(height);
                    widthBits = packedWidth << 32;
                    heightBits = packedHeight & 0xffffffffL;
                }

                long gridSize = widthBits | heightBits;
                int gridWidthBits = (int) (gridSize >> 32);
                float cellWidth = Float.intBitsToFloat(gridWidthBits) / this.satSteps;
                int gridHeightBits = (int) (gridSize & 0xffffffffL);
                // The cell side is the smaller of width per column and height per row, which is 25
                // in that example, and it goes into both halves of cellSize.
                float cell = Math.min(cellWidth, Float.intBitsToFloat(gridHeightBits) / this.hueSteps);
                long cellBits = Float.floatToRawIntBits(cell);
                this.cellSize = Float.floatToRawIntBits(cell) & 0xffffffffL | cellBits << 32;
                // left and top come from MathUtils.centerOffset on the grid bits, the canvas
                // extent and 2.
                float left = MathUtils.centerOffset(gridWidthBits, width, 2.0F);
                float top = MathUtils.centerOffset(gridHeightBits, height, 2.0F);
                this.gridBounds = new BodyBounds(left, top, Float.intBitsToFloat(gridWidthBits) + left, Float.intBitsToFloat(gridHeightBits) + top);
                cellPath.reset();
                // The rounded rectangle around the whole grid uses borderWidth in pixels as both
                // corner radii.
                float radius = drawScope.dpToPx(this.borderWidth);
                BodyBounds bounds = this.gridBounds;
                long radii = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                float radiusX = Float.intBitsToFloat((int) (radii >> 32));
                float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
                PathHolder.addRoundRect(cellPath, ContinuationHelper.createRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, radiusX, radiusY));
            }

            FaceTracker drawContext = canvasScope.b;
            // The value read before save is passed back in the finally block, so the draw context
            // is reset even if filling a cell throws.
            long previousSize = drawContext.getDurationValue();
            drawContext.getLayout().save();

            try {
                ((GestureAction) drawContext.primary).drawWithPaint(cellPath, 1);
                // Each cell is filled at its column and row times the cell size, offset from the
                // grid's top left; with cell 25 and left 0, column 3 starts at x 75.
                byte columns = this.satSteps;
                for (int column = 0; column < columns; column++) {
                    byte rows = this.hueSteps;
                    for (int row = 0; row < rows; row++) {
                        long cellColor = this.colorAt(column, row);
                        float left = this.gridBounds.left;
                        float x = column * Float.intBitsToFloat((int) (this.cellSize >> 32)) + left;
                        float top = this.gridBounds.top;
                        float y = row * Float.intBitsToFloat((int) (this.cellSize & 0xffffffffL)) + top;
                        el4.z0(scope, cellColor,
                                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, this.cellSize,
                                0.0F, null, null, 120);
                    }
                }
            } finally {
                LogUtil.resetAndSeek(drawContext, previousSize);
            }

            boolean selectionDirty = this.selectionDirty;
            PathHolder selectionPath = this.selectionPath;
            if (selectionDirty) {
                // Outline geometry is rebuilt only while selectionDirty is set, and the flag is
                // cleared first.
                this.selectionDirty = false;
                float radius = drawScope.dpToPx(this.borderWidth);
                this.marker = new Rect2(drawScope.dpToPx(this.markerSize), 0.0F, 0, 0, null, 30);
                float left = this.gridBounds.left;
                float column = this.selectedColumn;
                float x = Float.intBitsToFloat((int) (this.cellSize >> 32)) * column + left;
                float top = this.gridBounds.top;
                float row = this.selectedRow;
                float y = Float.intBitsToFloat((int) (this.cellSize & 0xffffffffL)) * row + top;
                long radiusBits = Float.floatToRawIntBits(radius);
                long cornerRadius = Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32;
                // Only corners that touch the grid's corners are rounded.
                int selectedColumn = this.selectedColumn;
                long topLeft = selectedColumn == 0 && this.selectedRow == 0 ? cornerRadius : 0L;
                int lastColumn = this.satSteps - 1;
                long topRight = selectedColumn == lastColumn && this.selectedRow == 0 ? cornerRadius : 0L;
                long bottomRight = selectedColumn == lastColumn && this.selectedRow == this.hueSteps - 1 ? cornerRadius : 0L;
                long bottomLeft = selectedColumn == 0 && this.selectedRow == this.hueSteps - 1 ? cornerRadius : 0L;
                float right = Float.intBitsToFloat((int) (this.cellSize >> 32)) + x;
                float bottom = Float.intBitsToFloat((int) (this.cellSize & 0xffffffffL)) + y;
                SelectionOutline outline = new SelectionOutline(x, y, right, bottom, topLeft, topRight, bottomRight, bottomLeft);
                selectionPath.reset();
                PathHolder.addRoundRect(selectionPath, outline);
            }

            // The outline is stroked only when a cell is selected and marker.width is positive.
            if (this.selectedColumn >= 0 && this.selectedRow >= 0) {
                Rect2 marker = this.marker;
                if (marker.width > 0.0F) {
                    el4.o(scope, selectionPath, this.borderColor, marker, 0, 52);
                    return;
                }
            }
        }
    }

    public final void selectAt(long position) {
        // Ignored until draw has produced a positive cell width and height.
        if (!(Float.intBitsToFloat((int) (this.cellSize >> 32)) <= 0.0F) && !(Float.intBitsToFloat((int) (this.cellSize & 0xffffffffL)) <= 0.0F)) {
            // The position minus the grid origin is divided by the cell size, truncated and then
            // clamped to valid indices: x 130 with left 0 and cell 50 gives column 2, and x -10
            // truncates to 0.
            int column = EditorUtils.coerceInInt((int) ((Float.intBitsToFloat((int) (position >> 32)) - this.gridBounds.left) / Float.intBitsToFloat((int) (this.cellSize >> 32))),
                    0, this.satSteps - 1);
            int row = EditorUtils.coerceInInt((int) ((Float.intBitsToFloat((int) (position & 0xffffffffL)) - this.gridBounds.top)
                    / Float.intBitsToFloat((int) (this.cellSize & 0xffffffffL))), 0, this.hueSteps - 1);
            // Touching the already selected cell does nothing, and a cell whose color equals the
            // current color is neither cached nor reported.
            if (column != this.selectedColumn || row != this.selectedRow) {
                long cellColor = this.colorAt(column, row);
                long color = this.color;
                int stable = PackedColor.unset;
                if (!ColorEquality.isEqual(cellColor, color)) {
                    // The hit is cached before the callback, so updateSelection can reuse it when
                    // the new color is set.
                    this.cachedCell = new CachedTouchResult(this.gridBounds, this.cellSize, column, row, cellColor);
                    this.onColorChanged.invoke(PackedColor.box(cellColor));
                }
            }
        }
    }

    public final long colorAt(int column, int row) {
        float[] hsv = this.hsvScratch;
        // For row 0 with 12 columns, column 0 has value 1 and column 11 has value 0.
        if (row == 0) {
            // First row is a grayscale ramp.
            hsv[0] = 0.0F;
            hsv[1] = 0.0F;
            hsv[2] = 1.0F - (float) column / (this.satSteps - 1);
        } else {
            // Other rows spread hue over the columns, offset by 180 degrees, so column 0 is 180
            // and column 6 is 0. With 8 rows half is 4: row 2 has saturation 1 and value 0.5, and
            // row 6 has saturation 0.5 and value 1.
            hsv[0] = ((float) column / this.satSteps * 360.0F + 180.0F) % 360.0F;
            byte rows = this.hueSteps;
            int half = rows / 2;
            if (row <= half) {
                hsv[1] = 1.0F;
                hsv[2] = (float) row / half;
            } else {
                hsv[1] = 1.0F - ((float) row - half) / (rows - half);
                hsv[2] = 1.0F;
            }
        }

        int stable = PackedColor.unset;
        return Arrangement2.hsvToColor(hsv[0], hsv[1], hsv[2]);
    }
}
