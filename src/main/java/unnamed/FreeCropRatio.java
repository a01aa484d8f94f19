/*
 * Defines the free crop option: a fixed icon, a localized label, an aspect ratio of 0 and type 1.
 */
package unnamed;

import android.content.Context;

import com.zalnero.removal.R;

public final class FreeCropRatio extends BaseSource2 {
    public final boolean freeform;

    public FreeCropRatio() {
        super(R.drawable.ic_pe_crop_free, 0.0f, 0.0f);
        this.freeform = true;
    }

    @Override // unnamed.BaseSource2
    public final String getLabel(Context context) {
        context.getClass();
        String string = context.getString(R.string.label_photo_free);
        string.getClass();
        return string;
    }

    @Override // unnamed.BaseSource2
    public final float getAspectRatio() {
        return 0.0f;
    }

    @Override // unnamed.BaseSource2
    public int getType() {
        // freeform is set to true in the only constructor, so this returns 1.
        return this.freeform ? 1 : 0;
    }
}
