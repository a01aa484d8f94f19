/*
 * Segment whose dispatch schedules a SwitchingFunction2 of kind 21, built from the state and sink,
 * on the sink's own scope; DEFAULT is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class ModifierNode4 extends AbstractSegment {
   public static final ModifierNode4 DEFAULT = new ModifierNode4(0, 0, 3);

   @Override
   public final void dispatch(BudgetCounter counter, ExecutionContext context, OutputSink sink, OperationState state, ItemLookup lookup) {
      // The counter, context and lookup arguments are not used.
      sink.schedule(sink.scope, new SwitchingFunction2(state, sink, (byte)21));
   }

   public ModifierNode4(int first, int second, int third) {
      super(first, second, third);
   }
}
