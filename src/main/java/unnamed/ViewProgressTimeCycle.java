/*
 * Drives a view's progress from a time-based cycle value. A MotionLayout gets setProgress
 * directly, and other views get a setProgress(float) found by reflection. If the view's class
 * lacks that method, setProgressUnsupported is set and later calls return false at once. Otherwise
 * the finished flag from the superclass is returned.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewProgressTimeCycle extends CycleOscillator {
	
	@Override
    public final boolean isFinished(float phase , long timeNanos , CycleState cycleState , View view) {
		if (view instanceof MotionLayout){
			((MotionLayout)view).setProgress(this.getValue(phase,timeNanos,cycleState,view));
		} else {
			// Other views get a reflective setProgress(float) call, if they have one.
			if (setProgressUnsupported) return false;
			Method method = null;
			try {
				// The method lookup runs again on every call; only a missing method is remembered.
				method = view.getClass().getMethod("setProgress",float.class);
			} catch (NoSuchMethodException e) {
				setProgressUnsupported = true;
			}
			if (method != null){
				try {
					// Failures while invoking are logged and not rethrown, so the cycle goes on.
					method.invoke(view, this.getValue(phase, timeNanos, cycleState, view));
				} catch (IllegalAccessException e) {
					Log.e("ViewTimeCycle","unable to setProgress",e);
				} catch (InvocationTargetException e) {
					Log.e("ViewTimeCycle","unable to setProgress",e);
				}
			}
		} 
		return finished;
	}
	
	/**
	 * Kept per instance, not per view class, and never reset once true.
	 */
	public boolean setProgressUnsupported ;
}
