/*
 * Keeps the locals of TextSliderLayer.collectSliderState across suspensions so that the function
 * can resume where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallbackContinuation extends ContinuationImpl {
	public TextSliderLayer state;
	public PointerInputScopeImpl headerState;
	public TapGestureDetector itemList;
	public GestureListener listener;
	public TapGestureDetector footerState;
	public PointerInputScopeImpl secondaryState;
	public SuspendCallbackContinuation parentContinuation;
	public TapGestureDetector thirdList;
	public PointerInputScopeImpl tertiaryState;
	public TouchEventSnapshot cursor;
	public DragEvent iterator;
	public TapGestureDetector fourthList;
	public PointerInputScopeImpl quaternaryState;
	public DragEvent secondIterator;
	public int index;
	public int count;
	public int position;
	public int limit;
	public float progress;
	/**
	 * result holds the value delivered on resume; label records the point to resume at.
	 */
	public Object result;
	public int label;
	public final TextSliderLayer host;

	public SuspendCallbackContinuation(TextSliderLayer textSliderLayer, ContinuationBase continuationBase) {
		super(continuationBase);
		this.host = textSliderLayer;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit tells collectSliderState that it is resuming with this
		// continuation. Without it, the function would start afresh and wrap the continuation in a
		// new one.
		this.label |= Integer.MIN_VALUE;
		return TextSliderLayer.collectSliderState(this.host, null, this);
	}
}
