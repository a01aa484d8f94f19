/*
 * Immutable pairing of a ProcessingRequest with an ImageProxy, compared, hashed and printed by
 * both fields.
 */
package unnamed;

public final class InputPacket {
    public final ProcessingRequest processingRequest;
    public final ImageProxy imageProxy;

    public InputPacket(ProcessingRequest processingRequest, ImageProxy imageProxy) {
        // A null request is rejected through ffg.l followed by throw null, which raises
        // NullPointerException if that call returns; imageProxy is not checked here.
        if (processingRequest == null) {
            ffg.l("Null processingRequest");
            throw null;
        }

        this.processingRequest = processingRequest;
        this.imageProxy = imageProxy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof InputPacket) {
                InputPacket inputPacket = (InputPacket) obj;
                if (this.processingRequest.equals(inputPacket.processingRequest)
                        && this.imageProxy.equals(inputPacket.imageProxy)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes as ((h1 ^ 1000003) * 1000003) ^ h2 with int wraparound; with both
        // hashes 0 the result is -721379959.
        int hashCode = (this.processingRequest.hashCode() ^ 1000003) * 1000003;
        return this.imageProxy.hashCode() ^ hashCode;
    }

    @Override
    public final String toString() {
        return "InputPacket{processingRequest=" + this.processingRequest + ", imageProxy=" + this.imageProxy + "}";
    }
}
