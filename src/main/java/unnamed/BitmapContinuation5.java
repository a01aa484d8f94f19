/*
 * Suspension state for BitmapFilterHelper.applyFilter. On resume it stores the result, sets the
 * sign bit of label and calls applyFilter again, passing itself.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;

public final class BitmapContinuation5 extends ContinuationBase {
	public FilterSource source;
	public Bitmap bitmap;
	public ImageStep target;
	public Object result;
	public int label;
	public final BitmapFilterHelper owner;

	public BitmapContinuation5(BitmapFilterHelper owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.applyFilter(null, this);
	}
}
