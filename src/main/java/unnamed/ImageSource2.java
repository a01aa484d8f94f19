/*
 * Abstract image source giving an aspect ratio, a drawable and a URI; intrinsic width and height
 * are -1 unless a subclass overrides them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class ImageSource2
{
    public abstract double getAspectRatio();
    
    public int getIntrinsicHeight() {
        return -1;
    }
    
    public int getIntrinsicWidth() {
        return -1;
    }
    
    public abstract Drawable getDrawable();
    
    public abstract Uri getUri();
}
