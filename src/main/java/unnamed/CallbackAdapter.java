/*
 * Adapts a one-argument callback into resuming a suspended continuation. The byte mode chooses how
 * the callback's value becomes the resume value: whether a list is non-empty, its first element,
 * plain Unit, or false for a handle that is then finished.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CallbackAdapter implements Function1 {
   public final ResumableContinuation continuation;
   public final byte mode;

   public CallbackAdapter(ResumableContinuation continuation, byte mode) {
      this.mode = mode;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ResumableContinuation continuation = this.continuation;
      switch(mode) {
      case 0:
         List items = (List)value;
         boolean isEmpty;
         if (items == null || items.isEmpty()) {
            isEmpty = true;
         } else {
            isEmpty = false;
         }

         // Flips the flag, so the continuation receives true only for a non-null, non-empty list;
         // for example, an empty list resumes with false.
         isEmpty = true ^ isEmpty;
         continuation.resumeWith(Boolean.valueOf(isEmpty));
         return unit;
      case 1:
         List list = (List)value;
         Object first;
         if (list != null) {
            first = CollectionsKt.firstOrNull(list);
         } else {
            first = null;
         }

         continuation.resumeWith(first);
         return unit;
      case 2:
      case 3:
         continuation.resumeWith(unit);
         return unit;
      default:
         ActionHandle handle = (ActionHandle)value;
         // Resumes with false only when nothing has resumed yet, so an already completed
         // continuation is not resumed twice. The handle is finished in either case.
         if (!continuation.isResumed()) {
            continuation.resumeWith(Boolean.valueOf(false));
         }

         handle.finish();
         return unit;
      }
   }
}
