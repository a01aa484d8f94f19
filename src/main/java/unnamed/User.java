/*
 * Identifiable holding a single string identifier. Equality accepts any Identifiable whose
 * getIdentifier equals this one, not just another User. The hash is the identifier's hash XORed
 * with 1000003.
 */
package unnamed;

    public final class User extends Identifiable {
    public final String identifier;

    public User(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public final String toString() {
        return new StringBuilder("User{identifier=").append(this.identifier).append("}").toString();
    }

    @Override
    public final int hashCode() {
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final boolean equals(Object another) {
        return another == this || (another instanceof Identifiable && this.identifier.equals(((Identifiable) another).getIdentifier()));
    }


}
