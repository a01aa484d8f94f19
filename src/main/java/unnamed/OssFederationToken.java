/*
 * Holds an access key id, a secret and a security token, with the kind byte recording which
 * constructor built the object.
 */
package unnamed;

public final class OssFederationToken {
    public String accessKeyId;
    public String accessKeySecret;
    public final byte kind;
    public String securityToken;

    public OssFederationToken() {
        this.kind = (byte) 0;
    }

    /**
     * Trims all three values; a null argument throws NullPointerException from trim.
     */
    public OssFederationToken(final String tempAk, final String tempSk, final String securityToken) {
        this.kind = (byte) 1;
        this.accessKeyId = tempAk.trim();
        this.accessKeySecret = tempSk.trim();
        this.securityToken = securityToken.trim();
    }

    @Override
    public String toString() {
        // Only kind 0 (the no-argument form) gets the field listing, with expiration always shown
        // as Long.MAX_VALUE; kind 1 falls back to Object.toString.
        switch (this.kind) {
            case 0:
                return new StringBuilder().append("OSSFederationToken [tempAk=").append(this.accessKeyId).append(", ").append("tempSk=").append(this.accessKeySecret).append(", ").append("securityToken=").append(this.securityToken).append(", ").append("expiration=").append(Long.MAX_VALUE).append(']').toString();
            default:
                return super.toString();
        }
    }
}
