/*
 * Function1 whose flag picks a behaviour for a ScrollState2 owner. Flag 0 and every flag except 2
 * show a no-network toast when offline, register a DisconnectListener and return a
 * DisposableAction wrapping it; flag 2 maps an id to the matching bean's id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.ralbenex.codeutils.ToastUtils;

import com.ralbenex.database.bean.HairBean;
import com.zalnero.removal.R;

public final class NetworkGuardedAction implements Function1 {
   public final byte flag;
   public final ScrollState2 owner;

   public NetworkGuardedAction(ScrollState2 owner, byte flag) {
      this.flag = flag;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      byte flag = this.flag;
      ScrollState2 owner = this.owner;
      switch(flag) {
      case 0: {
         if(!NetworkUtils.isNetworkAvailable()) {
            // The toast is only a hint; the listener is registered whether or not the network is
            // available.
            ToastUtils.showToastById(AppHolder.getApplication(), R.string.not_network, 0);
         }

         // Differs from the default branch only in its two byte arguments, 0 and 25 here against 2
         // and 29.
         DisconnectListener listener = new DisconnectListener(owner, (byte)0);
         NetworkUtils.registerListener(listener);
         return new DisposableAction(listener, (byte)25);
      }
      // case 1 (HairComposables2.GenderSelector's network effect) moved there
      case 2: {
         // The value must be an Integer; an id with no matching bean comes back unchanged, e.g. 7
         // gives 7.
         Integer id = (Integer)value;
         HairBean bean = (HairBean)owner.findById(id);
         return bean != null ? Integer.valueOf(bean.getId()) : id;
      }
      default: {
         if(!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToastById(AppHolder.getApplication(), R.string.not_network, 0);
         }

         DisconnectListener listener = new DisconnectListener(owner, (byte)2);
         NetworkUtils.registerListener(listener);
         return new DisposableAction(listener, (byte)29);
      }
      }
   }
}
