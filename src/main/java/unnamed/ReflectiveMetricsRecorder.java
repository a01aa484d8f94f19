/*
 * Task that invokes a reflectively found method and writes its returned values into a
 * SignatureInfo held by a ScalarSetter. Each of the three constructors fixes a variant and the
 * resolved method name. Variant 0 passes a View and an Activity and records start, end and name.
 * Variant 1 passes a nine-slot Long array built from a map together with an InteractionType
 * ordinal, and records eight timing values. Variant 2 passes DisplayMetrics and a View and stores
 * a built FrameTimingInfo. Writes to the setter's target are made while holding the setter's lock.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

public final class ReflectiveMetricsRecorder extends MethodInvocationTask {
    /**
     * Set only by the chosen constructor, to 0, 1 or 2, and it selects the branch in
     * onMethodFound.
     */
    public final byte classId;
    /**
     * primary and secondary hold the per-variant arguments: View and Activity for 0,
     * InteractionType and Map for 1, View and DisplayMetrics for 2.
     */
    public final Object secondary;
    public final Object primary;

    /**
     * Variant 0 looks up the method named by resolve(111), which will receive the View and the
     * Activity.
     */
    public ReflectiveMetricsRecorder(ScalarSetter scalarSetter, ProxyHandler proxyHandler, View view, Activity activity, NameResolver nameResolver) {
        super("", "", scalarSetter, proxyHandler, nameResolver.resolve(111));
        this.classId = (byte) 0;
        this.primary = view;
        this.secondary = activity;
    }

    @Override
    public final void onMethodFound(Method method, ScalarSetter scalarSetter) {
        try {
            byte classId = this.classId;
            Object secondary = this.secondary;
            Object primary = this.primary;
            switch (classId) {
                case 0:
                    // The result must be an Object array whose first two entries are Long and
                    // whose third is a String.
                    Object[] results = (Object[]) method.invoke("", (View) primary, (Activity) secondary);
                    // getClass() fails fast with NullPointerException when the method returns
                    // null.
                    results.getClass();
                    // Holding the setter's lock keeps the three beginEdit and set pairs together,
                    // so other code that locks the same setter cannot interleave writes.
                    synchronized (scalarSetter) {
                        long start = ((Long) results[0]).longValue();
                        scalarSetter.beginEdit();
                        ((SignatureInfo) scalarSetter.target).setStart(start);
                        long end = ((Long) results[1]).longValue();
                        scalarSetter.beginEdit();
                        ((SignatureInfo) scalarSetter.target).setEnd(end);
                        String name = (String) results[2];
                        scalarSetter.beginEdit();
                        ((SignatureInfo) scalarSetter.target).setName(name);
                    }
                    return;
                case 1:
                    // Nine slots, each prefilled with -1 before the map lookups.
                    Long[] values = new Long[9];
                    Arrays.fill(values, (Object) (-1L));
                    Map map = (Map) secondary;
                    Long value0 = (Long) map.get("");
                    Long fallback = -1L;
                    // Each slot falls back to the boxed -1 when the map lookup returns null.
                    if (value0 == null) {
                        value0 = fallback;
                    }
                    values[0] = value0;
                    Long value1 = (Long) map.get("");
                    if (value1 == null) {
                        value1 = fallback;
                    }
                    values[1] = value1;
                    Long value2 = (Long) map.get("");
                    if (value2 == null) {
                        value2 = fallback;
                    }
                    values[2] = value2;
                    Long value3 = (Long) map.get("");
                    if (value3 == null) {
                        value3 = fallback;
                    }
                    values[3] = value3;
                    Long value4 = (Long) map.get("");
                    if (value4 == null) {
                        value4 = fallback;
                    }
                    values[4] = value4;
                    Long value5 = (Long) map.get("");
                    if (value5 == null) {
                        value5 = fallback;
                    }
                    values[5] = value5;
                    Long value6 = (Long) map.get("");
                    if (value6 == null) {
                        value6 = fallback;
                    }
                    values[6] = value6;
                    Long value7 = (Long) map.get("");
                    if (value7 == null) {
                        value7 = fallback;
                    }
                    values[7] = value7;
                    Long value8 = (Long) map.get("");
                    // For the last slot the shared fallback variable itself takes the found value,
                    // so the slot ends as that value or -1.
                    if (value8 != null) {
                        fallback = value8;
                    }
                    values[8] = fallback;
                    for (int index = 0; index < 9; index++) {
                        if (values[index] == null) {
                            values[index] = (Long) (-1L);
                        }
                    }
                    // The InteractionType ordinal goes after the array as an int argument, and the
                    // method must return a Long array of at least eight entries.
                    Long[] timings = (Long[]) method.invoke("", values, ((InteractionType) primary).ordinal());
                    timings.getClass();
                    synchronized (scalarSetter) {
                        // Only entries 0 to 7 are read, in order: upload time, duration, render
                        // time, frame count, CPU time, memory time, network time and peak time.
                        long uploadTime = timings[0].longValue();
                        scalarSetter.beginEdit();
                        ((SignatureInfo) scalarSetter.target).setUploadTime(uploadTime);
                        long duration = timings[1].longValue();
                        scalarSetter.beginEdit();
                        ((SignatureInfo) scalarSetter.target).setDuration(duration);
                        long renderTime = timings[2].longValue();
                        scalarSetter.beginEdit();
                        ((SignatureInfo) scalarSetter.target).setRenderTime(renderTime);
                        long frameCount = timings[3].longValue();
                        scalarSetter.beginEdit();
                        ((SignatureInfo) scalarSetter.target).setFrameCount(frameCount);
                        long cpuTime = timings[4].longValue();
                        scalarSetter.beginEdit();
                        ((SignatureInfo) scalarSetter.target).setCpuTime(cpuTime);
                        long memoryTime = timings[5].longValue();
                        scalarSetter.beginEdit();
                        ((SignatureInfo) scalarSetter.target).setMemoryTime(memoryTime);
                        long networkTime = timings[6].longValue();
                        scalarSetter.beginEdit();
                        ((SignatureInfo) scalarSetter.target).setNetworkTime(networkTime);
                        long peakTime = timings[7].longValue();
                        scalarSetter.beginEdit();
                        ((SignatureInfo) scalarSetter.target).setPeakTime(peakTime);
                    }
                    return;
                default:
                    View view = (View) primary;
                    // With a null view nothing is invoked and no frame timing is recorded.
                    if (view != null) {
                        Object invoke = method.invoke("", (DisplayMetrics) secondary, view);
                        invoke.getClass();
                        Long[] frameTimes = (Long[]) invoke;
                        // The FrameTimingInfo builder is filled outside the lock; only the build
                        // and the store into the setter happen under it.
                        AbstractBuilder builder = FrameTimingInfo.newBuilder();
                        // The array order differs from the setter order: index 2 is the first
                        // frame time, 1 the last, 0 the peak, 3 the start and 4 the average.
                        long firstFrameTime = frameTimes[2].longValue();
                        builder.beginEdit();
                        ((FrameTimingInfo) builder.target).setFirstFrameTime(firstFrameTime);
                        long lastFrameTime = frameTimes[1].longValue();
                        builder.beginEdit();
                        ((FrameTimingInfo) builder.target).setLastFrameTime(lastFrameTime);
                        long framePeakTime = frameTimes[0].longValue();
                        builder.beginEdit();
                        ((FrameTimingInfo) builder.target).setPeakTime(framePeakTime);
                        long startTime = frameTimes[3].longValue();
                        builder.beginEdit();
                        ((FrameTimingInfo) builder.target).setStartTime(startTime);
                        long averageTime = frameTimes[4].longValue();
                        builder.beginEdit();
                        ((FrameTimingInfo) builder.target).setAverageTime(averageTime);
                        synchronized (scalarSetter) {
                            FrameTimingInfo frameTimingInfo = (FrameTimingInfo) builder.build();
                            scalarSetter.beginEdit();
                            ((SignatureInfo) scalarSetter.target).setFrameTiming(frameTimingInfo);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only ends this branch under the
            // language's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Variant 2 looks up the method named by resolve(124) and passes DisplayMetrics first, then
     * the View.
     */
    public ReflectiveMetricsRecorder(ScalarSetter scalarSetter, ProxyHandler proxyHandler, DisplayMetrics displayMetrics, View view, NameResolver nameResolver) {
        super("", "", scalarSetter, proxyHandler, nameResolver.resolve(124));
        this.classId = (byte) 2;
        this.secondary = displayMetrics;
        this.primary = view;
    }

    /**
     * Variant 1 looks up the method named by resolve(122) and uses the map for the nine Long
     * slots, along with the interaction type.
     */
    public ReflectiveMetricsRecorder(ScalarSetter scalarSetter, ProxyHandler proxyHandler, InteractionType interactionType, Map map, NameResolver nameResolver) {
        super("", "", scalarSetter, proxyHandler, nameResolver.resolve(122));
        this.classId = (byte) 1;
        this.secondary = map;
        this.primary = interactionType;
    }

    // Rethrows checked exceptions from reflective calls without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time, so the original throwable
        // propagates as is without a throws clause.
        throw (T) thrown;
    }
}
