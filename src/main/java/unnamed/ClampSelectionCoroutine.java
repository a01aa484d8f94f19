/*
 * Coroutine body that keeps four selection indices in a MultiStateHolder in range of an item list
 * and a range list, run once per launch. The first index must point into items and the second into
 * ranges. The third and fourth are clamped into those same bounds, and take the first or second
 * index when they are negative. Both kinds run the same steps; kind only decides which kind a copy
 * made by create carries.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClampSelectionCoroutine
    extends ContinuationLambda implements Function2<Object, Object, Object> {

	public final byte kind;
	public final ArrayList items;
	public final MultiStateHolder scope;
	public final List ranges;

	public ClampSelectionCoroutine(ArrayList items, MultiStateHolder scope, List ranges, Continuation completion, byte kind) {
		super(2, completion);
		this.kind = kind;
		this.items = items;
		this.scope = scope;
		this.ranges = ranges;
	}

	public final Continuation create(Object obj, Continuation completion) {
		switch (kind) {
			case 0:
				ClampSelectionCoroutine result0 = new ClampSelectionCoroutine(
					items, scope, ranges, completion, (byte)0
				);
				return result0;
			default:
				ClampSelectionCoroutine result1 = new ClampSelectionCoroutine(
					items, scope, ranges, completion, (byte)1
				);
				return result1;
		}
	}

	/**
	 * Makes a fresh copy bound to the given completion, runs its body straight through and returns
	 * Unit, since the body never suspends.
	 */
	public final Object invoke(Object obj, Object completion) {
		Unit result = Unit.INSTANCE;


		switch (kind) {
			case 0:
				ClampSelectionCoroutine coroutine = (ClampSelectionCoroutine)create(
					(CoroutineScope)obj, (Continuation)completion
				);
				coroutine.invokeSuspend(result);
				return result;
			default:
				coroutine = (ClampSelectionCoroutine)create(
					(CoroutineScope)obj, (Continuation)completion
				);
				coroutine.invokeSuspend(result);
				return result;
		}
    }

	public final Object invokeSuspend(Object obj) {
       Unit result = Unit.INSTANCE;

        switch (kind) {
			case 0:
				MutableIntState fourthState = (MutableIntState)scope.fourth;
				MutableIntState thirdState = (MutableIntState)scope.third;
				IntStateHolder secondState = (MutableIntState)scope.second;
				IntStateHolder firstState = (MutableIntState)scope.first;
				// Rethrows if the coroutine was resumed with a failure, before any index is
				// changed.
				ResultKt.throwOnFailure(obj);

				int rangeRight0 = items.size() - 1;
				// Upper bound for item indices, never below zero, so an empty list still gives the
				// range 0..0.
				int rangeEnd0 = rangeRight0 < 0 ? 0 : rangeRight0;

				// An out-of-range first index is reset through setPrimaryValue(0); for example,
				// with 3 items a value of 5 or -1 triggers it.
				if (firstState.getIntValue() < 0 || firstState.getIntValue() > rangeEnd0) {
					scope.setPrimaryValue(0);
				}

				// Null when the first index still falls outside items, which makes the fallback
				// below 0.
				BeautyItem2 item0 = (BeautyItem2)CollectionsKt.getOrNull(
					items, firstState.getIntValue()
				);

				// The second index is valid only below ranges.size(); otherwise it is reset to the
				// value of the selected item, or to 0 when there is none.
				if (
						secondState.getIntValue() < 0 ||
						secondState.getIntValue() >= ranges.size()
				) {
					int value0 = item0 != null ? item0.value : 0;
					scope.setSecondaryValue(value0);
				}

				int value1;
				// A negative third index takes the first index instead; either is clamped to
				// 0..rangeEnd0, so a third index of 7 with 3 items becomes 2.
				if (thirdState.getIntValue() < 0) {
					int inner0 = firstState.getIntValue();
					value1 = EditorUtils.coerceInInt(inner0, 0, rangeEnd0);
				} else {
					int inner0 = thirdState.getIntValue();
					value1 = EditorUtils.coerceInInt(inner0, 0, rangeEnd0);
				}
				thirdState.setIntValue(value1);

				int rangeRight1 = ranges.size() - 1;
				int rangeEnd1 = rangeRight1 < 0 ? 0 : rangeRight1;

				// Same rule for the fourth index against ranges, falling back to the second index.
				if (fourthState.getIntValue() < 0) {
					int inner1 = secondState.getIntValue();
					value1 = EditorUtils.coerceInInt(
						inner1, 0, rangeEnd1
					);
				} else {
					int inner1 = fourthState.getIntValue();
					value1 = EditorUtils.coerceInInt(
						inner1, 0, rangeEnd1
					);
				}
				fourthState.setIntValue(value1);

				return result;
			// Identical to kind 0, step for step.
			default:
				MutableIntState fourth = (MutableIntState)scope.fourth;
				MutableIntState third = (MutableIntState)scope.third;
				IntStateHolder second = (MutableIntState)scope.second;
				IntStateHolder first = (MutableIntState)scope.first;
				ResultKt.throwOnFailure(obj);

				int rangeRight2 = items.size() - 1;
				rangeEnd0 = rangeRight2 < 0 ? 0 : rangeRight2;
				if (
						first.getIntValue() < 0 ||
						first.getIntValue() > rangeEnd0
				) {
					scope.setPrimaryValue(0);
				}

				BeautyItem2 item1 = (BeautyItem2)CollectionsKt.getOrNull(
					items, first.getIntValue()
				);
				if (
						second.getIntValue() < 0 ||
						second.getIntValue() >= ranges.size()
				) {
					int value0 = item1 != null ? item1.value : 0;
					scope.setSecondaryValue(value0);
				}

				if (third.getIntValue() < 0) {
					int inner2 = first.getIntValue();
					value1 = EditorUtils.coerceInInt(inner2, 0, rangeEnd0);
				} else {
					int inner2 = third.getIntValue();
					value1 = EditorUtils.coerceInInt(inner2, 0, rangeEnd0);
				}
				third.setIntValue(value1);

				int rangeRight3 = ranges.size() - 1;
				rangeEnd1 = rangeRight3 < 0 ? 0 : rangeRight3;

				if (fourth.getIntValue() < 0) {
					int inner3 = second.getIntValue();
					value1 = EditorUtils.coerceInInt(
						inner3, 0, rangeEnd1
					);
				} else {
					int inner3 = fourth.getIntValue();
					value1 = EditorUtils.coerceInInt(
						inner3, 0, rangeEnd1
					);
				}
				fourth.setIntValue(value1);

				return result;
        }
	}
}
