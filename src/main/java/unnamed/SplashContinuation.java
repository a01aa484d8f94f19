/*
 * Resume object for SplashActivity.waitForSplashDelay: when resumed it records the delivered
 * result, sets the top bit of state while keeping its lower bits, and calls waitForSplashDelay
 * again with itself so the suspended call carries on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.ralbenex.telsatec.SplashActivity;

public final class SplashContinuation extends ContinuationImpl {
    public final SplashActivity activity;
    public Object result;
    public int state;

    public SplashContinuation(SplashActivity splashActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = splashActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        int startState = SplashActivity.startState;
        return this.activity.waitForSplashDelay(this);
    }
}
