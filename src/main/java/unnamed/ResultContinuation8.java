/*
 * On resume, stores the result, sets the sign bit of label and calls search again with itself, so
 * the search carries on from the saved label.
 */
package unnamed;

/**
 * Continuation state for {@link MuscleMaterialSearch#search}.
 */
public final class ResultContinuation8 extends ContinuationBase {
	public Object _result;
	public int label;
	public final MuscleMaterialSearch owner;

	public ResultContinuation8(MuscleMaterialSearch owner, ContinuationBase completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this._result = result;
		label |= Integer.MIN_VALUE;
		return owner.search(null, this);
	}
}
