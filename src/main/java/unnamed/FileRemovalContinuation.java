/*
 * A Kotlin suspend lambda that removes one file name from the object it is given. Variant 0
 * removes the name from a FilesBean in place. Variant 1 builds a copy of a FilesMessage without
 * that entry in its files map and returns the copy. create makes a fresh instance of the same
 * variant bound to the new argument, invoke calls create and then invokeSuspend, and invokeSuspend
 * does the removal.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import com.ralbenex.telsatec.clound.bean.FilesBean;

import java.util.Collections;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FileRemovalContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte variant;
   /**
    * Not final because create sets it on the fresh instance before invokeSuspend reads it.
    */
   public Object receiver;
   public final String fileName;

   public FileRemovalContinuation(
	   String fileName,
	   Continuation continuation,
	   byte variant
   ) {
      // Arity 2 matches Function2: the value plus the continuation.
      super(2, continuation);
      this.variant = variant;
      this.fileName = fileName;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.variant) {
         case 0:
            FileRemovalContinuation beanRemoval = new FileRemovalContinuation(this.fileName, continuation, (byte)0);
            beanRemoval.receiver = value;
            return beanRemoval;
         default:
            FileRemovalContinuation messageRemoval = new FileRemovalContinuation(this.fileName, continuation, (byte)1);
            messageRemoval.receiver = value;
            return messageRemoval;
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0:
            ((FileRemovalContinuation)this.create((FilesBean)value, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         default:
            return ((FileRemovalContinuation)this.create((FilesMessage)value, (Continuation)continuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      String fileName = this.fileName;
      switch (variant) {
         case 0:
            FilesBean bean = (FilesBean)this.receiver;
            // Rethrows if the resumed result holds a failure, before any removal runs.
            ResultKt.throwOnFailure(result);
            bean.removeFile(fileName);
            return Unit.INSTANCE;
         default:
            ResultKt.throwOnFailure(result);
            MessageBuilder builder = (FilesMessageBuilder)((FilesMessage)this.receiver).toBuilder();
            // The wrapped map is only null-checked here; nothing is read from it.
            Collections.unmodifiableMap(((FilesMessage)builder.instance).getFilesMap()).getClass();
            fileName.getClass();
            // copyOnWrite runs before getMutableFilesMap, so the removal changes the builder's own
            // instance and leaves the received message as it was.
            builder.copyOnWrite();
            ((FilesMessage)builder.instance).getMutableFilesMap().remove(fileName);
            return (FilesMessage)builder.build();
      }
   }
}
