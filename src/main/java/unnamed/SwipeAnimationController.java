/*
 * Coordinates a swipe-driven enter and close animation using Compose snapshot state flags, two
 * animatables for offset and alpha, and a progress handle borrowed from a pool. toggleAnimation
 * launches coroutines on the given scope: it starts the enter path, or the close path when the
 * view is already visible. reset clears every active flag, launches a matching cleanup coroutine
 * for each, returns the handle to the pool and drops all animation references. Because reset nulls
 * both currentHandle and enterAnimation, the enter path needs both to be set again first.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class SwipeAnimationController {

   public final CoroutineScope scope;
   public final HandlePool callbackProvider;
   public final SwitchThunk animationSpec;
   public final StateHolder isCollapsing;
   public final StateHolder isExpanding;
   public final StateHolder isVisible;
   public final StateHolder isDragging;
   public final AnimatedValueState2 offsetAnimatable;
   public final AnimatedValueState2 alphaAnimatable;
   public final StateHolder offsetState;
   public ProgressHandle currentHandle;
   public InteractionSource exitAnimation;
   public InteractionSource pendingAnimation;
   public InteractionSource enterAnimation;
   public long lowerBound;
   public boolean isAnimating;
   public long startOffset;
   public long upperBound;

   public SwipeAnimationController(CoroutineScope scope, HandlePool callbackProvider, SwitchThunk animationSpec) {
      this.scope = scope;
      this.callbackProvider = callbackProvider;
      this.animationSpec = animationSpec;
      // All four flags start false and use structural equality, so setting an equal value does not
      // notify readers.
      Boolean initial = false;
      this.isCollapsing = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      this.isExpanding = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      this.isVisible = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      this.isDragging = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      // reset restores lowerBound to this same constant.
      this.lowerBound = 9223372034707292159L;
      this.startOffset = 0L;
      this.upperBound = 9223372034707292159L;
      // A handle is borrowed only when a pool is given. Without a pool, currentHandle stays null
      // and toggleAnimation skips the enter path.
      this.currentHandle = callbackProvider != null ? callbackProvider.obtain() : null;
      this.offsetAnimatable = new AnimatedValueState2(new PositionValue(0L), ComposerContext.offsetConverter, (Object)null, 12);
      this.alphaAnimatable = new AnimatedValueState2(Float.valueOf(1.0F), ComposerContext.floatConverter, (Object)null, 12);
      this.offsetState = SnapshotStateKt.mutableStateOf(new PositionValue(0L), SnapshotStateKt.structuralEqualityPolicy());
   }

   public final void toggleAnimation() {
      final ProgressHandle handle = this.currentHandle;
      final InteractionSource enter = this.enterAnimation;
      // isExpanding guards against restarting the enter path while it is already running. The
      // enter interaction and the handle must also both exist.
      if (!(Boolean)this.isExpanding.getValue() && enter != null && handle != null) {
         this.isExpanding.setValue(true);
         // isClosing reports isVisible. When the view is not visible, progress restarts from 0 and
         // the runner is told it is opening.
         boolean closing = this.isClosing();
         boolean opening = !closing;
         if (!closing) {
            handle.setProgress(0.0F);
         }

         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskRunner(opening, this, enter, handle, (ContinuationImpl)null));
      } else if (this.isClosing()) {
         if (handle != null) {
            handle.setProgress(1.0F);
         }

         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelContinuation(this, (ContinuationImpl)null, (byte)0));
      }

   }

   public final boolean isClosing() {
      return (Boolean)this.isVisible.getValue();
   }

   public final void reset() {
      // Each flag is cleared before its cleanup coroutine launches, so a repeated reset launches
      // nothing for flags that are already cleared.
      if ((Boolean)this.isCollapsing.getValue()) {
         this.isCollapsing.setValue(false);
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelContinuation(this, (ContinuationImpl)null, (byte)2));
      }

      if ((Boolean)this.isExpanding.getValue()) {
         this.isExpanding.setValue(false);
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelContinuation(this, (ContinuationImpl)null, (byte)3));
      }

      if (this.isClosing()) {
         this.isVisible.setValue(false);
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelContinuation(this, (ContinuationImpl)null, (byte)4));
      }

      this.isAnimating = false;
      this.offsetState.setValue((PositionValue)(new PositionValue(0L)));
      this.lowerBound = 9223372034707292159L;
      // The handle goes back to the pool it came from before the reference is dropped. Without a
      // pool it is simply dropped.
      ProgressHandle handle = this.currentHandle;
      if (handle != null) {
         HandlePool pool = this.callbackProvider;
         if (pool != null) {
            pool.release(handle);
         }
      }

      this.currentHandle = null;
      this.enterAnimation = null;
      this.pendingAnimation = null;
      this.exitAnimation = null;
   }
}
