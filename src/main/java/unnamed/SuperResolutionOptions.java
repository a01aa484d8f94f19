/*
 * Upscaling options whose only variable is upscaleFactor; output format png and quality 100 appear
 * as constants in toString and hashCode, so equality depends only on the factor.
 */
package unnamed;

public final class SuperResolutionOptions {
    public final int upscaleFactor;

    public SuperResolutionOptions(int upscaleFactor) {
        this.upscaleFactor = upscaleFactor;
    }

    public final void validate() {
        int upscaleFactor = this.upscaleFactor;
        // Accepts 1 through 4; a value such as 0 or 5 sends the message to
        // LogUtils.throwIllegalArgument.
        if (1 <= upscaleFactor && upscaleFactor < 5) {
            return;
        }
        LogUtils.throwIllegalArgument("放大倍数必须在 1 到 4 之间");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SuperResolutionOptions) && this.upscaleFactor == ((SuperResolutionOptions) obj).upscaleFactor);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(100) + ((Integer.hashCode(this.upscaleFactor) * 31 + 111145) * 31);
    }

    @Override
    public final String toString() {
        return "SuperResolutionOptions(upscaleFactor=" + this.upscaleFactor + ", outputFormat=png, outputQuality=100)";
    }
}
