package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The key of the facial-remodeling composer's face mask (FacialRemodelingFilter.drawLocalWithCache;
 * LocalComposer.buildParamBytes): the output size, the mask size and the
 * faces' regions on the mask. Equal keys reuse the mask.
 */
public final class ParamKey {
    public final int outputWidth;
    public final int outputHeight;
    public final int maskWidth;
    public final int maskHeight;
    public final List regions;

    public ParamKey(int outputWidth, int outputHeight, int maskWidth, int maskHeight, List regions) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.maskWidth = maskWidth;
        this.maskHeight = maskHeight;
        this.regions = regions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParamKey)) {
            return false;
        }
        ParamKey that = (ParamKey) other;
        return outputWidth == that.outputWidth && outputHeight == that.outputHeight && maskWidth == that.maskWidth
                && maskHeight == that.maskHeight && regions.equals(that.regions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(outputWidth, outputHeight, maskWidth, maskHeight, regions);
    }
}
