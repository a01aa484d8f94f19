/*
 * FrameLayout subclass with a context-only constructor and two setters whose bodies are empty, so
 * calling them leaves the view unchanged.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MediaView extends FrameLayout {
  public MediaView(Context context) {
    super(context);
  }

  public void setImageScaleType(ImageView.ScaleType scaleType) {
  }

  public void setMediaContent(AdStatusProvider adStatusProvider) {
  }
}
