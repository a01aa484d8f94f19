/*
 * Value type pairing a resource id with a class name. Equality, hash and text are all built from
 * both fields.
 */
package unnamed;

public final class LogoItem {
    public final int logoRes;
    public final String className;


    public LogoItem(int logoRes, String className) {
        super();
        this.logoRes = logoRes;
        this.className = className;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LogoItem)) {
            return false;
        } else {
            LogoItem item = (LogoItem)other;
            if (this.logoRes != item.logoRes) {
                return false;
            } else {
                // className must be non-null, since equals and hashCode call its methods directly.
                return this.className.equals(item.className);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash is 31 × logoRes + className hash; for example, logoRes 2 with a name hash of 5
        // gives 67.
        int result = Integer.hashCode(this.logoRes) * 31;
        return result + this.className.hashCode();
    }

    @Override
    public String toString() {
        return "LogoItem(logoRes=" + this.logoRes + ", cls=" + this.className + ")";
    }
}
