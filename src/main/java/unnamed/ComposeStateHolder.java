package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Holds screen state for the host fragment. Each LazyValue is given its factory at construction.
 */
public final class ComposeStateHolder {
   public final MainFragment host;
   public final Channel eventChannel;
   public final MutableState loading;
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
   /** The listeners of the home state, by key; MainFragment releases them after its enter animation. */
   public final MutableScatterMap<Object, StateListener> callbacks = new MutableScatterMap<>(6);
   /** Tells each listener the current state; MainFragment calls it on resume and after its enter animation. */
   public final LazyValue<StateNotifier> stateCallback = new LazyValue<>(() -> new StateNotifier(this), null);

   public ComposeStateHolder(MainFragment host) {
      this.host = host;
      Channel.Factory defaultChannel = Channel.Factory;
      this.eventChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
      this.loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      // Title and subtitle wrap their factory directly. Every later field goes through createLazy,
      // which adds a FeatureControllerPublisher bound to this holder.
      FeatureTagHandlerFactory titleFactory = new FeatureTagHandlerFactory(this);
      this.titleState = new LazyValue(titleFactory, null);
      InitialStateFactory subtitleFactory = new InitialStateFactory();
      this.subtitleState = new LazyValue(subtitleFactory, null);
      this.progressState = this.createLazy(new GuideHighlightStateFactory());
      this.cancelState = this.createLazy(new StateHostFunction(this, (byte)2));
      this.retryState = this.createLazy(new StateHostFunction(this, (byte)3));
      this.errorState = this.createLazy(new StateHostFunction(this, (byte)4));
      this.successState = this.createLazy(new StateHostFunction(this, (byte)5));
      this.refreshState = this.createLazy(new StateHostFunction(this, (byte)6));
      this.emptyState = this.createLazy(new StateHostFunction(this, (byte)7));
      // Uses byte 1, out of sequence with bytes 2 to 7 above. The byte selects the factory's
      // branch, so each byte must stay with its field when reordering.
      this.selectionState = this.createLazy(new StateHostFunction(this, (byte)1));
      this.visibilityState = this.createLazy(new ProviderHolderFactory());
   }

   /**
    * Wraps the factory, together with this holder, in a FeatureControllerPublisher before handing
    * it to LazyValue.
    */
   public final LazyValue createLazy(Function0 factory) {
      FeatureControllerPublisher task = new FeatureControllerPublisher(factory, this);
      return new LazyValue(task, null);
   }
}
