/*
 * Wraps one value, chosen by a byte kind, in a task from TaskFactory.ofNullable when call() runs,
 * and reports a numeric task type for that same kind through getTaskType. The payload is untyped
 * and is cast per kind, so it must be a Context for kind 0, a Set of strings for 1, an
 * AdRequestConfiguration for 2, a ConfigValue or null for 3, an MbsStateMachine for 4, a Bundle
 * for 5, a String for 6, and a ScheduledExecutorService for any other kind. Both fields are fixed
 * at construction, so repeated calls give the same branch.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AsyncTaskProvider implements SignalSource {
    /**
     * Selects the branch in both call() and getTaskType(); a payload of the wrong runtime type for
     * its kind fails with a ClassCastException in call().
     */
    public final byte kind;
    public final Object payload;

    public AsyncTaskProvider(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final ListenableTask call() {
        // Each branch builds a fresh result object, so separate calls never share one result
        // instance.
        boolean hasText;
        int kind = this.kind;
        Object payload = this.payload;
        boolean granted = true;
        switch (kind) {
            case 0:
                Context context = (Context) payload;
                // granted stays true unless the permission check returns something other than 0,
                // the Android value for a granted permission.
                if (PermissionUtil.checkSelfPermission(context, "com.google.android.gms.permission.AD_ID") != 0) {
                    granted = false;
                }
                return TaskFactory.ofNullable(new FlagResult((byte) 0, granted));
            case 1:
                Set<String> enabledFeatureInfo = (Set<String>) payload;
                // Copies the set into a new list in the set's iteration order, so the result does
                // not hold the caller's set itself.
                ArrayList<String> names = new ArrayList<>();
                for (String name : enabledFeatureInfo) {
                    names.add(name);
                }
                return TaskFactory.ofNullable(new StringListBundleWriter(names, (byte) 0));
            case 2:
                AdRequestConfiguration info = (AdRequestConfiguration) payload;
                boolean manualImpressions = info.manualImpressions;
                return TaskFactory.ofNullable(new FlagResult((byte) 1, manualImpressions));
            case 3:
                ConfigValue propertiesInfo = (ConfigValue) payload;
                // A null config and a value that is null, empty or only whitespace all give a
                // StringResult holding null; for example "  " trims to "" and yields null.
                if (propertiesInfo == null) {
                    return TaskFactory.ofNullable(new StringResult(null, (byte) 2));
                }
                String value = propertiesInfo.value;
                int flags = StringUtil.flags;
                if (value == null || value.trim().isEmpty()) {
                    hasText = false;
                } else {
                    hasText = true;
                }
                if (!hasText) {
                    return TaskFactory.ofNullable(new StringResult(null, (byte) 2));
                }
                return TaskFactory.ofNullable(new StringResult(value, (byte) 2));
            case 4:
                MbsStateMachine mbsStateMachine = (MbsStateMachine) payload;
                return TaskFactory.ofNullable(new StateResult(mbsStateMachine, (byte) 1));
            case 5:
                Bundle bundle = (Bundle) payload;
                return TaskFactory.ofNullable(new BundleResult(bundle, (byte) 2));
            case 6:
                String nomediaDirPath = (String) payload;
                return TaskFactory.ofNullable(new StringResult(nomediaDirPath, (byte) 4));
            default:
                // The default branch starts from an empty Bundle task, limits it with a timeout
                // whose millisecond length is read from the flag registry and unboxed from a Long,
                // then applies bundleTransform on the default executor.
                ValueTask ofNullable = TaskFactory.ofNullable(new Bundle());
                ConfigFlag configFlag = ConfigKeys.bundleSignalTimeout;
                return TaskFactory.transformAsyncFunction(TaskFactory.withTimeout(ofNullable, ((Long) FlagRegistry.instance.flags.get(configFlag)).longValue(), TimeUnit.MILLISECONDS, (ScheduledExecutorService) payload), SignalFunctions.bundleTransform, ExecutorRegistry.defaultExecutor);
        }
    }

    @Override
    public final int getTaskType() {
        // Kinds 0 to 6 map to 2, 8, 58, 15, 25, 30 and 31; kind 7 and every other value share 49
        // with the timeout branch of call().
        switch (this.kind) {
            case 0:
                return 2;
            case 1:
                return 8;
            case 2:
                return 58;
            case 3:
                return 15;
            case 4:
                return 25;
            case 5:
                return 30;
            case 6:
                return 31;
            default:
                return 49;
        }
    }
}
