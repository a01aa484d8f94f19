/*
 * A paged grid of color swatches with two rows, where each instance shows one page of a color list
 * and turns taps into add, select, deselect and delete actions on a ColorPickerAdapter.
 * onSizeChanged must run first: it works out the column count, the gap between cells and the
 * shared cell, circle and triangle geometry that onDraw, indexAt and getItemRect all read. Cells
 * are indexed per page in row-major order, and getColorAt maps a page index to a list index
 * through layoutPosition. onDraw fills cells in order up to the first empty one, which gets a plus
 * mark, and a cell in delete mode gets a mark turned 45 degrees.
 */
package com.ralbenex.commont.widget.colorpicker.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import unnamed.SelectionIndicator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.ColorListFactory;
import unnamed.LazyValue;
import unnamed.ColorPickerAdapter;
import unnamed.ColorListListener;
import unnamed.ColorPickerListener;

/**
 * 色票列表
 */
public final class ColorListView extends View {
	public static final int FIRST_INDEX = 0;

	public final RectF circleRect = new RectF();
	public final Lazy circlePathLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorListFactory((byte) 1));
	public final RectF contentRect = new RectF();
	public final RectF itemRect = new RectF();
	public final LazyValue trianglePathLazy = new LazyValue(new ColorListFactory((byte) 2), null);
	/**
	 * Fixed row count; the cell size is the content height divided by this, so the cells are
	 * square.
	 */
	public final byte rows = 2;
	/**
	 * Set in onSizeChanged from how many square cells fit across the content width; zero before
	 * the first layout, which makes onDraw draw nothing.
	 */
	public int columns;
	/**
	 * Horizontal space per cell left over after fitting the columns; getItemRect puts half of it
	 * before the first cell and a full gap between cells.
	 */
	public float itemGap;
	public final int borderColor = Color.parseColor("#DADADC");
	public final LazyValue colorPaintLazy = new LazyValue(new ColorListFactory((byte) 0), null);
	/**
	 * Page-local cell index recorded on ACTION_DOWN, or -1 when the press missed every cell;
	 * ACTION_UP acts only if it lifts over the same cell.
	 */
	public int pressedPosition = -1;
	/**
	 * Page-local index of the cell in delete mode, or -1 for none; a second tap on that cell
	 * removes its color.
	 */
	public int rotatedPosition = -1;
	public long lastTouchTime;
	public List<Integer> colors;
	/**
	 * Page number of this view; page p starts at list index p * columns * rows.
	 */
	public int layoutPosition;
	public ColorListListener onColorListListener;
	public Integer selectColor;

	public ColorListView(Context context){
		this(context,null);
	}

	public ColorListView(Context context,AttributeSet attrs){
		this(context,attrs,0);
	}

	public ColorListView(Context context, AttributeSet attrs, int defStyleAttr) {
		// bit 2 of the last argument drops the attributes; the default style is always 0
		super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
	}

	private Path getTrianglePath() {
		return (Path) trianglePathLazy.getValue();
	}

	private Path getCirclePath() {
		return (Path) circlePathLazy.getValue();
	}

	private Paint getColorPaint() {
		return (Paint)colorPaintLazy.getValue();
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		this.contentRect.set(
				(float)this.getPaddingStart(),
				(float)this.getPaddingTop(),
				(float)w - (float)this.getPaddingEnd(),
				(float)h - (float)this.getPaddingBottom()
		);

		// Worked example: a content area of 330 by 100 gives size 50, 6 columns (330 / 50 is 6.6)
		// and itemGap (330 - 300) / 6 = 5.
		float size = this.contentRect.height() / this.rows;
		this.columns = (int)(this.contentRect.width() / size);
		if (this.contentRect.width() < (float)this.columns * size) {
			--this.columns;
		}

		this.itemGap = (this.contentRect.width() - (float)this.columns * size) / (float)this.columns;

		float half = size / 2.0F;
		float x =  half - half;
		float y =  half - half;

		// itemRect is set at the origin and only moved later by getItemRect, so its width and
		// height stay equal to the cell size.
		this.itemRect.left=(x);
		this.itemRect.top=(y);
		this.itemRect.bottom=half + half;this.itemRect.right=half + half;

		// The swatch circle has 80% of the cell's half size as its radius, centred in the cell;
		// with a 50 px cell that is radius 20 inside a 5 px margin.
		float halfSize = 0.8F * half;
		x =  half - halfSize;
		y =  half - halfSize;

		this.circleRect.left=(x);
		this.circleRect.top=(y);
		this.circleRect.bottom=half + halfSize;this.circleRect.right=half + halfSize;

		this.getCirclePath().reset();
		this.getCirclePath().addCircle(
				half, half, this.circleRect.width() / 2.0F, Path.Direction.CCW
		);


		// The triangle covers the lower right half of the circle's bounding square; drawColorCell
		// fills it white on black behind translucent colors.
		this.getTrianglePath().reset();
		this.getTrianglePath().moveTo(this.circleRect.right, this.circleRect.top);
		this.getTrianglePath().lineTo(this.circleRect.right, this.circleRect.bottom);
		this.getTrianglePath().lineTo(this.circleRect.left, this.circleRect.bottom);
		this.getTrianglePath().close();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		 super.onDraw(canvas);
		if (this.columns > 0 && this.rows > 0) {
			 int row=0;
			int row2 = this.rows - 1;
			if (row <= row2) {
				while(true) {
					 int col=0;
					int col2 = this.columns - 1;
					if (col <= col2) {
						while(true) {
							RectF rectF = this.getItemRect(col, row);
							float y = rectF.top;
							float x = rectF.left;
							// Each cell is drawn at the local origin after translating to its
							// corner, so the shared circle and triangle paths can be reused for
							// every cell.
							int saveCount = canvas.save();
							canvas.translate(x, y);

							try {
								int position = this.columns * row + col;
								// A colored cell in delete mode gets the plus mark turned 45
								// degrees about the circle centre, so it shows as an X.
								if (position == this.rotatedPosition) {
									Integer color = this.getColorAt(position);
									 RectF circleRect = this.circleRect;
									if (color != null) {
										canvas.rotate(45.0F, circleRect.centerX(), circleRect.centerY());
										ColorListView.drawCrossMark(this, canvas);
									} else {
										ColorListView.drawCrossMark(this, canvas);
									}
								} else if (!drawColorCell(this,canvas, this.getColorAt(position))) {
									// only the first empty cell shows the add mark
									ColorListView.drawCrossMark(this, canvas);
									// This return ends the whole pass, so cells after the first
									// empty one stay blank; the finally block still restores the
									// canvas.
									return;
								}
							} finally {
								canvas.restoreToCount(saveCount);
							}

							if (col == col2) break;
							++col;
						}
					}

					if (row == row2) break;
					++row;
				}
			}
		}

	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {

		super.onTouchEvent(event);

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: {
				// Returning false for a press outside every cell means this view does not take the
				// rest of that gesture.
				int index = this.indexAt(event.getX(), event.getY());
				this.pressedPosition = index;
				if (index < 0) {
					return false;
				}
				this.lastTouchTime = System.currentTimeMillis();
				break;
			}
			case MotionEvent.ACTION_UP: {
				int selectIndex = this.indexAt(event.getX(), event.getY());


				// A tap counts only when down and up fall on the same cell; lifting over another
				// cell or a gap does nothing but still consumes the event.
				if (selectIndex == this.pressedPosition) {

					// 点击色块

					if (this.pressedPosition >= ColorListView.FIRST_INDEX) {

						Integer color = this.getColorAt(this.pressedPosition);

						if (color != null) {

							if (this.pressedPosition == this.rotatedPosition) {
								// 删除颜色
								ColorListListener onColorListListener = this.onColorListListener;
								if (onColorListListener != null) {
									// The page-local index is turned into an index in the
									// adapter's full list; for example page 1 with 6 columns and
									// cell 3 gives 1 * 12 + 3 = 15.
									int position = this.layoutPosition * this.columns * this.rows + this.rotatedPosition;
									// The listener must be a ColorPickerAdapter, since a different
									// ColorListListener makes this cast throw.
									ColorPickerAdapter adapter = (ColorPickerAdapter) onColorListListener;
									int fullNum = this.getFullNum();
									List<Integer> colors = adapter.colors;
									colors.remove(position);
									// pages needed for the remaining colors plus the add cell
									int pages = (colors.size() + 1) / fullNum;
									// This rounds up; with 12 cells per page, 11 remaining colors
									// plus the add cell fill one page, while 12 remaining need
									// two, and a page is dropped only when fewer pages are needed
									// than the adapter holds.
									int pageCount = colors.size() + 1 > fullNum * pages ? pages + 1 : pages;
									if (pageCount < adapter.getItemCount()) {
										SelectionIndicator indicator = adapter.indicator;
										if (indicator != null) {
											if (indicator.getCircleCount() == 2) {
												indicator.setCircleCount(0);
											} else {
												indicator.setCircleCount(indicator.getCircleCount() - 1);
											}
											indicator.refreshCircles();
											indicator.invalidate();
										}
										adapter.removeAt(adapter.getItemCount() - 1);
									}
									// Later pages are refreshed too, because removing one color
									// moves every following color back by one cell across page
									// boundaries.
									adapter.notifyItemRangeChanged(this.getLayoutPosition(), adapter.getItemCount() - this.getLayoutPosition());
								}

								this.rotatedPosition = -1;
								return true;
							}

						}

						// 长按，旋转
						this.rotatedPosition = -1;

						long currentTimeMillis = System.currentTimeMillis();

						long delta = currentTimeMillis - lastTouchTime;

						// A press held longer than 200 ms on a colored cell puts that cell into
						// delete mode instead of selecting it.
						if (delta > 200 && color != null) {
							this.rotatedPosition = this.pressedPosition;
							this.invalidate();
							return true;
						}

						// 添加颜色
						if (color == null) {
							ColorListListener onColorListListener = this.onColorListListener;
							if (onColorListListener == null) {
								return true;
							}

							ColorPickerAdapter adapter = ((ColorPickerAdapter) onColorListListener);

							List<Integer> colors = adapter.colors;
							Integer selectedColor = adapter.selectedColor;
							if (selectedColor == null) {
								return true;
							}

							// This is the last list index on this page, for example 11 on page 0
							// with 12 cells.
							int maxSize = this.getMaxPosition();
							colors.add(selectedColor);

							this.invalidate();
							int size = colors.size();
							// If the new color filled this page's last cell, the add cell moves
							// onto a new page, so one page is appended after this one and the
							// indicator gains a dot, going from 0 to 2 at once.
							if (size > maxSize) {
								SelectionIndicator indicator = adapter.indicator;
								if (indicator != null) {
									if (indicator.getCircleCount() == 0) {
										indicator.setCircleCount(2);
									} else {
										indicator.setCircleCount(indicator.getCircleCount() + 1);
									}
									indicator.refreshCircles();
									indicator.invalidate();
								}
								adapter.addData(Integer.valueOf(this.getLayoutPosition() + 1));
							}
							return true;
						}
						// 不相同

						if (!Intrinsics.areEqual(color, this.selectColor)) {

							ColorListListener onColorListListener = this.onColorListListener;

							// 切换颜色
							if (color != null && onColorListListener != null) {
								int valueColor = color;
								ColorPickerAdapter adapter = (ColorPickerAdapter) onColorListListener;
								adapter.selectedColor = color;
								// Every page is rebound with the color as payload so each one can
								// redraw its selection ring.
								adapter.notifyItemRangeChanged(0, adapter.getItemCount(), color);
								ColorPickerListener dialog = adapter.dialog;
								if (dialog != null) {
									dialog.onColorSelected(valueColor, adapter);
								}
								return true;
							}
						} else {
							ColorListListener onColorListListener = this.onColorListListener;

							if (onColorListListener != null) {
								ColorPickerAdapter adapter = (ColorPickerAdapter) onColorListListener;
								// Tapping the color that is already selected clears the selection
								// instead.
								adapter.clearSelection(true);
								return true;
							}
						}
					}
					return true;
				}
				return true;
			}
		}
		return true;
	}

	public final int getFullNum() {
		return this.columns * this.rows;
	}

	/**
	 * Last list index that belongs to this page; page 1 with 6 columns and 2 rows covers indexes
	 * 12 to 23.
	 */
	public final int getMaxPosition() {
		int begin = this.layoutPosition * this.columns * this.rows;
		return begin + this.columns * this.rows - 1;
	}

	/**
	 * Takes a page-local index and returns null when no list is set or the index runs past its
	 * end, which is how callers find empty cells.
	 */
	public final Integer getColorAt(int position) {
		if(this.colors==null){
			return null;
		}
		int begin = this.layoutPosition * this.columns * this.rows;
		int index = begin + position;
		if (index >= this.colors.size()) {
			return null;
		}
		return (Integer)this.colors.get(index);
	}

	/**
	 * Moves and returns the single shared itemRect, so a caller must read its values before the
	 * next call to getItemRect or indexAt.
	 */
	public final RectF getItemRect(int col, int row) {
		 float gap = this.itemGap;
		// Example with gap 5 and cell 50: column 2 starts at 5 * 2 + 2.5 + 2 * 50 = 112.5; rows
		// are stacked with no gap.
		float left = gap * (float)col + gap / 2.0F + (float)col * this.itemRect.width();
		float top = (float)row * this.itemRect.height();
		this.itemRect.offsetTo(left, top);
		return this.itemRect;
	}

	/**
	 * Hit test over the cells in row-major order; points in the gaps between cells, or outside the
	 * grid, return -1.
	 */
	public final int indexAt(float x, float y) {
		for(int row = 0; row < this.rows; ++row) {
			for(int col = 0; col < this.columns; ++col) {
				 RectF itemRect = this.getItemRect(col, row);
				if (itemRect.contains(x, y)) {
					return col + row * this.columns;
				}
			}
		}
		return -1;
	}

	/**
	 * This redraws whenever the selected color changes.
	 */
	public final void setSelectColor( Integer color){
		// Any change to the selection leaves delete mode.
		this.rotatedPosition = -1;
		if(!Intrinsics.areEqual(color,this.selectColor)){

			if(color==null  &&  this.selectColor!=null){
				this.selectColor = null;
				this.invalidate();
				return;
			}


			// 当前颜色
			if(color!=null){
			this.selectColor = color;
			this.invalidate();

			int findColor = color;

			int colorSize = this.columns * this.rows;
			for (int i = 0;i<colorSize;i++ ){

				// 读取颜色
				Integer c = this.getColorAt(i);

				if(c==null){
					break;
				}

				if (c==findColor){

					this.invalidate();

					break;
				}

			}
			}

		}
	}
	public final ColorListListener getOnColorListListener() {
		return this.onColorListListener;
	}

	public final void setOnColorListListener(ColorListListener onColorListListener) {
		this.onColorListListener = onColorListListener;
	}

	public final List<Integer> getColors() {
		return this.colors;
	}

	public final void setColors(List<Integer> colors) {
		this.colors = colors;
	}

	public final Integer getSelectColor() {
		return this.selectColor;
	}

	public final int getLayoutPosition() {
		return this.layoutPosition;
	}

	public final void setLayoutPosition(int layoutPosition) {
		this.layoutPosition = layoutPosition;
	}

	/**
	 * Fills the swatch circle in borderColor and strokes a black plus sign on it; with a 40 px
	 * circle the lines are 4 px wide and each arm spans 24 px through the centre.
	 */
	public static void drawCrossMark(ColorListView self, Canvas canvas) {
		int color = self.borderColor;

		RectF circleRect = self.circleRect;

		self.getColorPaint().setColor(color);

		if (color != 0) {
			canvas.drawPath(self.getCirclePath(), self.getColorPaint());
		}

		self.getColorPaint().setStyle(Paint.Style.STROKE);
		self.getColorPaint().setColor(Color.BLACK);

		float strokeWidth = (circleRect.width() / 2.0F) * 0.2F;
		self.getColorPaint().setStrokeWidth(strokeWidth);

		float startX = (circleRect.centerX());
		float startY = (circleRect.centerY()) - (circleRect.width()) * 0.3F;
		float stopX = (circleRect.centerX());
		float stopY = (circleRect.centerY()) + (circleRect.height()) * 0.3F;
		canvas.drawLine(startX,startY,stopX,stopY,self.getColorPaint());

		startX = (circleRect.centerX()) - (circleRect.width()) * 0.3F;
		startY = (circleRect.centerY());
		stopX = (circleRect.centerX()) + (circleRect.width()) * 0.3F;
		stopY = (circleRect.centerY());
		canvas.drawLine(startX, startY, stopX, stopY, self.getColorPaint());

		// The paint is shared, so its style goes back to FILL, which the circle fills in
		// drawColorCell need.
		self.getColorPaint().setStyle(Paint.Style.FILL);
	}

	/**
	 * Draws one swatch and returns false only for a null color, telling onDraw to draw the add
	 * mark and stop.
	 */
	public static boolean drawColorCell(ColorListView self, Canvas canvas, Integer color) {

		RectF circleRect = self.circleRect;

		if (color != null) {

			// 透明色，绘制方块底色

			if ((color >> 24 & 255) != 255) {

				canvas.clipPath(self.getCirclePath());
				canvas.drawColor(Color.BLACK);

				self.getColorPaint().setColor(Color.WHITE);
				canvas.drawPath(self.getTrianglePath(), self.getColorPaint());

			}

			// 绘制方块
			self.getColorPaint().setColor(color);

			canvas.drawPath(self.getCirclePath(), self.getColorPaint());

			Integer selectColor = self.selectColor;
			if( selectColor != null){

				int findColor = color;
				int selectColor1 = selectColor.intValue();

			// 当前选中颜色
			if(selectColor1==findColor){

				self.getColorPaint().setStyle(Paint.Style.STROKE);

				self.getColorPaint().setColor(Color.WHITE);
				// The selection ring has 80% of the swatch radius and a stroke 20% of it; a radius
				// of 20 gives a ring of radius 16 that is 4 px wide.
				float strokeWidth = (circleRect.width() / 2.0F) * 0.2F;
				self.getColorPaint().setStrokeWidth(strokeWidth);

				canvas.drawCircle(
						circleRect.centerX(), circleRect.centerY() , circleRect.width() / 2.0F * 0.8F, self.getColorPaint()
				);
				self.getColorPaint().setStyle(Paint.Style.FILL);

			}

			}

			return true;
		} else {
			// 空白块 返回flase 让绘制线
			return false;
		}

	}
}
