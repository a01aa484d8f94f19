/*
 * Retrofit call-adapter factory for service methods that return DeferredValue. Any other return
 * type gets null, which tells Retrofit to try its next factory. When the type argument is
 * Response<T>, a TaggedHolder is built for T; otherwise a DeferredAdapter is built for the
 * argument itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class DeferredAdapterFactory extends CallAdapter.Factory {
    @Override // retrofit2.CallAdapter.Factory
    public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter deferredAdapter;
        if (!DeferredValue.class.equals(CallAdapter.Factory.getRawType(returnType))) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) returnType;
            Type parameterUpperBound = CallAdapter.Factory.getParameterUpperBound(0, parameterizedType);
            // Example: DeferredValue<Response<User>> gives a TaggedHolder for User, while
            // DeferredValue<User> gives a DeferredAdapter for User.
            if (Intrinsics.areEqual(CallAdapter.Factory.getRawType(parameterUpperBound), Response.class)) {
                if (parameterUpperBound instanceof ParameterizedType) {
                    deferredAdapter = new TaggedHolder(Objects.requireNonNull(CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) parameterUpperBound)), (byte) 10);
                } else {
                    // A raw Response names no body type to convert into, so the error is reported
                    // and no adapter is offered.
                    LogUtils.reportError("Response must be parameterized as Response<Foo> or Response<out Foo>");
                    return null;
                }
            } else {
                deferredAdapter = new DeferredAdapter(Objects.requireNonNull(parameterUpperBound), (byte) 9);
            }
            return deferredAdapter;
        }
        // A raw DeferredValue with no type argument reaches here, is reported and is declined with
        // null.
        LogUtils.reportError("Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>");
        return null;
    }
}
