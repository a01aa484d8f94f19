/*
 * Immutable record of seven string fields describing content metadata, with field-by-field
 * equality, a 31-based combined hash over the same fields and a readable toString.
 */
package unnamed;

public final class AigcMetadata {
   public final String contentProducer;
   public final String contentPropagator;
   public final String label;
   public final String produceID;
   public final String propagateID;
   public final String reservedCode1;
   public final String reservedCode2;

   /**
    * Parameter order is label, producer, produceID, reservedCode1, propagator, propagateID,
    * reservedCode2, which differs from the field declaration order; all are strings, so a swapped
    * argument still compiles.
    */
   public AigcMetadata(String label, String contentProducer, String produceID, String reservedCode1, String contentPropagator, String propagateID, String reservedCode2) {
      this.label = label;
      this.contentProducer = contentProducer;
      this.produceID = produceID;
      this.reservedCode1 = reservedCode1;
      this.contentPropagator = contentPropagator;
      this.propagateID = propagateID;
      this.reservedCode2 = reservedCode2;
   }

   /**
    * Checks all seven fields in constructor order with String.equals, so a null field on this
    * object throws NullPointerException, while a null field only on the other object just yields
    * false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AigcMetadata)) {
         return false;
      } else {
         AigcMetadata otherMetadata = (AigcMetadata)other;
         if (!this.label.equals(otherMetadata.label)) {
            return false;
         } else if (!this.contentProducer.equals(otherMetadata.contentProducer)) {
            return false;
         } else if (!this.produceID.equals(otherMetadata.produceID)) {
            return false;
         } else if (!this.reservedCode1.equals(otherMetadata.reservedCode1)) {
            return false;
         } else if (!this.contentPropagator.equals(otherMetadata.contentPropagator)) {
            return false;
         } else if (!this.propagateID.equals(otherMetadata.propagateID)) {
            return false;
         } else {
            return this.reservedCode2.equals(otherMetadata.reservedCode2);
         }
      }
   }

   public int hashCode() {
      // Starts from label.hashCode() * 31 and nests HashCombiner.hashString with multiplier 31
      // over the next five fields in the order equals checks them; reservedCode2's hash is then
      // added without a further multiply, so objects equal by equals hash alike.
      int hash = HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString(this.label.hashCode() * 31, 31, this.contentProducer), 31, this.produceID), 31, this.reservedCode1), 31, this.contentPropagator), 31, this.propagateID);
      return this.reservedCode2.hashCode() + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("AigcMetadata(label=").append(this.label).append(", contentProducer=").append(this.contentProducer).append(", produceID=");
      // The two appendParts calls continue the same "name=value, " chain, giving text such as
      // AigcMetadata(label=a, contentProducer=b, produceID=c, ...).
      StringUtil.appendParts(builder, this.produceID, ", reservedCode1=", this.reservedCode1, ", contentPropagator=");
      StringUtil.appendParts(builder, this.contentPropagator, ", propagateID=", this.propagateID, ", reservedCode2=");
      return builder.append(this.reservedCode2).append(")").toString();
   }
}
