/*
 * Calls a reflectively found method with a stored argument and copies the returned Object[] into
 * the SessionState3 message of a ScalarSetter. The activity byte picks both the ProtocolTable key
 * given to the superclass and the branch in onMethodFound. Kind 0 uses key 115 and reads four
 * Integers plus two tri-state Booleans, kind 1 uses key 119 and reads two Longs, and the
 * ArgumentSource constructor uses key 116 with activity 2 and reads two Strings. Each branch
 * writes under the scalarSetter monitor and calls ensureMutable before each write to the message.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public final class ProviderInvocationTask extends MethodInvocationTask {
    public final byte activity;
    /**
     * Holds a Context for kinds 0 and 1 and an ArgumentSource for activity 2; each branch casts it
     * to the type that branch needs.
     */
    public final Object context;

    public ProviderInvocationTask(
        final ScalarSetter scalarSetter, final ProxyHandler proxies, final Context context, final ProtocolTable table, final byte kind) {
        super("", "", scalarSetter, proxies, table.lookup(kind == 1 ? 119 : 115));
        this.activity = kind;
        this.context = context;

    }

    @Override
    public final void onMethodFound(final Method method, final ScalarSetter scalarSetter) {
        try {
            switch (activity) {
                case 0: {
                    // The Context is the only argument, and the result must have at least six
                    // entries.
                    final Object[] values = (Object[]) method.invoke("", (Context) context);
                    synchronized (scalarSetter) {
                        // Integers are widened to long before reaching the message; a null entry
                        // throws on unboxing and is rethrown below.
                        final long first = ((Integer) values[0]).intValue();
                        // All six writes happen under one monitor, so they do not interleave with
                        // other code that locks scalarSetter.
                        scalarSetter.ensureMutable();
                        ((SessionState3) scalarSetter.message).onCreate(first);
                        final long second = ((Integer) values[1]).intValue();
                        scalarSetter.ensureMutable();
                        ((SessionState3) scalarSetter.message).onDestroy(second);
                        final long third = ((Integer) values[2]).intValue();
                        scalarSetter.ensureMutable();
                        ((SessionState3) scalarSetter.message).onLowMemory(third);
                        final long fourth = ((Integer) values[3]).intValue();
                        scalarSetter.ensureMutable();
                        ((SessionState3) scalarSetter.message).onTrimMemory(fourth);
                        // Tri-state flags: 3 when unknown, 2 when true, 1 when false.
                        final Boolean b = (Boolean) values[4];
                        if (b == null) {
                            scalarSetter.ensureMutable();
                            ((SessionState3) scalarSetter.message).processMessages(3);
                        }
                        else {
                            final int state = b.booleanValue() ? 2 : 1;
                            scalarSetter.ensureMutable();
                            ((SessionState3) scalarSetter.message).processMessages(state);
                        }
                        final Boolean b2 = (Boolean) values[5];
                        if (b2 == null) {
                            // The sixth value uses the same 3/2/1 encoding but goes to
                            // setIntProperty on the setter itself, not to the message.
                            scalarSetter.setIntProperty(3);
                        }
                        else {
                            scalarSetter.setIntProperty(b2.booleanValue() ? 2 : 1);
                        }
                    }
                    return;
                }
                case 1: {
                    final Object[] values = (Object[]) method.invoke("", (Context) context);
                    synchronized (scalarSetter) {
                        // Entries are cast straight to Long, so an Integer here would throw
                        // ClassCastException.
                        final long first = (Long) values[0];
                        scalarSetter.ensureMutable();
                        ((SessionState3) scalarSetter.message).setPrimaryLong(first);
                        final long second = (Long) values[1];
                        scalarSetter.ensureMutable();
                        ((SessionState3) scalarSetter.message).setSecondaryLong(second);
                    }
                    return;
                }
                default: {
                    // Activity 2 passes the ArgumentSource's argument instead of a Context.
                    final Object[] values = (Object[]) method.invoke("", ((ArgumentSource) context).getArgument());
                    synchronized (scalarSetter) {
                        final String s = (String) values[0];
                        scalarSetter.ensureMutable();
                        ((SessionState3) scalarSetter.message).setPrimaryText(s);
                        final String s1 = (String) values[1];
                        scalarSetter.ensureMutable();
                        ((SessionState3) scalarSetter.message).setSecondaryText(s1);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached and only lets the compiler see
            // the method end. Exceptions from invoke, including InvocationTargetException,
            // propagate unwrapped.
            throw rethrow(thrown);
        }
    }

    public ProviderInvocationTask(
        final ScalarSetter scalarSetter, final ProxyHandler proxies, final ArgumentSource source, final ProtocolTable table) {
        super("", "", scalarSetter, proxies, table.lookup(116));
        this.activity = 2;
        this.context = source;
    }

    // Rethrows checked exceptions from the reflective call without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
