/*
 * Holds a root flag next to the OS release and codename from Build.VERSION. The constructor throws
 * NullPointerException, with a message naming the missing field, if either string is null. Only
 * the flag is stored: equals, hashCode and toString read Build.VERSION on every call, so two
 * instances in one process differ only by isRooted.
 */
package unnamed;

import android.os.Build;

public final class OsData {

    public final boolean isRooted;

    public OsData(boolean root) {
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        } else if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        } else {
            this.isRooted = root;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof OsData) {
            OsData osdata = (OsData) object;
            if (Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.isRooted == osdata.isRooted) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int rel = Build.VERSION.RELEASE.hashCode();
        int code = Build.VERSION.CODENAME.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int rootval = this.isRooted ? 1231 : 1237;
        // Folds release, codename and root in that order, each step taking XOR with 1000003 and
        // multiplying by it.
        return (((((rel ^ 1000003) * 1000003) ^ code) * 1000003) ^ rootval);
    }

    @Override
    public final String toString() {
        String rel = Build.VERSION.RELEASE;
        String codename = Build.VERSION.CODENAME;
        boolean isRooted = this.isRooted;
        StringBuilder sb = new StringBuilder();
        sb.append("OsData{osRelease=");
        sb.append(rel);
        sb.append(", osCodeName=");
        sb.append(codename);
        sb.append(", isRooted=");
        return sb.append(isRooted).append("}").toString();
    }
}
