/*
 * Suspension object for FontRemoteMediator.checkUpdate. On resume it stores the result, sets the
 * top bit of label and calls checkUpdate again with itself. updateInfo holds a value across the
 * suspension.
 */
package unnamed;

import com.ralbenex.database.bean.UpdateInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCheckContinuation extends ContinuationImpl {
   public UpdateInfo updateInfo;
   public Object result;
   public int label;
   public final FontRemoteMediator owner;

   public UpdateCheckContinuation(FontRemoteMediator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.checkUpdate(this);
   }
}
