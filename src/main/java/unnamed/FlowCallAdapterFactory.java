/*
 * Retrofit call adapter factory for service methods whose declared return type is a Kotlin Flow.
 * It returns null for any other raw type. It logs a warning and returns null for a Flow without a
 * type argument. Otherwise it looks at the Flow's element type: Response<Foo> gives a
 * FlowResponseAdapter for Foo, and any other element type gives a FlowBodyAdapter for that type.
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

public final class FlowCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public final CallAdapter get(Type type, Annotation[] annotationArr,
                                 Retrofit retrofit) {
        // Each of these calls throws NullPointerException if its argument is null.
        type.getClass();
        annotationArr.getClass();
        retrofit.getClass();
        // Returning null tells Retrofit that this factory does not handle the type, so the next
        // registered factory is tried.
        if (!kotlinx.coroutines.flow.Flow.class.equals(CallAdapter.Factory.getRawType(type))) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            LogUtils.warn("Deferred return type must be parameterized as Flow<Foo> or Flow<out Foo>");
            return null;
        }
        Type parameterUpperBound = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) type);
        // For example, Flow<Response<User>> takes this branch with User, while Flow<User> goes on
        // to the body adapter.
        if (Intrinsics.areEqual(CallAdapter.Factory.getRawType(parameterUpperBound), Response.class)) {
            // A raw Response has no body type that could be passed on, so it is declined.
            if (!(parameterUpperBound instanceof ParameterizedType)) {
                LogUtils.warn("Response must be parameterized as Response<Foo> or Response<out Foo>");
                return null;
            }
            return new FlowResponseAdapter(Objects.requireNonNull(
                    CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) parameterUpperBound)));
        }
        return new FlowBodyAdapter(Objects.requireNonNull(parameterUpperBound));
    }
}
