/*
 * Feeds input buffers and parameter changes to a MediaCodec from a separate HandlerThread. Each
 * queue or setParameters call packs its arguments into a message and posts it to the handler made
 * in start, so the caller never touches the codec directly. Buffer arguments travel in
 * CryptoInfoHolder2 objects taken from a shared static pool. An error stored in pendingError is
 * thrown to the next caller. flush and shutdown block until the flag in the shared ConditionFlag
 * is opened again.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncMediaCodecAdapter implements CodecBufferEnqueuer {
    /**
     * Pool of reusable message holders shared by every adapter instance; access is guarded by
     * locking on the deque itself.
     */
    public static final ArrayDeque cryptoInfoPool = new ArrayDeque<>();
    public static final Object poolLock = new Object();
    /**
     * Assigned only in start, and the queue and setParameters methods dereference it, so they need
     * start to have run first.
     */
    public CallbackHandler handler;
    public boolean started;
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final ConditionFlag flushedFlagLock;
    public final AtomicReference pendingError;

    public AsyncMediaCodecAdapter(MediaCodec mediaCodec, HandlerThread handlerThread, ConditionFlag flushedFlag) {
        this.codec = mediaCodec;
        this.callbackThread = handlerThread;
        this.flushedFlagLock = flushedFlag;
        this.pendingError = new AtomicReference<>();
    }

    /**
     * Takes the first pooled holder, or makes a new one when the pool is empty. A reused holder
     * keeps the arrays its CryptoInfo already held, which the copy steps in queueSecureInputBuffer
     * reuse.
     */
    public static CryptoInfoHolder2 obtainCryptoInfo() {
        synchronized (cryptoInfoPool) {
            if (!cryptoInfoPool.isEmpty()) {
                return (CryptoInfoHolder2) cryptoInfoPool.removeFirst();
            }
            return new CryptoInfoHolder2();
        }
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void queueSecureInputBuffer(int index, CryptoInfoHolder info, long presentationTimeUs, int flags) {
        // Raises any stored error before a holder is taken, so nothing is posted once a failure
        // has been recorded.
        maybeThrowPendingError();
        CryptoInfoHolder2 messageParams = obtainCryptoInfo();
        messageParams.numSubSamples = index;
        messageParams.offset = 0;
        messageParams.timeUs = presentationTimeUs;
        messageParams.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo = messageParams.cryptoInfo;
        cryptoInfo.numSubSamples = info.subSampleCount;
        // Each array is copied into the pooled CryptoInfo's own array when that one is at least as
        // long; otherwise a fresh copy replaces it. For example, a pooled length of 8 and an
        // incoming length of 3 fill the first 3 slots in place.
        int[] clearBytes = info.clearBytes;
        if (clearBytes != null) {
            int[] clearTarget = cryptoInfo.numBytesOfClearData;
            if (clearTarget == null || clearTarget.length < clearBytes.length) {
                clearTarget = Arrays.copyOf(clearBytes, clearBytes.length);
            } else {
                System.arraycopy(clearBytes, 0, clearTarget, 0, clearBytes.length);
            }
            cryptoInfo.numBytesOfClearData = clearTarget;
        }
        int[] encryptedBytes = info.encryptedBytes;
        if (encryptedBytes != null) {
            int[] encryptedTarget = cryptoInfo.numBytesOfEncryptedData;
            if (encryptedTarget == null || encryptedTarget.length < encryptedBytes.length) {
                encryptedTarget = Arrays.copyOf(encryptedBytes, encryptedBytes.length);
            } else {
                System.arraycopy(encryptedBytes, 0, encryptedTarget, 0, encryptedBytes.length);
            }
            cryptoInfo.numBytesOfEncryptedData = encryptedTarget;
        }
        byte[] key = info.key;
        byte[] keyTarget = cryptoInfo.key;
        if (key != null) {
            if (keyTarget == null || keyTarget.length < key.length) {
                keyTarget = Arrays.copyOf(key, key.length);
            } else {
                System.arraycopy(key, 0, keyTarget, 0, key.length);
            }
        }
        // When info.key is null the pooled key array is kept; if that is also null, requireNonNull
        // throws NullPointerException before anything is posted.
        Objects.requireNonNull(keyTarget);
        cryptoInfo.key = keyTarget;
        byte[] iv = info.iv;
        byte[] ivTarget = cryptoInfo.iv;
        if (iv != null) {
            if (ivTarget == null || ivTarget.length < iv.length) {
                ivTarget = Arrays.copyOf(iv, iv.length);
            } else {
                System.arraycopy(iv, 0, ivTarget, 0, iv.length);
            }
        }
        Objects.requireNonNull(ivTarget);
        cryptoInfo.iv = ivTarget;
        cryptoInfo.mode = info.mode;
        cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(info.encryptBlocks, info.skipBlocks));
        Handler callbackHandler = this.handler;
        String deviceInfo = ArrayUtils2.DEVICE_INFO;
        // The code 2 here, against 1 in queueInputBuffer, is what marks the posted holder as
        // carrying crypto data.
        callbackHandler.obtainMessage(2, messageParams).sendToTarget();
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void queueInputBuffer(long presentationTimeUs, int index, int offset, int flags) {
        maybeThrowPendingError();
        CryptoInfoHolder2 messageParams = obtainCryptoInfo();
        messageParams.numSubSamples = index;
        messageParams.offset = offset;
        messageParams.timeUs = presentationTimeUs;
        messageParams.flags = flags;
        Handler callbackHandler = this.handler;
        String deviceInfo = ArrayUtils2.DEVICE_INFO;
        callbackHandler.obtainMessage(1, messageParams).sendToTarget();
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void start() {
        if (!this.started) {
            this.callbackThread.start();
            this.handler = new CallbackHandler(this, this.callbackThread.getLooper(), (byte) 3);
            this.started = true;
        }
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void setParameters(Bundle parameters) {
        maybeThrowPendingError();
        Handler callbackHandler = this.handler;
        String deviceInfo = ArrayUtils2.DEVICE_INFO;
        callbackHandler.obtainMessage(4, parameters).sendToTarget();
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void flush() {
        if (this.started) {
            try {
                this.handler.removeCallbacksAndMessages(null);
                ConditionFlag flushedFlag = this.flushedFlagLock;
                synchronized (flushedFlag) {
                    // The flag is cleared before message 3 is posted; clearing it afterwards could
                    // undo an opening that had already happened and leave the wait below blocked
                    // forever.
                    flushedFlag.open = false;
                }
                this.handler.obtainMessage(3).sendToTarget();
                synchronized (flushedFlag) {
                    // The loop rechecks open after every wakeup, so only the flag becoming true
                    // ends the wait.
                    while (!flushedFlag.open) {
                        flushedFlag.wait();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt status that wait cleared, then reports; flush returns
                // without the flag having opened.
                Thread.currentThread().interrupt();
                ErrorFormatter.report(e);
            }
        }
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void shutdown() {
        if (this.started) {
            // Flushes first so that no queued message is left when the looper quits.
            flush();
            this.callbackThread.quit();
        }
        this.started = false;
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void maybeThrowPendingError() {
        // getAndSet clears the slot, so each stored error is thrown exactly once.
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }
}
