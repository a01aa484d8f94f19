/*
 * Value holder of a text resource id and an optional text color, with equality and hashing over
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyleBean {
    public final Integer textRes;
    public final Integer textColor;

    public TextStyleBean(Integer textRes, Integer textColor) {
        this.textRes = textRes;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextStyleBean) {
                TextStyleBean otherBean = (TextStyleBean) other;
                // textRes is compared with equals and so must be non-null; textColor is compared
                // in a null-safe way.
                return this.textRes.equals(otherBean.textRes) && Intrinsics.areEqual(this.textColor, otherBean.textColor);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.textRes.hashCode() * 31;
        Integer color = this.textColor;
        // A null color adds 0; for example, textRes 7 with a null color hashes to 7 * 31 = 217.
        return hash + (color == null ? 0 : color.hashCode());
    }

    @Override
    public final String toString() {
        // The text part is always printed as null.
        return "Bean(text=null, textRes=" + textRes + ", textColor=" + textColor + ")";
    }

}
