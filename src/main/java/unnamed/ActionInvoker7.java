/*
 * Wraps a one-argument action and the scope it acts on as a no-argument function. Each invoke
 * passes the stored scope to the action and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker7 implements Function0 {
    public final byte kind;

    public final Function1 action;

    public final CoroutineScopeRef2 scope;

    public ActionInvoker7(final Function1 action, final CoroutineScopeRef2 coroutineScopeRef, final byte kind) {
        this.kind = kind;
        this.action = action;
        this.scope = coroutineScopeRef;
    }

    @Override
    public final Object invoke(){
        byte kind = this.kind;
        Unit instance = Unit.INSTANCE;
        CoroutineScopeRef2 coroutineScopeRef2 = this.scope;
        Function1 function1 = this.action;
        switch (kind){
            // The result is Unit.INSTANCE whatever the action itself returns.
            case 0: function1.invoke(coroutineScopeRef2);return instance;
            default: function1.invoke(coroutineScopeRef2);return instance;
        }
    }
}
