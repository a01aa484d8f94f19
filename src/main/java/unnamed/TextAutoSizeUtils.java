package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Turns on uniform text autosizing, with the sizes given in sp.
 */
public abstract class TextAutoSizeUtils {
    public static void setUniformAutoSize(TextView textView, int minSp, int maxSp, int stepSp) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minSp, maxSp, stepSp, TypedValue.COMPLEX_UNIT_SP);
    }
}
