/*
 * Static helpers that cast an Object to android.graphics.drawable.Icon and read its resource id,
 * package, URI or type; an argument that is not an Icon throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconAccessor {

    public static int getResId2(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String getResPackage2(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static Uri getUri2(Object obj) {
        return ((Icon) obj).getUri();
    }

    public static int getType(Object obj) {
        return ((Icon) obj).getType();
    }
}
