/*
 * Background task that sends a JSON view hierarchy to ad session web views by calling
 * setNativeViewHierarchy. Mode 0 serializes the JSON, sets matching sessions to status 3 and sends
 * it. Other modes return null when the JSON equals the holder's last one; otherwise they store it
 * as the last one and send it with status 2. Only sessions whose id is among the view tags and
 * that were created at or before the timestamp receive it, and the base runNext is then called
 * with the result.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewHierarchyUpdateTask extends SerialAsyncTask {
    public final byte mode;
    public final HashSet viewTags;
    public final JSONObject json;
    public final long timestamp;

    public ViewHierarchyUpdateTask(ExecutorHolder2 executorHolder2, HashSet hashSet, JSONObject jSONObject, long j, byte by) {
        super(executorHolder2);
        this.mode = by;
        // Copies the tag set, so later changes to the caller's set do not affect this task.
        this.viewTags = new HashSet<>(hashSet);
        this.json = jSONObject;
        this.timestamp = j;
    }

    @Override
    public final void runNext(String str) {
        // Mode 0 marks sessions before passing on; other modes send only a non-empty string, which
        // also skips the null returned for an unchanged hierarchy.
        switch (mode) {
            case 0:
                markNativeDirty(str);
                super.runNext(str);
                return;
            default:
                if (!TextUtils.isEmpty(str)) {
                    AdSessionRegistry registry = AdSessionRegistry.instance;
                    // Without a registry instance no session gets the update, but runNext is still
                    // called.
                    if (registry != null) {
                        // Iterates a read-only view of the registry's session collection.
                        Iterator it = Collections.unmodifiableCollection(registry.sessions).iterator();
                        while (it.hasNext()) {
                            AdSession session = (AdSession) it.next();
                            if (this.viewTags.contains(session.adSessionId)) {
                                SessionBridge bridge = session.bridge;
                                // Sessions created after the timestamp are skipped; e.g. a
                                // timestamp of 100 reaches a bridge created at 100 but not one
                                // created at 101.
                                if (timestamp >= bridge.createdAt) {
                                    bridge.status = 2;
                                    DeviceUtils.shared.callMethod(bridge.webView(), "setNativeViewHierarchy", str, bridge.sessionId);
                                }
                            }
                        }
                    }
                }
                super.runNext(str);
                return;
        }
    }

    public void markNativeDirty(String str) {
        AdSessionRegistry registry = AdSessionRegistry.instance;
        if (registry != null) {
            Iterator it = Collections.unmodifiableCollection(registry.sessions).iterator();
            while (it.hasNext()) {
                AdSession session = (AdSession) it.next();
                if (this.viewTags.contains(session.adSessionId)) {
                    SessionBridge bridge = session.bridge;
                    long createdAt = bridge.createdAt;
                    // A bridge already at status 3 is not sent the hierarchy again.
                    if (timestamp >= createdAt && bridge.status != 3) {
                        bridge.status = 3;
                        DeviceUtils.shared.callMethod(bridge.webView(), "setNativeViewHierarchy", str, bridge.sessionId);
                    }
                }
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        JSONObject jSONObject = this.json;
        switch (this.mode) {
            case 0:
                return jSONObject.toString();
            default: {
                ExecutorHolder2 executorHolder2 = this.holder;
                String result;
                // Skip the update when the hierarchy did not change since the last run
                if (JsonCompare.isSame(jSONObject, (JSONObject) executorHolder2.lastJson)) {
                    result = null;
                } else {
                    executorHolder2.lastJson = jSONObject;
                    result = jSONObject.toString();
                }
                return result;
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Mode 0 marks sessions and passes on directly; other modes go through this class's
        // runNext and its empty-string check.
        switch (mode) {
            case 0: {
                String str = (String) obj;
                markNativeDirty(str);
                super.runNext(str);
                return;
            }
            default:
                runNext((String) obj);
                return;
        }
    }
}
