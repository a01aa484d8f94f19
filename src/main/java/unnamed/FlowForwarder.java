/*
 * Forwards connection and load calls to one wrapped flow source, chosen by kind. Kind 0 casts
 * target to LocalFlowSource, and any other kind casts it to RemoteFlowSource.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowForwarder implements ConnectionProvider, RemoteFetcher {

    public final byte kind;
    public final Object target;

    /**
     * target must be of the type that kind selects, or the casts in both methods throw
     * ClassCastException.
     */
    public FlowForwarder(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

	@Override
	public final SqlConnection getSource() {
		byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                return ((LocalFlowSource)obj).connection;
            default:
                return ((RemoteFlowSource)obj).connection;
        }
	}

	@Override
	public final Object load(String uri, Function1 loaderCallback, ContinuationImpl continuation) {
		byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                return ((LocalFlowSource)obj).load(uri, loaderCallback, continuation);
            default:
                return ((RemoteFlowSource)obj).load(uri, loaderCallback, continuation);
        }
	}
}
