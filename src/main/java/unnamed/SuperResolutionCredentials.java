/*
 * Holds an access key ID and a secret key, with equality, hash and string form all built from both
 * fields, plus a blank check through validateCredentials.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SuperResolutionCredentials {
    public final String accessKeyId;
    public final String secretKey;

    public SuperResolutionCredentials(String accessKeyId, String secretKey) {
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
    }

    /**
     * Logs an error for the first blank field only, where whitespace-only strings also count as
     * blank, and then returns. It throws nothing and returns nothing, so a caller cannot tell from
     * here whether the check passed.
     */
    public void validateCredentials() {
        if (StringsKt.isBlank(accessKeyId)) {
            LogUtils.error("AccessKey ID 不能为空");
            return;
        }
        if (StringsKt.isBlank(secretKey)) {
            LogUtils.error("SecretKey 不能为空");
            return;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuperResolutionCredentials)) {
            return false;
        }
        SuperResolutionCredentials other = (SuperResolutionCredentials) o;
        if (!Intrinsics.areEqual(accessKeyId, other.accessKeyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(secretKey, other.secretKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 times the key ID's hash plus the secret's hash, which matches
        // equals comparing the same two fields.
        int i = accessKeyId.hashCode() * 31;
        return secretKey.hashCode() + i;
    }

    @Override
    public String toString() {
        return "SuperResolutionCredentials(accessKeyId=" + accessKeyId + ", secretKey=" + secretKey + ")";
    }
}
