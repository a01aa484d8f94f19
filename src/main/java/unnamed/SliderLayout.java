/*
 * Static helpers for writing a capture to a file. createTempFile names a temp file beside the
 * requested output, and moveToDestination renames a temp file over that output and then deletes
 * the temp path. Two more helpers use reflection: one searches a view tree for a hidden
 * accessibility id below API 29, and one reads the debug.layout system property. The reflected
 * class and methods are looked up once and cached in static fields of gv. Subclasses implement
 * only the abstract factory method.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageCaptureException;


import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Holds file helpers (the mask editor's composable pieces are in MaskPanel); subclasses supply
 * only createLayoutPolicy.
 */
public abstract class SliderLayout {
    // Moves the source file onto the target, replacing any existing target file.
    public static Uri replaceFile(File file, File target) throws ImageCaptureException {
        // renameTo may not replace an existing file, so the target is deleted first; the delete
        // result is ignored, and a failed delete shows up as a rename failure below.
        if (target.exists()) {
            target.delete();
        }
        if (!file.renameTo(target)) {
            throw new ImageCaptureException(1, "Failed to overwrite the file: " + target.getAbsolutePath(), null);
        }
        return Uri.fromFile(target);
    }

    // Creates a uniquely named temp file next to the output file, keeping its extension.
    public static File createTempFile(ym7 options) throws ImageCaptureException {
        try {
            if (false) {
                throw (IOException) null;
            }
            // options.b must hold the requested output File, or this cast throws.
            File file = (File) options.b;
            String name = file.getName();
            // For example, photo.jpg gives CameraX plus a random UUID plus .jpg in the same
            // directory. A name with no dot gets no extension, and archive.tar.gz keeps only .gz.
            int lastIndexOf = name.lastIndexOf('.');
            return new File(file.getParent(), "CameraX" + UUID.randomUUID().toString()
                    + (lastIndexOf >= 0 ? name.substring(lastIndexOf) : ""));
        } catch (IOException e) {
            throw new ImageCaptureException(1, "Failed to create temp file.", e);
        }
    }

    public static View findViewByAccessibilityId(int i, View view) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // On API 29 and above no search is made, and callers always get null.
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }
        // The reflective lookup runs only on the first call, and recursive visits reuse the cached
        // method.
        Method method = gv.g2;
        if (method == null) {
            method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", new Class[0]);
            gv.g2 = method;
            method.setAccessible(true);
        }
        // Each view is checked before its children, so the search is depth-first and returns the
        // first match in child order.
        if (dt7.e(method.invoke(view, new Object[0]), i)) {
            return view;
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View viewByAccessibilityId = findViewByAccessibilityId(i, viewGroup.getChildAt(i2));
            if (viewByAccessibilityId != null) {
                return viewByAccessibilityId;
            }
        }
        return null;
    }

    public static boolean isLayoutDebugEnabled() {
        try {
            // If the class or method cannot be found, the exception skips to the final return of
            // false.
            if (gv.a2 == null) {
                gv.a2 = Class.forName("android.os.SystemProperties");
            }
            Method declaredMethod = gv.b2;
            Object obj = null;
            if (declaredMethod == null) {
                Class<?> cls = gv.a2;
                declaredMethod = cls != null ? cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
                gv.b2 = declaredMethod;
            }
            if (declaredMethod != null) {
                // getBoolean is static, so the receiver is null; the default false covers an unset
                // property.
                obj = declaredMethod.invoke(null, "debug.layout", Boolean.FALSE);
            }
            // A non-Boolean result is replaced by null before the comparison.
            if (dt7.e(obj instanceof Boolean ? (Boolean) obj : null, Boolean.TRUE)) {
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }

    // Moves the temp file to the requested output file; the temp file is always removed.
    public static Uri moveToDestination(File file, ym7 options) throws ImageCaptureException {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Null options throw NullPointerException here, and the finally block still deletes
            // the temp file.
            options.getClass();
            return replaceFile(file, (File) options.b);
        } catch (IOException e) {
            throw new ImageCaptureException(1, "Failed to write to OutputStream.", null);
        } finally {
            // This runs on success and on failure; after a successful rename nothing is left at
            // the temp path.
            file.delete();
        }
    }

    public abstract KotlinType2 createLayoutPolicy(SessionBuffers sessionBuffers, Event3 event3);
}
