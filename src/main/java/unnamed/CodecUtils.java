/*
 * Static helpers for several separate jobs. They check that a serializer's decoder or encoder is
 * the JSON kind, collect class descriptors whose supertypes match a class, save a bitmap and
 * describe a source image, conditionally add a focus modifier, and hash text. The hashing helpers
 * work together. offerTopK keeps a bounded priority queue of TimedKey entries and buildShingle
 * joins a run of words. rollingHash and modPow compute polynomial hashes modulo 1073807359 with
 * base 16785407.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.PriorityQueue;
import androidx.compose.ui.Modifier;

public abstract class CodecUtils {
    /**
     * Returns the decoder itself when it is a SourceInfo; otherwise reports the actual class
     * through LogUtils.fail, and returns null if that call returns.
     */
    public static final SourceInfo asJsonDecoder(ValueReader decoder) {
        SourceInfo result = null;
        SourceInfo jsonDecoder = decoder instanceof SourceInfo ? (SourceInfo) decoder : null;
        if (jsonDecoder != null) {
            result = jsonDecoder;
        } else {
            Class<?> cls = decoder.getClass();
            LogUtils.fail(StringBuilderUtil.appendClassName(Reflection.factory, cls, new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")));
        }
        return result;
    }

    /**
     * Mirrors asJsonDecoder for encoders: it returns the encoder itself when it is a
     * HairStateController; otherwise LogUtils.fail reports the class, and null is returned if that
     * call returns.
     */
    public static final HairStateController asJsonEncoder(Encoder encoder) {
        HairStateController result = null;
        HairStateController jsonEncoder = encoder instanceof HairStateController ? (HairStateController) encoder : null;
        if (jsonEncoder != null) {
            result = jsonEncoder;
        } else {
            Class<?> cls = encoder.getClass();
            LogUtils.fail(StringBuilderUtil.appendClassName(Reflection.factory, cls, new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")));
        }
        return result;
    }

    /**
     * Walks each class declared in scope and adds those that have a supertype TypeUtils.matches
     * against the given class's default type; the set drops duplicates and keeps first-seen order.
     * With recursive true, it descends into each resolved class's member scope, whether or not
     * that class matched.
     */
    public static final void collectDescriptors(ClassDescriptor classDescriptor, LinkedHashSet linkedHashSet, Scope scope, boolean recursive) {
        for (Declaration declarationDescriptor : (Collection<Declaration>) AnimationUtilsKt.getDescriptors(scope, DescriptorFilter.CLASSES, 2)) {
            if (declarationDescriptor instanceof ClassDescriptor) {
                ClassDescriptor clsClass = (ClassDescriptor) declarationDescriptor;
                // A deferred descriptor is looked up by name, and if the lookup finds neither kind
                // of class descriptor, the entry is skipped.
                if (clsClass.isDeferred()) {
                    // Resolve the real class registered under the same name
                    ComposeHolder name = clsClass.getName();
                    ClassId classifier = scope.findClassifier(name, LookupReason.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDescriptor) {
                        clsClass = (ClassDescriptor) classifier;
                    } else if (classifier instanceof ClassDescriptor2) {
                        clsClass = ((ClassDescriptor2) classifier).getClassDescriptor();
                    } else {
                        clsClass = null;
                    }
                }
                if (clsClass == null) {
                    continue;
                }
                int typeUtilsMarker = TypeUtils.marker;
                for (KotlinType supertype : (Collection<KotlinType>) clsClass.getTypeConstructor().getSupertypes()) {
                    if (TypeUtils.matches(supertype, classDescriptor.getDefaultType())) {
                        linkedHashSet.add(clsClass);
                        // One matching supertype is enough, so the loop stops there.
                        break;
                    }
                }
                if (recursive) {
                    Scope memberScope = clsClass.getMemberScope();
                    collectDescriptors(classDescriptor, linkedHashSet, memberScope, recursive);
                }
            }
        }
    }

    public static SaveData loadBitmapUri(Context context, Uri uri, Bitmap bitmap) {
        try {
            // The bitmap is written to a file first; a failure there, or anywhere outside the
            // inner try, makes the method return null.
            Uri fromFile = Uri.fromFile(BitmapUtils2.saveToFile(bitmap, 15, false));
            Object decodeResult = null;
            try {
                InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                if (openInputStream != null) {
                    ImageStreamInfo streamInfo;
                    try {
                        // If ImageStreamInfo's constructor throws, closeFinally closes the stream
                        // and rethrows, and the outer catch turns the error into a Failure, so a
                        // bad input stream does not make the method fail.
                        streamInfo = new ImageStreamInfo(openInputStream);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(openInputStream, th);
                        throw th;
                    }
                    openInputStream.close();
                    decodeResult = streamInfo;
                }
            } catch (Throwable th) {
                decodeResult = new Failure(th);
            }
            ImageStreamInfo streamInfo = (ImageStreamInfo) (decodeResult instanceof Failure ? null : decodeResult);
            int pngImage = isPngImage(uri);
            // The third value is 1 when the image format names PNG, else 0.
            return new SaveData(uri, fromFile, pngImage);
        } catch (Exception e) {
            return null;
        }
    }

    public static final Modifier thenIf(Modifier modifier2, boolean condition, DataSourceProvider dataSourceProvider) {
        // When condition is false, Modifier.Companion is passed, and then returns the original
        // modifier unchanged.
        return modifier2.then(condition ? new FocusableElement(dataSourceProvider) : Modifier.Companion);
    }

    public static int isPngImage(Uri uri) {
        Object result;
        try {
            String imageFormat = ImageSourceLoader.load(uri).getImageFormat();
            int png;
            if (imageFormat != null) {
                String lowerFormat = imageFormat.toLowerCase(Locale.ROOT);
                // The format is lowercased with Locale.ROOT, so a format such as "PNG" matches; a
                // null format or any exception gives 0.
                png = TextSearch.contains(lowerFormat, "png", false) ? 1 : 0;
            } else {
                png = 0;
            }
            result = png;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return ((Number) (result instanceof Failure ? Integer.valueOf(0) : result)).intValue();
    }

    public static void offerTopK(int maxSize, long timestamp, String key, int code, PriorityQueue priorityQueue) {
        TimedKey timedKey = new TimedKey(code, timestamp, key);
        // A full queue rejects the entry when its head has a larger code or a later timestamp, and
        // an entry that contains already finds is rejected too. For example, with maxSize 2 and a
        // head with code 5, offering code 3 leaves the queue unchanged.
        if ((priorityQueue.size() == maxSize && (((TimedKey) priorityQueue.peek()).code > code || ((TimedKey) priorityQueue.peek()).timestamp > timestamp)) || priorityQueue.contains(timedKey)) {
            return;
        }
        priorityQueue.add(timedKey);
        // An add to a full queue makes it one too large, so the head, as the queue's ordering
        // defines it, is removed.
        if (priorityQueue.size() > maxSize) {
            priorityQueue.poll();
        }
    }

    public static String buildShingle(String[] words, int start, int count) {
        // Too few words for the requested window logs a warning and returns an empty string; for
        // example, 3 words with start 2 and count 2 would need 4.
        if (words.length < count + start) {
            int loggerMarker = AdLogger2.marker;
            AdLogger2.warn("Unable to construct shingle");
            return "";
        }
        StringBuilder sb2 = new StringBuilder();
        int end = count + start;
        int index = start;
        // All but the last word get a trailing space, so words [a, b, c, d] with start 1 and count
        // 2 give "b c".
        while (index < end - 1) {
            sb2.append(words[index]);
            sb2.append(' ');
            index++;
        }
        sb2.append(words[end - 1]);
        return sb2.toString();
    }

    public static long modPow(int exponent, long base) {
        // Expects an exponent of at least 1, since the recursion stops only at 1.
        if (exponent == 1) {
            return base;
        }
        // Each step squares the base and halves the exponent, and an odd exponent multiplies in
        // one more base. For example, exponent 5 recurses with exponent 2 and the base squared,
        // exponent 1 returns the base to the fourth, and the odd step gives the base to the fifth.
        long modPow = modPow(exponent >> 1, (base * base) % 1073807359);
        return (exponent & 1) == 1 ? (modPow % 1073807359) * base % 1073807359 : modPow % 1073807359;
    }

    public static long rollingHash(String[] words, int length) {
        // Each word's hash is offset by 2147483647 and reduced before mixing. The running value is
        // multiplied by 16785407 for each word, so the result depends on word order, and only the
        // first length words are used.
        long murmurHash3 = (UiHelpers.murmurHash3(words[0]) + 2147483647L) % 1073807359;
        for (int i = 1; i < length; i++) {
            murmurHash3 = (((murmurHash3 * 16785407) % 1073807359) + ((UiHelpers.murmurHash3(words[i]) + 2147483647L) % 1073807359)) % 1073807359;
        }
        return murmurHash3;
    }
}
