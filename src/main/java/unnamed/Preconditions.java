/*
 * Multi-role callback object plus static helpers that cast objects to platform service types or
 * throw standard exceptions with concatenated messages. The kind byte only affects create, which
 * picks a TransportRegistrar factory. then handles the outcome of enqueuing a crash report: on
 * completion it logs and deletes the report file, otherwise it logs a warning with the task's
 * exception. In both cases it returns whether the task completed.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.content.pm.ShortcutManager;
import android.media.AudioProfile;
import android.util.Log;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.gson.JsonSyntaxException;
import com.google.mediapipe.framework.MediaPipeException;

import java.io.File;
import java.util.NoSuchElementException;

public final class Preconditions implements Controller, TaskContinuation, FailureListener, ComponentCreator, SuccessListener, EventSink2 {
    /**
     * Kinds 13 to 17 all reach create's default branch, TransportRegistrar.a.
     */
    public static final Preconditions KIND_13 = new Preconditions((byte) 13);
    public static final Preconditions KIND_14 = new Preconditions((byte) 14);
    public static final Preconditions KIND_15 = new Preconditions((byte) 15);
    public static final Preconditions KIND_16 = new Preconditions((byte) 16);
    public static final Preconditions KIND_17 = new Preconditions((byte) 17);
    public final byte kind;

    public Preconditions(byte kind) {
        this.kind = kind;
    }

    public static Class getShortcutManagerClass() {
        return ShortcutManager.class;
    }

    public static Class getTopicsManagerClass() {
        return TopicsManager.class;
    }

    /**
     * These casts pass null through and throw ClassCastException when obj is another type.
     */
    public static ShortcutManager asShortcutManager(Object obj) {
        return (ShortcutManager) obj;
    }

    public static TopicsManager asTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    public static AudioProfile asAudioProfile(Object obj) {
        return (AudioProfile) obj;
    }

    /**
     * The message is str followed by obj's string form; str "code " with obj 7 gives "code 7".
     */
    public static void throwMediaPipeException(int i, Object obj, String str) {
        throw new MediaPipeException(i, str + obj);
    }

    /**
     * Appends to the caller's builder, so sb is changed before the throw.
     */
    public static void throwJsonSyntax(Object obj, Object obj2, StringBuilder sb) {
        sb.append(obj);
        sb.append(obj2);
        throw new JsonSyntaxException(sb.toString());
    }

    public static void throwUnsupported(Object obj, String str) {
        throw new UnsupportedOperationException(str + obj);
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    /**
     * Parts are joined in argument order with no separators.
     */
    public static void throwIllegalArgument(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(str + obj + obj2);
    }

    public static void throwIllegalArgumentMany(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4 + obj5);
    }

    /**
     * The cause is kept, so its stack trace stays attached.
     */
    public static void throwIllegalState(String str, Throwable th2) {
        throw new IllegalStateException(str, th2);
    }

    public static void throwJsonSyntaxWithCause(StringBuilder sb, Object obj, Throwable th2) {
        sb.append(obj);
        throw new JsonSyntaxException(sb.toString(), th2);
    }

    @Override
    public final Object create(AdRequestHandler3 adRequestHandler3) {
        // Kind 19 uses c, kind 20 uses b, and every other kind uses a.
        switch (this.kind) {
            case 19:
                return TransportRegistrar.c(adRequestHandler3);
            case 20:
                return TransportRegistrar.b(adRequestHandler3);
            default:
                return TransportRegistrar.a(adRequestHandler3);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The value is cast to Integer and then dropped; a non-Integer throws ClassCastException.
        Integer num = (Integer) obj;
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final Object then(DeferredResult deferredResult) {
        boolean isComplete;
        if (deferredResult.isComplete()) {
            ReportWithSession report = (ReportWithSession) deferredResult.getResult();
            AppHelper appHelper = AppHelper.kindSeven;
            appHelper.logDebug("Crashlytics report successfully enqueued to DataTransport: " + report.reportId);
            File file = report.reportFile;
            // A failed delete only logs a warning; the method still returns true.
            if (file.delete()) {
                appHelper.logDebug("Deleted report file: " + file.getPath());
            } else {
                appHelper.logWarning("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            isComplete = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", deferredResult.getException());
            isComplete = false;
        }
        return isComplete;
    }

    @Override
    public final Entry[] getEntries() {
        // Each call builds a new one-entry array with a clock at 0 and a catalog of kind 1.
        MediaClock mediaClock = new MediaClock(0L);
        ValueKey defaultKey = ValueKeys.DEFAULT;
        SpecKind specKind = SpecKind.DEFAULT;
        FeatureCatalog catalog = new FeatureCatalog(specKind, (byte) 1);
        EntryType entryType = EntryTypes.DEFAULT;
        return new Entry[]{new SimpleEntry(1, entryType, mediaClock, catalog)};
    }

    /**
     * obj is ignored; only kind is stored.
     */
    public Preconditions(Object obj, byte kind) {
        this.kind = kind;
    }
}
