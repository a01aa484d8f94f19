/*
 * A two-argument Kotlin function reference that runs one of several operations on its bound
 * receiver, chosen by kind. Kind 0 reports a parser's depth through a PhotoEraseProcessor
 * callback, kind 1 sets a FaceBeautyParams intensity, and kinds 2 and 3 run a block in a Room
 * transaction context. Kind 5 tests for a strict subtype, and every other kind, 4 included,
 * compares two KotlinTypes for deep equality.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;

public final class FunctionRefAdapter extends FunctionReference implements Function2 {
   public final byte kind;

   public FunctionRefAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         // Reports an EraseResult only when a callback is set, and returns false in either case.
         case 0: {
            ((Number)first).intValue();
            ParserState parser = (ParserState)second;
            PhotoEraseProcessor processor = (PhotoEraseProcessor)this.receiver;
            int depth = parser.getDepth();
            CallbackInvoker callback = processor.resultCallback;
            if (callback != null) {
               callback.invoke(new EraseResult(processor, depth, null));
            }

            return false;
         }
         case 1: {
            int index = ((Number)first).intValue();
            // Arguments are (index, intensity), but setIntensity takes intensity first.
            float intensity = ((Number)second).floatValue();
            ((FaceBeautyParams)this.receiver).setIntensity(intensity, index);
            return unit;
         }
         case 2: {
            Function1 block = (Function1)first;
            Continuation continuation = (Continuation)second;
            // Returns whatever withTransactionContext returns, without any change.
            return AffineTransform1.withTransactionContext((RoomDatabase)this.receiver, block, continuation);
         }
         case 3: {
            Function1 block = (Function1)first;
            Continuation continuation = (Continuation)second;
            return AffineTransform1.withTransactionContext((RoomDatabase)this.receiver, block, continuation);
         }
         case 5: {
             KotlinType firstType = (KotlinType)first;
             KotlinType secondType = (KotlinType)second;
             // Uses the shared default checker, not the bound receiver; the default branch uses
             // the receiver instead.
             ValueEqualityChecker checker = EqualityChecks.defaultChecker;
             // True only when the relation holds one way but not the other.
             return checker.isSubtypeOf(firstType, secondType) && !checker.isSubtypeOf(secondType, firstType);
         }
         // Catches kind 4, negative kinds and any kind above 5.
         default: {
            KotlinType firstType = (KotlinType)first;
            KotlinType secondType = (KotlinType)second;
            return ((ValueEqualityChecker)this.receiver).deepEquals(firstType, secondType);
         }
      }
   }
}
