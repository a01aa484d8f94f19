/*
 * Plays one of two unrelated roles, and the four untyped fields mean different things in each. As
 * a StateSink it checks the video tracks of one group against a viewport and wraps each one as a
 * VideoTrackInfo flagged by whether it fits. As a CancelListener it tears down a cancelled view
 * animation. Which casts succeed depends on the constructor arguments, so a selector built for one
 * role throws ClassCastException if it is used for the other.
 */
package unnamed;

import android.graphics.Point;
import android.util.Log;
import android.view.View;

import androidx.media3.common.Format;

public final class AnimationTrackSelector implements StateSink, CancelListener {
    public final Object config;
    public final Object tag;
    public final Object indices;
    public final Object maxSize;

    public AnimationTrackSelector(Object obj, Object obj2, Object obj3, Object obj4) {
        this.config = obj;
        this.tag = obj2;
        this.indices = obj3;
        this.maxSize = obj4;
    }

    @Override // unnamed.StateSink
    public SelectionResult selectVideoTracks(int i, MatchMode trackGroup, int[] iArr) {
        MatchOptions selectionOverride = (MatchOptions) this.config;
        String label = (String) this.tag;
        int[] assignedRange = (int[]) this.indices;
        Point viewportSize = (Point) this.maxSize;
        // The int array is indexed by i, and the value found is passed unchanged into every
        // VideoTrackInfo.
        int initialIndex = assignedRange[i];

        int maxVideoWidth;
        // A null Point falls back to the defaults in the options. If either dimension is
        // Integer.MAX_VALUE, the pixel limit below is never computed and every track is flagged as
        // fitting.
        if (viewportSize != null) {
            maxVideoWidth = viewportSize.x;
        } else {
            maxVideoWidth = selectionOverride.defaultWidth;
        }

        int maxVideoHeight;
        if (viewportSize != null) {
            maxVideoHeight = viewportSize.y;
        } else {
            maxVideoHeight = selectionOverride.defaultHeight;
        }

        int maxVideoPixelsToRetain = Integer.MAX_VALUE;

        boolean orientationMayBeCorrect = selectionOverride.allowRotation;
        if (maxVideoWidth != Integer.MAX_VALUE && maxVideoHeight != Integer.MAX_VALUE) {
            for (int i2 = 0; i2 < trackGroup.length; i2++) {
                Format format = trackGroup.formats[i2];
                int width = format.width;
                int height = format.height;
                if (width > 0 && height > 0) {
                    int maxVideoWidth2;
                    int maxVideoHeight2;

                    // With rotation allowed, a portrait track against a landscape viewport (or the
                    // reverse) swaps the limits, so both are compared in the same orientation.
                    if (orientationMayBeCorrect && (width > height) != (maxVideoWidth > maxVideoHeight)) {
                        maxVideoWidth2 = maxVideoHeight;
                        maxVideoHeight2 = maxVideoWidth;
                    } else {
                        maxVideoWidth2 = maxVideoWidth;
                        maxVideoHeight2 = maxVideoHeight;
                    }

                    int videoWidth;
                    int videoHeight;
                    // Fits the track into the limits while keeping its aspect ratio. For a
                    // 1920x1080 viewport and a 1280x720 track, 1280*1080 equals 720*1920, so the
                    // fitted size is 1920 by 1080. The 98% bounds are then 1881 and 1058, which
                    // 1280x720 misses. A 1920x1080 track meets them and sets the limit to 2073600
                    // pixels.
                    if (width * maxVideoHeight2 >= height * maxVideoWidth2) {
                        videoWidth = maxVideoWidth2;
                        videoHeight = Strings2.divide(height * maxVideoWidth2, width);
                    } else {
                        videoHeight = maxVideoHeight2;
                        videoWidth = Strings2.divide(width * maxVideoHeight2, height);
                    }

                    int videoPixels = width * height;
                    int maxVideoWidth3 = (int) (videoWidth * 0.98f);
                    int maxVideoHeight3 = (int) (videoHeight * 0.98f);
                    // Keeps the smallest track that still covers about 98% of its fitted size, so
                    // the limit is the least resolution that fills the viewport.
                    if (videoPixels < maxVideoPixelsToRetain && width >= maxVideoWidth3 && height >= maxVideoHeight3) {
                        maxVideoPixelsToRetain = videoPixels;
                    }
                }
            }
        }

        ListBuilder videos = ImmutableList.builder();
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            Format format = trackGroup.formats[i2];
            // An unknown dimension (-1) gives -1 pixels, which passes only when no limit was
            // found.
            int videoPixels = format.width != -1 && format.height != -1 ? format.width * format.height : -1;
            boolean z = maxVideoPixelsToRetain == Integer.MAX_VALUE || videoPixels != -1 && videoPixels <= maxVideoPixelsToRetain;
            videos.add(new VideoTrackInfo(i, trackGroup, i2, selectionOverride, iArr[i2], label, initialIndex, z));
        }
        return videos.build();
    }

    @Override
    public void onCancel() {
        // In this role the fields hold the view, owner, animation info and operation that onCancel
        // casts them to.
        View view = (View) this.config;
        androidx.fragment.app.e owner = (androidx.fragment.app.e) this.tag;
        androidx.fragment.app.d animationInfo = (androidx.fragment.app.c) this.indices;
        androidx.fragment.app.u operation = (androidx.fragment.app.u) this.maxSize;
        view.clearAnimation();
        owner.a.endViewTransition(view);
        animationInfo.a();
        if (androidx.fragment.app.p.G(2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }
}
