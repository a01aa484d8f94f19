/*
 * Holds one value and calls notifyChange only when set is given a different reference.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;

abstract public class ObservableValue extends ObservableViewModel implements Serializable {
    static final long serialVersionUID = 1L;

    private Object mValue;

    public ObservableValue() {
        super(0);
    }

    public ObservableValue(Parcelable value) {
        super(0);
        mValue = value;
    }

    public Object get() {
        return mValue;
    }

    public void set(Object value) {
        // Compares references, not equals: an equal but distinct object still notifies, and
        // setting the same object again does not.
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
