/*
 * Reads common attributes as bytes through the native bridge, passing the session's native handle,
 * a fixed 2 and the parser's value.
 */
package com.unity3d.coherence;

import unnamed.ColorStopParser;

public final class CoherenceAttributes {
    public final CoherenceSession session;

    public CoherenceAttributes(CoherenceSession session) {
        this.session = session;
    }

    public final byte[] getCommonAttributes(ColorStopParser parser) {
        return CoherenceBridge.getCommonAttributes(session.nativeHandle, 2, parser.value);
    }
}
