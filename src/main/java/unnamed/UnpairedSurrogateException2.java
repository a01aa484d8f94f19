package unnamed;

/**
 * Thrown for a lone surrogate; the message carries its index and the total length.
 */
public final class UnpairedSurrogateException2 extends IllegalArgumentException {
   public UnpairedSurrogateException2(int index, int length) {
      super(HashCombiner.joinWithInts(index, length, "Unpaired surrogate at index ", " of "));
   }
}
