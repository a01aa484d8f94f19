/*
 * Runs queued work on a Looper thread for one of four kinds of target, chosen once by the kind
 * byte at construction. Dialog targets get button clicks and dismissals. The two codec-adapter
 * kinds queue plain or secure input buffers, apply parameter bundles and release a flush waiter,
 * and they record the first RuntimeException in the adapter's pendingError instead of throwing.
 * The wallet kind unpacks a callback request and hands it to an executor as a task. Codec input
 * descriptors go back to their adapter class's shared pool after each queue attempt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.wallet.callback.CallbackInput;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackHandler extends Handler {
    /**
     * Fixed dispatch key for handleMessage: 0 is dialog messages, 1 is LegacyAsyncCodecAdapter, 2
     * is wallet callback, and any other value is AsyncMediaCodecAdapter. The target must have the
     * matching type, or the cast in that branch throws ClassCastException.
     */
    public final byte kind;
    /**
     * The object the messages act on. For kind 0 it must hold a WeakReference to the dialog before
     * a click message arrives, because the click branch dereferences it.
     */
    public Object target;
    
    /**
     * Wallet-callback variant: fixes kind to 2 and stores the callback source as target.
     */
    public CallbackHandler(com.google.android.gms.wallet.callback.zzd zzd,
                           Looper looper) {
        super(looper);
        kind = 2;
        target = zzd;
        Looper.getMainLooper();
    }

    /**
     * Dialog variant bound to the calling thread's looper; target is left null here and has to be
     * assigned by the owner.
     */
    public CallbackHandler() {
        super();
        kind = 0;
    }

    /**
     * General form used for the codec adapters; the caller picks kind, so it must match the
     * concrete type of callback.
     */
    public CallbackHandler(Object callback, Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
        target = callback;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only the two queue branches set this, so only input descriptors go back to a pool;
        // flush, parameter and unknown messages leave it null.
        Object infoHandle = null;
        switch (kind) {
        case 0: 
            switch (message.what) {
                // For what values -3 to -1 the same value is forwarded as the clicked-button
                // argument. The dialog comes from the weak reference, which yields null once the
                // dialog has been collected.
                case -3:
                case -2:
                case -1:
                    ((DialogInterface.OnClickListener) message.obj).
                    onClick(
                    (DialogInterface) ((WeakReference) target).get(), message.what);
                    return;
            
                // A what of 1 closes the dialog carried in message.obj itself, not the referenced
                // one.
                case 1: 
                    ((DialogInterface) message.obj).dismiss();
                    return;
            }
            // Any other what value is ignored.
            return;
    
        case 1: {
            LegacyAsyncCodecAdapter adapter =
                    (LegacyAsyncCodecAdapter) target;

            switch (message.what) {
            case 1: {
                InputBufferInfo info =
                        (InputBufferInfo) message.obj;
                int index = info.index;
                int size = info.size;
                long timeUs = info.presentationTimeUs;
                int flags = info.flags;

                // Queue errors are not rethrown on the looper thread; they are parked in
                // pendingError.
                try {
                    adapter.codec.
                            queueInputBuffer(
                                    index,
                                    0,
                                    size,
                                    timeUs,
                                    flags);
                }
                catch (RuntimeException exception) {
                    // Only the first error is kept
                    AtomicReference runtimeException =
                            adapter.pendingError;
                    // Stores this error only while the slot is empty. A failed compareAndSet loops
                    // again only if the slot still reads null, and it stops once an earlier error
                    // is present, so the first error wins.
                    while (!runtimeException.compareAndSet(null, exception)
                            && runtimeException.get() == null) {}
                }
                // The descriptor is recycled whether or not queueing succeeded, since its fields
                // were already copied into locals.
                infoHandle = info;
                break;
            }

            case 2: {
                InputBufferInfo info =
                        (InputBufferInfo) message.obj;
                int index = info.index;
                MediaCodec.CryptoInfo cryptoInfo = info.cryptoInfo;
                long timeUs = info.presentationTimeUs;
                int flags = info.flags;

                try {
                    // From API 31, secure queue calls go straight to the codec. Below it, every
                    // such call across all instances of the adapter class is serialized on the
                    // static poolLock.
                    if (Build.VERSION.SDK_INT >= 31) {
                        adapter.codec.
                                queueSecureInputBuffer(
                                        index,
                                        0,
                                        cryptoInfo,
                                        timeUs,
                                        flags);
                    }
                    else {
                        synchronized (LegacyAsyncCodecAdapter.
                                poolLock) {
                            adapter.codec.
                                    queueSecureInputBuffer(
                                            index,
                                            0,
                                            cryptoInfo,
                                            timeUs,
                                            flags);
                        }
                    }
                }
                catch (RuntimeException exception1) {
                    AtomicReference runtimeException =
                            adapter.pendingError;
                    while (!runtimeException.compareAndSet(null, exception1)
                            && runtimeException.get() == null) {}
                }
                infoHandle = info;
                break;
            }

            // Opening flushCondition releases whoever waits on it. Because handler messages run in
            // order, messages queued earlier on this looper have already been processed.
            case 3:
                adapter.flushCondition.open();
                break;

            // The parameter bundle is applied on the looper thread, and failures are recorded like
            // queue failures.
            case 4: {
                Bundle parameters =
                        (Bundle) message.obj;
                try {
                    adapter.codec.
                            setParameters(
                                    parameters);
                }
                catch (RuntimeException exception2) {
                    AtomicReference runtimeException =
                            adapter.pendingError;
                    while (!runtimeException.compareAndSet(null, exception2)
                            && runtimeException.get() == null) {}
                }
                break;
            }

            // Unknown what codes are not ignored: an IllegalStateException whose message is the
            // numeric code is recorded, so what 9 records "9".
            default: {
                AtomicReference runtimeException =
                        adapter.pendingError;
                IllegalStateException error =
                        new IllegalStateException(
                                String.valueOf(
                                        message.what));
                while (!runtimeException.compareAndSet(null, error)
                        && runtimeException.get() == null) {}
                break;
            }
            }

            // The pool is a static deque shared by all adapters of that class. The add is done
            // under the deque's own monitor, so other users must lock the same object.
            if (infoHandle != null) {
                ArrayDeque pool =
                        LegacyAsyncCodecAdapter.
                                cryptoInfoPool;
                synchronized (pool) {
                    pool.add(infoHandle);
                }
            }
            return;
        }

        case 2:
            // Messages without replyTo are dropped silently; replyTo, arg1 and the tag are all
            // passed into the task.
            if (message.replyTo != null) {
                byte[] byteArray =
                        message.getData().
                                getByteArray(
                                        "extra_callback_input");
                // Both bundle entries are required: checkNotNull throws NullPointerException on
                // the looper thread when "extra_callback_input" or "message_task_tag" is missing.
                Intrinsics.checkNotNull(byteArray);
                CallbackInput callbackInput =
                        (CallbackInput) JobAndXmlHelpers.
                                unmarshallParcelable(
                                        byteArray, CallbackInput.CREATOR);

                String taskTag =
                        message.getData().
                                getString("message_task_tag");
                Intrinsics.checkNotNull(taskTag);

                com.google.android.gms.wallet.callback.zzd zzd1 =
                        (com.google.android.gms.wallet.callback.zzd) target;
                com.google.android.gms.wallet.callback.a_2 task =
                        new com.google.android.gms.wallet.callback.a_2(
                                zzd1,
                                callbackInput,
                                message.replyTo,
                                taskTag,
                                message.arg1);
                // The task is passed to execute on the target's field, and handleMessage returns
                // without looking at any result.
                zzd1.b.execute(task);
            }
            return;

        // Same protocol as kind 1, but for AsyncMediaCodecAdapter, with CryptoInfoHolder2
        // descriptors, its own poolLock and its own cryptoInfoPool.
        default: {
            AsyncMediaCodecAdapter adapter =
                    (AsyncMediaCodecAdapter) target;

            switch (message.what) {
            case 1: {
                CryptoInfoHolder2 info =
                        (CryptoInfoHolder2) message.obj;
                int index = info.index;
                int size = info.size;
                long timeUs = info.presentationTimeUs;
                int flags = info.flags;

                try {
                    adapter.codec.
                            queueInputBuffer(
                                    index,
                                    0,
                                    size,
                                    timeUs,
                                    flags);
                }
                catch (RuntimeException exception) {
                    AtomicReference runtimeException =
                            adapter.pendingError;
                    // Same first-error-wins store as the other branches.
                    while (!runtimeException.compareAndSet(null, exception)
                            && runtimeException.get() == null) {}
                }
                infoHandle = info;
                break;
            }

            case 2: {
                CryptoInfoHolder2 info =
                        (CryptoInfoHolder2) message.obj;
                int index = info.index;
                MediaCodec.CryptoInfo cryptoInfo = info.cryptoInfo;
                long timeUs = info.presentationTimeUs;
                int flags = info.flags;

                try {
                    // Same API 31 split as the legacy branch, here locking
                    // AsyncMediaCodecAdapter.poolLock.
                    if (Build.VERSION.SDK_INT >= 31) {
                        adapter.codec.
                                queueSecureInputBuffer(
                                        index,
                                        0,
                                        cryptoInfo,
                                        timeUs,
                                        flags);
                    }
                    else {
                        synchronized (AsyncMediaCodecAdapter.
                                poolLock) {
                            adapter.codec.
                                    queueSecureInputBuffer(
                                            index,
                                            0,
                                            cryptoInfo,
                                            timeUs,
                                            flags);
                        }
                    }
                }
                catch (RuntimeException exception1) {
                    AtomicReference runtimeException =
                            adapter.pendingError;
                    while (!runtimeException.compareAndSet(null, exception1)
                            && runtimeException.get() == null) {}
                }
                infoHandle = info;
                break;
            }

            case 3:
                adapter.flushCondition.open();
                break;

            case 4: {
                Bundle parameters =
                        (Bundle) message.obj;
                try {
                    adapter.codec.
                            setParameters(
                                    parameters);
                }
                catch (RuntimeException exception2) {
                    AtomicReference runtimeException =
                            adapter.pendingError;
                    while (!runtimeException.compareAndSet(null, exception2)
                            && runtimeException.get() == null) {}
                }
                break;
            }

            default: {
                AtomicReference runtimeException =
                        adapter.pendingError;
                IllegalStateException error =
                        new IllegalStateException(
                                String.valueOf(
                                        message.what));
                while (!runtimeException.compareAndSet(null, error)
                        && runtimeException.get() == null) {}
                break;
            }
            }

            // Returned to AsyncMediaCodecAdapter's pool, not the legacy one, so each pool only
            // ever receives its own descriptor type.
            if (infoHandle != null) {
                ArrayDeque pool =
                        AsyncMediaCodecAdapter.
                                cryptoInfoPool;
                synchronized (pool) {
                    pool.add(infoHandle);
                }
            }
            return;
        }
        }
	}
}
