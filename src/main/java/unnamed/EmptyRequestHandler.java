/*
 * Inert FrameInfo with no headers, a ready state that is always true, a zero timeout, and a fixed
 * StreamRequest built once per handler around an empty list. transform and getAsync yield null,
 * while handleResult passes the given tags back unchanged.
 */
package unnamed;

import java.util.Map;

public final class EmptyRequestHandler implements FrameInfo {
    public final StreamRequest request = new StreamRequest(EmptyList2.INSTANCE, null, null, null, null, 62);

    @Override
    public final Map getHeaders() {
        return Alignment2.EMPTY;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final Object transform(KClassRef type) {
        // getClass throws NullPointerException for a null argument; getAsync and handleResult use
        // the same check.
        type.getClass();
        return null;
    }

    @Override
    public final Object getAsync(MetadataKey metadata) {
        metadata.getClass();
        return null;
    }

    @Override
    public final Object handleResult(MetadataKey metadata, TagContainer tags) {
        metadata.getClass();
        return tags;
    }

    @Override
    public final StreamRequest getRequest() {
        return this.request;
    }

    @Override
    public final long getTimeoutMillis() {
        return 0L;
    }
}
