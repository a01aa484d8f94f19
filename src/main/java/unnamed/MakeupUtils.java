/*
 * Groups unrelated static helpers: builders that place a name into one of ClassIdRoots' packages
 * as a ClassId2, subscription label formatting that falls back to plain or empty strings instead
 * of throwing, Bundle comparison and conversion, and parsing of a makeup-material JSON response.
 * The parser checks the response envelope, fills defaults into each item, maps it to
 * MakeupRemoteMaterial, checks ids, textures and HTTPS URLs, and rejects duplicate ids. Any
 * failure during parsing is rethrown unchecked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial;
import com.zalnero.removal.R;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class MakeupUtils {
    public static final FlagKey CSI_CONFIG = new FlagKey("gads:sdk_csi_server", "https://csi.gstatic.com/csi", 4, (byte) 4);

    /**
     * Each of these key builders wraps the name with ComposeHolder.of and differs only in the
     * package it uses; primaryKey uses primaryPackage.
     */
    public static final ClassId2 primaryKey(String name) {
        ComposeRenderer pkg = ClassIdRoots.basePackage;
        ComposeHolder javaName = ComposeHolder.of(name);
        return new ClassId2(ClassIdRoots.primaryPackage, javaName);
    }

    public static final ClassId2 secondaryKey(String name) {
        ComposeRenderer pkg = ClassIdRoots.basePackage;
        ComposeHolder javaName = ComposeHolder.of(name);
        return new ClassId2(pkg, javaName);
    }

    public static final ClassId2 cachedKey(String name) {
        ComposeRenderer pkg = ClassIdRoots.basePackage;
        ComposeHolder javaName = ComposeHolder.of(name);
        return new ClassId2(ClassIdRoots.cachedPackage, javaName);
    }

    /**
     * The period is counted in days, with 30 per month and 365 per year; 1 month and 3 days gives
     * 33, which is formatted into sub_free_tag. A null period, EMPTY or a total that is not
     * positive gives null.
     */
    public static String getSubscriptionTag(Context context, BillingPeriod period) {
        int days;
        if (period == null || period == BillingPeriod.EMPTY) {
            return null;
        }
        days = period.days + (period.months * 30) + (period.years * 365);
        if (days > 0) {
            return getStringFormatSafe(context, R.string.sub_free_tag, new Object[]{days});
        }
        return null;
    }

    /**
     * Types 0 to 3 insert tag into the week, month, half-year or year string; type 4 returns tag
     * unchanged, and any other type returns an empty string.
     */
    public static String getPeriodTag(Context context, int periodType, String tag) {
        switch (periodType) {
            case 0:
                return getStringFormatSafe(context, R.string.sub_week_tag, new Object[]{tag});
            case 1:
                return getStringFormatSafe(context, R.string.sub_month_tag, new Object[]{tag});
            case 2:
                return getStringFormatSafe(context, R.string.sub_half_year_tag, new Object[]{tag});
            case 3:
                return getStringFormatSafe(context, R.string.sub_year_tag, new Object[]{tag});
            case 4:
                return tag;
            default:
                return "";
        }
    }

    /**
     * Any Throwable, such as one from an unknown resource id, yields an empty string, so callers
     * never get an exception from this lookup.
     */
    public static String getStringSafe(Context context, int resId) {
        try {
            return context.getString(resId);
        } catch (Throwable th) {
            return "";
        }
    }

    public static String getStringFormatSafe(Context context, int resId, Object... args) {
        try {
            // A failed format drops to the unformatted string and then to an empty string, so this
            // call never throws either.
            return context.getString(resId, Arrays.copyOf(args, args.length));
        } catch (Throwable th) {
            // formatting failed, fall back to the unformatted string
            return getStringSafe(context, resId);
        }
    }

    /**
     * Builds a map from each value to its key, sized to at least 16 entries; when two keys share a
     * value, the key iterated last wins.
     */
    public static final void invertMap(LinkedHashMap linkedHashMap) {
        Iterable entrySet = (Iterable) linkedHashMap.entrySet();
        int capacity = Assets.mapCapacity(CollectionUtils.sizeOrDefault(entrySet, 10));
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            Object key = entry.getKey();
            linkedHashMap2.put(entry.getValue(), key);
        }
    }

    public static ArrayList parseMakeupMaterials(String materialsJson, MakeupCategory category) {
        try {
            String categoryTag = category.key;
            JsonObjectValue root = ComposeSlotUtils.parseJsonString(materialsJson).asObject();
            JsonValue code = root.get("code");
            // The envelope must carry code equal to the string "200"; otherwise an IOException is
            // thrown with msg, or with a default message when msg is missing or reads as null.
            if (!Intrinsics.areEqual(code != null ? code.asString() : null, "200")) {
                JsonValue msg = root.get("msg");
                String message;
                if (msg == null || (message = msg.asString()) == null) {
                    message = "Invalid makeup response";
                }
                throw new IOException(message);
            }
            JsonObjectValue data = root.getObject("data");
            if (data == null) {
                ParseErrors.fail("Missing data");
                return null;
            }
            // The category's key selects the array of items; a missing key or a value that is not
            // an array is rejected.
            JsonValue categoryElement = data.get(categoryTag);
            if (!(categoryElement instanceof JsonArrayValue)) {
                ParseErrors.fail("Missing category: ".concat(categoryTag));
                return null;
            }
            JsonArrayValue items = (JsonArrayValue) categoryElement;
            JsonMapper mapper = new JsonMapper();
            ArrayList materials = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
            for (JsonValue element : (ArrayList<JsonValue>) items.elements) {
                JsonObjectValue item = element.asObject();
                JsonMemberMap members = item.members;
                // required fields must be present and not null
                for (String key : (List<String>) CollectionUtils.listOfArray(new String[]{"id", "name", "coverUrl"})) {
                    if (!members.containsKey(key) || item.get(key) instanceof JsonNullValue) {
                        LogUtils.failMissing(TextConcat.join("Missing ", key));
                        return null;
                    }
                }
                // missing or null texture fields default to an empty string
                for (String key : (List<String>) CollectionUtils.listOfArray(new String[]{"names", "leftUpperUrl", "rightUpperUrl",
                        "leftLowerUrl", "rightLowerUrl"})) {
                    if (!members.containsKey(key) || item.get(key) instanceof JsonNullValue) {
                        item.putString(key, "");
                    }
                }
                // missing or null point fields default to an empty JSON object
                for (String key : (List<String>) CollectionUtils.listOfArray(new String[]{"leftUpperPoint", "rightUpperPoint",
                        "leftLowerPoint", "rightLowerPoint"})) {
                    if (!members.containsKey(key) || item.get(key) instanceof JsonNullValue) {
                        item.putString(key, "{}");
                    }
                }
                // Mapping runs only after the defaults above are filled in, so optional fields
                // reach the mapper as empty strings rather than being absent.
                TypeRef typeRef = new TypeRef<>(MakeupRemoteMaterial.class);
                MakeupRemoteMaterial material = (MakeupRemoteMaterial) mapper.read(new JsonTreeSource(item), typeRef);
                // A mapped item must have a positive id and a non-blank name; id 0, or a name made
                // only of spaces, is rejected.
                if (material.getId() <= 0L || StringUtils.isBlank(material.getName())) {
                    LogUtils.fail("Failed requirement.");
                    return null;
                }
                // Lenses and freckles need only a non-blank leftUpperUrl; every other category
                // needs at least one texture URL from textureUrls.
                if (category != MakeupCategory.LENSES && category != MakeupCategory.FRECKLES) {
                    if (((Collection) material.textureUrls(category)).isEmpty()) {
                        LogUtils.fail("Missing eye curve textures");
                        return null;
                    }
                } else if (StringUtils.isBlank(material.getLeftUpperUrl())) {
                    LogUtils.fail("Missing leftUpperUrl");
                    return null;
                }
                Iterable urls = (Iterable) CollectionUtils.listOfArray(new String[]{material.getCoverUrl(),
                        material.getLeftUpperUrl(), material.getRightUpperUrl(),
                        material.getLeftLowerUrl(), material.getRightLowerUrl()});
                // Blank URLs, including the empty defaults set above, are dropped so that only the
                // URLs actually supplied go through the HTTPS check.
                ArrayList presentUrls = new ArrayList();
                for (Object url : urls) {
                    if (!StringUtils.isBlank((String) url)) {
                        presentUrls.add(url);
                    }
                }
                for (String url : (ArrayList<String>) presentUrls) {
                    HttpOverrides builder = new HttpOverrides();
                    builder.parse(null, url);
                    // Each remaining URL is parsed and must use https; a single http URL rejects
                    // the whole response.
                    if (!builder.build().isHttps()) {
                        LogUtils.fail("Expected HTTPS material URL");
                        return null;
                    }
                }
                materials.add(material);
            }
            ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(materials, 10));
            for (MakeupRemoteMaterial material : (ArrayList<MakeupRemoteMaterial>) materials) {
                ids.add(Long.valueOf(material.getId()));
            }
            // Ids are deduplicated through a set and the counts compared; ids 3, 5, 3 give a set
            // of two against three materials, so the list is rejected. An empty category array
            // returns an empty list.
            if (IterableUtils.toList(IterableUtils.toSet(ids)).size() == materials.size()) {
                return materials;
            }
            LogUtils.fail("Duplicate material IDs");
            return null;
        } catch (Throwable thrown) {
            // Every Throwable, including the checked IOException above, is rethrown as is, without
            // being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The new short name joins the given identifier with derivedBaseId's short name and is placed
     * in derivedBaseId's package; Foo with a base name of Bar gives FooBar.
     */
    public static final ClassId2 derivedKey(ComposeHolder javaName) {
        ComposeRenderer pkg = ClassIdRoots.basePackage;
        ClassId2 baseId = ClassIdRoots.derivedBaseId;
        ComposeRenderer vendor = baseId.packageName;
        ComposeHolder productName = ComposeHolder.of(javaName.getIdentifier() + baseId.shortName().getIdentifier());
        return new ClassId2(vendor, productName);
    }

    public static final ClassId2 prefixedKey(ClassId2 classId) {
        ComposeRenderer pkg = ClassIdRoots.basePackage;
        // Prefixes the short name with U in the base package, so Int becomes UInt.
        return new ClassId2(ClassIdRoots.basePackage, ComposeHolder.of("U" + classId.shortName().getIdentifier()));
    }

    public static final ClassId2 bucketKey(String name) {
        ComposeRenderer pkg = ClassIdRoots.basePackage;
        return new ClassId2(ClassIdRoots.bucketPackage, ComposeHolder.of(name));
    }

    /**
     * Two null bundles are equal, and exactly one null is not. Equal sizes, plus every key of
     * bundle1 being present in bundle2, mean both hold the same key set, and the values are then
     * compared one by one.
     */
    public static boolean bundlesEqual(Bundle bundle1, Bundle bundle2) {
        if (bundle1 == null || bundle2 == null) {
            return bundle1 == null && bundle2 == null;
        } else if (bundle1.size() != bundle2.size()) {
            return false;
        } else {
            for (String str : bundle1.keySet()) {
                if (bundle2.containsKey(str)) {
                    Object obj = bundle1.get(str);
                    Object obj2 = bundle2.get(str);
                    if (obj == null || obj2 == null) {
                        if (obj != null || obj2 != null) {
                            return false;
                        }
                    } else if (obj instanceof Bundle) {
                        if (!(obj2 instanceof Bundle) || !bundlesEqual((Bundle) obj, (Bundle) obj2)) {
                            return false;
                        }
                    } else if (obj.getClass().isArray()) {
                        int length = Array.getLength(obj);
                        if (obj2.getClass().isArray()) {
                            if (length != Array.getLength(obj2)) {
                                return false;
                            }
                            for (int i = 0; i < length; i++) {
                                if (!Objects.equals(Array.get(obj, i), Array.get(obj2, i))) {
                                    return false;
                                }
                            }
                        } else {
                            return false;
                        }
                    } else if (!obj.equals(obj2)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Copies only entries whose value is a String, since getString returns null for other types; a
     * null bundle gives an empty map.
     */
    public static HashMap bundleToStringMap(Bundle bundle) {
        HashMap hashMap = new HashMap();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                String string = bundle.getString(key);
                if (string != null) {
                    hashMap.put(key, string);
                }
            }
        }
        return hashMap;
    }

    /**
     * Casting to the type parameter lets a checked exception be thrown from a method that declares
     * none. It never returns, and the RuntimeException return type lets callers write throw before
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
