/*
 * Supplies default values for many providers, chosen by kind, so one Function0 class serves them
 * all. For kinds 0 to 12, 15 and 16 the default reports the named composition local as not
 * provided, and kind 17 fails with an error message; none of these branches returns. Kinds 13 and
 * 14 yield null. Every other kind builds a new object on each call: a float of 1, an empty
 * HashMap, a log directory, one of two configured Paints, a SparseArray, a RectF, or a Rect.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

import java.io.File;
import java.util.HashMap;

import kotlin.KotlinNothingValueException;

public final class CompositionLocalDefaults implements Function0 {

    /**
     * Selects the branch in invoke; set once in the constructor.
     */
    public final byte kind;

    public CompositionLocalDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ImeConstants.missingLocal("LocalAutofillTree");
                // Either missingLocal throws or throw null does, so this branch never yields a
                // value; the same holds for each case down to 16.
                throw null;
            case 1:
                ImeConstants.missingLocal("LocalAutofillManager");
                throw null;
            case 2:
                ImeConstants.missingLocal("LocalClipboardManager");
                throw null;
            case 3:
                ImeConstants.missingLocal("LocalClipboard");
                throw null;
            case 4:
                ImeConstants.missingLocal("LocalGraphicsContext");
                throw null;
            case 5:
                ImeConstants.missingLocal("LocalFontFamilyResolver");
                throw null;
            case 6:
                ImeConstants.missingLocal("LocalDensity");
                throw null;
            case 7:
                ImeConstants.missingLocal("LocalFocusManager");
                throw null;
            case 8:
                ImeConstants.missingLocal("LocalFontLoader");
                throw null;
            case 9:
                ImeConstants.missingLocal("LocalHapticFeedback");
                throw null;
            case 10:
                ImeConstants.missingLocal("LocalInputManager");
                throw null;
            case 11:
                ImeConstants.missingLocal("LocalLayoutDirection");
                throw null;
            case 12:
                ImeConstants.missingLocal("LocalProvidableLocaleList");
                throw null;
            case 15:
                ImeConstants.missingLocal("LocalTextToolbar");
                throw null;
            case 16:
                ImeConstants.missingLocal("LocalUriHandler");
                throw null;
            case 17:
                ErrorUtils.fail("Unexpected call to default provider");
                // Same pattern: after ErrorUtils.fail the explicit throw keeps the branch from
                // returning.
                throw new KotlinNothingValueException();
            case 18:
                return Float.valueOf(1.0f);
            case 21:
                return new HashMap();
            case 24:
                // Resolves a log folder under the application's external cache directory and
                // creates it, with its parents, when absent; the File is returned whether or not
                // it already existed.
                File file = new File(ReflectionTypes.getApplication().getExternalCacheDir(), "log");
                if (!file.exists()) {
                    file.mkdirs();
                }
                return file;
            case 25:
                // Stroke paint with round caps and joins and a stroke width of 8.
                Paint paint = new Paint(3);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(-65536);
                paint.setStrokeWidth(8.0f);
                return paint;
            case 26:
                return new SparseArray();
            case 27:
                // Paint at alpha 127 of 255 with a normal blur mask of radius 25.
                Paint paint2 = new Paint(3);
                paint2.setAlpha(127);
                paint2.setMaskFilter(new BlurMaskFilter(25.0f, BlurMaskFilter.Blur.NORMAL));
                return paint2;
            case 28:
                return new RectF();
            case 14:
            case 13:
                return null;
            default:
                // Catches kinds 19, 20, 22, 23 and any value above 28 or below 0, each getting a
                // new Rect.
                return new Rect();
        }
    }
}
