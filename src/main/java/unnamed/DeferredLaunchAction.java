/*
 * Wraps one coroutine start as a no-argument action. Invoking it starts a deferred coroutine in
 * scope that runs a block holding the hair style and both generators, tagged by type. It passes
 * the job to onJobChanged only while the style is not successful, passing null otherwise, and
 * attaches onCompletion to the job.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredLaunchAction implements Function0 {
    /**
     * Selects the block tag: 0 and 1 map to themselves, and any other value maps to 2.
     */
    public final byte type;
    public final CoroutineScope scope;
    public final HairStyle hairStyle;
    public final Function1 onJobChanged;
    public final Function1 onCompletion;
    public final HairGenerator firstGenerator;
    public final HairGenerator secondGenerator;

    public DeferredLaunchAction(CoroutineScope scope, HairStyle hairStyle, Function1 onJobChanged, Function1 onCompletion, HairGenerator firstGenerator, HairGenerator secondGenerator, byte type) {
        this.type = type;
        this.scope = scope;
        this.hairStyle = hairStyle;
        this.onJobChanged = onJobChanged;
        this.onCompletion = onCompletion;
        this.firstGenerator = firstGenerator;
        this.secondGenerator = secondGenerator;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        ErrorLoggingScope noJob = null;
        Function1 onCompletion = this.onCompletion;
        Function1 onJobChanged = this.onJobChanged;
        switch (type) {
            case 0: {
                HairStyle hairStyle = this.hairStyle;
                // Case 0 is the only one that accepts a null hairStyle; null counts as pending, so
                // the job is reported.
                boolean pending = !(hairStyle != null && hairStyle.isSuccess);
                HairGenerator secondGenerator = this.secondGenerator;
                CoroutineScope scope = this.scope;
                HairGenerator firstGenerator = this.firstGenerator;
                ErrorLoggingScope job = CoroutineUtilsKt.createDeferredCoroutineDefault$default(scope, null, null, new DeferredLaunchBlock(null, hairStyle, scope, firstGenerator, secondGenerator, (byte) 0), 3);
                // The job is reported before the completion handler is attached.
                onJobChanged.invoke(pending ? job : noJob);
                job.invokeOnCompletion(onCompletion);
                return unit;
            }
            case 1: {
                HairStyle hairStyle = this.hairStyle;
                // Unlike case 0, this dereferences hairStyle directly, so a null style throws here
                // before any coroutine starts.
                boolean isSuccess = hairStyle.isSuccess;
                HairGenerator secondGenerator = this.secondGenerator;
                CoroutineScope scope = this.scope;
                HairGenerator firstGenerator = this.firstGenerator;
                ErrorLoggingScope job = CoroutineUtilsKt.createDeferredCoroutineDefault$default(scope, null, null, new DeferredLaunchBlock(null, hairStyle, scope, firstGenerator, secondGenerator, (byte) 1), 3);
                onJobChanged.invoke(!isSuccess ? job : noJob);
                job.invokeOnCompletion(onCompletion);
                return unit;
            }
            default: {
                HairStyle hairStyle = this.hairStyle;
                boolean isSuccess = hairStyle.isSuccess;
                HairGenerator secondGenerator = this.secondGenerator;
                CoroutineScope scope = this.scope;
                HairGenerator firstGenerator = this.firstGenerator;
                ErrorLoggingScope job = CoroutineUtilsKt.createDeferredCoroutineDefault$default(scope, null, null, new DeferredLaunchBlock(null, hairStyle, scope, firstGenerator, secondGenerator, (byte) 2), 3);
                onJobChanged.invoke(!isSuccess ? job : noJob);
                job.invokeOnCompletion(onCompletion);
                return unit;
            }
        }
    }
}
