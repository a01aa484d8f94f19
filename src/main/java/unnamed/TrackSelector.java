/*
 * Maps integer quality ids to muxed track descriptions and caches the answers. For an id it finds
 * the matching Quality among the candidates and walks that quality's sizes in order. It takes the
 * first size that is in the lazily computed available list and that an AVC encoder accepts, using
 * a bitrate chosen by quality and clamped to the encoder's range. That video format is paired with
 * one fixed audio format. hasTrack and getTrack share the cache, so the search runs at most once
 * per cached id.
 */
package unnamed;

import android.util.Size;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class TrackSelector implements TrackProvider {
    public final ProfileSource profiles;
    public final List candidates;
    public final LazyValue2 availableSizes;
    public final LinkedHashMap trackCache;

    public static VideoFormat createVideoFormat(TrackSelector self, int width, int height, int bitrate) {
        // Only width, height and bitrate vary between formats; every other argument is a constant
        // shared by all tracks.
        return new VideoFormat(2, "video/avc", bitrate, 30, width, height, -1, 8, 0, 0);
    }

    public TrackSelector(ProfileSource profiles, List candidates, VideoEncoderInfoFactory encoderFactory) {
        Objects.requireNonNull(profiles);
        this.profiles = profiles;
        this.candidates = candidates;
        // The available sizes are computed on the first getValue call, not in the constructor.
        LazyValue2 lv = new LazyValue2(new DispatchLambda13(this, (byte) 8), null);
        this.availableSizes = lv;
        this.trackCache = new LinkedHashMap();
    }

    @Override
    public final boolean hasTrack(int index) {
        return createTrack(index) != null;
    }

    @Override
    public final ItemSource2 getTrack(int index) {
        return createTrack(index);
    }

    public final ItemSource2 createTrack(int index) {
        LinkedHashMap cache = trackCache;
        Integer key = index;

        // containsKey is used instead of a null check on get, so a cached null is returned without
        // searching again.
        if (cache.containsKey(key)) {
            return (ItemSource2) cache.get(index);
        }

        Quality quality = null;
        // The first candidate whose id matches wins; a null candidate fails requireNonNull.
        for (Object candidate : (Iterable) candidates) {
            Quality q = (Quality) candidate;
            Objects.requireNonNull(q);
            if (q.id == index) {
                quality = q;
                break;
            }
        }

        VideoFormat videoFormat = null;

        if (quality != null) {
            VideoFormat outer = null;
            Quality q2 = quality;
            Iterator sizeIter = q2.sizes.iterator();
            while (sizeIter.hasNext()) {
                Size size = (Size) sizeIter.next();
                // Reading the lazy value here triggers its one-time computation on the first size
                // checked.
                List sizes = (List) this.availableSizes.getValue();
                if (sizes.contains(size)) {
                    VideoFormat inner = null;
                    int w = size.getWidth();
                    int h = size.getHeight();

                    int bitrate;
                    if (q2.equals(Quality.HIGHEST)) {
                        bitrate = 40_000_000;
                    } else if (q2.equals(Quality.HIGH)) {
                        bitrate = 10_000_000;
                    } else if (q2.equals(Quality.MEDIUM)) {
                        bitrate = 4_000_000;
                    } else if (q2.equals(Quality.LOW)) {
                        bitrate = 2_000_000;
                    } else {
                        // An undefined quality returns null at once and skips the cache write
                        // below, so each later call repeats this report.
                        ErrorLogger.reportInvalid(q2, "Undefined bitrate for quality: ");
                        return null;
                    }

                    VideoFormat format = createVideoFormat(this, w, h, bitrate);
                    // Encoder info is fetched for each size. A null result or an incompatible size
                    // leaves inner null and moves on to the next size.
                    RangeCapabilities caps = VideoEncoderInfoFactory.createEncoderInfo("video/avc");

                    if (caps != null && caps.isCompatible(w, h)) {
                        Integer clamped = (Integer) caps.getPrimaryRange().clamp(bitrate);
                        // If clamping changes the bitrate, for example 40000000 clamped to
                        // 20000000 by the encoder's range, the format is rebuilt with the clamped
                        // value.
                        if (clamped == null || clamped.intValue() != bitrate) {
                            inner = createVideoFormat(this, w, h, clamped);
                        } else {
                            inner = format;
                        }
                    }

                    if (inner != null) {
                        outer = inner;
                        break;
                    }
                }
            }
            videoFormat = outer;
        }

        MuxedTrack track = null;
        if (videoFormat != null) {
            AudioFormat2 audio = new AudioFormat2(3, 96000, 44100, 1, 2, "audio/mp4a-latm");
            List audioList = CollectionUtils.singletonListOf(audio);
            List videoList = CollectionUtils.singletonListOf(videoFormat);
            track = MuxedTrack.create(audioList, videoList, 60, 2);
        }

        // Null is cached too, so an id with no match or no usable size is not searched again.
        cache.put(index, track);
        return track;
    }
}
