/*
 * One object, tagged by a kind byte, stands behind several callback interfaces: it picks container
 * parsers, tests five ints against two fixed code patterns, and ranks codec info by name. Static
 * helpers cast an Object to platform types and return the platform's no-session log id. Others
 * throw IllegalStateException or IllegalArgumentException, with a message made of the prefix
 * followed by the extra values in a fixed order.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.app.RemoteAction;
import android.media.MediaCodecInfo;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Build;
import android.view.autofill.AutofillManager;
import android.view.textclassifier.TextClassifier;

import androidx.activity.result.ActivityResult;

import com.ralbenex.account.permission.PermissionManagementActivity;

public final class PlatformCompat implements Indexer, FrameFilter, ParserFactory, ViewCallback, CloseHandler {
    public final byte kind;

    public PlatformCompat(byte b) {
        this.kind = b;
    }

    /**
     * Each cast helper throws ClassCastException for another type and passes null through
     * unchanged.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    public static RemoteAction asRemoteAction(Object obj) {
        return (RemoteAction) obj;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static MediaMetricsManager asMediaMetricsManager(Object obj) {
        return (MediaMetricsManager) obj;
    }

    public static AutofillManager asAutofillManager(Object obj) {
        return (AutofillManager) obj;
    }

    public static TextClassifier asTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    /**
     * The code is appended directly after the prefix, with no separator.
     */
    public static void throwIllegalStateWithCode(int i, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(i).toString());
    }

    public static void throwIllegalState(Object obj, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(obj).toString());
    }

    /**
     * The int is appended before obj, whatever the parameter order: obj "A", s "bad ", i 3 and
     * obj2 "!" give "bad 3A!".
     */
    public static void throwIllegalStateAt(Object obj, String s, int i, Object obj2) {
        throw new IllegalStateException(new StringBuilder(s).append(i).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateOf(String s, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(s).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalStateOfFour(String s, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(s).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwIllegalArgumentOfFive(String s, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        throw new IllegalArgumentException(new StringBuilder(s).append(obj).append(obj2).append(obj3).append(obj4).append(obj5).toString());
    }

    public static Class autofillManagerClass() {
        return AutofillManager.class;
    }

    public static void throwIllegalArgument(Object obj, String s) {
        throw new IllegalArgumentException(new StringBuilder(s).append(obj).toString());
    }

    /**
     * Same order as the state variant: the prefix, then i, obj and obj2.
     */
    public static void throwIllegalArgumentAt(Object obj, String s, int i, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(s).append(i).append(obj).append(obj2).toString());
    }

    public static void raiseIllegalStateOf(String s, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(s).append(obj).append(obj2).append(obj3).toString());
    }

    public static void raiseIllegalState(Object obj, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(obj).toString());
    }

    public static void throwIllegalArgumentOf(String s, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(s).append(obj).append(obj2).append(obj3).toString());
    }
    
    @Override
    public final ContainerParser[] createParsers() {
        // Each call builds a new one-element array: kind 6 gives a FlaggedParser with the default
        // settings and 16, kind 15 gives a StreamParser, and any other kind gives a DefaultParser.
        switch (this.kind) {
            case 6:
                return new ContainerParser[]{new FlaggedParser(ParserDefaults.DEFAULT, 16)};

            case 15:
                return new ContainerParser[]{new StreamParser()};
            default:
                return new ContainerParser[]{new DefaultParser()};
        }
    }

    @Override
    public final void bind(Provider5 provider5) {

    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {

        // The second to fourth values must be 67, 79, 77 or 77, 76, 76, and the fifth must then be
        // 77 or 84 respectively unless the first value is 2, which waives that check. Example: (2,
        // 77, 76, 76, 0) is true and (1, 77, 76, 76, 0) is false.
        boolean con = false;

        boolean h5 = i2 == 67 &&
                     i3 == 79 &&
                     i4 == 77 &&
                     (i5 == 77 || i == 2);

        boolean h6 = i2 == 77 &&
                     i3 == 76 &&
                     i4 == 76 &&
                     (i5 == 84 || i == 2);

        con = h5 || h6;

        return con;
    }

    @Override
    public final int indexOf(Object obj) {

        boolean con = false,
                h7 = false,
                h8 = false;
        int hd = 0;

        // Casting throws for anything but CodecInfo, and a null name throws at startsWith.
        String s = ((CodecInfo) obj).name;

        h8 = s.startsWith("OMX.google");
        h7 = s.startsWith("c2.android");

        // Names with either prefix rank 1, the one exact raw audio decoder name ranks -1 below SDK
        // 26, and all others rank 0.
        if (h8 || h7) {
            return 1;
        }

        con = Build.VERSION.SDK_INT < 26
              && s.equals("OMX.MTK.AUDIO.DECODER.RAW");

        hd = con ? -1 : 0;
        return hd;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int value = PermissionManagementActivity.INITIAL_VALUE;
    }
}
