/*
 * Adapts the callback-based Android MeasurementManager to suspending calls. Each static helper
 * wraps the caller's intercepted continuation in a cancellable one. It hands the platform an
 * executor and a receiver built around that continuation, then returns either the suspension
 * marker or a result already delivered. The overriding methods route to these helpers.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.coroutines.Continuation;

public abstract class MeasurementApiClient extends MeasurementApi {

    public final MeasurementManager measurementManager;

    public MeasurementApiClient(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    public static Object getApiStatus(MeasurementApiClient client, Continuation<? super Integer> continuation) {
        CancellableContinuation cont = new CancellableContinuation(1, ContinuationUtils.intercepted(continuation));
        // Cancellability is set up before the platform call, so a cancellation that arrives during
        // the request is observed.
        cont.initCancellability();
        // The platform delivers its outcome to ContinuationOutcomeReceiver, which wraps cont; a
        // new executor and receiver are made for each call.
        client.measurementManager.getMeasurementApiStatus(new InlineExecutor((byte) 5), new ContinuationOutcomeReceiver(cont));
        return cont.getResult();
    }

    public static Object registerInputEvent(MeasurementApiClient client, Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        CancellableContinuation cont = new CancellableContinuation(1, ContinuationUtils.intercepted(continuation));
        cont.initCancellability();
        client.measurementManager.registerSource(uri, inputEvent, new InlineExecutor((byte) 5), new ContinuationOutcomeReceiver(cont));
        Object result = cont.getResult();
        // The marker is passed up so the caller suspends; any value that has already completed is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation2) {
        return getApiStatus(this, continuation2);
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation2) {
        return registerInputEvent(this, uri, inputEvent, continuation2);
    }
}
