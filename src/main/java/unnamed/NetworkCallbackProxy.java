/*
 * A MethodInvocationTask whose mode byte picks one of two fixed string pairs and a protocol table
 * entry (118 for mode 1, 125 otherwise) for the base class. onMethodFound calls the resolved
 * method reflectively, with an empty string as receiver and values from the arguments map. Mode 0
 * maps a returned version to a protocol; any other mode reads a limits array and an optional flag.
 * Each write to the session state happens under the state setter's lock and is preceded by
 * prepare.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class NetworkCallbackProxy extends MethodInvocationTask {
    public final Map arguments;
    public final byte mode;

    public NetworkCallbackProxy(ScalarSetter scalarSetter, ProxyHandler proxyHandler, Map arguments, ProtocolTable protocolTable, byte mode) {
        super(mode == 1 ? "JHPgrF/GJ+xfdFc5M0Va3VgcDOPprwjcv3t5xEePlXbcDZRjC1x7kZViVabklJhB"
                        : "GURqWW4QG4REAys/dgFhV2rABuJukglkUpCWgGo2gA8o+tUa4gm5w5mbLTr1WVBG",
                mode == 1 ? "PXMSyPL2PaN0Txfytv/w/tYKy/8JjWBBsH5AksHt7WE="
                        : "PM6sqImGl2uv8ekyTTAKbgbICIvsUCCuiaNt0GnSUZg=",
                scalarSetter, proxyHandler, protocolTable.lookup(mode == 1 ? 118 : 125));
        this.mode = mode;
        this.arguments = arguments;
    }

    @Override // unnamed.MethodInvocationTask
    public final void onMethodFound(Method method, ScalarSetter stateSetter) {
        try {
            switch (this.mode) {
                case 0:
                    // Mode 0 needs the "vst" list; without it the method returns and leaves the
                    // state untouched.
                    List list = (List) this.arguments.get("vst");
                    if (list != null) {
                        Object invoke2 = method.invoke("", list);
                        // getClass throws NullPointerException when the reflective call returned
                        // null.
                        invoke2.getClass();
                        Long version = (Long) invoke2;
                        synchronized (stateSetter) {
                            int protocol = EnumMapper.map(version.intValue());
                            // A mapped protocol of 0 is rejected, and throw null raises a
                            // NullPointerException.
                            if (protocol == 0) {
                                throw null;
                            }
                            stateSetter.prepare();
                            ((SessionState3) stateSetter.target).setProtocol(protocol);
                        }
                        return;
                    }
                    return;
                default:
                    // Passes the "ntc" capabilities and the "vs" and "vf" longs as three
                    // arguments; a missing key is passed as null.
                    Object invoke3 = method.invoke("", new Object[]{(NetworkCapabilities) this.arguments.get("ntc"), (Long) this.arguments.get("vs"), (Long) this.arguments.get("vf")});
                    Object[] limits = (Object[]) invoke3;
                    limits.getClass();
                    synchronized (stateSetter) {
                        // Element 0 is always applied. Elements 1 and 2 are applied only when
                        // non-negative, so a negative value leaves that limit as it was.
                        long longValue2 = ((Long) limits[0]).longValue();
                        stateSetter.prepare();
                        ((SessionState3) stateSetter.target).setPrimaryLimit(longValue2);
                        long longValue3 = ((Long) limits[1]).longValue();
                        if (longValue3 >= 0) {
                            stateSetter.prepare();
                            ((SessionState3) stateSetter.target).setSecondaryLimit(longValue3);
                        }
                        long longValue4 = ((Long) limits[2]).longValue();
                        if (longValue4 >= 0) {
                            stateSetter.prepare();
                            ((SessionState3) stateSetter.target).setTertiaryLimit(longValue4);
                        }
                        // The fourth element is optional: it is skipped when the array has only
                        // three entries or holds null there, and a mapped flag of 0 raises
                        // NullPointerException.
                        if (limits.length > 3 && limits[3] != null) {
                            int map = EnumMapper.mapFlag(((Long) limits[3]).intValue());
                            if (map == 0) {
                                throw null;
                            }
                            stateSetter.prepare();
                            ((SessionState3) stateSetter.target).setFlags(map);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Any failure, including InvocationTargetException from the reflective call and the
            // NullPointerException from throw null, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
