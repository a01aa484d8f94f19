/*
 * Runs a floating navigation bar: it builds a container holding a RecyclerView inside a
 * ControllerNavigationView, draws shadows and a drag indicator around them, and turns vertical
 * drags on the list into sheet-state changes. A touch first passes through onInterceptTouchEvent,
 * which uses slop, direction and the long-press timeout to decide whether to claim the drag, and
 * moves the shared touch handler from Hidden to PartiallyExpanded. The rest of the gesture goes to
 * onTouchEvent, which builds up the drag offset in consumeSum and reports it to the state
 * listener. Both draw methods read that state and offset, plus packedSize from onSizeChanged.
 * start installs the views and the touch and popup callbacks, and stop clears those callbacks
 * again.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.adapter.navigation.ControllerNavigationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import androidx.compose.material3.SheetValue;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

// 处理导航的交互逻辑
public final class FloatNavigationHandler implements CanvasRenderer, RecyclerView.OnItemTouchListener {

	public final ControllerNavigationView navigationView;
	public final Context context;
	public final DrawEnvironment layoutState;
	public final NavigationLayout expandController;
	public final PipelineHolder renderer;
	public final FloatNavigationTouchHandler touchHandler;
	public final GridPopupPresenter popupController;
	/**
	 * Container size stored as raw float bits, width in the high 32 bits and height in the low 32.
	 * It is 0 until onSizeChanged runs, and it becomes the draw scope size in both draw methods.
	 */
	public long packedSize;
	/**
	 * Drop-up listener that the helper hands over through setDropUpListener during bind. When a
	 * drag starts and the listener is enabled, onInterceptTouchEvent sets intercepting on its
	 * helper.
	 */
	public Listener2 pendingState;

	/**
	 * Builds every collaborator around one NavigationStyle and one DrawEnvironment, so the layout,
	 * renderer and popup share the same style, density and layout direction.
	 */
	public FloatNavigationHandler(ControllerNavigationView navigationView) {
		this.navigationView = navigationView;
		this.context = navigationView.getContext();
		NavigationStyle style = new NavigationStyle();
		this.layoutState = new DrawEnvironment(context);
		this.expandController = new NavigationLayout(context, style, layoutState);
		this.renderer = new PipelineHolder(style, layoutState);
		// This kind 0 action is given to the touch handler together with the list it watches.
		PortraitExpandAction expandAction = new PortraitExpandAction(this, (byte) 0);
		this.touchHandler = new FloatNavigationTouchHandler(expandController.recyclerView, expandAction);
		popupController = new GridPopupPresenter(context, style, layoutState);
		packedSize = 0;
	}

	@Override
	public void drawBackground(Canvas canvas) {
		if (touchHandler.state == SheetValue.Hidden) {
			long j = packedSize;
			NavigationLayout layout = expandController;
			View container = layout.container;
			View extraView = layout.extraView();
			PipelineHolder fn = this.renderer;
			DrawEnvironment uv = (DrawEnvironment) fn.tertiary;
			CanvasDrawScope drawer = uv.drawScope;
			// Points the shared AndroidCanvas at the platform canvas for this pass, and keeps the
			// earlier canvas so it can be put back at the end.
			AndroidCanvas canvasAdapter = uv.canvasHolder.getAndroidCanvas();
			Canvas previousCanvas = canvasAdapter.getInternalCanvas();
			canvasAdapter.setInternalCanvas(canvas);
			CanvasDrawScope.DrawParams params = drawer.getDrawParams();
			DensityDelegate6 density = uv.density;
			LayoutDirection direction = uv.layoutDirection;
			Density previousDensity = params.getDensity();
			LayoutDirection previousDirection = params.getLayoutDirection();
			androidx.compose.ui.graphics.Canvas previousDrawCanvas = params.getCanvas();
			long previousSize = NavigationDraw.getSize(params);
			// draw through the shared scope with this canvas and size, then put the previous state back
			params.setDensity(density);
			params.setLayoutDirection(direction);
			params.setCanvas(canvasAdapter);
			NavigationDraw.setSize(params, j);
			canvasAdapter.save();
			float left = container.getLeft();
			float top = container.getTop();
			float width = container.getWidth();
			float height = container.getHeight();
			// Packs width into the high half and height into the low half. For example, 100f by
			// 40f gives 0x42C80000_42200000. The mask stops a negative height's sign bits from
			// spilling into the width half.
			long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
			NavigationStyle style = (NavigationStyle) fn.primary;
			fn.drawShadow(drawer, left, top, size, style.containerShadow);
			if (extraView != null) {
				float extraLeft = extraView.getLeft();
				float extraTop = extraView.getTop();
				float extraWidth = extraView.getWidth();
				float extraHeight = extraView.getHeight();
				int widthBits = Float.floatToRawIntBits(extraWidth);
				// Uses the same packing for the extra view, with the two operands written in the
				// opposite order.
				fn.drawShadow(drawer, extraLeft, extraTop, Float.floatToRawIntBits(extraHeight) & 0xFFFFFFFFL | (long) widthBits << 32, style.extraShadow);
			}
			// Undoes the setup in reverse, so the shared scope and adapter canvas are left as they
			// were for the next draw.
			canvasAdapter.restore();
			params.setDensity(previousDensity);
			params.setLayoutDirection(previousDirection);
			params.setCanvas(previousDrawCanvas);
			NavigationDraw.setSize(params, previousSize);
			canvasAdapter.setInternalCanvas(previousCanvas);
		}
	}

	@Override
	public void drawForeground(Canvas canvas) {
		long j = this.packedSize;
		FloatNavigationTouchHandler touchState = touchHandler;
		SheetValue state = touchState.state;
		NavigationLayout layout = this.expandController;
		View container = layout.container;
		View extraView = layout.extraView();
		// Drag offset built up by the touch methods; the default branch adds it to the container's
		// top.
		int consumeSum = touchState.consumeSum;
		PipelineHolder fn = this.renderer;
		NavigationStyle style = (NavigationStyle) fn.primary;
		DrawEnvironment uv = (DrawEnvironment) fn.tertiary;
		AndroidCanvas canvasAdapter = uv.canvasHolder.getAndroidCanvas();
		Canvas previousCanvas = canvasAdapter.getInternalCanvas();
		canvasAdapter.setInternalCanvas(canvas);
		CanvasDrawScope drawer = uv.drawScope;
		DrawContext drawContext = drawer.getDrawContext();
		DensityDelegate6 density = uv.density;
		LayoutDirection direction = uv.layoutDirection;
		CanvasDrawScope.DrawParams params = drawer.getDrawParams();
		Density previousDensity = params.getDensity();
		LayoutDirection previousDirection = params.getLayoutDirection();
		androidx.compose.ui.graphics.Canvas previousDrawCanvas = params.getCanvas();
		long previousSize = NavigationDraw.getSize(params);
		params.setDensity(density);
		params.setLayoutDirection(direction);
		params.setCanvas(canvasAdapter);
		NavigationDraw.setSize(params, j);
		canvasAdapter.save();
		switch (state) {
			case Hidden: {
				// drag indicator centered 4dp below the container's top
				int left = container.getLeft();
				float centerX = (container.getRight() + left) / 2.0F;
				float top = container.getTop();
				long indicatorSize = style.indicatorSize;
				// Converts 4dp with the scope's density; for example, a density of 2.75 places the
				// indicator 11px below the container's top.
				float y = drawer.getDensity() * 4.0F + top;
				float indicatorWidth = NavigationDraw.dpWidth(indicatorSize);
				// The indicator width is in dp, so it is scaled by density before half of it is
				// subtracted, which centers the indicator on centerX.
				float x = centerX - drawer.getDensity() * indicatorWidth / 2.0F;
				Outline outline = NavigationDraw.createOutline(style.indicatorShape, NavigationDraw.toSize(drawer, indicatorSize), params.getLayoutDirection(), drawer);
				// The outline is drawn at the origin after this translation, so it lands at (x,
				// y). The finally block undoes the translation even if drawing throws.
				drawContext.getTransform().translate(x, y);
				try {
					NavigationDraw.drawOutline(drawer, outline, style.indicatorColor);
				} finally {
					drawContext.getTransform().translate(-x, -y);
				}
				break;
			}
			default: {
				AndroidCanvas_androidKt.getNativeCanvas(drawContext.getCanvas()).drawColor(ColorUtils2.toArgb(style.dragBackground));
				float left = container.getLeft();
				// The shadow's top follows the drag, so an offset of -120 raises it by 120px.
				float top = (float) container.getTop() + consumeSum;
				// When an extra view exists, the shadow's right and bottom edges come from it, so
				// one shadow covers both views.
				float right = extraView != null ? extraView.getRight() : container.getRight();
				float height = (extraView != null ? extraView.getBottom() : container.getBottom()) - top;
				fn.drawShadow(drawer, left, top,
						(long) Float.floatToRawIntBits(right - left) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL,
						style.dragShadow);
				break;
			}
		}
		canvasAdapter.restore();
		params.setDensity(previousDensity);
		params.setLayoutDirection(previousDirection);
		params.setCanvas(previousDrawCanvas);
		NavigationDraw.setSize(params, previousSize);
		canvasAdapter.setInternalCanvas(previousCanvas);
	}

	@Override
	public void onTouchEvent(RecyclerView view, MotionEvent event) {
		if (touchHandler.state != SheetValue.PartiallyExpanded) {
			return;
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP) {
			touchHandler.collapseToHidden();
			return;
		}
		if (action == MotionEvent.ACTION_CANCEL) {
			touchHandler.collapseToHidden();
			return;
		}
		int idx = event.findPointerIndex(this.touchHandler.pointerId);
		if (idx < 0) {
			touchHandler.collapseToHidden();
			return;
		}
		// Distance of the tracked pointer from its down position. delta is the part of that
		// distance not yet applied to consumeSum.
		int dy = (int) (event.getY(idx) - touchHandler.downY);
		int newTotal = touchHandler.consumeSum;
		int delta = (dy - newTotal);
		if (delta == 0) {
			return;
		}
		int newSum = (newTotal + delta);
		// Keeps the total at zero or below. Example: consumeSum -30 and dy 20 give delta 50,
		// newSum 20, clamped 0 and consumed 30.
		int clampedSum = (RangesKt.coerceIn(newSum, Integer.MIN_VALUE, 0));
		int consumed = (clampedSum - touchHandler.consumeSum);
		// This is zero when the total is already 0 and the pointer keeps moving down; then nothing
		// is stored, logged or reported.
		if (consumed == 0) {
			return;
		}
		touchHandler.consumeSum = clampedSum;
		logTouch("dispatchRawDelta: delta=" + delta + ", consumed=" + consumed + ", consumeSum=" + touchHandler.consumeSum);
		BarStateCallback k = touchHandler.stateListener;
		if (k != null) {
			// Reports the same state with the new total offset.
			k.invoke(touchHandler.state, touchHandler.consumeSum);
		}
	}

	@Override
	public void setData(Object data) {
		NavigationLayout b = this.expandController;
		RecyclerView rv = b.recyclerView;
		NavigationHelper navigationData = b.helper;
		Object o = navigationData != null ? navigationData.getStateValue() : null;
		if (data.equals(o)) {
			return;
		}
		RecyclerView.Adapter adapter = rv.getAdapter();
		BaseQuickAdapter quickAdapter = adapter instanceof BaseQuickAdapter ? (BaseQuickAdapter) adapter : null;
		if (quickAdapter != null) {
			int idx = CollectionsKt.indexOf(quickAdapter.getData(), data);
			if (idx >= 0) {
				RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
				LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
				if (linearLayoutManager != null) {
					Context scrollContext = rv.getContext();
					RecyclerView.SmoothScroller scroller = new PacedSmoothScroller(scrollContext, 0, 50.0F);
					scroller.setTargetPosition(idx);
					linearLayoutManager.startSmoothScroll(scroller);
				}
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
		FloatNavigationTouchHandler touchState = touchHandler;
		switch (event.getAction()) {
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP: touchHandler.dragState = -1; return false;
			case MotionEvent.ACTION_DOWN: {
				// Down records the start point and the first pointer's id, which later moves look
				// up by id because pointer indices can shift.
				touchHandler.downX = event.getX();
				touchHandler.downY = event.getY();
				touchHandler.dragState = 0;
				touchHandler.pointerId = event.getPointerId(0);
				return false;
			}
			case MotionEvent.ACTION_MOVE: break;
			default: return false;
		}
		if (touchHandler.dragState != 0) {
			return false;
		}
		long duration = event.getEventTime() - event.getDownTime();
		// A gesture older than the long-press timeout is left to the list for the rest of its run.
		if (duration > touchHandler.longPressTimeout) {
			touchHandler.dragState = -1;
			logTouch("onInterceptTouchEvent: exceed long press timeout");
			return false;
		}
		int pointerIndex = event.findPointerIndex(touchHandler.pointerId);
		if (pointerIndex < 0) {
			touchHandler.dragState = -1;
			return false;
		}
		float rawX = event.getX(pointerIndex);
		float rawY = event.getY(pointerIndex);
		float dx = rawX - touchHandler.downX;
		float dy = rawY - touchHandler.downY;
		float absDx = Math.abs(dx);
		float absDy = Math.abs(dy);
		float touchSlop = touchHandler.touchSlop;
		// Neither axis has passed the slop yet, so the decision stays undecided and the next move
		// is checked again.
		if (!(absDy > touchSlop || absDx > touchSlop)) {
			return false;
		}
		// Ties count as horizontal; for example, dx 12 and dy 12 set state 1.
		if (!(absDy > absDx)) {
			touchHandler.dragState = 1;
			return false;
		}
		if (!touchState.isDropUpEnabled()) {
			touchHandler.dragState = -1;
			logTouch("onInterceptTouchEvent: drop up is disabled");
			return false;
		}
		// The state is set to 2 first. The next call makes RecyclerView pass the disallow request
		// to its item touch listeners, including this one, and that listener would reset an
		// undecided 0 to -1.
		touchHandler.dragState = 2;
		touchHandler.recyclerView.requestDisallowInterceptTouchEvent(true);
		logTouch("onInterceptTouchEvent: intercept vertical drag");
		int rawDelta = (int) dy;
		// Only a Hidden sheet moves to PartiallyExpanded. The raw dy at this moment becomes the
		// starting offset and is reported to the state listener.
		if (touchHandler.state == SheetValue.Hidden) {
			SheetValue j = SheetValue.PartiallyExpanded;
			touchHandler.state = j;
			touchHandler.consumeSum = rawDelta;
			Listener2 stateListener = touchHandler.expandAction.owner.pendingState;
			if (stateListener != null && stateListener.enabled) {
				RecyclerViewHelper v = stateListener.helper;
				if (v != null) {
					v.intercepting = true;
				}
			}
			BarStateCallback l = touchHandler.stateListener;
			if (l != null) {
				l.invoke(j, rawDelta);
			}
		}
		// Returning true sends the rest of the gesture to onTouchEvent.
		return true;
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		FloatNavigationTouchHandler touchState = touchHandler;
		logTouch("onRequestDisallowInterceptTouchEvent: " + disallowIntercept);
		if (disallowIntercept && touchState.dragState == 0) {
			touchState.dragState = -1;
		}
	}

	@Override
	public void clear() {
		Context context = this.context;
		DrawEnvironment uv = this.layoutState;
		uv.density = DrawEnvironment.densityOf(context);
		uv.layoutDirection = context.getResources().getConfiguration().getLayoutDirection() == 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
	}

	@Override
	public boolean handleTouch(View v) {
		NavigationLayout b = this.expandController;
		if (v != b.container) {
			return v == b.extraView();
		}
		return true;
	}

	@Override
	public void restoreState(Parcelable state) {
		NavigationLayout b = this.expandController;
		RecyclerView.LayoutManager layoutManager = b.recyclerView.getLayoutManager();
		if (layoutManager != null) {
			layoutManager.onRestoreInstanceState(state);
		}
	}

	@Override
	public void bind(NavigationHelper helper, NavigationDataFactory dataObserver) {
		NavigationLayout b = this.expandController;
		helper.setRecyclerView(b.recyclerView, dataObserver,
				listener -> setDropUpListener((Listener2) listener));
		b.helper = helper;
		PaddingValues padding = b.style.padding;
		boolean hasExtension = b.extraView() != null;
		boolean hasState = helper.getStateValue() != null;
		// When the two already agree, for example an extra view exists and a state value is set,
		// nothing more happens after binding.
		if (hasExtension != hasState) {
			if (hasState) {
				Object state = helper.getStateValue();
				if (state != null) {
					// The delegate from getNavigationData(1) renders the extra item. It is stored
					// on the new ExtraNavigationItem with the view and the state value, and it
					// also handles the item's clicks.
					ItemAdapterDelegate delegate = helper.getNavigationData(1);
					ExtraNavigationItem pipeline = new ExtraNavigationItem();
					ControllerNavigationView navigationView = this.navigationView;
					pipeline.primaryRef = navigationView;
					pipeline.secondaryRef = delegate;
					pipeline.cacheStore = state;
					b.extraItem = pipeline;
					BaseViewHolder holder = pipeline.getOrCreateViewHolder();
					holder.itemView.setOnClickListener(new ExtraItemClickListener(delegate, state, b, helper));
					// Reuses LinearLayout params as they are, copies margins from margin params,
					// or copies only width and height from plain params. With no params at all,
					// both axes use wrap_content.
					ViewGroup.LayoutParams itemLp = holder.itemView.getLayoutParams();
					LinearLayout.LayoutParams layoutParams = null;
					if (itemLp == null) {
						layoutParams = new LinearLayout.LayoutParams(-2, -2);
					}
					else {
						if (itemLp instanceof LinearLayout.LayoutParams) {
							layoutParams = (LinearLayout.LayoutParams) itemLp;
						}
						if (layoutParams == null) {
							if (itemLp instanceof ViewGroup.MarginLayoutParams) {
								layoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) itemLp);
							}
							else {
								layoutParams = new LinearLayout.LayoutParams(itemLp);
							}
						}
					}
					b.applyPadding(layoutParams, padding);
					// The start margin is forced to 0 whatever the padding set.
					layoutParams.setMarginStart(0);
					navigationView.addView(holder.itemView, layoutParams);
					ExtraNavigationItem extraItem = b.extraItem;
					if (extraItem != null) {
						BaseViewHolder extraHolder = extraItem.getOrCreateViewHolder();
						((ItemAdapterDelegate) extraItem.secondaryRef).convert(extraHolder, extraItem.cacheStore);
					}
				}
			}
			else {
				// With no state value, drops the extra item and detaches its view from any
				// ViewGroup parent.
				View extraView = b.extraView();
				if (extraView != null) {
					b.extraItem = null;
					ViewParent vp = extraView.getParent();
					ViewGroup vg = null;
					if (vp instanceof ViewGroup) {
						vg = (ViewGroup) vp;
					}
					if (vg != null) {
						vg.removeView(extraView);
					}
				}
			}
			DrawEnvironment environment = b.environment;
			DensityDelegate6 density = environment.density;
			ViewGroup.LayoutParams cardLp = b.container.getLayoutParams();
			// Without an extra view, the container's end margin is the padding's end side for the
			// current direction. With an extra view it is 8dp. Both values are rounded to px.
			if (cardLp instanceof ViewGroup.MarginLayoutParams) {
				if (b.extraView() == null) {
					((ViewGroup.MarginLayoutParams) cardLp).setMarginEnd(density.dpToRoundedPx(NavigationDraw.endPadding(padding, environment.layoutDirection)));
					return;
				}
				((ViewGroup.MarginLayoutParams) cardLp).setMarginEnd(density.dpToRoundedPx(8f));
			}
		}
	}

	/** The drop-up listener the data helper hands over when it binds this bar. */
	public FloatNavigationHandler setDropUpListener(Listener2 listener) {
		this.pendingState = listener;
		return this;
	}

	@Override
	public Parcelable saveState() {
		NavigationLayout b = this.expandController;
		RecyclerView.LayoutManager layoutManager = b.recyclerView.getLayoutManager();
		if (layoutManager != null) {
			Parcelable onSaveInstanceState = layoutManager.onSaveInstanceState();
			return onSaveInstanceState;
		}
		return null;
	}

	/**
	 * Both draw methods use the packed value as the scope size; for example, 1080 by 200 puts
	 * 1080f's bits above 200f's.
	 */
	@Override
	public void onSizeChanged(int width, int height) {
		// width and height as float bits, packed into one long
		this.packedSize = ((long) Float.floatToRawIntBits((float) width) << 32) | ((long) Float.floatToRawIntBits((float) height) & 0xFFFFFFFFL);
	}

	@Override
	public void start() {
		ControllerNavigationView video = this.navigationView;
		video.removeAllViews();
		// Without this, the navigation view would skip its own drawing pass.
		video.setWillNotDraw(false);
		NavigationLayout b = this.expandController;
		RecyclerView recyclerView = b.recyclerView;
		recyclerView.setClipChildren(false);
		FrameLayout container = b.container;
		container.addView(recyclerView, new FrameLayout.LayoutParams(-1, -2));
		LinearLayout.LayoutParams containerLp = new LinearLayout.LayoutParams(0, -2);
		containerLp.weight = 1f;
		b.applyPadding(containerLp, b.style.padding);
		container.setClipChildren(false);
		video.addView(container, containerLp);
		recyclerView.addOnItemTouchListener(this);
		container.setOutlineProvider((NavigationOutlineProvider) this.renderer.extra);
		container.setClipToOutline(true);
		BarStateCallback l = new BarStateCallback(this);
		FloatNavigationTouchHandler touchState = this.touchHandler;
		touchState.stateListener = l;
		touchState.collapseAction = new PortraitExpandAction(this, (byte) 1);
		BottomSheetStateListener expandListener = new BottomSheetStateListener(this, (byte) 0);
		GridPopupPresenter controller = this.popupController;
		controller.expandListener = expandListener;
		controller.selectionListener = new BottomSheetStateListener(this, (byte) 1);
		ViewGroup.LayoutParams videoLp = video.getLayoutParams();
		// Makes the navigation view wrap its content height, when it has layout params.
		if (videoLp != null) {
			videoLp.height = -2;
		}
	}

	@Override
	public void stop() {
		FloatNavigationTouchHandler touchState = this.touchHandler;
		SheetValue state = touchState.state;
		SheetValue expanded = SheetValue.Expanded;
		GridPopupPresenter controller = this.popupController;
		if (state == expanded) {
			PopupWindow popup = controller.popup;
			if (popup != null) {
				popup.dismiss();
			}
			controller.popup = null;
			BottomSheetStateListener content = controller.expandListener;
			if (content != null) {
				content.invoke(Boolean.FALSE);
			}
		}
		touchState.stateListener = null;
		touchState.collapseAction = null;
		controller.expandListener = null;
		controller.selectionListener = null;
	}

	// logs with the logger's level and scope pinned for the duration of the call
	private static void logTouch(String message) {
		byte level = NavigationLog.config().level;
		byte scope = NavigationLog.config().scope;
		if (NavigationLog.config().enabled) {
			byte previousLevel;
			byte previousScope;
			synchronized (NavigationLog.config()) {
				previousLevel = NavigationLog.config().level;
				previousScope = NavigationLog.config().scope;
			}
			// The level and scope read before the lock are written back for the duration of the
			// log call.
			NavigationLog.config().level = level;
			NavigationLog.config().scope = scope;
			try {
				NavigationLog.debug("FloatNavigationTouchHandler", message);
			} finally {
				synchronized (NavigationLog.config()) {
					// Restores the earlier pair only if nothing changed level or scope during the
					// call.
					if (NavigationLog.config().level == level && NavigationLog.config().scope == scope) {
						NavigationLog.config().level = previousLevel;
						NavigationLog.config().scope = previousScope;
					}
				}
			}
		}
	}
}
