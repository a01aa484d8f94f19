/*
 * Holds one BaseSingleModel reference, set once when the holder is constructed.
 */
package unnamed;

import com.faceunity.core.model.BaseSingleModel;

public final class BaseModelHolder {
    public final BaseSingleModel model;

    public BaseModelHolder(final BaseSingleModel model) {
        this.model = model;
    }
}
