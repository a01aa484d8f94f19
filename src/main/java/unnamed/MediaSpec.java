/*
 * Immutable pair of a video spec and an audio spec with value equality; the output format is fixed
 * at -1 in both hashCode and toString.
 */
package unnamed;

import java.util.Objects;
import androidx.camera.video.AudioSpec;
import androidx.camera.video.VideoSpec;

public final class MediaSpec {
    public final AudioSpec audioSpec;
    public final VideoSpec videoSpec;

    public MediaSpec(VideoSpec videoSpec, AudioSpec audioSpec) {
        // The getClass calls reject a null spec with NullPointerException before any field is set.
        videoSpec.getClass();
        audioSpec.getClass();
        this.videoSpec = videoSpec;
        this.audioSpec = audioSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSpec)) {
            return false;
        }
        MediaSpec mediaSpec = (MediaSpec) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.videoSpec, mediaSpec.videoSpec) && this.audioSpec.equals(mediaSpec.audioSpec);
    }

    @Override
    public final int hashCode() {
        // The constant -1 is hashed with the specs, so equal pairs still hash equally.
        return Objects.hash(this.videoSpec, this.audioSpec, Integer.valueOf(-1));
    }

    @Override
    public final String toString() {
        return "MediaSpec{videoSpec=" + this.videoSpec + ", audioSpec=" + this.audioSpec + ", outputFormat=-1}";
    }
}
