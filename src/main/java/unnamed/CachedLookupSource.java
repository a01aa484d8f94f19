/*
 * Wraps a MultiTargetHolder and keeps only its most recent resolveOffset answer. calculatePosition
 * returns the stored position when key, source and offset all match the previous call. Otherwise
 * it asks the delegate and replaces all four cache fields.
 */
package unnamed;

public final class CachedLookupSource implements Positioner {
   public final MultiTargetHolder delegate;
   public DelayState lastKey;
   public LayoutDirection lastSource;
   public DelayState lastOffset;
   public PositionValue cachedResult;

   public CachedLookupSource(MultiTargetHolder delegate) {
      this.delegate = delegate;
   }

   @Override
   public final long calculatePosition(ImageSpanAlignment anchor, long key, LayoutDirection source, long offset) {
      PositionValue cached = this.cachedResult;
      if (cached != null) {
         DelayState previousKey = this.lastKey;
         boolean matches;
         if (previousKey == null) {
            matches = false;
         } else {
            matches = DelayState.isEqual(previousKey.value, key);
         }

         // The anchor takes no part in this check, so a call that differs only in its anchor gets
         // the cached position. Source is compared by reference.
         if (matches && this.lastSource == source) {
            DelayState previousOffset = this.lastOffset;
            matches = false;
            if (previousOffset != null) {
               matches = DelayState.isEqual(previousOffset.value, offset);
            }

            if (matches) {
               return cached.value;
            }
         }
      }

      // The fields are overwritten only after the delegate returns, so a delegate that throws
      // leaves the previous entry in place.
      long position = this.delegate.resolveOffset(anchor, key, source, offset);
      this.lastKey = new DelayState(key);
      this.lastSource = source;
      this.lastOffset = new DelayState(offset);
      this.cachedResult = new PositionValue(position);
      return position;
   }
}
