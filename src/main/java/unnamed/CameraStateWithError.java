/*
 * Immutable value that pairs a stream state with an optional camera error, exposed through
 * TypeProvider and compared by both fields.
 */
package unnamed;

public final class CameraStateWithError extends TypeProvider {

    public final StreamState type;
    public final CameraError error;

    public CameraStateWithError(StreamState type, CameraError error) {
        this.type = type;
        this.error = error;
    }

    @Override
    public StreamState getType() {
        return type;
    }

    @Override
    public final String toString() {
        return "CameraState{"
                + "type=" + type
                + ", "
                + "error=" + error
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TypeProvider) {
            TypeProvider that = (TypeProvider) o;
            // A null error equals only another null error.
            return (this.type.equals(that.getType()))
                    && ((this.error == null) ? (((CameraStateWithError) that).error == null) : this.error.equals(((CameraStateWithError) that).error));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        // Each field is mixed by multiply-then-xor with 1000003, giving h = ((1 * 1000003) ^
        // typeHash) * 1000003 ^ errorHash; a null error adds 0.
        h ^= (error == null) ? 0 : this.error.hashCode();
        return h;
    }
}
