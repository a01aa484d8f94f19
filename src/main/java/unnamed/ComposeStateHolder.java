package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds screen state for the host fragment. Each LazyValue is given its factory at construction.
 */
public final class ComposeStateHolder {
   public final MainFragment host;
   public final ChildSet eventChannel;
   public final MutableValueState loading;
   public final LazyValue titleState;
   public final LazyValue subtitleState;
   public final LazyValue progressState;
   public final LazyValue cancelState;
   public final LazyValue retryState;
   public final LazyValue errorState;
   public final LazyValue successState;
   public final LazyValue refreshState;
   public final LazyValue emptyState;
   public final LazyValue selectionState;
   public final LazyValue visibilityState;

   public ComposeStateHolder(MainFragment host) {
      this.host = host;
      ChildSet defaultChannel = ChildSetDefaults.DEFAULT;
      this.eventChannel = new ChildSet();
      this.loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      // Title and subtitle wrap their factory directly. Every later field goes through createLazy,
      // which adds a ContinuationTask2 bound to this holder.
      StateHostFunction titleFactory = new StateHostFunction(this, (byte)0);
      this.titleState = new LazyValue(titleFactory, null);
      ObjectFactory6 subtitleFactory = new ObjectFactory6((byte)0);
      this.subtitleState = new LazyValue(subtitleFactory, null);
      this.progressState = this.createLazy(new ObjectFactory6((byte)1));
      this.cancelState = this.createLazy(new StateHostFunction(this, (byte)2));
      this.retryState = this.createLazy(new StateHostFunction(this, (byte)3));
      this.errorState = this.createLazy(new StateHostFunction(this, (byte)4));
      this.successState = this.createLazy(new StateHostFunction(this, (byte)5));
      this.refreshState = this.createLazy(new StateHostFunction(this, (byte)6));
      this.emptyState = this.createLazy(new StateHostFunction(this, (byte)7));
      // Uses byte 1, out of sequence with bytes 2 to 7 above. The byte selects the factory's
      // branch, so each byte must stay with its field when reordering.
      this.selectionState = this.createLazy(new StateHostFunction(this, (byte)1));
      this.visibilityState = this.createLazy(new DefaultValueFactory2((byte)29));
   }

   /**
    * Wraps the factory, together with this holder, in a ContinuationTask2 tagged 7 before handing
    * it to LazyValue.
    */
   public final LazyValue createLazy(NullaryFunction factory) {
      ContinuationTask2 task = new ContinuationTask2(factory, this, (byte)7);
      return new LazyValue(task, null);
   }
}
