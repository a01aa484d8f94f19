/*
 * Holds a set of attributes of kind 2, each written by an integer id: the int, float and string
 * setters store a value for the ids they know and return false for the rest, and clone copies
 * every field into a new instance.
 */
package unnamed;

public final class KeyAttributes extends ResettableState {
    public int mode = -1;
    public String transitionName = null;
    /**
     * Float attributes start as NaN, not 0.
     */
    public float positionX = Float.NaN;
    public float positionY = Float.NaN;
    public float positionZ = Float.NaN;
    public float scale = Float.NaN;
    public int easing = 0;

    public KeyAttributes() {
        super.kind = 2;
    }

    @Override
    public final Object clone() {
        // The copy shares the same transitionName String, which is immutable.
        KeyAttributes copy = new KeyAttributes();
        copy.bitField0_ = this.bitField0_;
        copy.kind = this.kind;
        copy.mode = this.mode;
        copy.transitionName = this.transitionName;
        copy.positionX = this.positionX;
        copy.positionY = this.positionY;
        copy.positionZ = this.positionZ;
        copy.scale = this.scale;
        copy.easing = this.easing;
        return copy;
    }

    @Override
    public final boolean setIntValue(int i, int i2) {
        // Id 100 writes bitField0_, 508 writes mode and 510 writes easing; any other id returns
        // false and changes nothing.
        if (i != 100) {
            if (i != 508) {
                if (i != 510) {
                    if (i != 100) {
                        return false;
                    }
                    this.bitField0_ = i2;
                } else {
                    this.easing = i2;
                }
            } else {
                this.mode = i2;
            }
        } else {
            this.bitField0_ = i2;
        }
        return true;
    }

    @Override
    public final boolean setFloatValue(float f, int i) {
        switch (i) {
            case 503:
                this.positionX = f;
                return true;
            case 504:
                this.positionY = f;
                return true;
            // Id 505 writes the same value to both positionX and positionY.
            case 505:
                this.positionX = f;
                this.positionY = f;
                return true;
            case 506:
                this.positionZ = f;
                return true;
            case 507:
                this.scale = f;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setStringValue(int i, String str) {
        if (i != 501) {
            // Id 101 is accepted and returns true but stores nothing; any id other than 501 and
            // 101 returns false.
            return i == 101;
        }
        // A null str throws NullPointerException here.
        this.transitionName = str.toString();
        return true;
    }
}
