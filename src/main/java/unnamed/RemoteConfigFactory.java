/*
 * Serves many interfaces from one class, with the byte tag choosing the branch taken in release
 * and getValue. Shared instances per tag handle flag lookups and event dispatch, and the class
 * also supplies a monotonic clock and a reflective FLAC extractor lookup. Static helpers build
 * image requests from a defaults bitmask and build two-point line paths. One parse method turns a
 * settings JSON object into RemoteConfigSettings, filling in defaults for missing keys, and the
 * other serializes a JSON object into a UTF-8 byte stream.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.os.SystemClock;
import android.util.Size;


import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.media3.database.DatabaseProvider;

public final class RemoteConfigFactory implements Releasable, JsonParser3, Clock2, ValueSupplier6, DatabaseProvider, ComponentProvider, ValueSupplier2, JsonParser {


    /**
     * One shared instance per tag; release and getValue switch on this byte, and any tag without
     * its own case takes their default branch.
     */
    public static final RemoteConfigFactory TAG16 = new RemoteConfigFactory((byte) 16);
    public static final RemoteConfigFactory TAG19 = new RemoteConfigFactory((byte) 19);
    public static final RemoteConfigFactory TAG21 = new RemoteConfigFactory((byte) 21);
    public static final RemoteConfigFactory TAG24 = new RemoteConfigFactory((byte) 24);
    public static final RemoteConfigFactory TAG25 = new RemoteConfigFactory((byte) 25);
    public static final RemoteConfigFactory TAG26 = new RemoteConfigFactory((byte) 26);
    public static final RemoteConfigFactory TAG27 = new RemoteConfigFactory((byte) 27);
    public static final RemoteConfigFactory TAG28 = new RemoteConfigFactory((byte) 28);
    public static final RemoteConfigFactory TAG29 = new RemoteConfigFactory((byte) 29);
    public final byte tag;
    public static RemoteConfigFactory instance;

    /**
     * Both arguments are ignored, and the tag is fixed at 18.
     */
    public RemoteConfigFactory(ProviderSource source, ProviderTarget target) {
        this.tag = 18;
    }

    public RemoteConfigFactory(byte b) {
        this.tag = b;
    }
    /**
     * Bits of i2 mark parameters that the caller left defaulted: 8 resets the mode to DEFAULT, and
     * 64, 128 and 256 null out the dynamic range, the listener and the stream hint. For example,
     * i2 = 136 (8 + 128) gives DEFAULT mode and no listener, whatever was passed for them.
     */
    public static BaseImageRequest createImageRequest(int i, int i2, DynamicRangeProfile dynamicRangeProfile, MirrorMode mirrorMode, ImageListener imageListener, StreamUseHint streamUseHint, Size size, String str, BitmapUtils2 bitmapUtils2) {

        BitmapUtils2 defaultMode = BitmapUtils2.DEFAULT;

        if ((i2 & 8) != 0) {
            bitmapUtils2 = defaultMode;
        }

        if ((i2 & 64) != 0) {
            dynamicRangeProfile = null;
        }

        if ((i2 & 128) != 0) {
            imageListener = null;
        }

        ImageListener imageListener2 = imageListener;

        if ((i2 & 256) != 0) {
            streamUseHint = null;
        }

        // getClass() is a null check, so a null size throws NullPointerException before any
        // request is built.
        size.getClass();
        // CLIPPED and FIT always get a sized request, and PREVIEW or PREVIEW_HDR get one only on
        // SDK 35 and up; PREVIEW on SDK 34 therefore falls through to the check below.
        if (bitmapUtils2 == BitmapUtils2.CLIPPED || bitmapUtils2 == BitmapUtils2.FIT || ((bitmapUtils2 == BitmapUtils2.PREVIEW || bitmapUtils2 == BitmapUtils2.PREVIEW_HDR) && Build.VERSION.SDK_INT >= 35)) {
            return new SizedImageRequest(size, i, str, bitmapUtils2, mirrorMode, dynamicRangeProfile, imageListener2, streamUseHint, EmptyList2.INSTANCE);
        }
        // Any mode other than DEFAULT ends here and gets null once LogUtils.fail returns.
        if (bitmapUtils2 != defaultMode) {
            LogUtils.fail("Check failed.");
            return null;
        }
        // DEFAULT mode builds the request type that takes no bitmap mode.
        return new UnsizedImageRequest(size, i, str, mirrorMode, dynamicRangeProfile, imageListener2, streamUseHint, EmptyList2.INSTANCE);
    }

    /**
     * The path holds one straight segment from the start point to the end point.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }



    @Override
    public Object getValue2() {
        // Returns a new RemoteFlags on every call.
        return new RemoteFlags();
    }


    @Override
    public void release(Object obj) {
        // Tag 27 treats obj as a PlaybackEventListener, and every other tag treats it as an
        // EventSink; an object of the wrong type fails the cast with ClassCastException.
        switch (tag) {
            case 27:
                PlaybackEventListener playbackEventListener = (PlaybackEventListener) obj;
                playbackEventListener.onEventR();
                break;
            default:
                EventSink eventSink = (EventSink) obj;
                eventSink.onEvent();
                break;
        }

    }

    @Override
    public RemoteConfigSettings parse(ParseContext parseContext, JSONObject jSONObject) throws JSONException {

        // optInt and optDouble return the fallback when a key is missing or is not a number, so an
        // empty object gives a cache_duration of 3600, an upload rate of 10.0, a backoff base of
        // 1.2 and a step of 60.
        int optInt = jSONObject.optInt("settings_version", 0);
        int optInt2 = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt3 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);

        ColorStopParser sessionConfig;
        // Without a session object, a fresh empty JSONObject is read instead, so the same default
        // of 8 applies in both branches.
        if (jSONObject.has("session")) {
            sessionConfig = new ColorStopParser(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), (byte)11);
        } else {
            ColorStopParser session = new ColorStopParser(new JSONObject().optInt("max_custom_exception_events", 8), (byte)11);
            sessionConfig = session;
        }

        // features is required: getJSONObject throws JSONException when it is missing or is not an
        // object, and that exception ends the parse.
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        boolean optBoolean = jSONObject2.optBoolean("collect_reports", true);
        boolean optBoolean2 = jSONObject2.optBoolean("collect_anrs", false);
        boolean optBoolean3 = jSONObject2.optBoolean("collect_build_ids", false);
        OffloadFormatBuilder offloadFormatBuilder = new OffloadFormatBuilder(optBoolean, optBoolean2, optBoolean3);
        // An explicit expires_at is used as given; otherwise the expiry is now plus cache_duration
        // in milliseconds, so the default 3600 gives now + 3,600,000. The 1000L multiplier makes
        // the product a long before it is added.
        long optLong = jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : (optInt2 * 1000L) + System.currentTimeMillis();

        IncorrectFragmentation incorrectFragmentation;
        // Same fallback pattern as session: heap_dump_collection_enabled defaults to false with or
        // without a profiling object.
        if (jSONObject.has("profiling")) {
            incorrectFragmentation = new IncorrectFragmentation((byte)6, jSONObject.getJSONObject("profiling").optBoolean("heap_dump_collection_enabled", false));
        } else {
            incorrectFragmentation = new IncorrectFragmentation((byte)6, new JSONObject().optBoolean("heap_dump_collection_enabled", false));
        }

        return new RemoteConfigSettings(optLong, sessionConfig, offloadFormatBuilder, optDouble, optDouble2, optInt3, incorrectFragmentation);
    }

    @Override
    public Object parse(JSONObject jSONObject) {
        // The whole object is serialized once and returned as a stream over its UTF-8 bytes.
        String jSONObject2 = jSONObject.toString();

        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(jSONObject2.getBytes(StandardCharsets.UTF_8));

        return byteArrayInputStream;
    }


    @Override
    public long elapsedRealtime() {
        // Counts milliseconds since boot, including time spent asleep, and is unaffected by
        // wall-clock changes.
        return SystemClock.elapsedRealtime();
    }
    @Override
    public Object getComponent(final AdRequestHandler3 adRequestHandler3) {

        ComponentKey componentKey = (ComponentKey)adRequestHandler3.getService(ComponentKey.class);

        // Returns a new Arrangement2 on every call.
        Arrangement2 arrangement2 = new Arrangement2((byte)0);
        return arrangement2;
    }


    /**
     * Turns a percentage into the remaining fraction: 25 gives 0.75 and 100 gives 0. Values above
     * 100 give a negative result.
     */
    // invertPercent (the one-key renderer's inverted-percent curve) is in ParamTables.


    @Override
    public Constructor getFlacConstructor()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int[] iArr = ConstantArrays.IDS;
        // isAvailable is static, so it is invoked with a null receiver; ClassNotFoundException
        // propagates to the caller when the class is absent.
        Object invoke =
                Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable")
                        .invoke(null);
        // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable, which leads to
        // the null return.
        if (Boolean.TRUE.equals(invoke)) {
            // asSubclass throws ClassCastException when the class does not extend ExtractorBase,
            // and the constructor looked up is the one taking a single int.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(ExtractorBase.class)
                    .getConstructor(int.class);
        }
        return null;
    }

    @Override
    public Object getValue() {
        switch (tag) {
            case 19:
                FlagsHolder.lazyFlags.get();
                // Reads a boolean flag that defaults to false and returns it boxed again.
                Object local = FlagProvider.flags.getBoolean("45784434", 6, false).get();
                return Boolean.valueOf(((Boolean) local).booleanValue());
            case 24:
                List keys = ConfigKeys2.KEYS;
                ConfigFlagsHolder.lazyConfig.get();
                // The long flag, default 10, is narrowed to int; the (int) cast keeps only the low
                // 32 bits of the value.
                return Integer.valueOf((int)((Long) ConfigHolder10
                        .config.getLongFlag(79, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue());
            case 25:
                List keys1 = ConfigKeys2.KEYS;
                ConfigFlagsHolder.lazyConfig.get();
                // Reads a long flag with a default of 7200000 and returns it unchanged.
                LocalLongFlag localLongFlag = ConfigHolder10.config.getLongFlag(42, 7200000L, "measurement.sgtm.batch.retry_max_wait");
                return (Long) localLongFlag.get();
            case 26:
                List keys2 = ConfigKeys2.KEYS;
                ConfigFlagsHolder.lazyConfig.get();
                LocalLongFlag localLongFlag1 = ConfigHolder10.config.getLongFlag(55, 5000L, "measurement.sgtm.upload.min_delay_after_startup");
                return (Long) localLongFlag1.get();
            default:
                List keys3 = ConfigKeys2.KEYS;
                ConfigFlagsHolder.lazyConfig.get();
                // Every tag other than 19, 24, 25 and 26 lands here and reads this flag, which has
                // a default of 600000.
                LocalLongFlag localLongFlag2 = ConfigHolder10.config.getLongFlag(53, 600000L, "measurement.sgtm.upload.min_delay_after_background");
                return (Long) localLongFlag2.get();
        }

    }

}
