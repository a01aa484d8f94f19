/*
 * A set of small stateless helpers: a kind-switched component factory, a session event encoder
 * that returns bytes, a debug logger, an identity interpolator, getters for the edges of an
 * Insets, and static methods that build a message and throw.
 */
package unnamed;

import android.graphics.Insets;
import android.util.Log;
import android.view.WindowManager;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMappingException;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.KotlinNothingValueException;

public final class WindowHelper implements EventTransform, DebugLogger, Interpolator2, ComponentFactory {
    public final byte kind;

    /**
     * The marker is not stored; this constructor only fixes kind at 27.
     */
    public WindowHelper(InitMarker marker) {
        kind = 27;
    }

    public WindowHelper(byte b) {
        kind = b;
    }

    @Override
    public Object transform(Object object) {
        // The event is encoded to a JSON string and then turned into bytes with
        // TextCharsets.charset; the log line names SESSION_START whatever event was passed in.
        String jsonEventBody = SessionEventEncoder.INSTANCE.encode((DataSource)object);

        Log.d("FirebaseSessions", "Session Event Type: SESSION_START");

        byte[] jsonBytes = jsonEventBody.getBytes(TextCharsets.charset);
        return jsonBytes;
    }

    @Override
    public void logDebug(String message) {
        Log.d(" DynamicFeature", message);
    }


    @Override
    public float identity(float input) {
        return input;
    }

    @Override
    public Object createComponent(ComponentProvider componentContainer) {
        // Kind 0 builds a VersionPublisher from all registered LibraryVersionEntry components and
        // the shared VersionRegistrar; every other kind returns the ScheduledExecutorService
        // obtained from ExecutorsRegistrar.a.
        switch (kind) {
            case 0: {
                Set set = componentContainer.getAll(ComponentKey.of(LibraryVersionEntry.class));
                VersionRegistrar registrar = VersionRegistrar.instance;
                // Checks once without the lock and again while holding it, so concurrent first
                // calls create only one registrar.
                if (registrar == null) {
                    synchronized (VersionRegistrar.class) {
                        registrar = VersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new VersionRegistrar((byte) 0);
                            VersionRegistrar.instance = registrar;
                        }
                    }
                }
                return new VersionPublisher(set, registrar);
            }
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
        }

    }
    public static int getBottomInset(Insets in) {
        return in.bottom;
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Arguments are appended through StringBuilder, so null shows as the text null; for example
     * "x", 1, null, 2 gives the message x1null2.
     */
    public static void throwMappingDetailed(String s, Object kt, Object r, Object n) {
        throw new DynamoDBMappingException(new StringBuilder(s).append(kt).append(r).append(n).toString());
    }

    public static void throwMappingException(String CC_Preference, Object CameraFacing, Object input, Object backgroundServiceConfig, Object key) {
        throw new DynamoDBMappingException(new StringBuilder(CC_Preference).append(CameraFacing).append(input).append(backgroundServiceConfig).append(key).toString());
    }

    public static int getRightInset(Insets in) {
        return in.right;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int setLayoutInDisplayCutoutMode) {
        lp.layoutInDisplayCutoutMode = setLayoutInDisplayCutoutMode;
    }

    public static void throwIllegalStateMessage(Object kt, String mainMessage) {
        throw new IllegalStateException(new StringBuilder(mainMessage).append(kt).toString().toString());
    }

    public static void throwUnreachable() {
        throw new KotlinNothingValueException();
    }

    public static void throwMappingWithMessage(Object ref, String message) {
        throw new DynamoDBMappingException(new StringBuilder(message).append(ref).toString());
    }

    public static void throwIllegalState(int param, Object part2, String result) {
        // The int is appended as a character, not as digits; for example 65 after "Bad: " and "x"
        // gives the message Bad: xA.
        String overline = new StringBuilder(result).append(part2).append((char)param).toString();
        throw new IllegalStateException(overline.toString());
    }

    public static void throwViolation(String param, Object part2, Object dialog, Object subText) {
        throw new ViolationException(new StringBuilder(param).append(part2).append(dialog).append(subText).toString());
    }

    public static void throwRuntime(StringBuilder result, Object param) {
        // Appends to the caller's builder, so the caller's StringBuilder is changed before the
        // exception is thrown.
        result.append(param);
        String result2 = result.toString();

        throw new RuntimeException(result2);
    }

    public static int getLeftInset(Insets in) {
        return in.left;
    }

    public static void throwRejected(Object kt) {
        // The message is the object's string form followed by is shutting down.
        throw new RejectedExecutionException(kt + " is shutting down");
    }

    public static int getTopInset(Insets in) {
        return in.top;
    }
}
