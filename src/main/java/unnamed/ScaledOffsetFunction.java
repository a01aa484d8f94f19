/*
 * Function1 that turns an int delta into the argument for a wrapped function, subtracting an
 * offset that the owner computes against a packed size. Which constructor runs fixes the size
 * source: the owner's override size, else its default size (mode 0), or the animated size for the
 * current size state (mode 1).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaledOffsetFunction extends LambdaBase implements Function1 {
   /**
    * Only 0 is matched explicitly; any other value takes the default branch.
    */
   public final byte mode;
   public final Function1 delegate;
   public final OffsetOwner owner;

   public ScaledOffsetFunction(Function1 delegate, OffsetOwner owner) {
      super(1);
      this.mode = (byte)0;
      this.delegate = delegate;
      this.owner = owner;
   }

   public ScaledOffsetFunction(OffsetOwner owner, Function1 delegate) {
      super(1);
      this.mode = 1;
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object obj) {
      byte mode = this.mode;
      Function1 funcDel = this.delegate;
      OffsetOwner ownerOuter = this.owner;

      Object returnVal;
      int delta;

      switch (mode) {
         case 0:
            delta = ((Number) obj).intValue();
            // The delta is packed into both halves, so 10 becomes (10 << 32) | 10; only the low 32
            // bits of the result are used. If they are 4, the delegate receives -4 - 10 = -14.
            long offset = (long)delta;
            SizeState overrideSize = ownerOuter.overrideSize;
            long overrideLong = (overrideSize != null) ? ((SizeValue)overrideSize.getValue()).packed : ((SizeValue)ownerOuter.defaultSize.getValue()).packed;
            int computeOffset = (int)(ownerOuter.computeOffset(offset << 32 | (offset & 4294967295L), overrideLong) & 4294967295L);
            // The delegate's result must be an Integer or the cast throws.
            returnVal = (Integer)funcDel.invoke(-computeOffset - delta);
            break;

         default:
            delta = ((Number)obj).intValue();
            AnimatedValue2 storedValue = (AnimatedValue2)ownerOuter.animatedSizes.find(ownerOuter.config.sizeState.getValue());
            // No animated entry for the current state means a size of 0.
            long sizeLong = (storedValue != null) ? ((SizeValue)storedValue.getValue()).packed : 0L;
            long offset2 = (long)delta;
            int computeOffset2 = (int)(ownerOuter.computeOffset(offset2 << 32 | (offset2 & 4294967295L), sizeLong) & 4294967295L);
            returnVal = (Integer)funcDel.invoke(-computeOffset2 - delta);
            break;
      }

      return returnVal;
   }
}
