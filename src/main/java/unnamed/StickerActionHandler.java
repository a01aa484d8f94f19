/*
 * Wraps one of two repository calls on a fixed sticker bean as a one-argument function of a
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.StickersBean;

public final class StickerActionHandler implements Function1 {
   /**
    * 0 saves through the local repository; any other value fetches through the remote one.
    */
   public final byte kind;
   public final StickersRepository repository;
   public final StickersBean bean;

   public StickerActionHandler(StickersRepository repository, StickersBean bean, byte kind) {
      this.kind = kind;
      this.repository = repository;
      this.bean = bean;
   }

   @Override
   public final Object invoke(Object continuation) {
      byte kind = this.kind;
      StickersBean bean = this.bean;
      StickersRepository repository = this.repository;
      // The argument must be a TaskContinuation; it is passed first, and the call's result is
      // returned as it is.
      TaskContinuation task = (TaskContinuation) continuation;
      switch (kind) {
         case 0:
            return repository.localRepository.save(task, bean);
         default:
            return repository.remoteRepository.fetch(task, bean);
      }
   }
}
