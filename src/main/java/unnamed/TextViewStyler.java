/*
 * Three hooks on a TextView: apply a style, refresh its text, and reset its text.
 */
package unnamed;

import android.widget.TextView;

public interface TextViewStyler {
    void applyStyle(TextView textView);

    void refreshText(TextView textView);

    void resetText(TextView textView);
}
