/*
 * Combines three things: styling constants (alphas, sizes and color roles), a decode template
 * method, and static helpers that build and combine Future2 instances. decode checks the buffer's
 * shape and then defers to a subclass's decodeInternal. Most future helpers create a wrapper,
 * register it as a listener on its input through an executor, and return it, so the wrapper runs
 * when the input finishes.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.ads.zzhfk;
import com.zalnero.removal.R;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.ralbenex.commont.source.ImageSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class TaskFactory {
   public static final ColorRole primaryColor = ColorRole.Primary;
   public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
   public static final float disabledContainerAlpha;
   public static final ColorRole disabledContentColor;
   public static final float disabledContentAlpha;
   public static final ColorRole disabledLabelColor;
   public static final float dragAlpha;
   public static final ColorRole iconColor;
   public static final float minimumHeight;
   public static final float thumbPadding;
   public static final ColorRole trackColor;
   public static final float iconSize;
   public static final float spacing;

   static {
      // Disabled container and disabled content share the 0.38 alpha, and the disabled label
      // reuses the disabled content color role.
      disabledContainerAlpha = 0.38F;
      disabledContentColor = onSurfaceColor;
      disabledContentAlpha = 0.38F;
      disabledLabelColor = disabledContentColor;
      dragAlpha = 0.12F;
      iconColor = primaryColor;
      minimumHeight = 44.0F;
      thumbPadding = 4.0F;
      trackColor = ColorRole.SecondaryContainer;
      iconSize = 16.0F;
      spacing = 4.0F;
   }

   public DecodedImage decode(ImageSource source) {
      ByteBuffer buffer = source.buffer;
      // Called only to throw NullPointerException on a null buffer.
      buffer.getClass();
      // decodeInternal may then index the backing array directly, since position 0 and array
      // offset 0 make array and buffer indexes equal; a direct buffer, or one already read from,
      // fails here.
      Preconditions2.checkStateTrue(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
      return this.decodeInternal(source, buffer);
   }

   public abstract DecodedImage decodeInternal(ImageSource source, ByteBuffer buffer);

   public abstract int readInto(int first, int second, DirectionHint hint);

   public static ImmediateValueFuture immediateValue(Object value) {
      ImmediateValueFuture future;
      // Null values share the NULL instance instead of allocating a new future.
      if(value == null) {
         future = ImmediateValueFuture.NULL;
      } else {
         future = new ImmediateValueFuture(value);
      }

      return future;
   }

   public static FailedFuture immediateFailure(Throwable throwable) {
      // Rejects a null throwable up front with NullPointerException.
      throwable.getClass();
      FailedFuture future = new FailedFuture();
      future.setException(throwable);
      return future;
   }

   public static ChecksumTask submitAsync(Executor executor, Callable callable) {
      ChecksumTask task = new ChecksumTask(callable);
      // The task is handed to the executor before being returned, so it may already be running or
      // finished when the caller gets it.
      executor.execute(task);
      return task;
   }

   public static ChecksumTask submitAsyncCallable(AsyncSupplier callable, Executor executor) {
      ChecksumTask task = new ChecksumTask();
      AsyncCallableTask delegate = new AsyncCallableTask(task, callable);
      // The delegate is set before execute so the task has its work as soon as the executor starts
      // it.
      task.delegate = delegate;
      executor.execute(task);
      return task;
   }

   public static FallbackFuture catchingAsync(Future2 input, Class exceptionType, ValueFunction fallback, Executor executor) {
      int flags = CatchingFutureBase.FLAGS;
      FallbackFuture future = new FallbackFuture(input, exceptionType, fallback);
      // The fallback future is registered on input through an executor built by dispatchedExecutor
      // from the given executor and the future itself.
      input.addListener(future, StatementUtils.dispatchedExecutor(executor, future));
      return future;
   }

   public static AsyncFallbackFuture catchingFuture(Future2 input, Class exceptionType, RetryPolicy fallback, Executor executor) {
      int flags = CatchingFutureBase.FLAGS;
      AsyncFallbackFuture future = new AsyncFallbackFuture(input, exceptionType, fallback);
      input.addListener(future, StatementUtils.dispatchedExecutor(executor, future));
      return future;
   }

   public static Future2 withTimeout(Future2 delegate, long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
      // An already finished delegate is returned as is, with nothing scheduled.
      if(delegate.isDone()) {
         return delegate;
      }

      DeadlineFuture timeoutFuture = new DeadlineFuture();
      timeoutFuture.delegate = delegate;
      TaskRunnable2 timeoutTask = new TaskRunnable2();
      timeoutTask.target = timeoutFuture;
      // The same TaskRunnable2 is both scheduled after the timeout and registered on the delegate,
      // so it runs when the time elapses and also when the delegate finishes.
      timeoutFuture.timeoutTask = scheduledExecutor.schedule(timeoutTask, time, unit);
      delegate.addListener(timeoutTask, IdentityFunction.INSTANCE);
      return timeoutFuture;
   }

   public static AsyncTransform transformAsync(Future2 input, RetryPolicy function, Executor executor) {
      int flags = TransformFutureBase.FLAGS;
      AsyncTransform transform = new AsyncTransform(input, function);
      input.addListener(transform, StatementUtils.dispatchedExecutor(executor, transform));
      return transform;
   }

   public static AsyncFunctionTransform transformAsyncFunction(Future2 input, ValueFunction function, Executor executor) {
      int flags = TransformFutureBase.FLAGS;
      AsyncFunctionTransform transform = new AsyncFunctionTransform(input, function);
      input.addListener(transform, StatementUtils.dispatchedExecutor(executor, transform));
      return transform;
   }

   public static ListAccumulator allAsList(ArrayList futures) {
      return new ListAccumulator(ReadOnlyList.copyOf(futures), true);
   }

   public static CollectedFuture allAsListFromIterable(Iterable futures) {
      ListIteratorBase emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
      // Throws NullPointerException for a null iterable; it must also be a Collection or the cast
      // fails.
      futures.getClass();
      ReadOnlyList list = ReadOnlyList.copyOf((Collection)futures);
      return new CollectedFuture(true, list, (byte)15);
   }

   public static Future2 nonCancellable(Future2 future) {
      // Done futures are returned unwrapped; otherwise a DelegatingFuture listening on the input
      // is returned.
      if(future.isDone()) {
         return future;
      }

      DelegatingFuture wrapper = new DelegatingFuture();
      wrapper.delegate = future;
      future.addListener(wrapper, IdentityFunction.INSTANCE);
      return wrapper;
   }

   public static Object getDoneUnchecked(Future future) throws ExecutionException {
      if(future.isDone()) {
         // Reached only for a finished future, so the value or its failure is available without
         // waiting.
         return LineEraseUi.getUninterruptibly(future);
      }

      // A future that is not finished is reported and null is returned rather than waiting.
      LogUtils.reportUnexpected(TextFormatter.format("Future was expected to be done: %s", future));
      return null;
   }

   public static Object getUnchecked(ResponseListener future) {
      try {
         return LineEraseUi.getUninterruptibly(future);
      } catch (ExecutionException e) {
         // Errors are rethrown in WrappedError; any other cause is wrapped in the exception below,
         // which must be unchecked since the method declares no throws.
         if(e.getCause() instanceof Error) {
            throw new WrappedError((Error)e.getCause());
         }

         throw new zzhfk(e.getCause());
      }
   }
}
