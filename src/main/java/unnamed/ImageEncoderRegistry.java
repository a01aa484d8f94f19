/*
 * Keeps an ordered list of encoder factories and, on request, asks each in turn for an encoder of
 * a named format, returning the first one produced or null. The kind 0 factory covers png, jpeg
 * and webp through Bitmap compression. The kind 1 factory, registered only on API 28 and up,
 * covers heif. applyTransform separately walks the same list in reverse and trims a path for each
 * visible trim operation it finds.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImageEncoderRegistry {
    /**
     * Order matters, because createEncoder returns the encoder from the first factory that yields
     * one.
     */
    public final ArrayList encoders = new ArrayList();

    public ImageEncoderRegistry(Application application){
        this.encoders.add(new EncoderFactory(application, (byte)0));
        if(Build.VERSION.SDK_INT >= 28) {
            this.encoders.add(new EncoderFactory(application, (byte)1));
        }
    }

    /**
     * Entries that are not TrimPathOperation are skipped. Start and end are percentages turned
     * into fractions, and offset is degrees turned into a fraction of a turn: start 25, end 75 and
     * offset 90 give 0.25, 0.75 and 0.25. Each visible operation trims the same path again, from
     * the last entry to the first.
     */
    public void applyTransform(Path path){
        for(int i = this.encoders.size() - 1; i >= 0; --i) {
            TrimPathOperation op = this.encoders.get(i) instanceof TrimPathOperation ? (TrimPathOperation)this.encoders.get(i) : null;
            Matrix matrix = GraphicsUtils2.IDENTITY_MATRIX;
            if(op != null && !op.hidden) {
                GraphicsUtils2.trimPath(path, op.start.value() / 100.0F, op.end.value() / 100.0F, op.offset.value() / 360.0F);
            }
        }
    }

    /**
     * Format names are matched exactly and case-sensitively; for example "gif", or "heif" below
     * API 28, falls through every factory and returns null.
     */
    public BitmapRenderer createEncoder(String format,boolean lossless){
        format.getClass();
        Iterator iterator=this.encoders.iterator();
        BitmapRenderer encoder;
        do {
            if(!iterator.hasNext()) {
                return null;
            }

            EncoderFactory factory = (EncoderFactory)iterator.next();
            encoder = null;

            switch (factory.kind){
                case 0: {
                    Application application = factory.application;
                    format.getClass();
                    switch (format) {
                        case "png":
                            encoder = new BitmapEncoder(application, Bitmap.CompressFormat.PNG, lossless);
                            break;
                        case "jpeg":
                            encoder = new BitmapEncoder(application, Bitmap.CompressFormat.JPEG, lossless);
                            break;
                        case "webp":
                            encoder = new BitmapEncoder(application, Bitmap.CompressFormat.WEBP, lossless);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default: {
                    format.getClass();
                    // The API level is checked again here, so heif is refused on older devices
                    // even by a kind 1 factory.
                    if(format.equals("heif") && Build.VERSION.SDK_INT >= 28) {
                        encoder = new CloudPhotoRepository(factory.application);
                    }
                    break;
                }
            }
        } while(encoder == null);
        return encoder;
    }

    /**
     * This constructor leaves the list empty, so createEncoder returns null for every format.
     */
    public ImageEncoderRegistry() {}
}
