/*
 * One class stands in for many small interface implementations, and the kind byte picks the
 * behaviour of handleEvent, toString and getValue. Shared instances are pre-built for the kinds
 * that callers need. Static helpers on the side cover several unrelated jobs: mapping a camera
 * output size to a size category, parsing protocol strings, reading a JSON string array, opening a
 * preferences file, and checking a cached file count against a limit. The no-op clear and refresh
 * methods, together with handleCorruption, complete the interfaces.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Size;

import androidx.datastore.core.CorruptionException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigTypeHandler implements ConfigProvider, Resettable, Refreshable, Closeable2, Dispatchable, DefaultKeyHolder, ValueSupplier2, Holder2 {
    public static ConfigTypeHandler lastInstance;
    /**
     * Each shared instance fixes its kind, so kind26 routes handleEvent to onEvent, and kind18,
     * kind20 and kind22 select their getValue branches.
     */
    public static final ConfigTypeHandler kind25 = new ConfigTypeHandler((byte) 25);
    public static final ConfigTypeHandler kind27 = new ConfigTypeHandler((byte) 27);
    public static final ConfigTypeHandler kind28 = new ConfigTypeHandler((byte) 28);
    public static final ConfigTypeHandler kind18 = new ConfigTypeHandler((byte) 18);
    public static final ConfigTypeHandler kind20 = new ConfigTypeHandler((byte) 20);
    public static final ConfigTypeHandler kind29 = new ConfigTypeHandler((byte) 29);
    public static final ConfigTypeHandler kind26 = new ConfigTypeHandler((byte) 26);
    public static final ConfigTypeHandler kind22 = new ConfigTypeHandler((byte) 22);
    public static final ConfigTypeHandler kind16 = new ConfigTypeHandler((byte) 16);
    public final byte kind;

    /**
     * The context is ignored. Kind 13 matches no specific case, so it falls into the default
     * branch of every switch.
     */
    public ConfigTypeHandler(Context context) {
        this.kind = 13;
    }

    public ConfigTypeHandler(byte b) {
        this.kind = b;
    }

    public static ResolutionSetting createSetting(OutputFormat outputFormat, SizeKind sizeKind, SurfaceOption option) {
        return new ResolutionSetting(outputFormat, sizeKind, option);
    }

    /**
     * Same as createSetting, but uses ResolutionSetting.defaultOption as the surface option.
     */
    public static ResolutionSetting createDefaultSetting(OutputFormat outputFormat, SizeKind sizeKind) {
        return createSetting(outputFormat, sizeKind, ResolutionSetting.defaultOption);
    }

    /**
     * Strings are checked for exact matches first, so "h2" and "h2_prior_knowledge" stay distinct.
     * Any string starting with "h3", such as "h3-29", maps to HTTP_3. Unknown values are logged
     * and give null, and a null argument throws NullPointerException at the first equals.
     */
    public static HttpProtocol parseProtocol(String str) {
        if (str.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        if (ShaderStrings.startsWith(str, "h3", false)) {
            return HttpProtocol.HTTP_3;
        }
        LogUtils.error("Unexpected protocol: ".concat(str));
        return null;
    }

    /**
     * Classifies a size by pixel area for format code i, and an unknown code falls back to PRIV.
     * For example, with vgaSize 640x480 (307200) and a size of 1280x720 (921600), VGA is skipped
     * and PREVIEW is chosen if the preview area is at least 921600. When i2 is 1, only the 720p
     * and 1440p limits apply. The feature-combination table needs an exact size match. A size that
     * beats every limit is NOT_SUPPORT.
     */
    public static ResolutionSetting selectResolution(int i, Size size, SizeSetting sizeSetting, int i2, SizeConstraint sizeConstraint, SurfaceOption option) {
        LinkedHashMap linkedHashMap = sizeSetting.maximumSizes;
        OutputFormat outputFormat = (OutputFormat) ResolutionSetting.formatsByCode.get(i);
        if (outputFormat == null) {
            outputFormat = OutputFormat.PRIV;
        }
        SizeKind sizeKind = SizeKind.NOT_SUPPORT;
        Size baseSize = SizeUtils.baseSize;
        int width = size.getWidth();
        int i3 = size.getHeight() * width;
        if (i2 == 1) {
            if (i3 <= SizeUtils.area((Size) sizeSetting.s720pSizes.get(i))) {
                sizeKind = SizeKind.S720P_16_9;
            } else if (i3 <= SizeUtils.area((Size) sizeSetting.s1440pSizes.get(i))) {
                sizeKind = SizeKind.S1440P_4_3;
            }
        } else if (sizeConstraint == SizeConstraint.FEATURE_COMBINATION_TABLE) {
            Size size2 = (Size) linkedHashMap.get(i);
            for (SizeKind candidate : ResolutionSetting.candidateSizes) {
                if (size.equals(candidate.size)) {
                    sizeKind = candidate;
                    break;
                }
            }
            if (sizeKind == SizeKind.NOT_SUPPORT && size.equals(size2)) {
                sizeKind = SizeKind.MAXIMUM;
            }
        } else if (i3 <= sizeSetting.vgaSize.getHeight() * sizeSetting.vgaSize.getWidth()) {
            sizeKind = SizeKind.VGA;
        } else if (i3 <= sizeSetting.previewSize.getHeight() * sizeSetting.previewSize.getWidth()) {
            sizeKind = SizeKind.PREVIEW;
        } else if (i3 <= sizeSetting.recordSize.getHeight() * sizeSetting.recordSize.getWidth()) {
            sizeKind = SizeKind.RECORD;
        } else {
            Size size3 = (Size) linkedHashMap.get(i);
            Size size4 = (Size) sizeSetting.ultraMaximumSizes.get(i);
            // MAXIMUM applies when no maximum size is known or the area fits within it, but never
            // when i2 is 2. That case can only reach ULTRA_MAXIMUM.
            if ((size3 == null || i3 <= size3.getHeight() * size3.getWidth()) && i2 != 2) {
                sizeKind = SizeKind.MAXIMUM;
            } else if (size4 != null && i3 <= size4.getHeight() * size4.getWidth()) {
                sizeKind = SizeKind.ULTRA_MAXIMUM;
            }
        }
        return createSetting(outputFormat, sizeKind, option);
    }

    /**
     * A missing key, or a value that is not an array, is skipped; otherwise each element is read
     * as a string in order.
     */
    public static final void readStringList(String str, JSONObject jSONObject) throws JSONException {
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray != null) {
            ArrayList arrayList = new ArrayList(optJSONArray.length());
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(optJSONArray.getString(i));
            }
            Collections.unmodifiableList(arrayList);
        }
    }

    /**
     * Opens the preferences file in private mode (0). If the context throws IllegalStateException,
     * the error is logged and null is returned, so callers must handle null.
     */
    public static final SharedPreferences getFlagsPreferences(Context context) {
        try {
            return context.getSharedPreferences("google_ads_flags", 0);
        } catch (IllegalStateException e) {
            AdLogger.logWarning("", e);
            return null;
        }
    }

    @Override
    public void handleEvent(Object obj) {
        // The default branch takes every other kind, including 13 and 25, and treats obj as a
        // CompletionListener; an argument of the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 26:
                ((EventCallback) obj).onEvent();
                return;
            case 27:
                ((StateCallback) obj).onStateChanged();
                return;
            case 28:
                ((UpdateListener) obj).onUpdate();
                return;
            default:
                ((CompletionListener) obj).onComplete();
                return;
        }
    }

    @Override
    public void clear() {
    }

    /**
     * Both dimensions must exceed 100 pixels. A dimension that is not a PixelDimension counts as
     * Integer.MAX_VALUE, so it always passes: 200x50 gives false, while a non-pixel width with a
     * height of 150 gives true.
     */
    @Override
    public boolean isLargeRange(KeysetPair keysetPair) {
        SizeDimension width = keysetPair.width;
        boolean isPixels = width instanceof PixelDimension;
        int i = Integer.MAX_VALUE;
        if ((isPixels ? ((PixelDimension) width).pixels : Integer.MAX_VALUE) > 100) {
            SizeDimension height = keysetPair.height;
            if ((height instanceof PixelDimension ? ((PixelDimension) height).pixels : i) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isUnderFileLimit() {
        boolean underLimit;
        // The counter and timestamp are static and shared, so the lock keeps concurrent callers
        // from re-counting together. An unreadable directory (null listing) counts as zero entries
        // and passes. A directory with 800 or more entries fails until a later re-count.
        synchronized (FileCountCache.lock) {
            // Re-count the directory every 30 calls or after 30 seconds.
            if (FileCountCache.count++ >= 30 || SystemClock.uptimeMillis() > FileCountCache.lastCheck + 30000L) {
                FileCountCache.count = 0;
                FileCountCache.lastCheck = SystemClock.uptimeMillis();
                String[] list = FileCountCache.directory.list();
                FileCountCache.underLimit = (list == null ? new String[0] : list).length < 800;
            }
            underLimit = FileCountCache.underLimit;
        }
        return underLimit;
    }

    /**
     * Never returns: the CorruptionException is rethrown unchanged through sneakyThrow.
     */
    @Override
    public Object handleCorruption(CorruptionException corruptionException) {
        try {
            throw corruptionException;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void refresh() {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Builds the hash in hexadecimal, so a hash of 255 gives "CreationExtras.Key@ff<"
            // followed by the Bundle class name and ">".
            case 7: {
                int hashCode = hashCode();
                RadixChecks.checkRadix(16);
                String num = Integer.toString(hashCode, 16);
                return HashCombiner.combine("CreationExtras.Key@", num, "<", KClassFactory.instance.classOf(Bundle.class).getName(), ">");
            }
            case 8:
                return "NO_SOURCE";
            default:
                return super.toString();
        }
    }

    @Override
    public Object getValue() {
        // Kinds 18, 20 and 22 return Boolean flag values. Every other kind reads a long flag whose
        // default is 5000 and narrows it to an int.
        switch (this.kind) {
            case 18: {
                BooleanFlags flags = (BooleanFlags) BooleanFlagSupplier.instance.holder.value;
                boolean booleanValue = (Boolean) BooleanFlags.enabledFlag.get();
                return new Boolean(booleanValue);
            }
            case 20: {
                ExperimentFlagSupplier.instance.get();
                boolean booleanValue = (Boolean) ExperimentFlags.factory.booleanFlag("45770773", 17, true).get();
                return new Boolean(booleanValue);
            }
            case 22: {
                List defaults = FlagDefaults.values;
                UuidGenerationFlagSupplier.instance.get();
                return (Boolean) UuidGenerationFlags.factory.booleanFlag("measurement.rb.attribution.uuid_generation", 6, true).get();
            }
            default: {
                List defaults = FlagDefaults.values;
                UploadQueueFlagSupplier.instance.get();
                return (int) ((Long) UploadQueueFlags.factory.longFlag(52, 5000L, "measurement.sgtm.upload.max_queued_batches").get())
                        .longValue();
            }
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so checked throwables pass through without
     * being declared; the return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
