/*
 * Holds one ValueSource3, rejecting null at construction through getClass.
 */
package unnamed;

public final class SourceHolder {
   public final ValueSource3 source;

   public SourceHolder(ValueSource3 source) {
      source.getClass();
      this.source = source;
   }
}
