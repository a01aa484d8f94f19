/*
 * Two-step wrapper around a delegate that supplies a Function0. isReady asks the delegate for it
 * and keeps it in installed, isVisible runs it once and clears it, and isEnabled reports whether
 * one is held. Any Throwable from the delegate or from the held function is caught and surfaces
 * only as false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Result;

import kotlin.jvm.functions.Function0;

public final class SafeInstaller implements ReadinessCheck {
    public Function0 installed;
    public final Function0 delegate;

    public SafeInstaller(Function0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isReady() {
        // While a function is still held, the delegate is not asked again and false is returned.
        if (isEnabled()) {
            return false;
        }
        Object result;
        try {
            result = (Function0) this.delegate.invoke();
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        this.installed = (Function0) (result instanceof Result.Failure ? null : result);
        return this.installed != null;
    }

    @Override
    public final boolean isVisible() {
        Function0 factory2 = this.installed;
        if (factory2 == null) {
            return false;
        }
        // The field is cleared before running, so the held function runs at most once even when it
        // throws.
        this.installed = null;
        Object result;
        try {
            factory2.invoke();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return !(result instanceof Result.Failure);
    }

    @Override
    public final boolean isEnabled() {
        return this.installed != null;
    }

    @Override
    public final String toString() {
        return "SafeInstaller(isInstalled=" + isEnabled() + ",delegate=" + this.delegate + ")";
    }
}
