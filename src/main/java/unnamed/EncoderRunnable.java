/*
 * Runs one of six encoder tasks, chosen by the kind byte, on the shared EncoderState: the
 * end-of-input request, draining output, a state-dependent stop, stopping and releasing the
 * MediaCodec, re-posting to the callback executor, and a timeout check. Kind 4 only posts kind 5
 * onto the encoder's callbackExecutor, so the timeout check runs there. Each state decision uses
 * the index that ProtoMethods.stateIndex returns for encoder.state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class EncoderRunnable implements Runnable {
    public final byte kind;
    public final EncoderState encoder;

    public EncoderRunnable(EncoderState encoderState, byte b) {
        this.kind = b;
        this.encoder = encoderState;
    }

    @Override
    public final void run() {
        ScheduledTaskBase scheduledTaskBase;
        switch (this.kind) {
            case 0:
                EncoderState encoderState = this.encoder;
                SurfaceSource surfaceSource = encoderState.callbackExecutor;
                CrashReporting.debug(encoderState.tag, "signalEndOfInputStream");
                // State indexes 0, 7 and 8 produce an ImmediateFuture wrapping an
                // IllegalStateException, and 1 to 6 queue an input-buffer request. Any other index
                // only logs a warning and returns, so no result listener is attached.
                int stateIndex = ProtoMethods.stateIndex(encoderState.state);
                if (stateIndex == 0) {
                    IllegalStateException illegalStateException = new IllegalStateException("Encoder is not started yet.");
                    scheduledTaskBase = new ImmediateFuture(illegalStateException, (byte) 1);
                } else if (stateIndex == 7) {
                    IllegalStateException illegalStateException2 = new IllegalStateException("Encoder is in error state.");
                    scheduledTaskBase = new ImmediateFuture(illegalStateException2, (byte) 1);
                } else if (stateIndex == 8) {
                    IllegalStateException illegalStateException3 = new IllegalStateException("Encoder is released.");
                    scheduledTaskBase = new ImmediateFuture(illegalStateException3, (byte) 1);
                } else if (stateIndex != 1 && stateIndex != 2 && stateIndex != 3 && stateIndex != 4 && stateIndex != 5 && stateIndex != 6) {
                    LogUtils.warn("Unknown state: ".concat(MiscUtils3.stateName(encoderState.state)));
                    return;
                } else {
                    // The ManagedFuture and its WeakListenableFuture are cross-linked. The
                    // WeakListenableFuture is what the rest of this branch hands on, and the
                    // ManagedFuture is the object queued on pendingInputs.
                    AtomicReference atomicReference = new AtomicReference();
                    ManagedFuture managedFuture = new ManagedFuture();
                    managedFuture.delegate = new CompleterDelegate();
                    WeakListenableFuture weakListenableFuture = new WeakListenableFuture(managedFuture);
                    managedFuture.completer = weakListenableFuture;
                    managedFuture.tag = ProtoMethods.class;
                    // An exception while publishing the future is set on the WeakListenableFuture,
                    // so it reaches the listener added below instead of leaving run.
                    try {
                        atomicReference.set(managedFuture);
                        managedFuture.tag = "acquireInputBuffer";
                    } catch (Exception e) {
                        weakListenableFuture.setException(e);
                    }
                    ManagedFuture managedFuture2 = (ManagedFuture) atomicReference.get();
                    managedFuture2.getClass();
                    encoderState.pendingInputs.offer(managedFuture2);
                    // The listener runs on callbackExecutor, and startPendingWork is called only
                    // after the request is already in pendingInputs.
                    managedFuture2.addListener(new TaskRunner4(encoderState, managedFuture2, (byte) 16), surfaceSource);
                    encoderState.startPendingWork();
                    scheduledTaskBase = weakListenableFuture;
                }
                // The error future and the queued request are both forwarded through
                // ResultForwarder, on callbackExecutor, to a MakeupCache built for this encoder.
                MakeupCache makeupCache = new MakeupCache(encoderState);
                scheduledTaskBase.addListener(new ResultForwarder(scheduledTaskBase, makeupCache, (byte) 0), surfaceSource);
                return;
            case 1:
                EncoderState encoderState2 = this.encoder;
                int stateIndex2 = ProtoMethods.stateIndex(encoderState2.state);
                // Output is drained only at state index 1; indexes 6 and 8 log a warning, and
                // every other index is ignored.
                if (stateIndex2 == 1) {
                    encoderState2.drainOutput();
                    return;
                } else if (stateIndex2 == 6 || stateIndex2 == 8) {
                    LogUtils.warn("Encoder is released");
                    return;
                } else {
                    return;
                }
            case 2:
                EncoderState encoderState3 = this.encoder;
                // Indexes 0, 1, 2 and 7 stop internally, 3 to 5 switch the state to 7, 6 and 8 do
                // nothing, and anything else logs a warning.
                switch (ProtoMethods.stateIndex(encoderState3.state)) {
                    case 0:
                    case 1:
                    case 2:
                    case 7:
                        encoderState3.stopInternal();
                        return;
                    case 3:
                    case 4:
                    case 5:
                        encoderState3.setState(7);
                        return;
                    case 6:
                    case 8:
                        return;
                    default:
                        LogUtils.warn("Unknown state: ".concat(MiscUtils3.stateName(encoderState3.state)));
                        return;
                }
            case 3:
                EncoderState encoderState4 = this.encoder;
                // stopRequested is set even when the codec never started. stop is skipped once
                // codecStopped is true, but releaseCodec still runs whenever started is true.
                encoderState4.stopRequested = true;
                if (encoderState4.started) {
                    if (!encoderState4.codecStopped) {
                        CrashReporting.debug(encoderState4.tag, "mMediaCodec.stop()");
                        encoderState4.mediaCodec.stop();
                    }
                    encoderState4.releaseCodec();
                    return;
                }
                return;
            case 4:
                SurfaceSource surfaceSource2 = this.encoder.callbackExecutor;
                surfaceSource2.execute(new EncoderRunnable(this.encoder, (byte) 5));
                return;
            default:
                EncoderState encoderState5 = this.encoder;
                // Acts only while timeoutPending is set: it drops pendingFrame, flushes pending
                // work and clears the flag, so a second run does nothing.
                if (encoderState5.timeoutPending) {
                    CrashReporting.warning(encoderState5.tag, "The data didn't reach the expected timestamp before timeout, stop the codec.");
                    encoderState5.pendingFrame = null;
                    encoderState5.flushPending();
                    encoderState5.timeoutPending = false;
                    return;
                }
                return;
        }
    }
}
