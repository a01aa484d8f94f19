/*
 * Wraps a ClosableResource as an AutoCloseable so it fits try-with-resources, forwarding close to
 * the resource.
 */
package unnamed;

public final class ResourceCloser implements AutoCloseable {

    public final byte type;
    public final ClosableResource resource;

    public ResourceCloser(ClosableResource resource, byte type) {
        this.type = type;
        this.resource = resource;
    }

    @Override
    public final void close() {
        // Every type value, 0 or any other, closes the resource.
        switch (type) {
            case 0:
                resource.close();
                break;
            default:
                resource.close();
                break;
        }
    }
}
