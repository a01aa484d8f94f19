/*
 * A function over a VirtualPaddingStrategy that is selected by a byte variant. Variant 0 returns
 * the contentView and variant 1 the container. Any other variant unregisters the strategy from its
 * proxyView's listeners and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralbenex.commont.render.view.ProxyView;

public final class ProxyViewListener2 implements Function1 {
   public final byte variant;
   public final VirtualPaddingStrategy strategy;

   public ProxyViewListener2(VirtualPaddingStrategy strategy, byte variant) {
      this.variant = variant;
      this.strategy = strategy;
   }

   @Override
   public final Object invoke(Object it) {
      switch (this.variant) {
         case 0:
            return this.strategy.contentView;
         case 1:
            return this.strategy.container;
         default:
            ProxyView proxyView = this.strategy.proxyView;
            // After this removal the proxy view no longer holds this strategy among its listeners.
            proxyView.listeners.remove(this.strategy);
            return Unit.INSTANCE;
      }
   }
}
