/*
 * Packs twenty-four small suspend lambdas into one class, chosen by the id byte. Each takes one
 * argument and most answer a yes or no test on it, while three only write a log line and one hands
 * its argument back. Callers use invoke, which asks create for a new instance with the same id and
 * the argument, then runs that instance's invokeSuspend with Unit. invokeSuspend rethrows a failed
 * result and runs the branch for its id against the stored argument. No branch suspends, so each
 * call finishes in one pass.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.IndexedValue;

import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;

import com.ralbenex.database.bean.BackgroundBean;
import com.ralbenex.database.bean.TutorialAllBean;
import com.ralbenex.commont.source.ImageSource;
import kotlin.coroutines.Continuation;

public final class TutorialFlowSuspendLambda extends ContinuationLambda implements Function2<Object, Object, Object> {
   /**
    * Chooses the branch in create, invoke and invokeSuspend, and is copied unchanged into every
    * instance that create makes.
    */
   public final byte id;
   /**
    * Set only on instances made by create and read only by invokeSuspend. An instance built
    * straight from the constructor keeps null here.
    */
   public Object argument;

   public TutorialFlowSuspendLambda(int arity, Continuation completion, byte id) {
      super(arity, completion);
      this.id = id;
   }

   /**
    * Returns a new instance instead of this, so each call gets its own argument field and repeated
    * or concurrent invocations of one lambda cannot overwrite each other's argument. Every branch
    * passes arity 2. An id outside 0 to 22 falls to the default and yields id 23, which
    * invokeSuspend also handles in its default branch.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      TutorialFlowSuspendLambda lambda;
      switch(this.id) {
      case 0:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)0);
         lambda.argument = value;
         return lambda;
      case 1:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)1);
         lambda.argument = value;
         return lambda;
      case 2:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)2);
         lambda.argument = value;
         return lambda;
      case 3:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)3);
         lambda.argument = value;
         return lambda;
      case 4:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)4);
         lambda.argument = value;
         return lambda;
      case 5:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)5);
         lambda.argument = value;
         return lambda;
      case 6:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)6);
         lambda.argument = value;
         return lambda;
      case 7:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)7);
         lambda.argument = value;
         return lambda;
      case 8:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)8);
         lambda.argument = value;
         return lambda;
      case 9:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)9);
         lambda.argument = value;
         return lambda;
      case 10:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)10);
         lambda.argument = value;
         return lambda;
      case 11:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)11);
         lambda.argument = value;
         return lambda;
      case 12:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)12);
         lambda.argument = value;
         return lambda;
      case 13:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)13);
         lambda.argument = value;
         return lambda;
      case 14:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)14);
         lambda.argument = value;
         return lambda;
      case 15:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)15);
         lambda.argument = value;
         return lambda;
      case 16:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)16);
         lambda.argument = value;
         return lambda;
      case 17:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)17);
         lambda.argument = value;
         return lambda;
      case 18:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)18);
         lambda.argument = value;
         return lambda;
      case 19:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)19);
         lambda.argument = value;
         return lambda;
      case 20:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)20);
         lambda.argument = value;
         return lambda;
      case 21:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)21);
         lambda.argument = value;
         return lambda;
      case 22:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)22);
         lambda.argument = value;
         return lambda;
      default:
         lambda = new TutorialFlowSuspendLambda(2, completion, (byte)23);
         lambda.argument = value;
         return lambda;
      }
   }

   /**
    * Casts value to the type its branch expects before calling create, so a wrong argument type
    * fails here with ClassCastException rather than inside invokeSuspend. The completion becomes
    * the continuation of the new instance.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      Object result;
      switch(this.id) {
      // Ids 0, 1, 9 and 20 all take a FlowStatus but test it in different ways in invokeSuspend.
      case 0:
         result = ((TutorialFlowSuspendLambda)this.create((FlowStatus)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 1:
         result = ((TutorialFlowSuspendLambda)this.create((FlowStatus)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      // Ids 2, 17 and 19 drop whatever invokeSuspend returns and always answer Unit, since those
      // branches only log.
      case 2:
         ((TutorialFlowSuspendLambda)this.create((MotionEvent)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         result = ((TutorialFlowSuspendLambda)this.create((TypedItem5)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 4:
         result = ((TutorialFlowSuspendLambda)this.create((BackgroundClassification)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 5:
         result = ((TutorialFlowSuspendLambda)this.create((BackgroundBean)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 6:
         result = ((TutorialFlowSuspendLambda)this.create((ObjectPair2)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 7:
         result = ((TutorialFlowSuspendLambda)this.create((ObjectPair2)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 8:
         result = ((TutorialFlowSuspendLambda)this.create((IndexedValue)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 9:
         result = ((TutorialFlowSuspendLambda)this.create((FlowStatus)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 10:
         result = ((TutorialFlowSuspendLambda)this.create((Setting)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 11:
         result = ((TutorialFlowSuspendLambda)this.create((RequestHolder)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 12:
         result = ((TutorialFlowSuspendLambda)this.create((ImageSource)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 13:
         result = ((TutorialFlowSuspendLambda)this.create((ImageSource)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 14:
         result = ((TutorialFlowSuspendLambda)this.create((ObjectPair2)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 15:
         result = ((TutorialFlowSuspendLambda)this.create((ObjectPair2)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 16:
         result = ((TutorialFlowSuspendLambda)this.create((CategoryItem)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 17:
         ((TutorialFlowSuspendLambda)this.create((PagingEvent)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 18:
         result = ((TutorialFlowSuspendLambda)this.create((RunState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 19:
         ((TutorialFlowSuspendLambda)this.create((String)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 20:
         result = ((TutorialFlowSuspendLambda)this.create((FlowStatus)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 21:
         result = ((TutorialFlowSuspendLambda)this.create((StyleState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 22:
         result = ((TutorialFlowSuspendLambda)this.create((SubscriptionAction)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      // Reached for id 23 and any other id outside 0 to 22, and expects a TutorialAllBean.
      default:
         result = ((TutorialFlowSuspendLambda)this.create((TutorialAllBean)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      }
   }

   /**
    * Every branch calls ResultKt.throwOnFailure, which rethrows when the result holds a failure.
    * Some branches cast the argument first, so a bad cast there surfaces before a failed result
    * would.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.id) {
      // True for a DoneStatus or a FinalStatus, and false for any other status, including null,
      // because instanceof is false for null.
      case 0: {
         ResultKt.throwOnFailure(result);
         FlowStatus status = (FlowStatus)this.argument;
         boolean matches = false;
         if (status instanceof DoneStatus) {
            matches = true;
         } else if (status instanceof FinalStatus) {
            matches = true;
         }

         return matches;
      }
      // Narrower than id 0: only a FinalStatus gives true.
      case 1:
         ResultKt.throwOnFailure(result);
         return (FlowStatus)this.argument instanceof FinalStatus;
      // Logs the event text through LogUtils.error as a one-element array. A null event prints as
      // the text null.
      case 2: {
         Object[] messages = new Object[1];
         MotionEvent event = (MotionEvent)this.argument;
         ResultKt.throwOnFailure(result);
         String message = "awaitNextMotionEvent " + event;
         messages[0] = message;
         LogUtils.error(messages);
         return Unit.INSTANCE;
      }
      // False only when the item's value equals -1 under Intrinsics.areEqual, so a value of 0 or
      // null gives true. A null item throws NullPointerException at getValue.
      case 3: {
         TypedItem5 item = (TypedItem5)this.argument;
         ResultKt.throwOnFailure(result);
         return !Intrinsics.areEqual(item.getValue(), -1);
      }
      // Types 0, 1 and 5 give false and any other type gives true; for example, type 2 passes and
      // type 5 does not.
      case 4: {
         BackgroundClassification classification = (BackgroundClassification)this.argument;
         ResultKt.throwOnFailure(result);
         boolean matches;
         if (classification.getType() != 0 && classification.getType() != 1 && classification.getType() != 5) {
            matches = true;
         } else {
            matches = false;
         }

         return matches;
      }
      // Unlike the test branches, returns the BackgroundBean itself as the result, null included.
      case 5: {
         BackgroundBean background = (BackgroundBean)this.argument;
         ResultKt.throwOnFailure(result);
         return background;
      }
      // True only when both numbers in the pair are zero or above: (3, 0) gives true and (3, -1)
      // gives false. Each component must be a Number or the cast fails.
      case 6: {
         ObjectPair2 pair = (ObjectPair2)this.argument;
         ResultKt.throwOnFailure(result);
         int first = ((Number)pair.first).intValue();
         int second = ((Number)pair.second).intValue();
         boolean matches;
         if (first >= 0 && second >= 0) {
            matches = true;
         } else {
            matches = false;
         }

         return matches;
      }
      // Reaches the same result as id 6 with nested checks: (0, 0) gives true and (-1, 5) gives
      // false.
      case 7: {
         ObjectPair2 pair = (ObjectPair2)this.argument;
         ResultKt.throwOnFailure(result);
         int first = ((Number)pair.first).intValue();
         int second = ((Number)pair.second).intValue();
         boolean matches = false;
         if (first >= 0) {
            if (second >= 0) {
               matches = true;
            }
         }

         return matches;
      }
      // True for any non-null IndexedValue, whatever its index or value.
      case 8: {
         ResultKt.throwOnFailure(result);
         IndexedValue indexed = (IndexedValue)this.argument;
         boolean matches;
         if (indexed != null) {
            matches = true;
         } else {
            matches = false;
         }

         return matches;
      }
      // True for every status that is not an IdleStatus, null included, because instanceof is
      // false for null.
      case 9:
         ResultKt.throwOnFailure(result);
         return !((FlowStatus)this.argument instanceof IdleStatus);
      // Same pattern for settings: true unless the setting is an EmptySetting.
      case 10:
         ResultKt.throwOnFailure(result);
         return !((Setting)this.argument instanceof EmptySetting);
      // True whenever a RequestHolder is present.
      case 11: {
         RequestHolder holder = (RequestHolder)this.argument;
         ResultKt.throwOnFailure(result);
         boolean matches;
         if (holder != null) {
            matches = true;
         } else {
            matches = false;
         }

         return matches;
      }
      // Ids 12 and 13 run the same check and leave the answer entirely to
      // ImageSourceConverter.isSpecialSource.
      case 12: {
         ImageSource source = (ImageSource)this.argument;
         ResultKt.throwOnFailure(result);
         return ImageSourceConverter.isSpecialSource(source);
      }
      case 13: {
         ImageSource source = (ImageSource)this.argument;
         ResultKt.throwOnFailure(result);
         return ImageSourceConverter.isSpecialSource(source);
      }
      // Ids 14 and 15 repeat the non-negative pair test of ids 6 and 7; for example, (2, 5) gives
      // true and (0, -3) gives false.
      case 14: {
         ObjectPair2 pair = (ObjectPair2)this.argument;
         ResultKt.throwOnFailure(result);
         int first = ((Number)pair.first).intValue();
         int second = ((Number)pair.second).intValue();
         boolean matches;
         if (first >= 0 && second >= 0) {
            matches = true;
         } else {
            matches = false;
         }

         return matches;
      }
      case 15: {
         ObjectPair2 pair = (ObjectPair2)this.argument;
         ResultKt.throwOnFailure(result);
         int first = ((Number)pair.first).intValue();
         int second = ((Number)pair.second).intValue();
         boolean matches = false;
         if (first >= 0) {
            if (second >= 0) {
               matches = true;
            }
         }

         return matches;
      }
      // Types 0 and 1 give false, and any other type, such as 2, gives true.
      case 16: {
         CategoryItem item = (CategoryItem)this.argument;
         ResultKt.throwOnFailure(result);
         boolean matches;
         if (item.getType() != 0 && item.getType() != 1) {
            matches = true;
         } else {
            matches = false;
         }

         return matches;
      }
      // Logs only when Log.isLoggable allows level 2, which is Log.VERBOSE, for the Paging tag.
      // The Build.ID null check comes first and short-circuits that query.
      case 17: {
         ResultKt.throwOnFailure(result);
         PagingEvent event = (PagingEvent)this.argument;
         boolean loggable;
         if (Build.ID != null && Log.isLoggable("Paging", 2)) {
            loggable = true;
         } else {
            loggable = false;
         }

         if (loggable) {
            Log.v("Paging", "Sent " + event, (Throwable)null);
         }

         return Unit.INSTANCE;
      }
      // True only when the state is RunState.ShutDown, compared by reference.
      case 18: {
         ResultKt.throwOnFailure(result);
         boolean matches = false;
         if ((RunState)this.argument == RunState.ShutDown) {
            matches = true;
         }

         return matches;
      }
      // Writes the fetch failure message with the argument appended at error level. A null
      // argument prints as null.
      case 19: {
         ResultKt.throwOnFailure(result);
         String message = "Error failed to fetch the remote configs: " + (String)this.argument;
         Log.e("FirebaseSessions", message);
         return Unit.INSTANCE;
      }
      // Unlike id 9, compares with the IdleStatus.INSTANCE object through equals instead of
      // testing the type. A null status gives true.
      case 20:
         ResultKt.throwOnFailure(result);
         return !Intrinsics.areEqual((FlowStatus)this.argument, IdleStatus.INSTANCE);
      // True only for a ChartStyle.
      case 21: {
         StyleState style = (StyleState)this.argument;
         ResultKt.throwOnFailure(result);
         return style instanceof ChartStyle;
      }
      // Every action except SubscriptionAction.START gives true, null included.
      case 22: {
         SubscriptionAction action = (SubscriptionAction)this.argument;
         ResultKt.throwOnFailure(result);
         boolean matches = false;
         if (action != SubscriptionAction.START) {
            matches = true;
         }

         return matches;
      }
      // False only when getBaseSign equals the empty string. Any other sign, null included, gives
      // true.
      default: {
         TutorialAllBean tutorial = (TutorialAllBean)this.argument;
         ResultKt.throwOnFailure(result);
         boolean matches = false;
         if (!Intrinsics.areEqual(tutorial.getBaseSign(), "")) {
            matches = true;
         }

         return matches;
      }
      }
   }
}
