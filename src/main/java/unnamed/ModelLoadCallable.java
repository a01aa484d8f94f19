/*
 * Runs one detection on the given input through the detector's task manager, inside a tracer
 * started before the run and closed after it. The tracer is either a shared default or one cached
 * by name in TaskTracer.INSTANCES, created on first use. On failure the tracer is still closed,
 * and any error from that close is attached to the original error as suppressed before the
 * original is rethrown.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class ModelLoadCallable implements Callable {

    public final ObjectDetectorTask detector;
    public final DetectionInput input;


    public ModelLoadCallable(ObjectDetectorTask detector, DetectionInput input) {
        this.detector = detector;
        this.input = input;
    }

    @Override
    public final Object call() throws MlKitException {
        DetectorTaskBase detector = this.detector;
        DetectionInput input = this.input;
        HashMap tracers = TaskTracer.INSTANCES;
        TraceChecks.verify();
        int traceLevel = TraceFlags.level;
        TraceChecks.verify();
        TaskTracer tracer;
        if (!Boolean.parseBoolean("")) {
            tracer = TracerDefaults.DEFAULT;
        } else {
            HashMap instances = TaskTracer.INSTANCES;
            if (instances.get("") == null) {
                instances.put("", new TaskTracer(""));
            }
            tracer = (TaskTracer) instances.get("");
        }
        tracer.start();
        List result;
        try {
            result = detector.taskManager.run(input);
        } catch (Throwable error) {
            try {
                tracer.close();
            } catch (Throwable closeError) {
                try {
                    Object[] args = new Object[1];
                    args[0] = closeError;
                    Class[] paramTypes = new Class[1];
                    paramTypes[0] = Throwable.class;
                    // addSuppressed is reached through reflection, and any failure of that call is
                    // ignored, so the detection error is never replaced.
                    Throwable.class.getDeclaredMethod("addSuppressed", paramTypes).invoke(error, args);
                } catch (Exception ignored) {
                }
            }
            // Rethrows the detection error, not the close error.
            throw error;
        }
        tracer.close();
        return result;
    }
}
