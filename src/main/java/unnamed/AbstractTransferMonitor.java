/*
 * Tracks transfer bandwidth for each registered TransferListener, updating its counters directly
 * while holding that listener's monitor. A transfer calls beginTransfer, then any number of
 * addBytesTransferred calls, then finishTransfer. beginTransfer stores the spec in currentSpec and
 * finishTransfer clears it. Listeners count open transfers in openCount, so their clock starts
 * only when the first overlapping transfer opens. Each finish with a positive elapsed time closes
 * one interval and feeds a throughput sample. When enabled is false, no listener counter changes.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import androidx.media3.datasource.TransferListener;

public abstract class AbstractTransferMonitor implements DataSourceContract {
    /**
     * Number of entries in sessions; every loop runs up to this count rather than the list size,
     * and only addTransferListener raises it.
     */
    public int sessionCount;
    public TransferSpec currentSpec;
    public final boolean enabled;
    public final ArrayList sessions;

    public AbstractTransferMonitor(boolean enabled) {
        this.enabled = enabled;
        this.sessions = new ArrayList<>(1);
    }

    public final void addBytesTransferred(int bytesTransferred) {
        TransferSpec spec = this.currentSpec;
        String device = PlatformUtil.DEVICE;

        for (int i = 0; i < this.sessionCount; i++) {
            TransferListener listener = (TransferListener) this.sessions.get(i);
            boolean enabled = this.enabled;
            synchronized (listener) {
                Object lock = TransferListener.LOCK;
                int counting;
                if (enabled) {
                    // spec.mode is read whenever enabled is true, so calling this before
                    // beginTransfer while a listener is registered fails on a null spec.
                    byte mode = spec.mode;
                    counting = 1;
                } else {
                    counting = 0;
                }
                if (counting != 0) {
                    listener.bytes += (long) bytesTransferred;
                }
            }
        }
    }

    public final void finishTransfer() {
        TransferSpec spec = this.currentSpec;
        String device = PlatformUtil.DEVICE;

        for (int i = 0; i < this.sessionCount; i++) {
            TransferListener listener = (TransferListener) this.sessions.get(i);
            boolean enabled = this.enabled;
            synchronized (listener) {
                Object lock = TransferListener.LOCK;
                int counting;
                if (enabled) {
                    byte mode = spec.mode;
                    counting = 1;
                } else {
                    counting = 0;
                }
                if (counting != 0) {
                    // Requires a matching beginTransfer: openCount must still be positive when the
                    // interval closes.
                    Preconditions2.checkStateNoArgs(listener.openCount > 0);
                    long now = SystemClock.elapsedRealtime();
                    // Interval length since startTime, cast to int, so an interval longer than
                    // about 24.8 days would wrap.
                    int elapsed = (int) (now - listener.startTime);
                    listener.elapsedMillis += (long) elapsed;
                    long totalBytes = listener.totalBytes;
                    long bytes = listener.bytes;
                    listener.totalBytes = totalBytes + bytes;
                    // Only positive intervals produce a sample; 1000 bytes in 500 ms gives 1000 *
                    // 8000 / 500 = 16000 bits per second with weight 31. With zero elapsed time,
                    // bytes and startTime stay as they are.
                    if (elapsed > 0) {
                        // Bits per second for this interval, weighted by the square root of the byte count.
                        listener.sampler.addSample(bytes * 8000.0F / elapsed, (int) Math.sqrt(bytes));
                        // The estimate is refreshed only once 2000 ms or 524288 bytes have built
                        // up in total; until then the listener reports its previous estimate.
                        if (listener.elapsedMillis >= 2000L || listener.totalBytes >= 524288L) {
                            listener.estimate = (long) listener.sampler.getEstimate();
                        }
                        listener.onTransferUpdate(elapsed, listener.bytes, listener.estimate);
                        // Restarting the clock and clearing bytes makes the next interval count
                        // only new data.
                        listener.startTime = now;
                        listener.bytes = 0L;
                    }
                    // Closes one open transfer; once this reaches 0, the next beginTransfer
                    // restarts the clock.
                    listener.openCount--;
                }
            }
        }

        this.currentSpec = null;
    }

    /**
     * Only dereferences each registered listener; no counter changes.
     */
    public final void prepareTransfer() {
        for (int i = 0; i < this.sessionCount; i++) {
            ((TransferListener) this.sessions.get(i)).getClass();
        }
    }

    public final void beginTransfer(TransferSpec spec) {
        this.currentSpec = spec;

        for (int i = 0; i < this.sessionCount; i++) {
            TransferListener listener = (TransferListener) this.sessions.get(i);
            boolean enabled = this.enabled;
            synchronized (listener) {
                Object lock = TransferListener.LOCK;
                if (enabled) {
                    // Overlapping transfers share one clock, because only the first open sets
                    // startTime.
                    if (listener.openCount == 0) {
                        listener.startTime = SystemClock.elapsedRealtime();
                    }
                    listener.openCount++;
                }
            }
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        ArrayList sessions = this.sessions;
        // Duplicates are ignored, so a listener is counted once however often it is added.
        if (!sessions.contains(transferListener)) {
            sessions.add(transferListener);
            this.sessionCount++;
        }
    }
}
