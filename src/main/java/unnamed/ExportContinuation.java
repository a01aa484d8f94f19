/*
 * Coroutine continuation for ExportHandle.loadSource that holds its saved locals (AIGC info, an
 * object and a time) across suspension. On resume, it stores the result and sets the sign bit of
 * suspendState. It then calls loadSource again with null and zero arguments, passing itself so
 * that the saved state is restored.
 */
package unnamed;

import com.ralbenex.exporter.fragment.export.ExportHandle;
import com.ralbenex.exporter.fragment.export.request.AigcInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation extends ContinuationImpl {
   public AigcInfo aigcInfo;
   public Object savedObject;
   public long savedTime;
   public Object result;
   public int suspendState;

   public final ExportHandle exporter;

   public ExportContinuation(ExportHandle exporter, ContinuationImpl completion) {
      super(completion);
      this.exporter = exporter;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendState |= 0x80000000;
      return this.exporter.loadSource((AigcInfo) null, 0L, null, this);
   }
}
