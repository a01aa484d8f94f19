/*
 * Creates threads that all carry the given name. The kind byte decides whether they get maximum
 * priority or keep the default.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;
    public final String name;

    public NamedThreadFactory(String str, byte b) {
        this.kind = b;
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread;
        switch (this.kind) {
            case 0:
                // kind 0 creates threads with maximum priority
                Thread thread2 = new Thread(r, this.name);
                thread2.setPriority(10);
                return thread2;
            default:
                // Other kinds leave the priority unset, so the new thread takes the creating
                // thread's priority.
                thread = new Thread(r, this.name);
                break;
        }
        return thread;
    }
}
