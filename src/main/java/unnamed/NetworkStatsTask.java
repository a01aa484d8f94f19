/*
 * Calls a method reflectively with a NetworkCapabilities object and received and sent byte counts,
 * decodes the string it returns into up to three Long values, and writes them into the shared
 * SignatureInfo builder. The superclass supplies the resolved method and the builder. execute does
 * nothing when there is no capabilities holder. Any throwable from the call or the decoding is
 * rethrown unchanged, without being wrapped.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.util.HashMap;

public final class NetworkStatsTask extends ReflectiveCall {
    public final TypedHolder capabilities;

    public final long rxBytes;
    public final long txBytes;

    public NetworkStatsTask(CallOwner owner, ScalarSetter method, int snapshotVersion, TypedHolder capabilitiesHolder, long rxBytes, long txBytes) {
        super(owner, "doPNhtWFgjK86AYDqjLnkjmRU6pVmlnTYvKAFVlvd1J+haSnVQfplqwhHFumdMPj", "JZhG+MCqbcF5vZPXuiPwkxfhXvLZOSaUPhCvw50g47U=", method, snapshotVersion, 11);
        this.capabilities = capabilitiesHolder;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }

    @Override
    public final void execute() {
        try {
            TypedHolder tag = this.capabilities;
            if (tag != null) {
                NetworkCapabilities capabilities = (NetworkCapabilities) tag.value;
                long rx = this.rxBytes;
                long tx = this.txBytes;
                // The receiver is null, so the resolved method is called as a static method.
                Object result = this.method.invoke(null, capabilities, rx, tx);
                String encoded = (String) result;
                StatsHolder holder = new StatsHolder();
                // When decoding yields null, the holder keeps the values StatsHolder starts with.
                HashMap decoded = SerializableState.decodeObject(encoded);
                if (decoded != null) {
                    holder.first = (Long) decoded.get(0);
                    holder.second = (Long) decoded.get(1);
                    holder.third = (Long) decoded.get(2);
                }

                AbstractBuilder builder = this.parameters;
                // Holding the builder's lock keeps the three writes together, so other tasks using
                // the same builder do not see them interleaved.
                synchronized (builder) {
                    long first = holder.first;
                    // ensureMutable runs before each setter so that the builder's instance can be
                    // written.
                    builder.ensureMutable();
                    ((SignatureInfo) builder.instance).setFirstValue(first);
                    // The first value is always written, but a negative second or third value is
                    // skipped and the builder keeps its earlier value; for example, decoded values
                    // 5, -1 and 7 set only the first and third.
                    if ((Long) holder.second >= 0L) {
                        long second = (Long) holder.second;
                        builder.ensureMutable();
                        ((SignatureInfo) builder.instance).setSecondValue(second);
                    }
                    if ((Long) holder.third >= 0L) {
                        long third = (Long) holder.third;
                        builder.ensureMutable();
                        ((SignatureInfo) builder.instance).setThirdValue(third);
                    }
                }
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective call without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is never checked and the
        // original throwable propagates as it is.
        throw (T) thrown;
    }
}
