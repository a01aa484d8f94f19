/*
 * Builder that hands a GeneratedMessage4 straight to AbstractBuilder and adds nothing.
 */
package unnamed;

public final class CachedHolder extends AbstractBuilder {
   public CachedHolder(GeneratedMessage4 message) {
      super(message);
   }
}
