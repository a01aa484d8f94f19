/*
 * Creates a GPUImage filter for a given binder and releases what it holds. By default, errors are
 * rethrown unchecked.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public interface GpuFilterSource {
   void release();

   GPUImageFilter createFilter(FilterBinder filterBinder);

   default void onError(Exception e) {
      // Rethrows the checked exception without declaring it
      throw GpuFilterSource.<RuntimeException>sneakyThrow(e);
   }

   @SuppressWarnings("unchecked")
   static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
