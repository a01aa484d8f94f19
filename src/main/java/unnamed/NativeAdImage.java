/*
 * Copies an ad image's data from the remote zzbng object once, at construction. The five values
 * are drawable, URI, scale, width and height. Each remote read has its own try block. A
 * RemoteException is logged and leaves only that field at its fallback, and the remaining reads
 * still run. The getters then return these cached values without making any further remote calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbng;

public final class NativeAdImage extends ImageSource2 {
    public final Drawable drawable;
    public final double scale;
    public final Uri uri;
    public final int imageWidth;
    public final int imageHeight;
    public final zzbng nativeImage;

    public NativeAdImage(zzbng image) {
        this.nativeImage = image;
        // The drawable stays null when the wrapper is null or when the remote call fails.
        Drawable drawable = null;
        try {
            IObjectWrapper wrapper = this.nativeImage.zza();
            if (wrapper != null) {
                drawable = (Drawable) ObjectWrapper.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            AdLogger2.logError("", e);
        }
        this.drawable = drawable;
        Uri uri = null;
        try {
            uri = this.nativeImage.zzb();
        } catch (RemoteException e2) {
            AdLogger2.logError("", e2);
        }
        this.uri = uri;
        // The scale falls back to 1.0 when the remote read fails.
        double d = 1.0d;
        try {
            d = this.nativeImage.zzc();
        } catch (RemoteException e3) {
            AdLogger2.logError("", e3);
        }
        this.scale = d;
        // -1 marks a width that could not be read; the height below uses the same -1 fallback.
        int i = -1;
        try {
            i = this.nativeImage.zzd();
        } catch (RemoteException e4) {
            AdLogger2.logError("", e4);
        }
        this.imageWidth = i;
        int height = -1;
        try {
            height = this.nativeImage.zze();
        } catch (RemoteException e5) {
            AdLogger2.logError("", e5);
        }
        this.imageHeight = height;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getAspectRatio() {
        // Despite the name, this returns the value read from zzc, which is cached in scale.
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.imageWidth;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.imageHeight;
    }
}
