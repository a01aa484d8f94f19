/*
 * Value class with no fields. Every instance equals every other, hashes to one constant and prints
 * a fixed options string with app update type 1 and asset pack deletion off.
 */
package unnamed;

public final class ImmediateUpdateOptions {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof ImmediateUpdateOptions;
    }

    @Override
    public final int hashCode() {
        return -722378861;
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=1, allowAssetPackDeletion=false}";
    }
}
