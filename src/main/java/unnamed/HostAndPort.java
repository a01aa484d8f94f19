/*
 * Value type that pairs a canonicalized host name with a port. An unset port means 443, and
 * toString leaves the port out when it is 443.
 */
package unnamed;

public final class HostAndPort {
    public final String host;
    public final int port;

    public HostAndPort(String host, int port) {
        String domainName = HostNames.canonicalize(host);
        if (domainName != null) {
            this.host = domainName;
            // -1 means unset and becomes 443; any other value must lie in 1..65535, so 0 or 70000
            // is rejected.
            if (port == -1) {
                port = 443;
            } else if (1 > port || port >= 65536) {
                LogUtils.fail(TextConcat.withPrefix(port, "unexpected port: "));
                // throw null ends this path even if fail returns, so a bad port never produces an
                // object.
                throw null;
            }
            this.port = port;
            return;
        }
        LogUtils.fail("unexpected hostname: ".concat(host));
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof HostAndPort) {
            HostAndPort otherHostAndPort = (HostAndPort) other;
            if (otherHostAndPort.host.equals(host) && otherHostAndPort.port == port) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (host.hashCode() * 31) + port;
    }

    @Override
    public final String toString() {
        int defaultPort = port;
        String host = this.host;
        // Port 443 prints as the bare host; port 8080 prints as host:8080.
        return defaultPort == 443 ? host : new StringBuilder(host).append(':').append(defaultPort).toString();
    }
}
