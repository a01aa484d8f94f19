/*
 * Combines many function and callable interfaces into one type whose every invocation goes through
 * a single call method taking any number of arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface VarargInvoker extends Function0, Function1, CallableAlpha, CallableBeta, CallableGamma, CallableDelta, CallableEpsilon, Marker4, CallableZeta, CallableEta, CallableTheta, Function2, BeautyRenderable, CallableIota, ComposableLambda, bg6, FiveArgFunction, CallableKappa, QuadFloatFunction, CallableLambda, ImageRequestScope, CallableDescriptor, ContentLambda14 {
    @Override
    Object call(Object... args);
}
