/*
 * Decides per fetched source whether to produce a decoder. Kind 0 returns a SuspendingFlow when
 * the source starts with either image header signature; any other kind returns a
 * VideoSourceDecoder when the MIME type starts with "video/". Otherwise the result is null.
 */
package unnamed;

public final class MediaContainerSniffer implements RandomSource4 {
    public final byte kind;

    public MediaContainerSniffer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Callback7 create(SourceFetchResult result, RequestOptions2 options) {
        switch (this.kind) {
            case 0:
                BufferView source = result.source.source();
                if (source.rangeEquals(0L, ImageSignatures.ALT_HEADER) || source.rangeEquals(0L, ImageSignatures.HEADER)) {
                    return new SuspendingFlow(result.source, options);
                }
                return null;
            default:
                String mimeType = result.mimeType;
                if (mimeType != null && ShaderStrings.startsWith(mimeType, "video/", false)) {
                    return new VideoSourceDecoder(result.source, options);
                }
                return null;
        }
    }
}
