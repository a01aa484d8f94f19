/*
 * Node that can be linked through next and records an owner thread. The no-argument constructor
 * registers the new instance with ThreadRegistry for the calling thread, while the int constructor
 * used for ROOT skips registration.
 */
package unnamed;

public final class ThreadAffinity {
    // Sentinel instance; created without registering a thread.
    public static final ThreadAffinity ROOT = new ThreadAffinity(0);
    public volatile Thread ownerThread;
    public volatile ThreadAffinity next;

    public ThreadAffinity() {
        Thread thread = Thread.currentThread();
        ThreadRegistry.registry.track(this, thread);
    }

    public ThreadAffinity(int ignored) {
    }
}
