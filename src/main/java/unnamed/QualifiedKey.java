/*
 * Key combining a KeyType with a qualifier, for use in hashed lookups.
 */
package unnamed;

import java.util.Objects;

public final class QualifiedKey {
    public final KeyType key;
    public final Dispatcher4 qualifier;

    public QualifiedKey(KeyType key, Dispatcher4 qualifier) {
        this.key = key;
        this.qualifier = qualifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QualifiedKey) {
                QualifiedKey qualifiedKey = (QualifiedKey) obj;
                // key is compared by identity and qualifier with Objects.equals, so two null
                // qualifiers match.
                if (this.key != qualifiedKey.key || !Objects.equals(this.qualifier, qualifiedKey.qualifier)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes both fields, consistent with equals as long as KeyType equality is identity.
        return Objects.hash(this.key, this.qualifier);
    }
}
