/*
 * A segment whose dispatch reads a scope and an optional padding from its arguments and asks the
 * scope to render a frame into main. When the padding is positive, the frame goes into a Pipeline
 * wrapping main instead.
 */
package unnamed;

public final class FragmentProcessor extends AbstractSegment {
   /**
    * Shared instance with no int slots, two object slots (read at indices 0 and 1 in dispatch) and
    * flags 1.
    */
   public static final FragmentProcessor DEFAULT = new FragmentProcessor(0, 2, 1);

   @Override
   public void dispatch(ArgumentReader fragment, Options3 main, ListLayout modelSlot, EventSink eventsConverter, Callback2 onError) {
      IntRef extraPadding = (IntRef)fragment.read(1);
      int padding;
      if (extraPadding != null) {
         padding = extraPadding.element;
      } else {
         padding = 0;
      }

      SkinToneDialogs scope = (SkinToneDialogs)fragment.read(0);
      Options3 target = main;
      // With padding 3, for example, the frame renders into a Pipeline wrapping main with width 3.
      // Zero, negative or missing padding renders into main directly.
      if (padding > 0) {
         Pipeline pipeline = new Pipeline();
         pipeline.wrapped = main;
         pipeline.width = padding;
         target = pipeline;
      }

      BoundCallback callback;
      // When onError is null, no callback is built and renderFrame receives null.
      if (onError != null) {
         callback = new BoundCallback(onError, modelSlot, (byte)8);
      } else {
         callback = null;
      }

      scope.renderFrame(target, modelSlot, eventsConverter, callback);
   }

   public FragmentProcessor(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }
}
