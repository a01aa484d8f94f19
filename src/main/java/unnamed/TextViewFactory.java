/*
 * Builds a wrap-content TextView with a tag, text appearance, color, text and a bottom margin
 * given in dp. setLayoutSize first installs LinearLayout params, then createLabelView replaces
 * them with MarginLayoutParams copied from those. The final params keep width and height but are
 * no longer LinearLayout params.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

public final class TextViewFactory {

    public static void setLayoutSize(View v, int height, int width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            // With no params set yet, default TableRow params serve only as a copy source.
            lp = new TableRow.LayoutParams();
        }

        LinearLayout.LayoutParams wrapped = new LinearLayout.LayoutParams(lp);

        wrapped.height = height;
        wrapped.width = width;
        v.setLayoutParams(wrapped);
    }

    public static TextView createLabelView(Context context, String text, int titleStyleId, int tintColor, float bottomMarginDp, String tagValue) {
        TextView tv = new TextView(context);
        tv.setTag(tagValue);

        // -2 is WRAP_CONTENT, used for both height and width.
        setLayoutSize(tv, -2, -2);

        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        if (lp == null) {
            lp = new TableRow.LayoutParams();
        }

        ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(lp);

        DisplayMetrics dm = tv.getResources().getDisplayMetrics();
        // Converts dp to pixels using the display density and truncates; 8 dp at density 2.0 gives
        // 16 px, and 2.6 px would become 2.
        margins.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomMarginDp, dm);
        tv.setLayoutParams(margins);

        tv.setTextAppearance(context, titleStyleId);
        tv.setTextColor(tintColor);
        tv.setText(text);
        return tv;
    }
}
