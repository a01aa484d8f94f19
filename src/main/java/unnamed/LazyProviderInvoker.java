/*
 * When invoked, asks the AbstractMatcher held by lazyProvider whether key is retryable and returns
 * that answer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProviderInvoker implements Function0 {
   public final byte caseId;
   public final AbstractMatcher key;
   public final AnimatedValue2 lazyProvider;

   public LazyProviderInvoker(AbstractMatcher key, AnimatedValue2 lazyProvider, byte caseId) {
      this.caseId = caseId;
      this.key = key;
      this.lazyProvider = lazyProvider;
   }

   @Override
   public final Object invoke() {
      byte caseId = this.caseId;
      AbstractMatcher key = this.key;
      AnimatedValue2 lazyProvider = this.lazyProvider;
      // Both branches make the same call, so the result does not depend on caseId; getValue is
      // called again on every invoke.
      switch (caseId) {
         case 0:
            return ((AbstractMatcher)lazyProvider.getValue()).isRetryable(key);
         default:
            return ((AbstractMatcher)lazyProvider.getValue()).isRetryable(key);
      }
   }
}
