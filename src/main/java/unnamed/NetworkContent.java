/*
 * Background content backed by one BackgroundBean. Equality, hash code and string form all defer
 * to that bean, so two instances are equal exactly when their beans are equal.
 */
package unnamed;

import com.ralbenex.database.bean.BackgroundBean;

public final class NetworkContent extends BackgroundContent {
    public final BackgroundBean background;

    static {
        // Reading the CREATOR static field during class initialisation forces BackgroundBean to
        // load; the value read is not kept.
        BackgroundBean.CREATOR creator1 = BackgroundBean.CREATOR;
    }

    public NetworkContent(BackgroundBean backgroundBean) {
        this.background = backgroundBean;
    }

    @Override
    public final boolean equals(Object object1) {
        if (this == object1) {
            return true;
        } else if (object1 instanceof NetworkContent) {
            NetworkContent other = (NetworkContent) object1;
            boolean sameBackground = this.background.equals(other.background);
            if (sameBackground) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        BackgroundBean bean1 = this.background;
        return bean1.hashCode();
    }

    @Override
    public final String toString() {
        BackgroundBean bean1 = this.background;
        return "NetworkContent(backgroundBean=" + bean1 + ")";
    }
}
