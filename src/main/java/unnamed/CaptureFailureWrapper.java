/*
 * Adapts a camera2 CaptureFailure to the FailureDetails interface by copying its reason and
 * captured flag when constructed, and exposes the raw failure only when it is asked for by its
 * exact Kotlin class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import android.hardware.camera2.CaptureFailure;

public final class CaptureFailureWrapper implements FailureDetails {

    public final CaptureFailure failure;
    public final int b;
    public final boolean c;

    public CaptureFailureWrapper(FrameInfo frameInfo, CaptureFailure captureFailure) {
        // The getClass call is a null check, so a null frame info throws NullPointerException.
        frameInfo.getClass();
        this.failure = captureFailure;
        captureFailure.getFrameNumber();
        this.b = captureFailure.getReason();
        this.c = captureFailure.wasImageCaptured();
    }

    @Override
    public Object unwrapAs(KClassRef classRef) {
        classRef.getClass();
        // Only an exact class match returns the wrapped failure; any other requested class yields
        // null.
        if (classRef.equals(Reflection.factory.getOrCreateKotlinClass(CaptureFailure.class))) {
            return this.failure;
        }
        return null;
    }

    @Override
    public final int getReason() {
        return this.b;
    }

    @Override
    public final boolean wasImageCaptured() {
        return this.c;
    }
}
