/*
 * Groups separate Android helpers. One checks that a collection of capture-flag masks contains the
 * mask 3 and names those flags, and one fills an EditorInfo from keyboard options, the selection
 * and the text. Another fetches app set ID info lazily under a lock. updateEditorInfo writes
 * imeOptions and hint locales first, then inputType and its extra flags, then the selection, the
 * text and the stylus handwriting settings, and it returns early on an unknown action or keyboard
 * type. Instances act as empty metadata with no entries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ImeCompat {
    /**
     * Built once, on the first refresh, from that call's context, then reused; refreshAppSetId
     * writes it only while holding lock.
     */
    public static TimingReport appSetIdClient;
    /**
     * The latest fetch, pending or finished; replaced by a new fetch, or by a failure result when
     * the fetch throws.
     */
    public static DeferredResult appSetIdInfo;
    /**
     * Serializes refreshAppSetId so checking and replacing the two fields happen as one step.
     */
    public static final Object lock = new Object();

    /**
     * Elements must be Integer masks, or the cast throws ClassCastException. The message is built
     * before the check: {1, 2} gives "[PREVIEW, VIDEO_CAPTURE]", an empty collection gives "[]",
     * and the target is always "PREVIEW|VIDEO_CAPTURE".
     */
    public static void checkEffects(Collection collection) {
        // contains uses Integer equality, so only an element equal to 3 passes; {1, 2} fails even
        // though together the two cover the same bits.
        boolean zContains = collection.contains(3);
        Locale locale = Locale.US;
        String strDescribe = describeCaptureFlags(3);
        ArrayList arrayList = new ArrayList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add(describeCaptureFlags(((Integer) it.next()).intValue()));
        }
        StringBuilder sb = new StringBuilder("[");
        StringBuilder sb2 = new StringBuilder();
        Iterator it2 = arrayList.iterator();
        if (it2.hasNext()) {
            while (true) {
                sb2.append((CharSequence) it2.next());
                if (!it2.hasNext()) {
                    break;
                } else {
                    sb2.append((CharSequence) ", ");
                }
            }
        }
        sb.append(sb2.toString());
        sb.append("]");
        AutoPageUi.requireTrueMessage(zContains, HashCombiner.concat("Effects target ", strDescribe, " is not in the supported list ", sb.toString(), "."));
    }

    /**
     * Lists the set bits in the fixed order 4, 1, 2, joined by "|", and ignores any other bits. So
     * 7 gives "IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE", while 0 or 8 gives an empty string.
     */
    public static String describeCaptureFlags(int i) {
        ArrayList arrayList = new ArrayList();
        if ((i & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((i & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((i & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                } else {
                    sb.append((CharSequence) "|");
                }
            }
        }
        return sb.toString();
    }

    public static final void updateEditorInfo(EditorInfo editorInfo, CharSequence textBreakUtils, long j, th7 imeOptions) {
        int action = imeOptions.e;
        int keyboardType = imeOptions.d;
        boolean singleLine = imeOptions.a;
        int i2;
        // Action 1 gives 6 for a single line and 0 otherwise, and action 7 also gives 6. An
        // unknown action only warns and returns, leaving editorInfo untouched.
        if (action == 1) {
            if (!singleLine) {
                i2 = 0;
            } else {
                i2 = 6;
            }
        } else if (action == 0) {
            i2 = 1;
        } else if (action == 2) {
            i2 = 2;
        } else if (action == 6) {
            i2 = 5;
        } else if (action == 5) {
            i2 = 7;
        } else if (action == 3) {
            i2 = 3;
        } else if (action == 4) {
            i2 = 4;
        } else if (action != 7) {
            LogUtils.warn("invalid ImeAction");
            return;
        } else {
            i2 = 6;
        }
        editorInfo.imeOptions = i2;
        LocaleHints localeHints = imeOptions.f;
        // EMPTY clears hintLocales; otherwise each entry's locale is copied, in list order, into a
        // new LocaleList.
        if (Intrinsics.areEqual(localeHints, LocaleHints.EMPTY)) {
            editorInfo.hintLocales = null;
        } else {
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(localeHints, 10));
            for (LocaleEntry localeEntry : (List<LocaleEntry>) localeHints.locales) {
                arrayList.add(localeEntry.locale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            editorInfo.hintLocales = new LocaleList(Arrays.copyOf(localeArr, localeArr.length));
        }
        int inputType;
        // Keyboard types 1 to 25 each map to one inputType, and type 2 also ORs the sign bit into
        // imeOptions. An unknown type warns and returns after imeOptions and hintLocales are
        // already written, so inputType, the selection, the text and extras keep their prior
        // values.
        if (keyboardType == 1) {
            inputType = 1;
        } else if (keyboardType == 2) {
            editorInfo.imeOptions |= Integer.MIN_VALUE;
            inputType = 1;
        } else if (keyboardType == 3) {
            inputType = 2;
        } else if (keyboardType == 4) {
            inputType = 3;
        } else if (keyboardType == 5) {
            inputType = 17;
        } else if (keyboardType == 6) {
            inputType = 33;
        } else if (keyboardType == 7) {
            inputType = 129;
        } else if (keyboardType == 8) {
            inputType = 18;
        } else if (keyboardType == 9) {
            inputType = 8194;
        } else if (keyboardType == 10) {
            inputType = 145;
        } else if (keyboardType == 11) {
            inputType = 113;
        } else if (keyboardType == 12) {
            inputType = 97;
        } else if (keyboardType == 13) {
            inputType = 49;
        } else if (keyboardType == 14) {
            inputType = 65;
        } else if (keyboardType == 15) {
            inputType = 81;
        } else if (keyboardType == 16) {
            inputType = 177;
        } else if (keyboardType == 17) {
            inputType = 193;
        } else if (keyboardType == 18) {
            inputType = 4;
        } else if (keyboardType == 19) {
            inputType = 20;
        } else if (keyboardType == 20) {
            inputType = 36;
        } else if (keyboardType == 21) {
            inputType = 4098;
        } else if (keyboardType == 22) {
            inputType = 12290;
        } else if (keyboardType == 23) {
            inputType = 8210;
        } else if (keyboardType == 24) {
            inputType = 4114;
        } else if (keyboardType == 25) {
            inputType = 12306;
        } else {
            LogUtils.warn("Invalid Keyboard Type");
            return;
        }
        editorInfo.inputType = inputType;
        // The low four bits are the input class, and only class 1 gets the flags below. Example:
        // type 6 gives 33, and 33 & 15 = 1, so a multi-line field becomes 33 | 131072 = 131105;
        // with action 1, 1073741824 is also ORed into imeOptions.
        if (!singleLine && (inputType & 15) == 1) {
            inputType |= 131072;
            editorInfo.inputType = inputType;
            if (imeOptions.e == 1) {
                editorInfo.imeOptions |= 1073741824;
            }
        }
        if ((inputType & 15) == 1) {
            // imeOptions.b values 1, 2 and 3 add 4096, 8192 or 16384; any other value adds
            // nothing.
            int i3 = imeOptions.b;
            if (i3 == 1) {
                inputType |= 4096;
                editorInfo.inputType = inputType;
            } else if (i3 == 2) {
                inputType |= 8192;
                editorInfo.inputType = inputType;
            } else if (i3 == 3) {
                inputType |= 16384;
                editorInfo.inputType = inputType;
            }
            if (imeOptions.c) {
                inputType |= 32768;
                editorInfo.inputType = inputType;
            }
            if (Build.VERSION.SDK_INT >= 37) {
                editorInfo.inputType = inputType | 2097152;
            }
        }
        int i4 = TextConstants.UNSPECIFIED;
        // j packs the selection as start in the high 32 bits and end in the low 32; j = (3L << 32)
        // | 7 gives start 3 and end 7.
        editorInfo.initialSelStart = (int) (j >> 32);
        editorInfo.initialSelEnd = (int) (4294967295L & j);
        InputTextHelper.applyText(editorInfo, textBreakUtils);
        editorInfo.imeOptions |= 33554432;
        // Handwriting is enabled only when StylusFeatures.ENABLED is set and the keyboard type is
        // not 7, 8, 10, 23, 24 or 25. Both branches record the choice in extras, creating the
        // Bundle if it is missing, and on SDK 35 and later also through ApiCompat; only the
        // enabled branch calls HandwritingCompat.apply.
        if (StylusFeatures.ENABLED && keyboardType != 7 && keyboardType != 10 && keyboardType != 8 && keyboardType != 23 && keyboardType != 24 && keyboardType != 25) {
            if (Build.VERSION.SDK_INT >= 35) {
                ApiCompat.applyStylusHandwriting(editorInfo, true);
            }
            Bundle extras = editorInfo.extras;
            if (extras == null) {
                extras = new Bundle();
                editorInfo.extras = extras;
            }
            extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", true);
            HandwritingCompat.apply(editorInfo);
            return;
        }
        if (Build.VERSION.SDK_INT >= 35) {
            ApiCompat.applyStylusHandwriting(editorInfo, false);
        }
        Bundle extras2 = editorInfo.extras;
        if (extras2 == null) {
            extras2 = new Bundle();
            editorInfo.extras = extras2;
        }
        extras2.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", false);
    }

    public static void refreshAppSetId(final Context context, final boolean z) {
        synchronized (lock) {
            if (appSetIdClient == null) {
                appSetIdClient = new TimingReport(context);
            }
            // Re-fetches when there is no result yet, when a complete result is not successful, or
            // when z is set and the result is complete.
            if (appSetIdInfo == null || ((appSetIdInfo.isComplete() && !appSetIdInfo.isSuccessful()) || (z && appSetIdInfo.isComplete()))) {
                try {
                    TimingReport timingReport = appSetIdClient;
                    Checks.requireNonNullWithMessage(timingReport, "the appSetIdClient shouldn't be null");
                    appSetIdInfo = timingReport.getAppSetIdInfo();
                } catch (ArrayIndexOutOfBoundsException e) {
                    String strValueOf = String.valueOf(e.getMessage());
                    // A null message turns into the text "null" through String.valueOf, so only an
                    // empty message leaves the prefix alone.
                    AdLogger2.log(strValueOf.length() != 0 ? "Failed to get app set ID info: ".concat(strValueOf) : new String("Failed to get app set ID info: "));
                    appSetIdInfo = ErrorResults.failure(e);
                }
            }
        }
    }

    /**
     * As empty metadata, every key gives null and size is 0, while reading any index, even 0,
     * throws IndexOutOfBoundsException.
     */
    public Object getValue(MetadataKey2 metadataKey2) {
        return null;
    }

    public MetadataKey2 getEntry(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    public Object getValueAt(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    public int size() {
        return 0;
    }
}
