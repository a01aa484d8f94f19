/*
 * Holder for a single ScaleView reference, set once by the constructor and never reassigned.
 */
package unnamed;

import com.ralbenex.commont.render.crop.ScaleView;

/**
 * 缩放视图持有者
 */
public final class ScaleViewHolder {

    /**
     * 缩放视图
     */
    public final ScaleView scaleView;

    public ScaleViewHolder(ScaleView scaleView) {
        this.scaleView = scaleView;
    }
}
