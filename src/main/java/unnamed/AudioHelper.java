/*
 * Static Android helpers. ensureComponentEnabled switches a component to enabled unless it is
 * already enabled explicitly or by its manifest. processInChunks feeds an indexed map to a
 * callback in bounded batches, and runSync hands a suspend block to CoroutineRunner.run with an
 * empty context. appendQueryPairs writes key/value pairs as a query string. getAudioManager
 * returns the audio service; when called from a thread with a non-main looper, it fetches the
 * service on a background executor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Looper;

import java.util.List;

public abstract class AudioHelper {
    public static AudioManager audioManager;
    public static final LambdaHolder defaultPolicy;

    static {
        DispatchLambda body = new DispatchLambda((byte) 19);
        defaultPolicy = new LambdaHolder(419180125, body, false);
    }

    public static void ensureComponentEnabled(PackageManager manager, ComponentName name) {
        // Setting 1 is the explicitly enabled state and needs no action. Setting 2 skips the
        // manifest lookup and goes straight to the enable call below. Any other value is checked
        // against the package's declared components first.
        int componentEnabledSetting = manager.getComponentEnabledSetting(name);
        if (componentEnabledSetting != 1) {
            if (componentEnabledSetting != 2) {
                // Default state: nothing to do if the manifest already enables the component
                String packageName = name.getPackageName();
                String className = name.getClassName();
                try {
                    PackageInfo packageInfo = manager.getPackageInfo(packageName, 516);
                    // Searches the activities, services and providers groups in that order; a
                    // group that is null in the returned PackageInfo is skipped.
                    ComponentInfo[][] infos = {packageInfo.activities, packageInfo.services, packageInfo.providers};
                    int groupIndex = 0;
                    while (true) {
                        ComponentInfo info;
                        found: {
                            if (groupIndex < 3) {
                                ComponentInfo[] group = infos[groupIndex];
                                if (group != null) {
                                    int length = group.length;
                                    for (int index = 0; index < length; index++) {
                                        info = group[index];
                                        // Matches on the fully qualified class name; the first
                                        // match in the earliest group wins.
                                        if (info.name.equals(className)) {
                                            break found;
                                        }
                                    }
                                }
                                groupIndex++;
                                continue;
                            }
                            info = null;
                        }
                        if (info == null) {
                            break;
                        }
                        // A component enabled by its manifest entry is left in its default state.
                        // A disabled or missing entry, or a NameNotFoundException for the package,
                        // falls through to the explicit enable.
                        if (info.isEnabled()) {
                            return;
                        }
                        break;
                    }
                } catch (PackageManager.NameNotFoundException e) {}
            }
            // Sets the enabled state (1) explicitly.
            manager.setComponentEnabledSetting(name, 1, 1);
        }
    }

    // Passes the entries to the callback in batches of at most 999
    public static final void processInChunks(IndexedMap source, UnaryCallback callback) {
        // One map is reused for every batch and cleared after each callback, so the callback must
        // copy anything it keeps. Example: 2000 entries give batches of 999, 999 and 2; an empty
        // source makes no call.
        BaseIndexedMap chunk = new IndexedMap(999);
        int size = source.size();
        int i = 0;
        int count = 0;
        while (i < size) {
            chunk.put(source.keyAt(i), source.valueAt(i));
            i++;
            if (++count == 999) {
                callback.invoke(chunk);
                chunk.clear();
                count = 0;
            }
        }
        // Flushes the last partial batch. When the size is an exact multiple of 999, count is 0
        // here and no empty batch is sent.
        if (count > 0) {
            callback.invoke(chunk);
        }
    }

    public static Object runSync(SuspendBlock block) {
        return CoroutineRunner.run(EmptyContext.INSTANCE, block);
    }

    // Appends key/value pairs from a flat list as key=value joined by '&'
    public static void appendQueryPairs(StringBuilder builder, List list) {
        // Walks the even indices 0, 2, 4… up to size-1, reading each key and the value after it.
        // An empty list gives an empty range and appends nothing. An odd-length list fails with
        // IndexOutOfBoundsException on the last key's missing value.
        StepRange range = Ranges.step(Ranges.until(0, list.size()), 2);
        int index = range.first;
        int last = range.last;
        int step = range.step;
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                String key = (String) list.get(index);
                String value = (String) list.get(index + 1);
                // The separator depends on the position within this list, not on what the builder
                // already holds. Example: [a, 1, b, null] appends a=1&b, since a null value drops
                // the '='.
                if (index > 0) {
                    builder.append('&');
                }
                builder.append(key);
                if (value != null) {
                    builder.append('=');
                    builder.append(value);
                }
                if (index == last) {
                    return;
                }
                index += step;
            }
        }
    }

    public static synchronized AudioManager getAudioManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            AudioHelper.audioManager = null;
        }
        AudioManager cached = AudioHelper.audioManager;
        if (cached != null) {
            return cached;
        }
        // A thread whose looper is not the main one blocks on the latch while the background
        // executor runs ContextTask, then reads the static field; if it is still null, a
        // NullPointerException is thrown. The main thread and threads without a looper fetch the
        // service directly.
        Looper looper = Looper.myLooper();
        if (looper != null && looper != Looper.getMainLooper()) {
            ConditionLatch latch = new ConditionLatch();
            BackgroundExecutors.get().execute(new ContextTask(applicationContext, latch, (byte) 25));
            latch.await();
            AudioManager created = AudioHelper.audioManager;
            if (created == null) {
                throw null;
            }
            return created;
        }
        // "audio" is the AUDIO_SERVICE name. A null result is stored before the
        // NullPointerException is thrown, so the cache is left empty.
        AudioManager systemService = (AudioManager) applicationContext.getSystemService("audio");
        AudioHelper.audioManager = systemService;
        if (systemService == null) {
            throw null;
        }
        return systemService;
    }
}
