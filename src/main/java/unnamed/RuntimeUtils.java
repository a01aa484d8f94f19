/*
 * Collects unrelated static helpers. Each remember method compares its keys with the composer's
 * change tracking. When a key has changed, or nothing is remembered yet, it stores a new
 * DisposableEffectHandler for Function1 effects or a JobScope bound to the composer's coroutine
 * context for Function2 effects. mapToJson and toJsonCompatible call each other to turn maps,
 * sparse arrays and scalars into org.json values. isValidUtf8 checks the first code points of a
 * buffer, and installSplitDex adds a dex file to a class loader's dex element list by reflection.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import com.google.android.play.core.splitinstall.internal.zzbh;
import com.google.android.play.core.splitinstall.internal.zzbl;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class RuntimeUtils implements DexInstaller {

    public static final Scope sharedInstance = new Scope();

    public static final void rememberSingle(Object key, Function1 effect, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // changed is called on every composition so the key's stored slot stays in step; the
        // handler is replaced only when it returns true or the slot still holds
        // Composer.Companion.Empty.
        boolean changed = composerImpl.changed(key);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new DisposableEffectHandler(effect);
            composerImpl.updateRememberedValue(rememberedValue);
        }
    }

    public static final void rememberPair(Object key1, Object key2, Function1 effect, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The non-short-circuit | makes changed run for every key, so each slot is compared and
        // updated even after the first difference; || would skip later slots and throw the slot
        // order off.
        boolean changed = composerImpl.changed(key1) | composerImpl.changed(key2);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new DisposableEffectHandler(effect);
            composerImpl.updateRememberedValue(rememberedValue);
        }
    }

    public static final void rememberTriple(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(key1) | composerImpl.changed(key2) | composerImpl.changed(key3);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new DisposableEffectHandler(effect);
            composerImpl.updateRememberedValue(rememberedValue);
        }
    }

    public static final void rememberVararg(Object[] keys, Function1 effect, Composer composer) {
        Object[] objArr = (Object[]) Arrays.copyOf(keys, keys.length);
        int length = objArr.length;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key count goes in first, so going from [a] to [a, b] counts as a change even when a
        // is the same.
        boolean changed = composerImpl.changed(length);
        for (Object obj3 : objArr) {
            changed |= composerImpl.changed(obj3);
        }
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            composerImpl.updateRememberedValue(new DisposableEffectHandler(effect));
        }
    }

    /**
     * Unlike its siblings, this one takes the composer first and the key last.
     */
    public static final void rememberDerivedSingle(Composer composer, Function2 effect, Object key) {
        // The composer's context is captured so the JobScope created below runs the effect in the
        // composition's coroutine context.
        CoroutineContext coroutineContext = ((ComposerImpl) composer).coroutineContext;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(key);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new JobScope(coroutineContext, effect);
            composerImpl.updateRememberedValue(rememberedValue);
        }
    }

    public static final void rememberDerivedPair(Object key1, Object key2, Function2 effect, Composer composer) {
        CoroutineContext coroutineContext = ((ComposerImpl) composer).coroutineContext;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(key1) | composerImpl.changed(key2);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new JobScope(coroutineContext, effect);
            composerImpl.updateRememberedValue(rememberedValue);
        }
    }

    public static final void rememberDerivedTriple(Object key1, Object key2, Object key3, Function2 effect, Composer composer) {
        CoroutineContext coroutineContext = ((ComposerImpl) composer).coroutineContext;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(key1) | composerImpl.changed(key2) | composerImpl.changed(key3);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new JobScope(coroutineContext, effect);
            composerImpl.updateRememberedValue(rememberedValue);
        }
    }

    public static final void rememberDerivedVararg(Object[] keys, Function2 effect, Composer composer) {
        CoroutineContext coroutineContext = ((ComposerImpl) composer).coroutineContext;
        Object[] objArr = (Object[]) Arrays.copyOf(keys, keys.length);
        int length = objArr.length;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(length);
        for (Object obj3 : objArr) {
            changed |= composerImpl.changed(obj3);
        }
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            composerImpl.updateRememberedValue(new JobScope(coroutineContext, effect));
        }
    }

    public static final void scheduleTask(Function0 initializer, Composer composer) {
        Scheduler scheduler = ((ComposerImpl) composer).context.holder.scheduler;
        // The priority is reset to DEFAULT on every call, replacing any value set elsewhere before
        // the task is scheduled.
        scheduler.setPriority(Priority.DEFAULT);
        ChipGroup.schedule(scheduler, 0, initializer);
    }

    /**
     * Returns null for a null map, or when any put or nested conversion throws; otherwise it
     * returns one JSONObject entry per map entry.
     */
    public static JSONObject mapToJson(Map<?, ?> map) {
        if (map != null) {
            try {
                JSONObject jSONObject = new JSONObject();
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    Object value = entry.getValue();
                    Object key = entry.getKey();
                    if (key == null) {
                        // Every key is stringified, with a null key becoming "null", so Integer 1
                        // and "1" end up under the same name and one entry overwrites the other.
                        key = "null";
                    }
                    if (value == null) {
                        // org.json's put with a null value removes the name, so null-valued
                        // entries do not appear in the result.
                        jSONObject.put(key.toString(), (Object) null);
                    } else {
                        jSONObject.put(key.toString(), toJsonCompatible(value));
                    }
                }
                return jSONObject;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static Object toJsonCompatible(Object obj) {
        if (obj instanceof Map) {
            return mapToJson((Map<?, ?>) obj);
        }
        // A sparse array is copied into a HashMap keyed by its int keys and then stringified, so a
        // SparseIntArray holding 3→7 becomes {"3":7}.
        if (obj instanceof SparseArray) {
            HashMap hashMap = new HashMap();
            SparseArray sparseArray = (SparseArray) obj;
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                hashMap.put(sparseArray.keyAt(i), sparseArray.valueAt(i));
            }
            return mapToJson(hashMap);
        }
        if (obj instanceof SparseIntArray) {
            HashMap hashMap2 = new HashMap();
            SparseIntArray sparseIntArray = (SparseIntArray) obj;
            int size2 = sparseIntArray.size();
            for (int i2 = 0; i2 < size2; i2++) {
                hashMap2.put(sparseIntArray.keyAt(i2), sparseIntArray.valueAt(i2));
            }
            return mapToJson(hashMap2);
        }
        if (obj instanceof SparseBooleanArray) {
            HashMap hashMap3 = new HashMap();
            SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) obj;
            int size3 = sparseBooleanArray.size();
            for (int i3 = 0; i3 < size3; i3++) {
                hashMap3.put(sparseBooleanArray.keyAt(i3), sparseBooleanArray.valueAt(i3));
            }
            return mapToJson(hashMap3);
        }
        if (obj instanceof SparseLongArray) {
            HashMap hashMap4 = new HashMap();
            SparseLongArray sparseLongArray = (SparseLongArray) obj;
            int size4 = sparseLongArray.size();
            for (int i4 = 0; i4 < size4; i4++) {
                hashMap4.put(sparseLongArray.keyAt(i4), sparseLongArray.valueAt(i4));
            }
            return mapToJson(hashMap4);
        }
        // Strings, other CharSequences, boxed primitives and Character are returned unchanged for
        // org.json to store directly.
        if ((obj instanceof String) || (obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Float)
                || (obj instanceof Double) || (obj instanceof Boolean) || (obj instanceof Short) || (obj instanceof Byte)
                || (obj instanceof CharSequence) || (obj instanceof Character)) {
            return obj;
        }
        // obj must not be null here: every instanceof test fails and toString throws; mapToJson
        // never passes null because it handles null values itself.
        String obj2 = obj.toString();
        int i5 = 0;
        boolean z = false;
        int length = obj2.length() - 1;
        // trim leading and trailing characters up to and including ' '
        while (i5 <= length) {
            // z switches the scan from the left end to the right end once a character above ' ' is
            // found.
            boolean z2 = obj2.charAt(!z ? i5 : length) <= ' ';
            if (!z) {
                if (!z2) {
                    z = true;
                } else {
                    i5++;
                }
            } else if (!z2) {
                break;
            } else {
                length--;
            }
        }
        // For "  [1, 2]\n" the left scan stops at index 2 and the right scan at index 7, so
        // substring(2, 8) yields "[1, 2]".
        String obj3 = obj2.subSequence(i5, length + 1).toString();
        try {
            // Text beginning with [ or { is parsed as JSON, and a parse failure returns null
            // rather than the text; any other text is returned trimmed.
            if (ShaderStrings.startsWith(obj3, "[", false)) {
                return new JSONArray(obj3);
            }
            return ShaderStrings.startsWith(obj3, "{", false) ? new JSONObject(obj3) : obj3;
        } catch (JSONException e2) {
            return null;
        }
    }

    public static final CoroutineScope rememberScope(Composer composer) {
        CoroutineContext coroutineContext = ((ComposerImpl) composer).coroutineContext;
        // A new scope object is built on each call; nothing is remembered across recompositions.
        return new ContextScope(coroutineContext);
    }

    // getCallIdExtra is in RemoteCallUtils.

    public static final boolean isValidUtf8(Buffer2 buffer) {
        // Fails fast with a NullPointerException when buffer is null.
        buffer.getClass();
        try {
            PeekSource peek = buffer.peek();
            // At most 16 code points are examined, so an empty buffer returns true and a buffer
            // that turns binary after that point still passes.
            for (int i = 0; i < 16 && !peek.exhausted(); i++) {
                peek.require(1L);
                Buffer2 buffer2 = peek.buffer;
                byte b = buffer2.getByte(0L);
                // The lead byte's high bits give the sequence length: 110xxxxx needs 2 bytes,
                // 1110xxxx needs 3 and 11110xxx needs 4. For example, 0xE2 & 0xF0 equals 0xE0, so
                // 3 bytes must be present before decoding.
                if ((b & 224) == 192) {
                    peek.require(2L);
                } else if ((b & 240) == 224) {
                    peek.require(3L);
                } else if ((b & 248) == 240) {
                    peek.require(4L);
                }
                int readCodePoint = buffer2.readCodePoint();
                // Control characters that are not whitespace, such as 0x00 or 0x1B, mark the data
                // as non-text, while tab, newline and carriage return are allowed.
                if (Character.isISOControl(readCodePoint) && !Character.isWhitespace(readCodePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // A truncated multi-byte sequence makes require throw EOFException, which is reported
            // as false.
            return false;
        }
    }

    /**
     * Reads pathList from the class loader, collects each dex element's File through the field
     * named by str, and returns true at once if file2 is already listed. Otherwise dexVerifier
     * must approve file2 unless skipVerification is set. makePathElements then builds elements for
     * file2, which are appended after the existing ones and written back. Any IOExceptions it
     * reports are logged, recorded and rethrown as one zzbh.
     */
    public static boolean installSplitDex(ClassLoader classLoader, File file, File file2, boolean skipVerification, RemoteConfigFactory remoteConfigFactory, String str, DexVerifier dexVerifier) {
        Field findField = JsonErrorKt.findField(classLoader, "pathList");
        Object cast;
        try {
            // Reflection failures are rethrown as zzbl, with the field name, the owner class and
            // the target type in the message.
            cast = Object.class.cast(findField.get(classLoader));
        } catch (Exception e) {
            String name = findField.getName();
            String name2 = classLoader.getClass().getName();
            String name3 = Object.class.getName();
            throw new zzbl(CircleSolver.buildMessage("Failed to get value of field ", name, " of type ", name2, " on object of type ").append(name3).toString(), e);
        }
        FieldAccessor findFieldAccessor = JsonErrorKt.findFieldAccessor(cast, "dexElements", Object.class);
        List asList = Arrays.asList((Object[]) findFieldAccessor.get());
        ArrayList arrayList = new ArrayList();
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Field findField2 = JsonErrorKt.findField(next, str);
            Object cast2;
            try {
                cast2 = File.class.cast(findField2.get(next));
            } catch (Exception e2) {
                String name5 = findField2.getName();
                String name6 = next.getClass().getName();
                String name7 = File.class.getName();
                throw new zzbl(CircleSolver.buildMessage("Failed to get value of field ", name5, " of type ", name6, " on object of type ").append(name7).toString(), e2);
            }
            arrayList.add((File) cast2);
        }
        // Membership uses File.equals, which compares path names, so the same file reached through
        // a different path counts as new.
        if (!arrayList.contains(file2)) {
            if (skipVerification || dexVerifier.verifyDex(cast, file2, file)) {
                Set singleton = Collections.singleton(file2);
                Class cls = List.class;
                ArrayList arrayList2 = new ArrayList(singleton);
                Class cls2 = List.class;
                ArrayList arrayList3 = new ArrayList();
                // The existing elements keep their order and the new ones are appended after them.
                List combined = new ArrayList(asList);
                // arrayList3 collects the IOExceptions that makePathElements reports while
                // building elements for file2.
                combined.addAll(Arrays.asList((Object[]) JsonErrorKt.invokeMethod(cast, "makePathElements", cls, arrayList2, file, cls2, arrayList3)));
                // The combined array is written back before the error check, so elements that were
                // built stay installed even when an exception is thrown afterwards.
                findFieldAccessor.set(combined);
                if (!arrayList3.isEmpty()) {
                    zzbh zzbhVar = new zzbh("DexPathList.makeDexElement failed");
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        IOException iOException = (IOException) it2.next();
                        Log.e("SplitCompat", "DexPathList.makeDexElement failed", iOException);
                        try {
                            // Each IOException is attached to the single exception thrown below.
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(zzbhVar, iOException);
                        } catch (Exception e3) {
                            // addSuppressed is attached on a best-effort basis
                        }
                    }
                    // The same IOExceptions are also stored on the path list object under
                    // dexElementsSuppressedExceptions.
                    JsonErrorKt.findFieldAccessor(cast, "dexElementsSuppressedExceptions", IOException.class).set(arrayList3);
                    throw zzbhVar;
                }
            } else {
                // When verification refuses file2, it is logged and false is returned with the
                // path list unchanged.
                Log.w("SplitCompat", "Should be optimized ".concat(String.valueOf(file2.getPath())));
                return false;
            }
        }
        // True covers both a file that was already present and a successful append.
        return true;
    }
}
