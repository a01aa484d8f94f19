/*
 * Function1 whose kind selects one of thirty behaviours, each working on the captured target and
 * argument. The two-parameter constructor fixes kind 6 with an AtomicReference slot and an x82
 * continuation; the other constructor takes kind directly. Several kinds are cancellation handlers
 * that receive a Throwable and release a resource. Many kinds take an Integer position, fetch that
 * element from a captured list and pass it to the target function. The rest map types, resolve
 * qualifiers, handle key events or look up a registry.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.aiartist.AIArtistActivity;
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchedCallback implements Function1 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public SwitchedCallback(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public SwitchedCallback(AtomicReference target, x82 continuation) {
        this.kind = 6;
        a9a handler = a9a.a;
        this.target = target;
        this.argument = continuation;
    }

    // Runs the callback body selected by kind.
    @Override
    public final Object invoke(Object o) {
        // The branches share these locals: the key branch reports handled, index seeds the
        // counting loops, and result is the null returned when a lookup finds nothing.
        boolean handled = true;
        int index = 0;
        Object result = null;
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) o;
                AIArtistActivity activity = (AIArtistActivity) this.target;
                // The pending continuation and waiting flag are cleared only when the activity
                // still holds this callback's x82, so a different continuation stored later stays
                // in place.
                if (activity.pendingContinuation == (x82) this.argument) {
                    activity.pendingContinuation = null;
                    activity.isWaiting = false;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p1 enhancer = (p1) this.target;
                SwitchedCallback predicate = (SwitchedCallback) this.argument;
                o.getClass();
                // k is tried on o with the predicate's Boolean for o. If that yields null, the
                // branch falls back to the value that m(o) returns, if there is one.
                q2h direct = enhancer.k(o, (Boolean) predicate.invoke(o));
                if (direct != null) {
                    result = direct;
                } else {
                    Object outer = enhancer.m(o);
                    if (outer != null) {
                        fzc level = enhancer.l(o);
                        if (level == null) {
                            // When l gives no level, the default level stored in enhancer.a.c is
                            // used.
                            level = ((m28) enhancer.a.c).a;
                        }
                        // An IGNORE level stops the fallback. Otherwise a hit on the outer value
                        // is copied through q2h.a with the level's a() value.
                        if (level != fzc.IGNORE) {
                            q2h outerResult = enhancer.k(outer, (Boolean) predicate.invoke(outer));
                            if (outerResult != null) {
                                result = q2h.a(outerResult, null, level.a(), 1);
                            }
                        }
                    }
                }
                return result;
            }
            case 2: {
                enl mapper = (enl) this.target;
                e5 typed = (e5) this.argument;
                // getClass rejects a null o with NullPointerException before the mapping.
                o.getClass();
                return mapper.g(o, typed.getType());
            }
            case 3: {
                x1g overrides = (x1g) this.target;
                gy7[] defaults = (gy7[]) this.argument;
                // A position resolves to its override in overrides.a if present, else to
                // defaults[position] when in range, else to gy7.f. For example, position 5 with
                // three defaults and no override gives gy7.f.
                int position = ((Number) o).intValue();
                gy7 qualifiers;
                if (overrides != null) {
                    qualifiers = (gy7) overrides.a.get(position);
                    if (qualifiers != null) {
                        return qualifiers;
                    }
                }
                if (position >= 0 && position < defaults.length) {
                    qualifiers = defaults[position];
                } else {
                    qualifiers = gy7.f;
                }
                return qualifiers;
            }
            case 4: {
                enl mapper = (enl) this.target;
                g3g context = (g3g) this.argument;
                e5 typed = (e5) o;
                typed.getClass();
                // When v() holds and context.R accepts the type, null is returned and no list is
                // built.
                if (mapper.v()) {
                    od8 type = typed.getType();
                    if (type != null && context.R(type)) {
                        return result;
                    }
                }
                // A null type, or a type for which h0 finds no constructor, also returns null.
                od8 type = typed.getType();
                if (type != null) {
                    r1g constructor = context.h0(type);
                    if (constructor != null) {
                        int count = context.w(constructor);
                        ArrayList list = new ArrayList<>(count);
                        // One e5 is built per constructor parameter: the type argument at that
                        // index with qualifiers merged through p1.b, or a null type that keeps
                        // typed.b unchanged.
                        for (; index < count; index++) {
                            m2g parameter = context.B(constructor, index);
                            od8 argumentType = context.getType(context.I(typed.getType(), index));
                            hy7 qualifiers = typed.b;
                            e5 entry;
                            if (argumentType == null) {
                                entry = new e5(null, qualifiers, parameter);
                            } else {
                                hy7 merged = p1.b(mapper.h(), qualifiers, mapper.i(argumentType));
                                entry = new e5(argumentType, merged, parameter);
                            }
                            list.add(entry);
                        }
                        result = list;
                    }
                }
                return result;
            }
            case 5: {
                Throwable cause = (Throwable) o;
                AtomicReference slot = (AtomicReference) this.target;
                Object value = this.argument;
                // argument is stored only into an empty slot. A failed compareAndSet is retried
                // only while the slot still reads null, so an existing value is kept.
                while (!slot.compareAndSet(null, value) && slot.get() == null) {
                }
                return Unit.INSTANCE;
            }
            case 6: {
                a9a onDiscard = a9a.a;
                o.getClass();
                f54 wrapped = new f54(o);
                AtomicReference slot = (AtomicReference) this.target;
                while (true) {
                    // The first caller to fill the empty slot with the wrapped o resumes the
                    // continuation with o, through n and an a12 callback.
                    if (slot.compareAndSet(null, wrapped)) {
                        x82 continuation = (x82) this.argument;
                        a9a handler = a9a.a;
                        continuation.n(o, new a12((byte) 4));
                    } else {
                        // A failed compareAndSet followed by a null read means the slot was
                        // cleared in between, so the loop tries again.
                        if (slot.get() == null) {
                            continue;
                        }
                        Object current = slot.get();
                        f54 stored;
                        if (current instanceof f54) {
                            stored = (f54) current;
                        } else {
                            stored = null;
                        }
                        // Otherwise o goes to a9a.a unless it is the very object held in the
                        // stored f54. A value that is not an f54 compares as null, and o can never
                        // equal null once getClass has passed.
                        if ((stored != null ? stored.a : result) != o) {
                            onDiscard.invoke(o);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            case 7: {
                // Kinds 7 to 14 read o as a position, take that list element and pass it to the
                // target; an out-of-range position throws IndexOutOfBoundsException.
                int position = ((Number) o).intValue();
                return ((z) this.target).invoke(((List) this.argument).get(position));
            }
            case 8: {
                int position = ((Number) o).intValue();
                ((z) this.target).invoke(((List) this.argument).get(position));
                // Kinds 8 and 11 drop the target's result and return 0 instead.
                return 0;
            }
            case 9: {
                int position = ((Number) o).intValue();
                return ((z) this.target).invoke(((List) this.argument).get(position));
            }
            case 10: {
                int position = ((Number) o).intValue();
                return ((z) this.target).invoke(((List) this.argument).get(position));
            }
            case 11: {
                int position = ((Number) o).intValue();
                ((z) this.target).invoke(((List) this.argument).get(position));
                return 0;
            }
            case 12: {
                int position = ((Number) o).intValue();
                return ((z) this.target).invoke(((List) this.argument).get(position));
            }
            case 13: {
                int position = ((Number) o).intValue();
                return ((tn) this.target).invoke(((List) this.argument).get(position));
            }
            case 14: {
                int position = ((Number) o).intValue();
                return ((tn) this.target).invoke(((List) this.argument).get(position));
            }
            case 15: {
                Throwable cause = (Throwable) o;
                zm7 session = (zm7) this.target;
                // Under session.c's lock, this branch sets e and closes each listed connection
                // that is non-null and has a non-null b. It nulls that b so the connection is not
                // closed again, then calls h on the list.
                synchronized (session.c) {
                    session.e = true;
                    f7a connections = session.d;
                    Object[] items = connections.a;
                    int count = connections.c;
                    for (; index < count; index++) {
                        vja connection = (vja) ((kwg) items[index]).get();
                        if (connection != null) {
                            InputConnection input = connection.b;
                            if (input != null) {
                                input.closeConnection();
                                connection.b = null;
                            }
                        }
                    }
                    session.d.h();
                }
                // Outside the lock, the channel's b reference is cleared and c is called on its a.
                mef channel = ((ty) this.argument).b;
                channel.b.set(null);
                channel.a.c();
                return Unit.INSTANCE;
            }
            case 16: {
                Throwable cause = (Throwable) o;
                t00 owner = (t00) this.target;
                u00 callback = (u00) this.argument;
                // Removal from owner.f happens while holding owner.d.
                synchronized (owner.d) {
                    owner.f.remove(callback);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Unregisters the u00 frame callback from the Choreographer stored in the v00's b.
                Throwable cause = (Throwable) o;
                ((Choreographer) ((v00) this.target).b).removeFrameCallback((u00) this.argument);
                return Unit.INSTANCE;
            }
            case 18: {
                int position = ((Number) o).intValue();
                // Kinds 18 to 21 and 24 pass both the position and its element to a two-argument
                // ud; kind 28 and the default do the same with mv3.
                return ((ud) this.target).invoke(position, ((List) this.argument).get(position));
            }
            case 19: {
                int position = ((Number) o).intValue();
                return ((ud) this.target).invoke(position, ((ArrayList) this.argument).get(position));
            }
            case 20: {
                int position = ((Number) o).intValue();
                return ((ud) this.target).invoke(position, ((ArrayList) this.argument).get(position));
            }
            case 21: {
                int position = ((Number) o).intValue();
                return ((ud) this.target).invoke(position, ((List) this.argument).get(position));
            }
            case 22: {
                KeyEvent event = ((a88) o).a;
                MutableState state = (MutableState) this.argument;
                // When the qpf is not visible, the state becomes false; this branch returns false
                // in every case.
                if (!((qpf) this.target).isVisible()) {
                    state.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            case 23: {
                // Removes any queued PendingRunnable from the camera view's handler.
                Throwable cause = (Throwable) o;
                ((BeautyCameraXView) this.target).handler.removeCallbacks((PendingRunnable) this.argument);
                return Unit.INSTANCE;
            }
            case 24: {
                int position = ((Number) o).intValue();
                return ((ud) this.target).invoke(position, ((List) this.argument).get(position));
            }
            case 25: {
                int position = ((Number) o).intValue();
                // Works like the list kinds, but the element is read from a SnapshotStateList,
                // which makes the read a snapshot state read.
                return ((se1) this.target).invoke(((SnapshotStateList) this.argument).get(position));
            }
            case 26: {
                // Returns true and calls d(null) on the vcf only in Selection mode, for a back key
                // whose cxk.k value is 1; any other event returns false.
                KeyEvent event = ((a88) o).a;
                // Key code 4 is KeyEvent.KEYCODE_BACK.
                if (((yn8) this.target).a() == k37.Selection && event.getKeyCode() == 4 && cxk.k(event) == 1) {
                    ((vcf) this.argument).d(null);
                } else {
                    handled = false;
                }
                return handled;
            }
            case 27: {
                s1 registry = (s1) this.target;
                k94 context = (k94) this.argument;
                zt0 components = context.l;
                j8a key = (j8a) o;
                key.getClass();
                // A key missing from the registry map returns null. A hit returns the result of
                // g05.r0, built with a z84 around a c5 over the context and the entry.
                pac entry = (pac) ((LinkedHashMap) registry.b).get(key);
                return entry != null
                        ? g05.r0((a19) ((y84) components.b).a, context, key, (y09) registry.d,
                        new z84((a19) ((y84) components.b).a, new c5(context, entry, (byte) 12)), tje.s0) : result;
            }
            case 28: {
                int position = ((Number) o).intValue();
                return ((mv3) this.target).invoke(position, ((List) this.argument).get(position));
            }
            default: {
                int position = ((Number) o).intValue();
                return ((mv3) this.target).invoke(position, ((List) this.argument).get(position));
            }
        }
    }
}
