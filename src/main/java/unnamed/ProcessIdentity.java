/*
 * Supplies identity data for the current process: the process name, a device id and a process
 * label are each computed once, on demand, through LazyValue holders. withProcessInfo builds a
 * ProcessInfo from the current pid and the device id and stores it under the process name as key.
 * It adds this entry to a copy of a given map or, when no map is given, to a new single-entry map.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessIdentity {
    public final Context context;
    public final LazyValue processNameHolder;
    public boolean initialized;
    public final int pid;
    public final LazyValue deviceIdHolder;
    public final LazyValue processLabelHolder;

    public ProcessIdentity(Context context, IdentitySource runtimeIdSource) {
        context.getClass();
        runtimeIdSource.getClass();
        this.context = context;
        IdentityLoader processNameLoader = new IdentityLoader(this, (byte)0);
        LazyValue processNameHolder = new LazyValue(processNameLoader, null);
        this.processNameHolder = processNameHolder;
        this.pid = android.os.Process.myPid();
        DispatchTask3 runtimeIdTask = new DispatchTask3(runtimeIdSource, (byte)8);
        LazyValue deviceIdHolder = new LazyValue(runtimeIdTask, null);
        this.deviceIdHolder = deviceIdHolder;
        IdentityLoader processLabelLoader = new IdentityLoader(this, (byte)1);
        LazyValue processLabelHolder = new LazyValue(processLabelLoader, null);
        this.processLabelHolder = processLabelHolder;
    }

    public final Map withProcessInfo(Map map) {
        if (map != null) {
            // Copies into a LinkedHashMap, so the caller's map is not changed and its entry order
            // is kept; an existing entry under the process name is replaced.
            map = new LinkedHashMap<Object, Object>(map);
            String string = this.getProcessName();
            ProcessInfo processInfo = new ProcessInfo(android.os.Process.myPid(), this.getDeviceId());
            map.put(string, processInfo);
            return Assets.unmodifiableCopy(map);
        }
        String string = this.getProcessName();
        ProcessInfo processInfo = new ProcessInfo(android.os.Process.myPid(), this.getDeviceId());
        Map singleMap = Collections.singletonMap(string, processInfo);
        singleMap.getClass();
        return singleMap;
    }

    public final String getDeviceId() {
        Object object = this.deviceIdHolder.getValue();
        // Throws NullPointerException if the lazy source yields null.
        object.getClass();
        return (String)object;
    }

    public final String getProcessName() {
        return (String)this.processNameHolder.getValue();
    }
}
