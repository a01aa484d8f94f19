/*
 * Image source that supplies only a Uri. Whichever variant is set, it never gives a drawable and
 * always reports an aspect ratio of 1.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class UriImageSource2 extends ImageSource2 {
    public final byte variant;
    /**
     * Set by the one-argument constructor; the no-argument form leaves it null until a caller
     * assigns it.
     */
    public Uri uri;

    public UriImageSource2(Uri uri) {
        super();
        this.variant = 0;
        this.uri = uri;
    }

    public UriImageSource2() {
        super();
        this.variant = 1;
    }

    @Override
    public final Drawable getDrawable() {
        switch (this.variant) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Uri getUri() {
        switch (this.variant) {
            case 0:
                return this.uri;
            default:
                return this.uri;
        }
    }

    @Override
    public final double getAspectRatio() {
        switch (this.variant) {
            case 0:
                return 1.0d;
            default:
                return 1.0d;
        }
    }
}
