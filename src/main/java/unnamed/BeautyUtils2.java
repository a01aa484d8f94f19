/*
 * Static helpers of several unrelated kinds live together here: null-argument error reporting for
 * the descriptor override helpers, a lazily created shared client, override collection, per-key
 * makeup effect construction, Bundle value conversion, and a scan of box headers at the start of a
 * stream. The override helpers check their arguments with throwNotNullViolation codes, then funnel
 * into collectOverrides, which hands a fresh set to overridingUtil.h through an OverrideCollector.
 * buildBeautyConfigs walks a hash map's slots and fills up to six per-key maps that become one
 * EffectLayers; buildDefaultBeautyConfigs supplies its three functions. parseMetadataAtoms
 * consults KNOWN_ATOM_TYPES to decide whether a stream's brands are recognized.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig;
import com.ralbenex.bodybeautify.controller.makeup.eyecurve.EyeCurveMakeupConfig;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public abstract class BeautyUtils2 {
    /**
     * Checked by parseMetadataAtoms against the major brand and each compatible brand; both loops
     * there stop at index 29, the current length, so adding or removing an entry means changing
     * those bounds too.
     */
    public static final int[] KNOWN_ATOM_TYPES = {
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790,
            1769172793, 1635148593, 1752589105, 1751479857, 1635135537,
            1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552,
            1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686
    };

    /**
     * Always throws. Code 18 picks the two-argument return-value message and
     * IllegalStateException; every other code builds a three-argument parameter message and throws
     * IllegalArgumentException. The first switch names the parameter, the second the method: 13
     * gives 'membersFromSupertypes' and 'resolveOverrides', 19 gives 'name' and
     * 'getAnnotationParameterByName'.
     */
    public static void throwNotNullViolation(int i) {
        String m = (i != 18) ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] arguments = new Object[(i != 18) ? 3 : 2];
        switch (i) {
            case 1:
            case 7:
            case 13:
                arguments[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                arguments[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                arguments[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                arguments[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                arguments[0] = "overridingUtil";
                break;
            case 18:
                arguments[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                arguments[0] = "annotationClass";
                break;
            default:
                arguments[0] = "name";
                break;
        }
        // For code 18 the array has only two slots, so the class path sits in slot 0 from the
        // first switch and the method name goes into slot 1 here.
        if (i != 18) {
            arguments[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            arguments[1] = "resolveOverrides";
        }
        switch (i) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                arguments[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                arguments[2] = "resolveOverrides";
                break;
            // Code 18 must not write index 2, which does not exist in its two-element array.
            case 18:
                break;
            case 19:
            case 20:
                arguments[2] = "getAnnotationParameterByName";
                break;
            default:
                arguments[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String format = String.format(m, arguments);
        throw (i != 18) ? new IllegalArgumentException(format) : new IllegalStateException(format);
    }


    /**
     * Builds the shared instance on the first call only; later calls reuse it whatever context
     * they pass. The application context is used when getApplicationContext returns one, otherwise
     * the given context.
     */
    public static SessionSource getSharedClient(Context context) {
        ValueFormatter2 sharedClient;
        synchronized (AgreementComposables.class) {
            if (AgreementComposables.navigationHost == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                AgreementComposables.navigationHost = new ValueFormatter2(new ViewHelper(context));
            }
            sharedClient = AgreementComposables.navigationHost;
        }
        // The service is read after the lock is released; the cast expects value to hold a
        // ServiceHolder.
        return (SessionSource) ((ServiceHolder) sharedClient.value).getService();
    }

    /**
     * Returns the first member whose name equals javaName, searched only when classDescriptor.m()
     * yields exactly one element; with zero or several elements, or no match, the result is null.
     * Null arguments throw through codes 19 and 20.
     */
    public static Descriptor findMemberByName(final JavaName javaName, final uw9 classDescriptor) {
        if (javaName == null) {
            throwNotNullViolation(19);
            // Never reached, since throwNotNullViolation always throws; the statement ends the
            // branch without needing a return value.
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullViolation(20);
            throw null;
        }
        Collection supertypes = classDescriptor.m();
        if (supertypes.size() != 1) {
            return null;
        }
        Iterator iterator = supertypes.iterator();
        while (iterator.hasNext()) {
            for (Descriptor next : (List<Descriptor>) ((Supertype) iterator.next()).getMembers()) {
                if (((kr3) next).getName().equals(javaName)) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * Returns a new insertion-ordered set that starts empty and is handed, with errorReporter and
     * the flag z, to an OverrideCollector for overridingUtil.h, so it holds whatever that
     * collector adds during the call. Only collection and classDescriptor are null-checked, with
     * codes 13 and 15.
     */
    public static LinkedHashSet collectOverrides(JavaName javaName, Collection collection, Collection collection2, uw9 classDescriptor, a25 errorReporter, iab overridingUtil, boolean z) {
        if (collection == null) {
            throwNotNullViolation(13);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullViolation(15);
            throw null;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        overridingUtil.h(javaName, collection, collection2, classDescriptor, new OverrideCollector(errorReporter, linkedHashSet, z));
        return linkedHashSet;
    }

    /**
     * Non-static variant: passes z as false and forwards the caller's error reporter. Its own
     * check uses code 3, so a null classDescriptor reports resolveOverridesForNonStaticMembers
     * before collectOverrides would check again.
     */
    public static LinkedHashSet collectOverridesNonStatic(JavaName javaName, AbstractCollection additionalMembers, Collection eraseOverrides, uw9 classDescriptor, a25 errorReporter, iab overridingUtil) {
        if (classDescriptor == null) {
            throwNotNullViolation(3);
            throw null;
        }
        return collectOverrides(javaName, additionalMembers, eraseOverrides, classDescriptor, errorReporter, overridingUtil, false);
    }

    /**
     * Static variant: reports through AppHelper.kindEleven and passes z as true; codes 7 and 9
     * name resolveOverridesForStaticMembers in their messages.
     */
    public static LinkedHashSet collectOverridesStatic(JavaName javaName, Collection membersFromSupertypes, AbstractCollection membersFromCurrent, uw9 classDescriptor, iab overridingUtil) {
        AppHelper appHelper = AppHelper.kindEleven;
        if (membersFromSupertypes == null) {
            throwNotNullViolation(7);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullViolation(9);
            throw null;
        }
        return collectOverrides(javaName, membersFromSupertypes, membersFromCurrent, classDescriptor, appHelper, overridingUtil, true);
    }

    /**
     * Passes the bytes at shifts 16, 8, 0 and 24, each divided by 255, in that order; e.g.
     * 0x80FF0000 gives (1.0, 0.0, 0.0, about 0.502).
     */
    public static final ColorValue colorFromArgb(int i) {
        return new ColorValue(((i >>> 16) & 0xff) / 255.0f, ((i >>> 8) & 0xff) / 255.0f, (i & 0xff) / 255.0f, ((i >>> 24) & 0xff) / 255.0f);
    }

    /**
     * For each map key, adds one entry to each effect map whose settings enable it, all keyed by
     * the same int in slot order. A failed requirement logs a warning and returns null for the
     * whole call, discarding maps already filled. factory builds eye-curve layers, model turns
     * lens image names into values, and configRetriever does so for the freckle image.
     */
    public static final EffectLayers buildBeautyConfigs(FragmentResultMap configs, Function1 factory, Function1 configRetriever, Function1 model) {
        Map lipstickConfigs = new LinkedHashMap();
        Map blushConfigs = new LinkedHashMap();
        Map eyeShadowConfigs = new LinkedHashMap();
        Map freckleConfigs = new LinkedHashMap();
        Map lensConfigs = new LinkedHashMap();
        Map eyeCurveConfigs = new LinkedHashMap();
        int[] keys = configs.keys;
        Object[] values = configs.values;
        long[] metadata = configs.metadata;
        // Index of the final group scanned; with fewer than two metadata longs it is negative,
        // nothing is visited, and six empty maps are returned.
        int lastGroup = metadata.length - 2;
        // walks the metadata groups of the map and visits every occupied slot
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // A group is skipped whole when every control byte has its high bit set and its
                // lowest bit clear, since none of those bytes can pass the below-128 test; any
                // other group is scanned slot by slot.
                if (((((~group) << 7) & group) & -9187201950435737472L) != -9187201950435737472L) {
                    int groupSize = 8;
                    // (~(groupIndex - lastGroup)) >>> 31 is 1 only when groupIndex >= lastGroup,
                    // so the last group scans 7 slots and each earlier one 8; e.g. with three
                    // metadata longs lastGroup is 1, group 0 scans 8 and group 1 scans 7.
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                        // The low byte is the current slot's control byte; below 128 marks an
                        // occupied slot, whose key and value share index groupIndex * 8 +
                        // slotIndex.
                        if ((group & 255) < 128) {
                            int entryIndex = (groupIndex << 3) + slotIndex;
                            int key = keys[entryIndex];
                            MakeupConfig makeupConfig = (MakeupConfig) values[entryIndex];
                            ResultList newBuffer = CollectionUtils2.newBuffer();
                            // Eyeliner layers precede eyelash layers in the combined list, which
                            // is stored only when at least one of them produced a layer.
                            EyeCurveMakeupConfig getEyeliner = makeupConfig.getEyeliner();
                            if (getEyeliner != null) {
                                newBuffer.addAll((Collection) EyeCurveUtils.buildEyeCurveLayers(getEyeliner, EyeCurveType.Eyeliner, factory));
                            }
                            EyeCurveMakeupConfig getEyelashes = makeupConfig.getEyelashes();
                            if (getEyelashes != null) {
                                newBuffer.addAll((Collection) EyeCurveUtils.buildEyeCurveLayers(getEyelashes, EyeCurveType.Eyelash, factory));
                            }
                            ResultList finalizeList = CollectionUtils2.finalizeList(newBuffer);
                            if (!finalizeList.isEmpty()) {
                                eyeCurveConfigs.put(Integer.valueOf(key), finalizeList);
                            }
                            // Lenses need both the flag and a positive intensity; a null left
                            // image name aborts the whole build with null.
                            if (makeupConfig.getLensesEnabled() && makeupConfig.getLensesIntensity() > 0.0f) {
                                String resourceImageName = makeupConfig.getLensesLeftImage();
                                if (resourceImageName == null) {
                                    LogUtils.warn("Required value was null.");
                                    return null;
                                }
                                Value leftImage = (Value) model.invoke(resourceImageName);
                                String resourceImageName2 = makeupConfig.getLensesRightImage();
                                // A missing right image reuses the left name, and model is still
                                // invoked a second time for it.
                                if (resourceImageName2 == null) {
                                    resourceImageName2 = resourceImageName;
                                }
                                lensConfigs.put(Integer.valueOf(key), new LensConfig(leftImage, (Value) model.invoke(resourceImageName2), makeupConfig.getLensesIntensity(), 1.12f, 1.0f, 0.0f, 100.0f, 60.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, LensMode.AUTOMATIC, LensMode.AUTOMATIC));
                            }
                            // Lipstick and blush colors pass through colorFromArgb, while the
                            // eye-shadow colors further down go in as raw ints.
                            if (makeupConfig.getLipstickEnabled()) {
                                lipstickConfigs.put(Integer.valueOf(key), new LipStyleConfig(makeupConfig.getLipstickStyle(), colorFromArgb(makeupConfig.getLipstickColor()), makeupConfig.getLipstickIntensity(), makeupConfig.getLipstickGradientExponent(), makeupConfig.getLipstickHighlightStrength(), makeupConfig.getLipstickLinerWidthScale(), makeupConfig.getLipstickLinerIntensity(), makeupConfig.getLipstickFeatherScale()));
                            }
                            if (makeupConfig.getBlushEnabled()) {
                                blushConfigs.put(Integer.valueOf(key), new EffectWeight(colorFromArgb(makeupConfig.getBlushColor()), makeupConfig.getBlushIntensity(), makeupConfig.getBlushHorizontalOffsetPercent(), makeupConfig.getBlushVerticalOffsetPercent(), makeupConfig.getBlushRangeScale(), makeupConfig.getBlushSpacingPercent(), makeupConfig.getBlushAngleDegrees()));
                            }
                            if (makeupConfig.getEyeShadowEnabled() && makeupConfig.getEyeShadowIntensity() > 0.0f) {
                                // These literals are the fixed values handed to EyeShadowConfig
                                // below; each must lie in [0, 1], and each int in the next list in
                                // [0, 16777216), or the whole call returns null. With the literals
                                // as written every check passes.
                                Iterable listOfArray = (Iterable) CollectionUtils2.listOfArray(new Float[]{Float.valueOf(0.79f), Float.valueOf(0.5f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.36f), Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(0.4f), Float.valueOf(0.32f)});
                                if (!(listOfArray instanceof Collection) || !((Collection) listOfArray).isEmpty()) {
                                    Iterator it = listOfArray.iterator();
                                    while (it.hasNext()) {
                                        float floatValue = ((Number) it.next()).floatValue();
                                        if (!(0.0f <= floatValue && floatValue <= 1.0f)) {
                                            LogUtils.warn("Failed requirement.");
                                            return null;
                                        }
                                    }
                                }
                                Iterable listOfArray2 = (Iterable) CollectionUtils2.listOfArray(new Integer[]{Integer.valueOf(14722732), Integer.valueOf(14254742), Integer.valueOf(15909833)});
                                if (!(listOfArray2 instanceof Collection) || !((Collection) listOfArray2).isEmpty()) {
                                    Iterator it2 = listOfArray2.iterator();
                                    while (it2.hasNext()) {
                                        int intValue = ((Number) it2.next()).intValue();
                                        if (0 > intValue || intValue >= 16777216) {
                                            LogUtils.warn("Failed requirement.");
                                            return null;
                                        }
                                    }
                                }
                                // Scales by intensity / 0.79; e.g. intensity 1.0 gives 1.266, so
                                // the two clamped values are 0.633 and 0.506, and only intensity
                                // 1.58 or above pushes the first one to 1.0.
                                float intensity = makeupConfig.getEyeShadowIntensity() / 0.79f;
                                eyeShadowConfigs.put(Integer.valueOf(key), new EyeShadowConfig(makeupConfig.getEyeShadowInnerColor(), makeupConfig.getEyeShadowMiddleColor(), makeupConfig.getEyeShadowOuterColor(), makeupConfig.getEyeShadowIntensity(), RangeUtil.coerceInFloat(0.5f * intensity, 0.0f, 1.0f), 0.0f, 0.0f, 0.36f, 0.0f, 1.0f, true, RangeUtil.coerceInFloat(0.4f * intensity, 0.0f, 1.0f), 0.32f, true, true));
                            }
                            String freckleImage = makeupConfig.getActiveFreckleImage$TelsaTecVideo_body_globalGoogleRelease();
                            if (freckleImage != null && makeupConfig.getFreckleIntensity() > 0.0f) {
                                String reshapeJson = makeupConfig.getFrecklePoint();
                                // Throws NullPointerException if getFrecklePoint returned null,
                                // before any freckle config is built.
                                reshapeJson.getClass();
                                // Default offset (0, 0), kept when the JSON is empty, has no
                                // offset, or fails to parse.
                                long encode = PointEncoder.encode(0.0f, 0.0f);
                                TanStyle tanStyle = TanStyle.NATURAL;
                                FreckleConfig freckleConfig = new FreckleConfig(tanStyle, null, 0.9f, 1.0f, 1.0f, BlendMode.NONE, encode);
                                // optional JSON with "offset" {x, y} and "textureScale"; on a parse failure the defaults stay
                                if (!StringUtils.isEmpty(reshapeJson)) {
                                    Object createFailure;
                                    try {
                                        f18 asJsonObject = ComposeSlotUtils.parseJsonString(reshapeJson).f();
                                        l08 jsonElement = asJsonObject.l("offset");
                                        // A missing key or a b18 element counts as absent; offset
                                        // then stays null so x and y fall back to the defaults.
                                        f18 asJsonObject2 = (jsonElement == null || (jsonElement instanceof b18)) ? null : jsonElement.f();
                                        l08 jsonElement2 = asJsonObject.l("textureScale");
                                        float asFloat = (jsonElement2 == null || (jsonElement2 instanceof b18)) ? 1.0f : jsonElement2.c();
                                        l08 xElement = asJsonObject2 != null ? asJsonObject2.l("x") : null;
                                        float unpackX = (xElement == null || (xElement instanceof b18)) ? PointEncoder.unpackX(encode) : xElement.c();
                                        l08 yElement = asJsonObject2 != null ? asJsonObject2.l("y") : null;
                                        // The default y is the low 32 bits of encode read as float
                                        // bits, alongside PointEncoder.unpackX for x.
                                        float unpackY = (yElement == null || (yElement instanceof b18)) ? Float.intBitsToFloat((int) encode) : yElement.c();
                                        createFailure = FreckleConfig.copyWithDefaults(freckleConfig, null, 0.0f, asFloat, PointEncoder.encode(unpackX, unpackY), 191);
                                    } catch (Throwable e) {
                                        // Any throwable from parsing or field access is wrapped,
                                        // then replaced below by the untouched default, so bad
                                        // JSON never aborts the build.
                                        createFailure = new p6d(e);
                                    }
                                    if (createFailure instanceof p6d) {
                                        createFailure = freckleConfig;
                                    }
                                    freckleConfig = (FreckleConfig) createFailure;
                                }
                                // The final copy adds the image value from configRetriever and the
                                // freckle intensity, for both the default and the JSON-adjusted
                                // config.
                                freckleConfigs.put(Integer.valueOf(key), FreckleConfig.copyWithDefaults(freckleConfig, (Value) configRetriever.invoke(freckleImage), makeupConfig.getFreckleIntensity(), 0.0f, 0L, 485));
                            }
                        }
                        group >>= 8;
                        groupSize = 8;
                    }
                    // Only the last group scans fewer than 8 slots, so this exits right after it.
                    if (slotCount != groupSize) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        // Constructor order is lipstick, blush, lens, freckle, eye shadow, eye curve, which
        // differs from the declaration order above.
        return new EffectLayers(lipstickConfigs, blushConfigs, lensConfigs, freckleConfigs, eyeShadowConfigs, eyeCurveConfigs);
    }

    public static EffectLayers buildDefaultBeautyConfigs(FragmentResultMap configs) {
        // Supplies the three functions as ActionInvoker9 instances of kinds 13, 14 and 15, in the
        // factory, configRetriever, model order that buildBeautyConfigs expects.
        ActionInvoker9 factory = new ActionInvoker9((byte) 13);
        ActionInvoker9 configRetriever = new ActionInvoker9((byte) 14);
        ActionInvoker9 model = new ActionInvoker9((byte) 15);
        return buildBeautyConfigs(configs, factory, configRetriever, model);
    }

    /**
     * Doubles and Longs keep their type; anything else, including an Integer, is stored as its
     * string, e.g. 5 becomes "5". A null value throws on toString.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Number) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Number) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }


    /**
     * Returns t when the key is absent or maps to null, the stored object when it is a cls or
     * subclass instance, and null (not t) after logging an error on a type mismatch, e.g. a Long
     * stored where String is asked for.
     */
    public static Object getValueOrDefault(Bundle bundle, String str, Class cls, Object t) {
        Object obj = bundle.get(str);
        if (obj == null) {
            return t;
        }
        if (cls.isAssignableFrom(obj.getClass())) {
            return obj;
        }
        String canonicalName = cls.getCanonicalName();
        String canonicalName2 = obj.getClass().getCanonicalName();
        LogUtils.error(Format2.format(dx6.r("Invalid conditional user property field type. '", str, "' expected [", canonicalName, "] but was ["), canonicalName2, "]"));
        return null;
    }

    // scans the box headers at the start of the stream and checks the file type brands
    public static ParseResult parseMetadataAtoms(ProtoInputStream extractorInput, boolean z) throws IOException {
        long streamLength = extractorInput.getPosition();
        // getPosition's result serves as the stream length, -1 meaning unknown; the search window
        // is that length capped at 4096, or 4096 when unknown.
        long length = streamLength != -1L && streamLength <= 4096L ? streamLength : 4096L;
        ByteWriter atomHeader = new ByteWriter(64);
        int bytesToSearch = (int) length;
        boolean hasFragmentAtom = false;
        int totalAtomBytesRead = 0;
        int recognized = 0;

        while (totalAtomBytesRead < bytesToSearch) {
            // Each header is 4 bytes of unsigned size then 4 bytes of type; readRawBytes returning
            // false stops the scan.
            atomHeader.reserve(8);
            if (!extractorInput.readRawBytes(atomHeader.data, 0, 8, true)) {
                break;
            }
            long atomSize = atomHeader.readUnsignedLong();
            int atomType = atomHeader.readInt();
            int headerSize;
            // A size of 1 means a 64-bit size follows in bytes 8 to 15, making the header 16
            // bytes.
            if (atomSize == 1L) {
                extractorInput.readBytesInto(8, 8, atomHeader.data);
                headerSize = 16;
                atomHeader.setPosition(8);
                atomSize = atomHeader.readLong();
            } else {
                // Size 0 is taken to reach the end of input: known length minus bytes read plus
                // the 8 header bytes. With an unknown length it stays 0 and fails the size check
                // below unless it is the accepted empty type.
                if (atomSize == 0L) {
                    long inputLength = extractorInput.getPosition();
                    if (inputLength != -1L) {
                        atomSize = (inputLength - extractorInput.getTotalBytesRead()) + 8L;
                    }
                }
                headerSize = 8;
            }
            if (atomSize < headerSize) {
                // a bare 8-byte header of this type is accepted as an empty box
                if (atomType != 1718773093 || headerSize != 8) {
                    return new ParseError(atomType, atomSize, headerSize, (byte) 3);
                }
                atomSize = 8L;
            }
            // Header bytes are counted first; payload bytes are added only once the box is known
            // to end inside the window.
            totalAtomBytesRead += headerSize;
            // These two types widen the window by their size, capped at the stream length when
            // known; the first then continues straight to its children without skipping its
            // payload.
            if (atomType == 1836019574 || atomType == 1970628964) {
                bytesToSearch += (int) atomSize;
                if (streamLength != -1L && bytesToSearch > streamLength) {
                    bytesToSearch = (int) streamLength;
                }
                if (atomType == 1836019574) {
                    continue;
                }
            }
            // These types also continue without skipping, so the next header read is their first
            // child.
            if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                continue;
            }
            // Either of these types marks the stream as fragmented and ends the scan.
            if (atomType == 1836019558 || atomType == 1836475768) {
                hasFragmentAtom = true;
                break;
            }
            // (equal ? 0 : 1) ^ 1 is 1 only when the type equals 1835295092, so this sets
            // recognized on a match and leaves it unchanged otherwise.
            recognized |= (atomType == 1835295092 ? 0 : 1) ^ 1;
            // A box of this type larger than 1,000,000 bytes ends the scan unread.
            if (atomType == 1937007212 && atomSize > 1000000L) {
                break;
            }
            // Stops when the box ends at or past the window; e.g. window 4096, 4000 bytes counted
            // including an 8-byte header, size 200: 4000 + 192 = 4192 ends the scan.
            if (totalAtomBytesRead + atomSize - headerSize >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            totalAtomBytesRead += atomDataSize;
            // This type's payload is read for brands and must hold at least the major brand and
            // the following 4-byte field.
            if (atomType == 1718909296) {
                if (atomDataSize < 8) {
                    return new ParseError(1718909296, atomDataSize, 8, (byte) 3);
                }
                atomHeader.reserve(atomDataSize);
                extractorInput.readBytesInto(0, atomDataSize, atomHeader.data);
                int majorBrand = atomHeader.readInt();
                int[] knownAtomTypes = BeautyUtils2.KNOWN_ATOM_TYPES;
                int isKnownAtom = 0;
                // The major brand matches when its top three bytes equal 3368816 or it equals any
                // table entry.
                if (majorBrand >>> 8 == 3368816) {
                    isKnownAtom = 1;
                } else {
                    for (int index = 0; index < 29; index++) {
                        if (knownAtomTypes[index] == majorBrand) {
                            isKnownAtom = 1;
                            break;
                        }
                    }
                }
                recognized |= isKnownAtom;
                // Skips the 4 bytes after the major brand; the compatible brands follow.
                atomHeader.skip(4);
                // Payload minus its two leading 4-byte fields, in 4-byte units; e.g. a 16-byte
                // payload gives 16 / 4 - 2 = 2 brands.
                int brandCount = atomDataSize / 4 - 2;
                int[] compatibleBrands;
                // Compatible brands are read only while nothing is recognized yet; the first known
                // one stops the loop and the partly filled array is then unused.
                if (recognized == 0 && brandCount > 0) {
                    compatibleBrands = new int[brandCount];
                    for (int brandIndex = 0; brandIndex < brandCount; brandIndex++) {
                        int brand = atomHeader.readInt();
                        compatibleBrands[brandIndex] = brand;
                        boolean known = brand >>> 8 == 3368816;
                        for (int index = 0; !known && index < 29; index++) {
                            known = knownAtomTypes[index] == brand;
                        }
                        if (known) {
                            recognized = 1;
                            break;
                        }
                    }
                } else {
                    compatibleBrands = null;
                }
                // Early exit carrying the major brand and any compatible brands read when the
                // brand box yields no recognized brand.
                if (recognized == 0) {
                    return new BufferPool(majorBrand, compatibleBrands, (byte) 20);
                }
            } else if (atomDataSize != 0) {
                // Other payloads are not read here; their length is passed to popLimit.
                extractorInput.popLimit(atomDataSize);
            }
        }
        // Without any recognized brand the result is EMPTY_RESULT; otherwise a mismatch between z
        // and the fragment flag picks TYPE1_TRUE or TYPE1_FALSE, and null comes back only when
        // recognized is set and z equals that flag.
        if (recognized == 0) {
            return ImageUtil.EMPTY_RESULT;
        }
        if (z != hasFragmentAtom) {
            return hasFragmentAtom ? ComparatorFactory.TYPE1_TRUE : ComparatorFactory.TYPE1_FALSE;
        }
        return null;
    }
}
