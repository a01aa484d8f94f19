/*
 * Holds a Payload and an rzc value in two final fields.
 */
package unnamed;

public final class ResponsePair {
    public final Payload first;
    public final rzc second;

    public ResponsePair(Payload payload, rzc content) {
        this.first = payload;
        this.second = content;
    }
}
