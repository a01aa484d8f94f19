/*
 * Observes UserEvent values for MainActivity. onChanged hands each event to enqueueDeleteWork,
 * which first logs the event's type and uuid under a temporarily switched log config. For type
 * 1006 with a non-blank uuid, it then queues a one-time DeleteWorker job. The job's input carries
 * the uuid and the uuid set as a string array, and its only constraint is the network type chosen
 * from AppConfig's Wi-Fi-only setting.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.ralbenex.commont.event.jump.UserEvent;
import com.ralbenex.telsatec.MainActivity;
import com.ralbenex.telsatec.clound.service.DeleteWorker;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * MainActivity's UserEvent observer: logs each event and, for type 1006, schedules DeleteWorker
 * for the event's uuids (kind 9 of ObserverRef).
 */
public final class DeleteWorkObserver implements Observer<UserEvent> {

    /**
     * Cast to MainActivity on every event, so any other object fails with a ClassCastException;
     * the activity is the context WorkManager is fetched from.
     */
    public final Object target;

    public DeleteWorkObserver(Object target) {
        this.target = target;
    }

    private void enqueueDeleteWork(Object obj) {
        MainActivity activity = (MainActivity) this.target;
        UserEvent userEvent = (UserEvent) obj;
        int i = MainActivity.initialState;

        // Throws NullPointerException on a null event before anything is logged.
        userEvent.getClass();

        // 临时调整日志配置后输出，若配置未被他处改动则恢复原值
        LogUtils logUtils = LogUtils.instance;
        byte b = LogUtils.getConfig().level;
        if (LogUtils.getConfig().enabled) {
            byte savedLevel;
            byte savedFlags;
            // Snapshots level and flags under the config's lock so that both can be put back after
            // the log call.
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedFlags = LogUtils.getConfig().flags;
            }
            LogUtils.getConfig().level = b;
            LogUtils.getConfig().flags = (byte) 16;
            try {
                LogUtils.error("test_", userEvent.getType(), userEvent.getUuid());
            } catch (Throwable th) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils logUtils2 = LogUtils.instance;
                    // Restores only while the config still holds the values set here, so a change
                    // made elsewhere in the meantime is kept; the throwable is then rethrown.
                    if (LogUtils.getConfig().level == b && LogUtils.getConfig().flags == 16) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().flags = savedFlags;
                    }
                }
                throw th;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == b && LogUtils.getConfig().flags == 16) {
                    LogUtils.getConfig().level = savedLevel;
                    LogUtils.getConfig().flags = savedFlags;
                }
            }
        }


        if (userEvent.getType() == 1006) {
            String uuid = userEvent.getUuid();
            Set<String> uuids = userEvent.getUuids();
            // A blank uuid schedules nothing, even when the uuid set has entries.
            if (!StringsKt.isBlank(uuid)) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("uuid", uuid);
                Collection collection = uuids;
                // Data takes arrays of strings, not a Set, hence the copy into a String array.
                String[] strArr = (String[]) collection.toArray(new String[0]);
                strArr.getClass();
                linkedHashMap.put("uuids", strArr);
                Data data = new Data(linkedHashMap);
                // Serialises the data once, so input too large for WorkManager fails here before a
                // request is built.
                Data.toByteArrayInternal(data);
                OneTimeWorkRequest.Builder variantHolder = new OneTimeWorkRequest.Builder(DeleteWorker.class);
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                AppConfig appConfig = AppConfig.INSTANCE;
                // Wi-Fi-only maps to UNMETERED; otherwise any connection will do.
                NetworkType networkMode = appConfig.isOnlyWifi2() ? NetworkType.UNMETERED : NetworkType.CONNECTED;
                Set triggers = CollectionsKt.toSet(linkedHashSet);
                // Only the network is required: no charging, idle, battery or storage condition,
                // content-trigger delays of -1 and an empty trigger set.
                Constraints constraints = new Constraints(networkMode, false, false, false, false, -1L, -1L, triggers);
                variantHolder.setConstraints(constraints);
                variantHolder.setInputData(data);
                OneTimeWorkRequest request = variantHolder.build();
                WorkManager scheduler = WorkManager.getInstance(activity);
                scheduler.getClass();
                scheduler.enqueue(request);
            }
        }
    }

    @Override
    public final void onChanged(UserEvent obj) {
                enqueueDeleteWork(obj);

                return;

    }
}
