/*
 * Packs several unrelated background tasks into one Callable. The kind byte picks the task, and
 * payload is cast to the type that task needs, so a payload of the wrong type fails with
 * ClassCastException. The tasks read a cached JSON value from a private file, check for a previous
 * crash, delete a Firebase installation on the server, and hand out the next job scheduler id from
 * WorkManager's database. Others build a session client and fetch Crashlytics settings over HTTP.
 * FirebaseInstallationsException from the delete task, and IOException from the file read,
 * propagate out of call.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.TrafficStats;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchCallable implements Callable {
    /**
     * Selects the task run by call; values 0 to 9 have their own branch, and any other value uses
     * the default branch.
     */
    public final byte kind;
    /**
     * Task input whose expected type depends on kind.
     */
    public final Object payload;

    public SwitchCallable(Object object, byte code) {
        this.kind = code;
        this.payload = object;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException, IOException {
        switch (this.kind) {
            case 0:
                return ((ValueProvider) this.payload).provide();
            case 1: {
                FileInputStream stream = null;
                Object result = null;
                ContextKeyedCache cache = (ContextKeyedCache) this.payload;
                // The cache object's monitor is held for the whole read.
                synchronized (cache) {
                    try {
                        stream = cache.context.openFileInput(cache.fileName);
                        // available() is taken as the file size, and the file is read into a
                        // buffer of that size in one call.
                        int available = stream.available();
                        byte[] bytes = new byte[available];
                        stream.read(bytes, 0, available);
                        String string = new String(bytes, "UTF-8");
                        // A missing file, or text that is not valid JSON, yields null; other I/O
                        // errors propagate after the stream is closed.
                        result = CachedValueParser.fromJson(new JSONObject(string));
                    }
                    catch (JSONException e) {
                        // unreadable content: no cached value
                    }
                    catch (FileNotFoundException e) {
                        // nothing cached yet
                    }
                    finally {
                        if (stream != null) {
                            stream.close();
                        }
                    }
                }
                return result;
            }
            case 2: {
                CrashController controller = ((CrashReportingCore) this.payload).controller;
                // This thread check runs before any file access.
                ThreadAsserts.checkWorkerThread();
                MarkerFile crashMarker = controller.crashMarker;
                FileStore store = (FileStore) crashMarker.fileStore;
                String markerName = (String) crashMarker.fileName;
                boolean crashed = true;
                // Without the marker file, a crash is reported only when an open session exists
                // (the first id in the sorted set) and the native reporter has crash data.
                if (!new File((File) store.rootDir, markerName).exists()) {
                    NavigableSet sessionIds = controller.reportCoordinator.store.openSessionIds();
                    String sessionId = !sessionIds.isEmpty() ? (String) sessionIds.first() : null;
                    if (sessionId == null || !controller.nativeReporter.hasCrashData()) {
                        crashed = false;
                    }
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    FileStore markerStore = (FileStore) crashMarker.fileStore;
                    // Once the marker is deleted, the next call reports a crash only through the
                    // session check.
                    new File((File) markerStore.rootDir, markerName).delete();
                }
                // The boolean is boxed, so the caller receives a Boolean.
                return crashed;
            }
            case 3: {
                InstallationsManager manager = (InstallationsManager) this.payload;
                // cachedId is cleared under the manager's lock before the stored entry is read.
                synchronized (manager) {
                    manager.cachedId = null;
                }
                InstallationEntry entry = manager.readEntry();
                // An entry that is not registered needs no server call; it is only saved locally
                // with status 2.
                if (!entry.isRegistered()) {
                    InstallationEntryBuilder builder2 = entry.toBuilder();
                    builder2.status = 2;
                    manager.saveEntry(builder2.build());
                    return null;
                }
                InstallationsServiceClient serviceClient = manager.serviceClient;
                AppHandle app = manager.app;
                app.checkNotDeleted();
                String apiKey = app.options.apiKey;
                String fid = entry.id;
                AppHandle appForProject = manager.app;
                appForProject.checkNotDeleted();
                String projectId = appForProject.options.projectId;
                String token = entry.authToken;
                URL url = InstallationsServiceClient.buildUrl("projects/" + projectId + "/installations/" + fid);
                int attempt = 0;
                boolean deleted = false;
                // At most two attempts are made (attempt 0 and 1). Statuses 200, 401 and 404 all
                // count as deleted. A 429 or 5xx response, or an IOException, uses up an attempt;
                // any other status throws at once. Example: 503 then 200 deletes on the second
                // attempt, while two 503s throw the unavailable exception.
                while (attempt <= 1) {
                    // The thread stats tag is set for each attempt and cleared in finally,
                    // together with disconnect, even when the bad-config exception is thrown.
                    TrafficStats.setThreadStatsTag(32770);
                    HttpURLConnection connection = serviceClient.openConnection(url, apiKey);
                    try {
                        connection.setRequestMethod("DELETE");
                        connection.addRequestProperty("Authorization", "FIS_v2 " + token);
                        int status = connection.getResponseCode();
                        if (status == 200 || status == 401 || status == 404) {
                            deleted = true;
                            break;
                        }
                        InstallationsServiceClient.logResponseError(connection, null, apiKey, projectId);
                        if (status != 429 && (status < 500 || status >= 600)) {
                            Log.e("Firebase-Installations", "Firebase Installations can not communicate with Firebase server APIs due to invalid configuration. Please update your Firebase initialization process and set valid Firebase options (API key, Project ID, Application ID) when initializing Firebase.");
                            throw new FirebaseInstallationsException("Bad config while trying to delete FID");
                        }
                    } catch (IOException ioException) {
                        // network failure: counts as a failed attempt
                    } finally {
                        connection.disconnect();
                        TrafficStats.clearThreadStatsTag();
                    }
                    ++attempt;
                }
                if (!deleted) {
                    throw new FirebaseInstallationsException("Firebase Installations Service is unavailable. Please try again later.");
                }
                // The status change is saved only after the server delete has succeeded.
                InstallationEntryBuilder builder = entry.toBuilder();
                builder.status = 2;
                manager.saveEntry(builder.build());
                return null;
            }
            case 4: {
                ViewParams params = (ViewParams) this.payload;
                WorkDatabase database = (WorkDatabase) params.database;
                // A missing stored value starts the counter at 0.
                Long aLong = ((PreferenceStoreImpl) database.preferenceDao()).getLong("next_job_scheduler_id");
                int id = 0;
                if (aLong != null) {
                    id = (int) aLong.longValue();
                }
                // Example: a stored 41 returns 41 and stores 42; a stored Integer.MAX_VALUE wraps
                // the stored next value to 0.
                int update = id + 1;
                if (id == Integer.MAX_VALUE) {
                    update = 0;
                }
                PreferenceStoreImpl preferenceDao = (PreferenceStoreImpl) database.preferenceDao();
                // The next id is written before the current one is returned.
                ContextRunner.run(preferenceDao.database, false, true, new ActionDispatcher3(preferenceDao, new PreferenceEntry("next_job_scheduler_id", (long) update), (byte) 9));
                int id2 = id;
                // A stored value that is negative after the int cast is replaced: 0 is returned
                // and 1 is stored, overwriting the value written above.
                if (id2 < 0 || id2 > Integer.MAX_VALUE) {
                    id2 = 0;
                    PreferenceStoreImpl preferenceDao2 = (PreferenceStoreImpl) database.preferenceDao();
                    ContextRunner.run(preferenceDao2.database, false, true, new ActionDispatcher3(preferenceDao2, new PreferenceEntry("next_job_scheduler_id", 1L), (byte) 9));
                }
                return id2;
            }
            case 5: {
                return new ReplyProxyHolder((JsReplyProxyBoundaryInterface) this.payload);
            }
            case 6: {
                ExecutorContextHolder holder = (ExecutorContextHolder) this.payload;
                Context context = holder.context;
                Executor executor = holder.executor;
                // Double-checked creation: the shared provider is built once, under the class
                // lock, with the first caller's context and executor; later calls reuse it even if
                // their holder differs.
                if (SharedSessionProvider.instance == null) {
                    Object clazz = SharedSessionProvider.class;
                    synchronized (clazz) {
                        if (SharedSessionProvider.instance == null) {
                            SharedSessionProvider.instance = new SharedSessionProvider(context, executor);
                        }
                    }
                }
                SharedSessionProvider provider = SharedSessionProvider.instance;
                // Each call gets a new SessionClient over the shared provider's session.
                return new SessionClient(provider.session, holder.executor, new Arrangement2((byte) 26), holder.context);
            }
            case 7: {
                return ((ConfigSource2) this.payload).load();
            }
            case 8: {
                DialogParams params = (DialogParams) ((EncodingFuture) this.payload).second;
                SettingsFetcher fetcher = (SettingsFetcher) params.settingsFetcher;
                SettingsRequest request = (SettingsRequest) params.settingsRequest;
                String url = fetcher.url;
                // This blocking check runs before the network request.
                ThreadAsserts.checkBlockingAllowed();
                Object settings = null;
                try {
                    HashMap queryParams = SettingsFetcher.buildQueryParams(request);
                    SettingsHttpRequest httpRequest = new SettingsHttpRequest(queryParams, url);
                    httpRequest.header("User-Agent", "Crashlytics Android SDK/21.0.1");
                    httpRequest.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
                    SettingsFetcher.applyHeaders(httpRequest, request);
                    String requestMessage = "Requesting settings from ".concat(url);
                    // The request URL and the query parameters are logged only when the
                    // FirebaseCrashlytics tag allows the debug and verbose levels.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", requestMessage, null);
                    }
                    String paramsMessage = "Settings query params were: " + queryParams;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", paramsMessage, null);
                    }
                    // An IOException is logged and turns into a null result; it does not
                    // propagate.
                    settings = fetcher.handleResponse(httpRequest.execute());
                } catch (IOException e) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                }
                return settings;
            }
            case 9: {
                return (AssetFileDescriptor) this.payload;
            }
            default: {
                return com.vungle.ads.internal.session.b.a((File) this.payload);
            }
        }
    }
}
