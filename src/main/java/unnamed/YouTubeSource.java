/*
 * Labels a source, in order, with a fixed string, a string resource, or the base class label; its
 * type is always 3. Bits in the last constructor argument clear the defaults: bit 8 zeroes the
 * resource id and bit 16 nulls the fixed "YouTube" label.
 */
package unnamed;

import android.content.Context;

public class YouTubeSource extends BaseSource2 {
    public final int labelResId;

    public final String label;

    public final byte type;

    public YouTubeSource(float videoId, float imgRatio, int videoUrl, int imgUrl, int thumbnailUrl) {
        super(videoUrl, videoId, imgRatio);
        int errorImage = (thumbnailUrl & 8) != 0 ? 0 : imgUrl;
        String logoImageUrl = (thumbnailUrl & 16) != 0 ? null : "YouTube";
        this.labelResId = errorImage;
        this.label = logoImageUrl;
        this.type = 3;
    }

    @Override
    public final String getLabel(Context context) {
        context.getClass();
        String label = this.label;
        // With both defaults cleared by flags 8 and 16, the label comes from the superclass.
        if (label == null) {
            int i = this.labelResId;
            if (i != 0) {
                String string = context.getString(i);
                string.getClass();
                return string;
            }
            return super.getLabel(context);
        }
        return label;
    }

    @Override
    public int getType() {
        return this.type;
    }
}
