/*
 * Scores one video track Format against MatchOptions for track selection. The constructor
 * precomputes constraint flags, language and MIME preference ranks, decoder flags read from
 * formatSupport bits, a codec rank and a support level of 0, 1 or 2. compareCandidates orders two
 * candidates by a fixed chain of these values. canReplace tells whether another candidate shares
 * this one's MIME type and decoder flags.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.Objects;
import androidx.media3.common.ColorInfo;

public final class VideoTrackInfo extends RankedMatch {
    public final boolean forceSelected;
    public final boolean withinConstraints;
    public final boolean isNonNegative;
    public final boolean isHighFrameRate;
    public final MatchOptions parameters;
    public final int maxInputSize;
    public final int pixelCount;
    public final int languageScore;
    public final int codecScore;
    public final int supportLevel;
    public final boolean supportedByRenderer;
    public final boolean isDefault;
    public final boolean hasDecoderSupport;
    public final boolean isHardwareDecoder;
    public final boolean isHardwareTrack;
    public final int codecLevel;
    public final boolean isDolbyVision;
    public final int roleIndex;
    public final int mimeTypeIndex;
    public final int codecs;
    public final String mimeType;
    public final int roleScore;

    public VideoTrackInfo(int rendererIndex, MatchMode group, int trackIndex, MatchOptions parameters, int formatSupport, String preferredLanguage, int adaptiveSupport, boolean fitsViewport) {
        super(rendererIndex, group, trackIndex);
        this.parameters = parameters;
        boolean allowLargeBuffer = parameters.allowLargeBuffer;
        ImmutableList preferredLanguages = parameters.preferredLanguages;
        ImmutableList preferredMimeTypes = parameters.preferredMimeTypes;
        // The mask is tested against formatSupport for support level 2: with allowLargeBuffer,
        // bits 3 and 4 both count, and otherwise only bit 4 counts.
        int adaptiveMask = allowLargeBuffer ? 24 : 16;
        this.forceSelected = false;
        // Each limit passes when its value is unknown (-1) or within the maximum, so width 1920
        // against maxWidth 1280 fails; the whole check also needs fitsViewport.
        this.withinConstraints = fitsViewport
                && (this.format.width == -1 || this.format.width <= parameters.maxWidth)
                && (this.format.height == -1 || this.format.height <= parameters.maxHeight)
                && (this.format.frameRate == -1.0F || this.format.frameRate <= parameters.maxFrameRate)
                && (this.format.k == -1 || this.format.k <= parameters.maxInputSize);
        // Follows the same rule that unknown values pass, but each known value must be at least
        // zero.
        this.isNonNegative = fitsViewport
                && (this.format.width == -1 || this.format.width >= 0)
                && (this.format.height == -1 || this.format.height >= 0)
                && (this.format.frameRate == -1.0F || this.format.frameRate >= 0.0F)
                && (this.format.k == -1 || this.format.k >= 0);
        this.supportedByRenderer = BaseRenderer.isTrackSupported(formatSupport, false);
        Format format = this.format;
        float frameRate = format.frameRate;
        // An unknown frame rate does not count as high, and 9.5 fails while 10 passes.
        this.isHighFrameRate = frameRate != -1.0F && frameRate >= 10.0F;
        this.maxInputSize = format.k;
        int width = format.width;
        int height;
        int pixelCount;
        // Pixel count needs both dimensions: 1920 by 1080 gives 2073600, and if either one is
        // unknown the result is -1.
        if (width != -1 && (height = format.height) != -1) {
            pixelCount = width * height;
        } else {
            pixelCount = -1;
        }
        this.pixelCount = pixelCount;
        // Index and score of the first preferred language that matches the format
        int matchIndex = 0;
        int matchScore;
        while (true) {
            // When no preferred language scores above zero, the index becomes Integer.MAX_VALUE
            // and the score 0, so an empty preference list gives (MAX_VALUE, 0).
            if (matchIndex >= preferredLanguages.size()) {
                matchScore = 0;
                matchIndex = Integer.MAX_VALUE;
                break;
            }
            matchScore = MatchUtils.getMatchScore(this.format, (String) preferredLanguages.get(matchIndex), false);
            if (matchScore > 0) {
                break;
            }
            matchIndex++;
        }
        this.roleIndex = matchIndex;
        this.roleScore = matchScore;
        int flags = this.format.f;
        FormatOrdering ordering = MatchUtils.FORMAT_ORDERING;
        this.codecScore = flags != 0 && flags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        int defaultFlags = this.format.f;
        // Format flags of zero count as default, and so does any value with bit 0 set.
        this.isDefault = defaultFlags == 0 || (defaultFlags & 1) != 0;
        // A preferred language that normalizes to null sets getMatchScore's third argument to
        // true.
        boolean noLanguage = MatchUtils.normalize(preferredLanguage) == null;
        this.languageScore = MatchUtils.getMatchScore(this.format, preferredLanguage, noLanguage);
        Format current = this.format;
        String mimeType = current.sampleMimeType;
        // Bits 7 and 8 of formatSupport are kept; only the value 256 lets a MIME type be inferred
        // from the format, and a null inference keeps sampleMimeType.
        int decoderSupport = formatSupport & 0x180;
        if (decoderSupport == 256) {
            String inferred = MimeTypeResolver.inferMimeType(current);
            if (inferred != null) {
                mimeType = inferred;
            }
        }
        int languageIndex = Integer.MAX_VALUE;
        // The stored index is the first matching position in preferredMimeTypes, or
        // Integer.MAX_VALUE when nothing matches or the MIME type is null.
        for (int index = 0; index < preferredMimeTypes.size(); index++) {
            if (mimeType != null && mimeType.equals(preferredMimeTypes.get(index))) {
                languageIndex = index;
                break;
            }
        }
        this.mimeTypeIndex = languageIndex;
        this.codecs = MatchUtils.getRoleScore(this.format, parameters.requiredRoles);
        // Decoder support covers the values 128 and 256, while the hardware flag needs exactly
        // 128.
        this.hasDecoderSupport = decoderSupport == 128 || decoderSupport == 256;
        boolean hardwareDecoder = decoderSupport == 128;
        this.isHardwareDecoder = hardwareDecoder;
        // Bit 6 of formatSupport alone sets isHardwareTrack.
        this.isHardwareTrack = (formatSupport & 0x40) == 64;
        this.mimeType = mimeType;
        int codecLevel;
        if (this.mimeType != null) {
            codecLevel = 4;
            int kind = -1;
            // The switch narrows by string hash and confirms with equals. The five listed MIME
            // strings rank 5, 4, 3, 1 and 2 in the order listed, so "video/hevc" gives 3, while a
            // null or unlisted type gives 0.
            switch (this.mimeType.hashCode()) {
                case -1851077871:
                    if (this.mimeType.equals("video/dolby-vision")) {
                        kind = 0;
                    }
                    break;
                case -1662735862:
                    if (this.mimeType.equals("video/av01")) {
                        kind = 1;
                    }
                    break;
                case -1662541442:
                    if (this.mimeType.equals("video/hevc")) {
                        kind = 2;
                    }
                    break;
                case 1331836730:
                    if (this.mimeType.equals("video/avc")) {
                        kind = 3;
                    }
                    break;
                case 1599127257:
                    if (this.mimeType.equals("video/x-vnd.on2.vp9")) {
                        kind = 4;
                    }
                    break;
                default:
                    break;
            }

            switch (kind) {
                case 0:
                    codecLevel = 5;
                    break;
                case 1:
                    // This case keeps the starting value 4.
                    break;
                case 2:
                    codecLevel = 3;
                    break;
                case 3:
                    codecLevel = 1;
                    break;
                case 4:
                    codecLevel = 2;
                    break;
                default:
                    codecLevel = 0;
                    break;
            }
        } else {
            codecLevel = 0;
        }

        this.codecLevel = codecLevel;
        boolean dolbyVision;
        // True only when the decoder value is 128 and colorInfo has a colorTransfer of 6 or 7; a
        // null colorInfo gives false.
        if (hardwareDecoder) {
            ColorInfo colorInfo = this.format.colorInfo;
            if (colorInfo != null) {
                int transfer = colorInfo.colorTransfer;
                dolbyVision = transfer == 7 || transfer == 6;
            } else {
                ColorInfo defaultInfo = ColorInfo.DEFAULT;
                dolbyVision = false;
            }
        } else {
            dolbyVision = false;
        }

        this.isDolbyVision = dolbyVision;
        boolean within = this.withinConstraints;
        MatchOptions options = this.parameters;
        Format selected = this.format;
        // Level 0 applies when bit 14 of the format flags is set, when the track fails the support
        // check under allowExceedsCapabilities, or when it is neither within constraints nor
        // allowSeamless. Level 2 also needs strict support, non-negative values, the constraints,
        // a known k and a formatSupport bit inside adaptiveMask. Anything else is level 1, for
        // example a supported, constrained track with k -1.
        this.supportLevel = (selected.f & 16384) == 0
                && BaseRenderer.isTrackSupported(formatSupport, options.allowExceedsCapabilities)
                && (within || options.allowSeamless)
                ? BaseRenderer.isTrackSupported(formatSupport, false) && this.isNonNegative && within && selected.k != -1 && (adaptiveMask & formatSupport) != 0 ? 2 : 1
                : 0;
    }

    /**
     * The chain compares field by field and the first difference decides, so supportedByRenderer
     * outranks everything and later fields such as isHardwareTrack only break ties; the boolean
     * steps compare in false-first order.
     */
    public static int compareCandidates(VideoTrackInfo first, VideoTrackInfo second) {
        ComparatorOrder order = ComparatorOrder.NATURAL;
        return ComparisonChain2.START.compareFalseFirst(first.supportedByRenderer, second.supportedByRenderer).compareOrdered(first.roleIndex, second.roleIndex, order).compare(first.roleScore, second.roleScore).compare(first.codecScore, second.codecScore).compareOrdered(first.codecs, second.codecs, order).compareFalseFirst(first.isDefault, second.isDefault).compare(first.languageScore, second.languageScore).compareFalseFirst(first.isHighFrameRate, second.isHighFrameRate).compareFalseFirst(first.withinConstraints, second.withinConstraints).compareFalseFirst(first.isNonNegative, second.isNonNegative).compareOrdered(first.mimeTypeIndex, second.mimeTypeIndex, order).compareFalseFirst(first.hasDecoderSupport, second.hasDecoderSupport).compareFalseFirst(first.isHardwareTrack, second.isHardwareTrack).result();
    }

    @Override
    public final int getSupportLevel() {
        return this.supportLevel;
    }

    @Override
    public final boolean canReplace(RankedMatch other) {
        VideoTrackInfo info = (VideoTrackInfo) other;
        // forceSelected is always false here, so replacement needs equal MIME types, where two
        // nulls count as equal, plus equal decoder-support and hardware-track flags.
        if (this.forceSelected || Objects.equals(this.mimeType, info.mimeType)) {
            if (this.hasDecoderSupport == info.hasDecoderSupport && this.isHardwareTrack == info.isHardwareTrack) {
                return true;
            }
        }
        return false;
    }
}
