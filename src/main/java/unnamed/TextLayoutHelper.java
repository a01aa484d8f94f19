/*
 * Reads TextView settings through TextViewReflection by method name and supplies a fallback value
 * for each.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextLayoutHelper {
   public void setTextDirectionCompat(StaticLayout.Builder builder, TextView view) {
      // FIRSTSTRONG_LTR is the fallback direction passed with the getTextDirectionHeuristic call.
      TextDirectionHeuristic heuristic = (TextDirectionHeuristic)TextViewReflection.invokeWithDefault("getTextDirectionHeuristic", view, TextDirectionHeuristics.FIRSTSTRONG_LTR);
      builder.setTextDirection(heuristic);
   }

   public boolean isHorizontallyScrolling(TextView view) {
      // Boolean.FALSE is passed as the fallback for getHorizontallyScrolling.
      Boolean scrolling = (Boolean)TextViewReflection.invokeWithDefault("getHorizontallyScrolling", view, Boolean.FALSE);
      return scrolling.booleanValue();
   }
}
