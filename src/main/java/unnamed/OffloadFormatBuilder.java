/*
 * Collects three offload capability flags and builds an OffloadSupport or a LegacyOffloadSupport
 * from them, rejecting inconsistent combinations.
 */
package unnamed;

public final class OffloadFormatBuilder {
    public boolean formatSupported;
    public boolean supportsGapless;
    public boolean supportsSpatial;

    public OffloadFormatBuilder() {
    }

    public OffloadFormatBuilder(final boolean b, final boolean b2, final boolean b3) {
        this.formatSupported = b;
        this.supportsGapless = b2;
        this.supportsSpatial = b3;
    }

    public OffloadSupport build() {
        // Gapless or spatial support is accepted only when the format itself is supported. The
        // flags (false, true, false) log a warning and return null, while (false, false, false)
        // still build.
        if (formatSupported || (!supportsGapless && !supportsSpatial)) {
            return new OffloadSupport(this);
        }
        LogUtils.warn("Secondary offload attribute fields are true but primary isFormatSupported is false");
        return null;
    }

    public LegacyOffloadSupport buildLegacy() {
        // Same rule as build, applied to the legacy result type.
        if (formatSupported || (!supportsGapless && !supportsSpatial)) {
            return new LegacyOffloadSupport(this);
        }
        LogUtils.warn("Secondary offload attribute fields are true but primary isFormatSupported is false");
        return null;
    }
}
