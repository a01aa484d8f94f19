/*
 * PopupWindow subclass that exposes the four-argument framework constructor and passes the
 * five-argument update straight through to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public final class CompatPopupWindow extends PopupWindow {
   @Override
   public void update(View anchor, int xOffset, int yOffset, int width, int height) {
      super.update(anchor, xOffset, yOffset, width, height);
   }

   public CompatPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }
}
