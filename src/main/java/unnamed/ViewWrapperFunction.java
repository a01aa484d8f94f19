/*
 * A Kotlin function reference to the TypedHolder3 constructor that takes a View, shared through
 * INSTANCE. invoke casts its argument to View and returns a new TypedHolder3 around it; the super
 * arguments only describe the reference, with arity 1 and no receiver.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ViewWrapperFunction extends FunctionReference implements Function1 {
    public static final ViewWrapperFunction INSTANCE = new ViewWrapperFunction(1, TypedHolder3.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewWrapperFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new TypedHolder3(view);
    }
}
