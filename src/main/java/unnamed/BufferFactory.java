/*
 * Builds a new ReplayBuffer2 with the argument 16 on each call, so callers never share an
 * instance.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BufferFactory implements Callable {


    @Override
    public Buffer3 call() {
        return new ReplayBuffer2(0x10);
    }
}
