/*
 * Value object pairing a rollout id with a variant id. Equality compares both strings, and the
 * hash combines both with the multiplier 1000003.
 */
package unnamed;

public final class RolloutVariant extends Variant {

  public final String rolloutId;

  public final String variantId;

  public RolloutVariant(String rolloutId, String variantId) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Variant)) {
      return false;
    }
    RolloutVariant that = (RolloutVariant) object;
    return this.rolloutId.equals(that.rolloutId) && this.variantId.equals(that.variantId);
  }

  @Override
  public final int hashCode() {
    // Combines both id hashes, so objects equal under equals always share a hash.
    return ((this.rolloutId.hashCode() ^ 1000003) * 1000003)
        ^ this.variantId.hashCode();
  }

  @Override
  public final String toString() {
    return "RolloutVariant{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + "}";
  }
}
