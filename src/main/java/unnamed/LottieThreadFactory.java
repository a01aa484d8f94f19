/*
 * Creates non-daemon threads at maximum priority named lottie-P-thread-N. P is taken once per
 * factory from a static counter, and N counts the threads made by that factory. Threads join the
 * security manager's thread group when one is installed, and otherwise the creating thread's
 * group.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
   /**
    * Shared by all factories, so each factory gets a distinct pool number; the first factory's
    * first thread is lottie-1-thread-1.
    */
   public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
   public final ThreadGroup group;
   public final String namePrefix;
   public final AtomicInteger threadNumber;

   public LottieThreadFactory() {
      SecurityManager securityManager = System.getSecurityManager();
      ThreadGroup threadGroup;
      if (securityManager != null) {
         threadGroup = securityManager.getThreadGroup();
      } else {
         threadGroup = Thread.currentThread().getThreadGroup();
      }

      this.group = threadGroup;
      this.threadNumber = new AtomicInteger(1);
      StringBuilder prefix = new StringBuilder();
      prefix.append("lottie-").append(POOL_NUMBER.getAndIncrement()).append("-thread-");
      this.namePrefix = prefix.toString();
   }

   @Override
   public final Thread newThread(Runnable r) {
      StringBuilder name = new StringBuilder();
      // A stack size of 0 lets the VM pick its default.
      Thread thread = new Thread(this.group, r, name.append(this.namePrefix).append(this.threadNumber.getAndIncrement()).toString(), 0L);
      thread.setDaemon(false);
      // 10 is Thread.MAX_PRIORITY.
      thread.setPriority(10);
      return thread;
   }
}
