package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Composable lambda wrapper that records the scopes invoking it and invalidates them
 * when its block is replaced.
 */
public final class RestartableComposableLambda implements Function2, ComposableLambda, ActionHandler2, FiveArgFunction, SixArgFunction, QuadFloatFunction, SevenArgFunction, ImageRequestScope, LambdaContract, InvocableContract, CallableContract, DispatchContract, ApplyContract, Marker4, ExecuteContract, RunContract, InvokeContract, BeautyRenderable, CallContract {

    public final int key;

    /** When set, invoking scopes are recorded so they can be invalidated on update. */
    public final boolean tracked;

    public Object block;

    public EventDispatcher3 lastScope;

    public ArrayList invalidations;

    public RestartableComposableLambda(int key, Object composable, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
        this.block = composable;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        return invokeComposable((Composer)arg1, ((Number)arg2).intValue());
    }

    public final Object invokeComposable(Composer composer, int count) {
        ComposerImpl comp = (ComposerImpl)composer;
        comp.startRestartGroup(key);
        recordScope(comp);

        int changed = count | (comp.changed(this) ? g2g.f(2, 0) : g2g.f(1, 0));
        Object comp2 = block;
        comp2.getClass();
        g2g.e(2, comp2);
        Object invocation = ((Function2) comp2).invoke(comp, changed);

        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InvokeReference(2, this, RestartableComposableLambda.class, "invoke",
                    "invoke(Landroidx/compose/runtime/Composer);I)Ljava/lang/Object;", 8, (byte) 0);
        }
        return invocation;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        return invokeWithValue(arg1, (Composer)arg2, ((Number)arg3).intValue());
    }

    public final Object invokeWithValue(Object arg1, Composer composer, int count) {
        ComposerImpl comp = (ComposerImpl)composer;
        comp.startRestartGroup(key);
        recordScope(comp);

        int changed = count | (comp.changed(this) ? g2g.f(2, 1) : g2g.f(1, 1));
        Object comp2 = block;
        comp2.getClass();
        g2g.e(3, comp2);
        Object result = ((ComposableLambda) comp2).invoke(arg1, comp, changed);

        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UnaryRestartAction(this, arg1, count, (byte) 14));
        }
        return result;
    }

    @Override
    public Object handle(Object arg1, Object arg2, Object arg3, Object arg4) {
        return invokeWithTwo(arg1, arg2, (Composer)arg3, ((Number)arg4).intValue());
    }

    @Override
    public Object invokeFloats(Float arg1, Float arg2, Float arg3, Float arg4, Object arg5, Object arg6) {
        return invokeWithFloats(arg1, arg2, arg3, arg4, (Composer)arg5, ((Number)arg6).intValue());
    }

    @Override
    public Object invokeFlagged(Object arg1, Boolean arg2, Object arg3, Object arg4, Object arg5, ComposerImpl arg6, Integer arg7) {
        return invokeWithBoolean(arg1, arg2, arg3, arg4, arg5, arg6, arg7.intValue());
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return invokeWithThree(arg1, arg2, arg3, (Composer)arg4, ((Number)arg5).intValue());
    }

    public final Object invokeWithTwo(Object a, Object b, Composer composer, int count) {
        ComposerImpl comp = (ComposerImpl)composer;
        comp.startRestartGroup(key);
        recordScope(comp);

        int changed = count | (comp.changed(this) ? g2g.f(2, 2) : g2g.f(1, 2));
        Object comp2 = block;
        comp2.getClass();
        g2g.e(4, comp2);
        Object result = ((ActionHandler2) comp2).handle(a, b, comp, changed);

        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BinaryRestartAction(this, a, b, count, (byte) 13));
        }
        return result;
    }

    public final Object invokeWithThree(Object a, Object b, Object c, Composer composer, int count) {
        ComposerImpl comp = (ComposerImpl)composer;
        comp.startRestartGroup(key);
        recordScope(comp);

        int changed = count | (comp.changed(this) ? g2g.f(2, 3) : g2g.f(1, 3));
        Object comp2 = block;
        comp2.getClass();
        g2g.e(5, comp2);
        Object result = ((FiveArgFunction) comp2).invoke(a, b, c, comp, changed);

        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            TernaryRestartAction replacement = new TernaryRestartAction((byte) 2, count, this, a, b, c);
            scope.updateScope(replacement);
        }
        return result;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return invokeWithFour(arg1, arg2, arg3, arg4, (Composer)arg5, ((Number)arg6).intValue());
    }

    public final Object invokeWithFour(Object a, Object b, Object c, Object d, Composer composer, int count) {
        ComposerImpl comp = (ComposerImpl)composer;
        comp.startRestartGroup(key);
        recordScope(comp);

        int changed = count | (comp.changed(this) ? g2g.f(2, 4) : g2g.f(1, 4));
        Object comp2 = block;
        comp2.getClass();
        g2g.e(6, comp2);
        Object result = ((SixArgFunction) comp2).invoke(a, b, c, d, comp, changed);

        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            QuaternaryRestartAction replacement = new QuaternaryRestartAction(this, a, b, c, d, count, (byte) 4);
            scope.updateScope(replacement);
        }
        return result;
    }

    public final Object invokeWithFloats(Float a, Float b, Float c, Float d, Composer composer, int count) {
        ComposerImpl comp = (ComposerImpl)composer;
        comp.startRestartGroup(key);
        recordScope(comp);

        int changed = count | (comp.changed(this) ? g2g.f(2, 5) : g2g.f(1, 5));
        Object comp2 = block;
        comp2.getClass();
        g2g.e(7, comp2);
        Object result = ((QuadFloatFunction) comp2).invokeFloats(a, b, c, d, comp, changed);

        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            QuaternaryRestartAction replacement = new QuaternaryRestartAction(this, a, b, c, d, count, (byte) 5);
            scope.updateScope(replacement);
        }
        return result;
    }

    public final Object invokeWithBoolean(Object a, Boolean b, Object c, Object d, Object e, Composer composer, int count) {
        ComposerImpl comp = (ComposerImpl)composer;
        comp.startRestartGroup(key);
        recordScope(comp);

        int changed = count | (comp.changed(this) ? g2g.f(2, 6) : g2g.f(1, 6));
        Object comp2 = block;
        comp2.getClass();
        g2g.e(8, comp2);
        Object result = ((SevenArgFunction) comp2).invokeFlagged(a, b, c, d, e, comp, changed);

        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            FlaggedRestartAction replacement = new FlaggedRestartAction(this, a, b, c, d, e, count);
            scope.updateScope(replacement);
        }
        return result;
    }

    public void update(Object newLambda) {
        if (!Intrinsics.areEqual(this.block, newLambda)) {
            boolean wasNull = this.block == null;
            this.block = newLambda;
            if (!wasNull && tracked) {
                if (lastScope != null) {
                    ComposerCallbackList2 callbacks = lastScope.owner;
                    if (callbacks != null) {
                        callbacks.onCreate(lastScope, null);
                    }
                    lastScope = null;
                }
                if (invalidations != null) {
                    ArrayList list = invalidations;
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        Object element = list.get(i);
                        EventDispatcher3 scope = (EventDispatcher3) element;
                        ComposerCallbackList2 callbacks = scope.owner;
                        if (callbacks != null) {
                            callbacks.onCreate(scope, null);
                        }
                    }
                    list.clear();
                }
            }
        }
    }

    public final void recordScope(Composer composer) {
        if (tracked) {
            EventDispatcher3 scope = ((ComposerImpl) composer).x();
            if (scope != null) {
                scope.flags |= 1;

                if (lastScope == null || !lastScope.hasActiveListener() ||
                        lastScope == scope || Intrinsics.areEqual(lastScope.listener, scope.listener)) {
                    lastScope = scope;
                } else {
                    ArrayList scopes = invalidations;
                    if (scopes == null) {
                        scopes = new ArrayList();
                        invalidations = scopes;
                        scopes.add(scope);
                    } else {
                        boolean replace = true;
                        int count = scopes.size();
                        for (int i = 0; i < count; i++) {
                            Object element = scopes.get(i);
                            EventDispatcher3 existing = (EventDispatcher3) element;
                            if (existing == null || !existing.hasActiveListener() ||
                                    existing == scope ||
                                    Intrinsics.areEqual(existing.listener, scope.listener)) {
                                scopes.set(i, scope);
                                replace = false;
                                break;
                            }
                        }
                        if (replace) {
                            scopes.add(scope);
                        }
                    }
                }
            }
        }
    }


}
