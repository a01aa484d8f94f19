/*
 * Instances differ only by a kind byte: apply, getNeighbors and toString switch on it, while the
 * other interface methods return fixed or pass-through results. The static methods tag images with
 * AIGC metadata. writeMetadata checks the fields, hashes the image with computeFileHash, signs
 * field-plus-hash strings with computeSignature, and stores them as JSON in the EXIF UserComment
 * with a marker in ImageDescription. computeFileHash recognizes that marker and hashes a copy with
 * both attributes cleared. readFrom, writeTo and getDefaultValue store SessionConfigs as JSON.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.datastore.core.CorruptionException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ImageMetadataWriter implements ByteRangeCopier, ValueFunction, HorizontalArrangement, VerticalArrangement,
        PointMapper, OffsetTransform, ScaleComputer, NodeVisitor, NeighborProvider, ValueParser,
        FeatureFlag, LockHandle, ClearAction, EqualityCheck, DataSerializer {
    public static final ImageHelper HELPER = new ImageHelper();
    public static final ImageMetadataWriter VARIANT_2 = new ImageMetadataWriter((byte) 2);
    public static final ImageMetadataWriter VARIANT_3 = new ImageMetadataWriter((byte) 3);
    public static final ImageMetadataWriter VARIANT_4 = new ImageMetadataWriter((byte) 4);
    public static final FloatRect UNSPECIFIED_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final ImageMetadataWriter VARIANT_6 = new ImageMetadataWriter((byte) 6);
    public static final ImageMetadataWriter SUPERTYPE_NEIGHBORS = new ImageMetadataWriter((byte) 7);
    public static final ImageMetadataWriter VARIANT_8 = new ImageMetadataWriter((byte) 8);
    public static final ImageMetadataWriter VARIANT_9 = new ImageMetadataWriter((byte) 9);
    public static final StateName EXPANDED = new StateName("Expanded");
    public static final StateName HIDDEN = new StateName("Hidden");
    public static final ImageMetadataWriter VARIANT_11 = new ImageMetadataWriter((byte) 11);
    public static final ImageMetadataWriter VARIANT_12 = new ImageMetadataWriter((byte) 12);
    /**
     * Every field is null. getDefaultValue returns this one shared instance.
     */
    public static final SessionConfigs DEFAULT_SESSION_CONFIGS = new SessionConfigs(null, null, null, null, null);
    public static final ImageMetadataWriter VARIANT_14 = new ImageMetadataWriter((byte) 14);
    public static final ImageMetadataWriter VARIANT_15 = new ImageMetadataWriter((byte) 15);
    public static final ImageMetadataWriter BYTE_ARRAY_IDENTITY = new ImageMetadataWriter((byte) 16);
    /**
     * Read only by apply (kind 16), getNeighbors (kind 7) and toString (kinds 18 and 28). Every
     * other method ignores it.
     */
    public final byte kind;

    /**
     * Accepts only an empty set. If the set has any element, the first one found is turned into an
     * exception by ProtoMethods.unexpectedElement and thrown. kind is fixed at 0.
     */
    public ImageMetadataWriter(Set set) {
        kind = 0;
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            throw ProtoMethods.unexpectedElement(iterator);
        }
    }

    public static SizeSpec createSizeSpec(long width, long height) {
        long extra = Units.fromDouble(0.25);
        return new SizeSpec(width, height, extra);
    }

    /**
     * Returns the hex form of the HMAC-SHA1 of str's encodeUtf8 bytes under a fixed key. Any
     * failure, including an unavailable algorithm or a rejected key, is printed and becomes an
     * empty string, so no exception ever reaches the caller.
     */
    public static String computeSignature(String str) {
        try {
            ByteSequence bytesOf = Alignment3.encodeUtf8(str);
            ByteSequence secretKey = Alignment3.encodeUtf8("HMAC_KEY_PLACEHOLDER");
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(secretKey.toByteArray(), "HmacSHA1"));
                return new ByteSequence(Objects.requireNonNull(mac.doFinal(bytesOf.data))).hex();
            } catch (InvalidKeyException e) {
                throw new IllegalArgumentException(e);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }

    /**
     * Returns true only after the EXIF attributes are saved. A missing file, an invalid field, a
     * hashing error or an EXIF failure is printed and returns false.
     */
    public static boolean writeMetadata(ImageMetadataWriter writer, String str, AigcMetadata aigcMetadata) {
        String reservedCode2 = "";
        String propagateId = aigcMetadata.propagateId;
        String propagator = aigcMetadata.contentPropagator;
        String produceId = aigcMetadata.produceId;
        String producer = aigcMetadata.contentProducer;
        String label = aigcMetadata.label;
        try {
            if (!new File(str).exists()) {
                throw new IllegalArgumentException("图片文件不存在: " + str);
            }
            // Every field must pass isValidMetadataText before any is used. A null field fails
            // that check too, which keeps the equals calls below from throwing
            // NullPointerException.
            if (!isValidMetadataText(label) || !isValidMetadataText(producer) || !isValidMetadataText(produceId) || !isValidMetadataText(propagator) || !isValidMetadataText(propagateId)) {
                throw new IllegalArgumentException("元数据字段包含不符合GB18030-2022规范的字符");
            }
            // The hash is taken before the EXIF write below, because that write changes the file's
            // bytes.
            String filesha1 = computeFileHash(str);
            String reservedCode1;
            try {
                // The parts are joined with no separator. For example, label "A", producer "B",
                // produce ID "7" and hash h sign the string "AB7" followed by h.
                reservedCode1 = computeSignature(label + producer + produceId + filesha1);
            } catch (Exception e) {
                e.printStackTrace();
                reservedCode1 = "";
            }
            // When the propagator and its ID match the producer's, the second input string is the
            // same as the first, so the first signature is reused rather than computed again.
            if (propagator.equals(producer) && propagateId.equals(produceId)) {
                reservedCode2 = reservedCode1;
            } else {
                try {
                    reservedCode2 = computeSignature(label + propagator + propagateId + filesha1);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            ExifEditor exifEditor = new ExifEditor(str);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Label", label);
            jSONObject.put("ContentProducer", producer);
            jSONObject.put("ProduceID", produceId);
            jSONObject.put("ReservedCode1", reservedCode1);
            jSONObject.put("ContentPropagator", propagator);
            jSONObject.put("PropagateID", propagateId);
            jSONObject.put("ReservedCode2", reservedCode2);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("", jSONObject);
            String jSONObject3 = jSONObject2.toString();
            exifEditor.setAttribute("UserComment", jSONObject3);
            // computeFileHash looks for exactly this value to detect an image that is already
            // tagged.
            exifEditor.setAttribute("ImageDescription", "AIGC_GENERATED_CONTENT");
            exifEditor.saveAttributes();
            return true;
        } catch (Exception e3) {
            e3.printStackTrace();
            return false;
        }
    }

    /**
     * Hashes str with ByteSequence.digest and lowercases the hex under the default locale. The new
     * AigcMetadata receives that hash and the combined string twice each.
     */
    public static AigcMetadata buildMetadata(String str, String str2, String str3, String str4, String str5) {
        String replaceAll = Pattern.compile("").matcher(ProtoMethods.appendAndBuild(new StringBuilder("").append(str2), str4, str5, str3)).replaceAll("");
        String lowerCase = Alignment3.encodeUtf8(str).digest("").hex().toLowerCase(Locale.getDefault());
        return new AigcMetadata("1", lowerCase, replaceAll, "", lowerCase, replaceAll, "");
    }

    /**
     * Returns the hex SHA-1 of the image. Checked exceptions from the copy or the digest are
     * rethrown unwrapped through sneakyThrow.
     */
    public static String computeFileHash(String str) throws IOException, NoSuchAlgorithmException {
        try {
            File file = null;
            try {
                boolean tagged;
                try {
                    // This exception is caught just below, so a missing file counts as untagged
                    // and then fails later when its bytes are read.
                    if (!new File(str).exists()) {
                        throw new IllegalArgumentException("图片文件不存在: " + str);
                    }
                    ExifEditor exifEditor = new ExifEditor(str);
                    // Only an exact match with the marker counts as tagged. Any error while
                    // reading EXIF also counts as untagged.
                    tagged = exifEditor.getAttribute("ImageDescription") != null
                            && Intrinsics.areEqual(exifEditor.getAttribute("ImageDescription"), "AIGC_GENERATED_CONTENT");
                } catch (Exception e) {
                    e.printStackTrace();
                    tagged = false;
                }
                File hashedFile;
                if (tagged) {
                    // Tagged images are hashed from a copy with the AIGC tags removed.
                    File file3 = new File(str);
                    if (!file3.exists()) {
                        throw new IllegalArgumentException("图片文件不存在: " + str);
                    }
                    // Assigned to file at once, so the finally block deletes the copy even if
                    // copying or editing fails.
                    File createTempFile = File.createTempFile("temp_image", null);
                    file = createTempFile;
                    BufferedSource2 source = new BufferedSource2(FileStreams.source(file3));
                    try {
                        HttpBodyWriter sink = new HttpBodyWriter(FileStreams.sink(createTempFile));
                        try {
                            sink.writeAll(source);
                            sink.flush();
                        } catch (Throwable th) {
                            // closeFinally closes the sink and attaches any close error as
                            // suppressed before the original failure is rethrown. source is closed
                            // the same way below.
                            CloseableKt.closeFinally(sink, th);
                            throw th;
                        }
                        sink.close();
                    } catch (Throwable th3) {
                        CloseableKt.closeFinally(source, th3);
                        throw th3;
                    }
                    source.close();
                    ExifEditor exifEditor2 = new ExifEditor(createTempFile.getAbsolutePath());
                    exifEditor2.setAttribute("UserComment", null);
                    exifEditor2.setAttribute("ImageDescription", null);
                    exifEditor2.saveAttributes();
                    hashedFile = createTempFile;
                } else {
                    hashedFile = new File(str);
                }
                return new ByteSequence(Objects.requireNonNull(MessageDigest.getInstance("SHA-1").digest(FilesKt.readBytes(hashedFile)))).hex();
            } finally {
                // file is still null on the untagged path, so the only file ever deleted is the
                // temporary copy.
                if (file != null) {
                    file.delete();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Accepts printable ASCII except space and backslash.
    public static boolean isValidMetadataText(String str) {
        // Null input throws inside the loop and returns false, while an empty string returns true.
        // For example, "Ab_1" passes and "a b" fails at the space (0x20).
        try {
            for (char c : str.toCharArray()) {
                // A backslash (0x5C) fails both ranges: it is not below the upper bound of the
                // first range, and it is below the ']' that starts the second.
                if (c != '!' && ('#' > c || c >= '\\') && (']' > c || c >= 127) && c != '\"') {
                    return false;
                }
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Copies length bytes starting at offset into a new array. A span past the end throws
     * IndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
     */
    @Override
    public byte[] copyRange(int offset, int length, byte[] bytes) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    /**
     * Kind 16 only checks that o is a byte[] and throws ClassCastException if it is not. Every
     * kind returns o itself.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 16:
                return (byte[]) o;
            default:
                return o;
        }
    }

    @Override
    public float getSpacing() {
        return 0.0F;
    }

    @Override
    public long transformOffset(long offset) {
        return offset;
    }

    // create() (the one-key renderer's group-3 parameters) stands in ParamTables.features.

    // Uses the width ratio of the two packed sizes as both scale components.
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        // Each packed size keeps its width as float bits in the upper 32 bits. For example, a
        // source width of 200 and a destination width of 100 give 0.5, which is packed into both
        // halves.
        float scale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        return (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
    }

    /**
     * Mode 1 mirrors x across the unit range, so x = 0.2 becomes 0.8. Any other mode keeps the
     * point as it is, and y never changes.
     */
    @Override
    public PointF toPoint(NormalizedPoint point, int mode) {
        float y = point.y;
        float x = point.x;
        if (mode == 1) {
            return new PointF(1.0F - x, y);
        }
        return new PointF(x, y);
    }

    @Override
    public void collect(ClassNode node, ArrayList list) {}

    /**
     * Passes true as the last flag to placeFromStart for every direction other than Ltr. density
     * is ignored.
     */
    @Override
    public void arrangeHorizontally(LayoutDensity density, int totalSize, int[] sizes, LayoutDir direction, int[] outPositions) {
        if (direction == LayoutDir.Ltr) {
            ArrangementUtils.placeFromStart(totalSize, sizes, outPositions, false);
            return;
        }
        ArrangementUtils.placeFromStart(totalSize, sizes, outPositions, true);
    }

    @Override
    public Object getDefaultValue() {
        return DEFAULT_SESSION_CONFIGS;
    }

    @Override
    public void arrangeVertically(LayoutDensity density, int totalSize, int[] sizes, int[] outPositions) {
        ArrangementUtils.placeFromStart(totalSize, sizes, outPositions, false);
    }

    @Override
    public void visit(TreeNode node) {}

    /**
     * Scales the number read and rounds it to the nearest whole value. For example, 2.4 at scale 3
     * gives 7.2, which becomes 7.
     */
    @Override
    public Object parse(JsonTokenReader reader, float scale) throws JsonReadException {
        return Math.round(JsonValues.readNumber(reader) * scale);
    }

    /**
     * Kind 7 yields the supertypes of the node's constructor, mapped through NODE_MAPPER. Any
     * other kind yields a TreeNode's children, or an empty iterable when the node or its child
     * collection is null.
     */
    @Override
    public Iterable getNeighbors(Object o) {
        switch (kind) {
            case 7:
                {
                    NodeBase node = (ClassNode) o;
                    Collection collection = node.getConstructor().getSupertypes();
                    Iterable iterable = (Iterable) collection;
                    LazySequence sequence = SequenceOps.transform(new IterableAdapter(iterable, (byte) 1), TypeMappers.NODE_MAPPER);
                    return new SequenceAdapter(sequence, (byte) 3);
                }
            default:
                {
                    TreeNode node = (TreeNode) o;
                    if (node != null) {
                        Collection children = node.getChildren();
                        if (children != null) {
                            return (Iterable) children;
                        }
                    }
                    return EmptyItems.INSTANCE;
                }
        }
    }

    /**
     * isEnabled is always true, lock and unlock do nothing, and matches returns false for every
     * pair, even identical ones.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void lock() {}

    // toColorTemperature (the one-key renderer's colour-temperature curve) stands in ParamTables.

    @Override
    public void reset(ClearableStore store) {
        store.clear();
    }

    @Override
    public boolean matches(Object first, Object second) {
        return false;
    }

    /**
     * Reads the stream to its end, decodes it with TextEncoding.DEFAULT_CHARSET and parses it as
     * SessionConfigs JSON. Any failure, including an I/O error, is wrapped in CorruptionException.
     */
    @Override
    public Object readFrom(InputStream stream, SuspendContinuation continuation) throws CorruptionException {
        try {
            byte[] bytes = StreamUtils.readBytes(stream);
            String json = new String(bytes, TextEncoding.DEFAULT_CHARSET);
            return (SessionConfigs) JsonCodec.INSTANCE.decode(SessionConfigs.Companion.serializer(), json);
        } catch (Exception e) {
            throw new CorruptionException("Cannot parse session configs", e);
        }
    }

    /**
     * Kinds 18 and 28 return fixed names. All other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 18:
                return "";
            case 28:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * 64 is PackageManager.GET_SIGNATURES, which fills the signatures array of the returned
     * PackageInfo.
     */
    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public void unlock() {}

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * stream must be an UncloseableStream whose target is a FileOutputStream, or the casts throw.
     * The JSON bytes are written straight to that target, and nothing is flushed or closed here.
     */
    @Override
    public Object writeTo(Object o, OutputStream stream, SuspendContinuation continuation) throws IOException {
        SessionConfigs configs = (SessionConfigs) o;
        byte[] bytes = JsonCodec.INSTANCE.encode(SessionConfigs.Companion.serializer(), configs).getBytes(TextEncoding.DEFAULT_CHARSET);
        ((FileOutputStream) ((UncloseableStream) stream).target).write(bytes);
        return Unit.INSTANCE;
    }

    /**
     * Wraps a new Handler on the given looper, so callback runs on that looper's thread.
     */
    public LooperHandler createHandler(Looper looper, Handler.Callback callback) {
        return new LooperHandler(new Handler(looper, callback));
    }

    public ImageMetadataWriter(byte kind) {
        this.kind = kind;
    }

    /**
     * Rethrows thrown unchanged. T is inferred as RuntimeException at the call site and the cast
     * is erased, so checked exceptions escape without being declared. The return type exists only
     * so that callers can write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
