/*
 * Turns request objects into cache-key strings. The byte mode picks which type obj is cast to and
 * how the key is formed, and each mode reads only the LoadOptions parts it needs, such as extras,
 * context, cache or flags. Some modes return null so that the request gets no key.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;

import java.util.UUID;

public final class ImageCacheKeyResolver implements ValueFormatter {
    public final byte mode;

    public ImageCacheKeyResolver(byte b) {
        this.mode = b;
    }

    /**
     * Forms the key from a fixed prefix, a type label, an underscore and the descriptor's id.
     * LipstickInnerDescriptor and BlushDescriptor get fixed labels, and any other type uses its
     * simple class name.
     */
    public static String cacheKeyFor(Descriptor2 descriptor2) {
        descriptor2.getClass();
        return StringUtil.concat("makeup_kmp_v1_",
                descriptor2 instanceof LipstickInnerDescriptor ? "lipstick_inner_refined"
                        : descriptor2 instanceof BlushDescriptor ? "blush" : descriptor2.getClass().getSimpleName(),
                "_", descriptor2.getId());
    }

    @Override // unnamed.ValueFormatter
    public final String format(Object obj, LoadOptions options) {
        switch (this.mode) {
            case 0: {
                long value = ((LongValue) obj).value;
                ExtrasMap extras = options.extras;
                ExtrasKey key = Defaults5.DEFAULT;
                // The UUID stored under Defaults5.DEFAULT in the request extras is appended when
                // present; without one, null is passed in its place.
                UUID uuid = (UUID) extras.values.get(key);
                return LogUtil.concat(LongValue.asString(value), uuid != null ? uuid.toString() : null);
            }
            case 1: {
                ImageOptions imageOptions = (ImageOptions) obj;
                imageOptions.getClass();
                options.getClass();
                return imageOptions.key;
            }
            case 2: {
                ParsedUri parsedUri = (ParsedUri) obj;
                if (EqualityChecks.areEqual(parsedUri.scheme, "android.resource")) {
                    Configuration configuration = options.getContext().getResources().getConfiguration();
                    Bitmap.Config[] configArr = BitmapUtils.SUPPORTED_CONFIGS;
                    // Masking uiMode with 48 keeps the night-mode bits, so the same resource URI
                    // gets distinct keys in day and night modes. URIs that are not
                    // android.resource return null.
                    int uiMode = configuration.uiMode & 48;
                    return parsedUri + ":" + uiMode;
                }
                return null;
            }
            case 3: {
                ParsedUri parsedUri2 = (ParsedUri) obj;
                String strC = parsedUri2.scheme;
                if ((strC == null || strC.equals("file")) && parsedUri2.path != null) {
                    Bitmap.Config[] configArr3 = BitmapUtils.SUPPORTED_CONFIGS;
                    // File URIs whose first path segment is android_asset are skipped, and the
                    // includeModifiedTime flag must be true. If either check fails, the method
                    // falls through to null.
                    if ((!EqualityChecks.areEqual(parsedUri2.scheme, "file")
                            || !EqualityChecks.areEqual(CollectionHelpers.firstOrNull(UriUtils.pathSegments(parsedUri2)), "android_asset"))
                            && (Boolean) RequestFlags.get(options, FlagKeys.includeModifiedTime)) {
                        String strC2 = UriUtils.buildPath(parsedUri2);
                        if (strC2 != null) {
                            ImageCache imageCache = options.cache;
                            String separator = Keys.SEPARATOR;
                            // Appending the file's modification time from the cache metadata makes
                            // the key change whenever the file is rewritten.
                            Long modified = (Long) imageCache.metadataOf(PathStrings.toPath(strC2)).modifiedAt;
                            return parsedUri2 + "-" + modified;
                        }
                    }
                }
                return null;
            }
            // case 4 (the face filter list's keyer) stands in PresetKeyer.key.
            case 5: {
                GpuFilterParams gpuFilterParams2 = (GpuFilterParams) obj;
                gpuFilterParams2.getClass();
                options.getClass();
                return PageKey.keyOf(gpuFilterParams2.startTime);
            }
            case 6: {
                ImageTask imageTask = (ImageTask) obj;
                imageTask.getClass();
                options.getClass();
                return imageTask.key;
            }
            case 7: {
                KeyedValue keyedValue = (LongSize) obj;
                keyedValue.getClass();
                options.getClass();
                return keyedValue.key;
            }
            case 8: {
                Descriptor2 descriptor2 = (Descriptor2) obj;
                descriptor2.getClass();
                options.getClass();
                return cacheKeyFor(descriptor2);
            }
            case 9: {
                ColorState colorState = (ColorState) obj;
                colorState.getClass();
                options.getClass();
                // SizeSelector.preferBig decides whether the big or the small variant of the color
                // state becomes the key.
                return SizeSelector.preferBig(options) ? colorState.getBig() : colorState.getSmall();
            }
            default:
                // Any mode without its own case lands here and uses the ParsedUri's data as the
                // key.
                return ((ParsedUri) obj).data;
        }
    }
}
