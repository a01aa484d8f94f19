/*
 * Draws a columns-by-rows grid of color cells and lets touches pick one. updateCell computes a
 * cell's rectangle and color from its column and row. onDraw uses it with drawGrid, reused for
 * every cell it paints, and selectGrid uses it to hold the chosen cell, whose rounded outline is
 * stroked and whose color goes to onColorChangeListener. onSizeChanged must run before touches or
 * drawing give sensible results, because it sets cellSize, the grid rectangle and the clip path.
 * Colors set from outside through setColor or onColorChanged wait in pendingColor until the next
 * onDraw finds a cell with exactly that color.
 */
package com.ralbenex.commont.widget.colorpicker.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Observable
import unnamed.ColorObserver
import unnamed.Listener4
import unnamed.ObservableState
import unnamed.ProtoMethods
import unnamed.RgbaColorModel
import unnamed.StyleableIds2

/**
 * 颜色切片选择器
 *
 */
class ColorGridView : View, ColorObserver {
    /**
     * Positional helper that always notifies the listener.
     */
    companion object {
        /**
         * grid defaults to selectGrid. onDraw passes drawGrid, where the listener is never called,
         * because only selectGrid notifies.
         */
        private fun updateCellAt(
            view: ColorGridView,
            column: Int,
            row: Int,
            grid: Grid = view.selectGrid
        ): Boolean {
            return view.updateCell(column, row, grid, true)
        }
    }

    /**
     * selectGrid keeps the chosen cell and its outline. drawGrid's path is never rebuilt by
     * updateCell, so it keeps the whole-grid rounded clip set in onSizeChanged.
     */
    private val selectGrid: Grid by lazy(LazyThreadSafetyMode.NONE) { Grid() }
    private val drawGrid: Grid by lazy(LazyThreadSafetyMode.NONE) { Grid() }
    private var columns = 12
    private var rows = 12
    private var selectionColor = Color.WHITE
    private var showSelection = true
    private var cornerRadius = 0f
    /**
     * The two Set flags are true only when XML gave a positive value. When they are false,
     * onSizeChanged derives both values from cellSize.
     */
    private var cornerRadiusSet = false
    private var strokeWidth = 0f
    private var strokeWidthSet = false
    /**
     * Scratch HSV triple that updateCell refills for every cell instead of allocating a new one.
     */
    private val hsvColor by lazy(LazyThreadSafetyMode.NONE) { FloatArray(3) }
    private val gridRangeRectF by lazy(LazyThreadSafetyMode.NONE) { RectF() }
    private var cellSize: Float = 0.0f
    private val selectStokeRadii by lazy(LazyThreadSafetyMode.NONE) { FloatArray(8) }
    private val paint by lazy(LazyThreadSafetyMode.NONE) { Paint() }
    /**
     * 0 doubles as "nothing pending", so setColor(0) never selects a cell.
     */
    private var pendingColor = 0
    var onColorChangeListener: Listener4? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    @SuppressLint("Recycle", "ResourceAsColor")
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, 0) {
        if (attributeSet != null) {
            // Attribute indices are 1 columns, 0 rows, 4 corner radius, 3 stroke width and 2
            // selection color. Defaults are 12 by 12 and white.
            val ta = context.obtainStyledAttributes(attributeSet, StyleableIds2.attrIdsG)
            columns = ta.getInt(1, 12)
            rows = ta.getInt(0, 12)
            cornerRadius = ta.getDimension(4, cornerRadius)
            strokeWidth = ta.getDimension(3, strokeWidth)
            selectionColor = ta.getColor(2, Color.WHITE)
            cornerRadiusSet = cornerRadius > 0
            strokeWidthSet = strokeWidth > 0
            ta.recycle()
        }
    }


    /**
     * Updates this view sent itself (state.data == this) are ignored. An unchanged state adopts
     * the model's RGB color. A changed one hides the outline and drops any pending color.
     */
    override fun onColorChanged(
        state: ObservableState,
        colorModel: RgbaColorModel
    ) {
        if (state.data != this) {
            if (!state.changed) {
                setColor(colorModel.rgbColor)
            } else if (showSelection) {
                showSelection = false
                pendingColor = 0
                invalidate()
            }
        }
    }

    /**
     * The cell comes from integer division by cellSize, clamped so drags outside the grid land on
     * the nearest edge cell. With left 10 and cellSize 20, x = 55 gives (55 - 10) / 20 = 2.25, so
     * column 2.
     */
    fun selectAtPoint(x: Float, y: Float) {
        val column = ((x - gridRangeRectF.left) / cellSize).toInt().coerceIn(0, columns - 1)
        val row = ((y - gridRangeRectF.top) / cellSize).toInt().coerceIn(0, rows - 1)
        if (updateCellAt(view = this, column = column, row = row)) {
            invalidate()
        }
    }

    /**
     * Returns false, and skips all work and the listener, when the grid already sits on this cell.
     */
    fun updateCell(column: Int, row: Int, grid: Grid, notifyListener: Boolean): Boolean {
        if (!grid.setPosition(column, row)) {
            return false
        }
        // Cells are square, cellSize on each side, starting at the grid origin.
        val leftEdge = gridRangeRectF.left + (column.toFloat() * cellSize)
        val topEdge = gridRangeRectF.top + (row.toFloat() * cellSize)
        val rightEdge = leftEdge + cellSize
        val bottomEdge = topEdge + cellSize
        grid.set(leftEdge, topEdge, rightEdge, bottomEdge)
        // The top row is a gray ramp from white to black. With 12 columns, column = 0 gives value 1
        // and column = 11 gives value 0.
        if (row == 0) {
            hsvColor[0] = 0.0f
            hsvColor[1] = 0.0f
            hsvColor[2] = 1.0f - (column.toFloat() / (columns - 1))
        } else {
            // Hue is offset by 180 degrees. With 12 columns, column = 0 gives hue 180 and column = 6
            // gives hue 0.
            hsvColor[0] = (column.toFloat() / columns * 360.0f + 180.0f) % 360.0f
            // The upper half ramps brightness at full saturation, and the lower half fades
            // saturation at full brightness. With 12 rows, row = 3 gives value 0.5, and row = 9
            // gives saturation 0.5.
            if (row <= rows / 2) {
                val halfRows = (rows / 2).toFloat()
                hsvColor[1] = 1.0f
                hsvColor[2] = row.toFloat() / halfRows
            } else {
                // The lower half never reaches plain white. With 12 rows, row 11 gives saturation
                // 1 - 5/6, about 0.17.
                val rowsBelowHalf = (row - (rows / 2)).toFloat()
                hsvColor[1] = 1.0f - (rowsBelowHalf / (rows - (rows / 2)).toFloat())
                hsvColor[2] = 1.0f
            }
        }
        // HSVToColor always returns a fully opaque color, so a pending color with any other alpha
        // can never match a cell.
        grid.color = Color.HSVToColor(hsvColor)
        // Only the selection rebuilds its outline and notifies.
        if (grid == selectGrid) {
            grid.path.reset()
            // Radii are cleared each time, so only a cell at a grid corner gets a rounded corner,
            // matching the clip. The four x,y pairs go top-left, top-right, bottom-right,
            // bottom-left, as Path.addRoundRect expects.
            this.selectStokeRadii.indices.forEach { index ->
                this.selectStokeRadii[index] = 0.0f
            }
            if (column == 0 && row == 0) {
                this.selectStokeRadii[0] = cornerRadius
                this.selectStokeRadii[1] = cornerRadius
            }
            if (column == columns - 1 && row == 0) {
                this.selectStokeRadii[2] = cornerRadius
                this.selectStokeRadii[3] = cornerRadius
            }
            if (column == columns - 1 && row == rows - 1) {
                this.selectStokeRadii[4] = cornerRadius
                this.selectStokeRadii[5] = cornerRadius
            }
            if (column == 0 && row == rows - 1) {
                this.selectStokeRadii[6] = cornerRadius
                this.selectStokeRadii[7] = cornerRadius
            }
            grid.path.addRoundRect(grid, this.selectStokeRadii, Path.Direction.CCW)
            // onDraw passes false, so syncing to an outside color does not echo back to the
            // listener.
            if (notifyListener) {
                onColorChangeListener?.onValueChanged(grid.color, this@ColorGridView)
            }
        }
        return true
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Every cell is recomputed and filled each frame inside the rounded clip. The first cell
        // whose color equals pendingColor becomes the selection. pendingColor is then cleared, so
        // no later opaque cell can match.
        paint.style = Paint.Style.FILL
        canvas.save()
        canvas.clipPath(drawGrid.path)
        for (column in 0 until this.columns) {
            for (row in 0 until this.rows) {
                updateCellAt(view = this, column = column, row = row, grid = drawGrid)
                if (pendingColor == drawGrid.color) {
                    showSelection = true
                    updateCell(
                        column,
                        row,
                        selectGrid,
                        false
                    )
                    pendingColor = 0
                }
                paint.color = drawGrid.color
                canvas.drawRect(this.drawGrid, paint)
            }
        }
        canvas.restore()
        // No cell had the requested color, so the outline is hidden rather than left on an
        // unrelated cell.
        if (pendingColor != 0) {
            showSelection = false
            pendingColor = 0
        }
        if (showSelection) {
            paint.color = selectionColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            canvas.drawPath(selectGrid.path, paint)
        }
    }

    /**
     * Keeps the columns/rows aspect ratio. With one side EXACTLY, the other follows the ratio and
     * is clamped only under AT_MOST, which can break the ratio; onSizeChanged then keeps cells
     * square by using the smaller fit. With neither side exact, a 12x6 grid (ratio 2) in at most
     * 400 by 300 gives 400 / 2 = 200, which is not over 300, so the size is 400x200.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (columns <= 0 || rows <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val aspectRatio = columns.toFloat() / rows
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthExactly = widthMode == MeasureSpec.EXACTLY
        val heightExactly = heightMode == MeasureSpec.EXACTLY
        if (widthExactly && heightExactly) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        } else if (widthExactly) {
            var height = (widthSize / aspectRatio).toInt()
            if (heightMode != MeasureSpec.AT_MOST) {
                if (heightMode != MeasureSpec.UNSPECIFIED && height > heightSize) {
                    height = heightSize
                }
            } else if (height > heightSize) {
                height = heightSize
            }
            setMeasuredDimension(widthSize, height)
            return
        } else if (heightExactly) {
            var width = (heightSize * aspectRatio).toInt()
            if (widthMode != MeasureSpec.AT_MOST) {
                if (widthMode != MeasureSpec.UNSPECIFIED && width > widthSize) {
                    width = widthSize
                }
            } else if (width > widthSize) {
                width = widthSize
            }
            setMeasuredDimension(width, heightSize)
            return
        } else if (heightMode != MeasureSpec.UNSPECIFIED && widthSize / aspectRatio > heightSize.toFloat()) {
            setMeasuredDimension((heightSize * aspectRatio).toInt(), heightSize)
            return
        } else {
            setMeasuredDimension(widthSize, (widthSize / aspectRatio).toInt())
            return
        }
    }

    /**
     * Content is divided by the count plus 0.125, which leaves an eighth of a cell spare. The
     * smaller of the two fits is kept so cells stay square. For example, 404 px over 12 columns
     * gives about 33.3. The default stroke is cellSize/8, and its outer half of cellSize/16 equals
     * the margin on each side.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val contentWidth = (w - this.paddingStart) - this.paddingEnd
        val contentHeight = (h - this.paddingTop) - this.paddingBottom
        val cellWidth = (contentWidth.toFloat() / (this.columns.toFloat() + 0.125f))
        val cellHeight: Float = (contentHeight.toFloat() / (this.rows.toFloat() + 0.125f))
        if (cellWidth <= cellHeight) {
            cellSize = cellWidth
        } else {
            cellSize = cellHeight
        }
        if (!strokeWidthSet) {
            strokeWidth = cellSize / 8f
        }
        if (!cornerRadiusSet) {
            cornerRadius = cellSize / 8f
        }
        val gridWidth = cellSize * columns
        val gridHeight = cellSize * rows
        val gridLeft = ProtoMethods.centerOffset(
            parentLength = contentWidth.toFloat(),
            childLength = gridWidth,
            divisor = 2.0f,
            padding = paddingStart.toFloat()
        )
        val gridTop = ProtoMethods.centerOffset(
            parentLength = contentHeight.toFloat(),
            childLength = gridHeight,
            divisor = 2.0f,
            padding = paddingTop.toFloat()
        )
        gridRangeRectF.set(gridLeft, gridTop, gridWidth + gridLeft, gridHeight + gridTop)
        // Reset first, because addRoundRect appends and each resize would otherwise add another
        // shape to the clip.
        drawGrid.path.reset()
        this.drawGrid.path.addRoundRect(gridRangeRectF, cornerRadius, cornerRadius, Path.Direction.CCW)
        // The selection returns to the top-right cell, which is black in the gray ramp. Setting
        // -1,-1 forces updateCell to recompute the rectangle for the new cell size. The listener
        // is told only if the selection actually moved.
        val moved = selectGrid.column != columns - 1 || selectGrid.row != 0
        selectGrid.setPosition(-1, -1)
        updateCell(columns - 1, 0, selectGrid, moved)
    }

    /**
     * Returning false for a DOWN outside the grid means the view gets no more events from that
     * gesture. Inside, the outline is shown and onSuccess(null) marks the start. UP selects the
     * final point and calls onFailure(null), and CANCEL calls onFailure(null) alone.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val x = motionEvent.x
        val y = motionEvent.y
        return when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!gridRangeRectF.contains(x, y)) {
                    false
                } else {
                    showSelection = true
                    selectAtPoint(x, y)
                    onColorChangeListener?.onSuccess(null)
                    true
                }
            }
            MotionEvent.ACTION_UP -> {
                super.performClick()
                selectAtPoint(x, y)
                if (onColorChangeListener != null) {
                    onColorChangeListener!!.onFailure(null)
                    true
                } else {
                    true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                selectAtPoint(x, y)
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                onColorChangeListener?.onFailure(null)
                true
            }
            else -> true
        }
    }

    /**
     * Work is skipped only when the outline is showing and already sits on this color. Otherwise
     * the color is queued for onDraw to locate.
     */
    fun setColor(color: Int) {
        if (!showSelection || selectGrid.color != color) {
            pendingColor = color
            invalidate()
        }
    }

    /**
     * A RectF holding one cell's bounds plus its column, row, color and outline path. Column and
     * row start at -1, so the first setPosition always counts as a change.
     */
    class Grid(
        var column: Int = -1,
        var row: Int = -1,
        var color: Int = Color.BLACK,
        val path: Path = Path()
    ) : RectF() {

        fun setPosition(column: Int, row: Int): Boolean {
            if (this.column != column || this.row != row) {
                this.column = column
                this.row = row
                return true
            }
            return false
        }
    }

    override fun update(observable: Observable?, arg: Any?) {
        super.update(observable, arg)
    }
}
