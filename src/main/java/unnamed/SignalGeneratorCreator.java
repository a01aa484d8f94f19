/*
 * Obtains an ads signal generator from Google Play services through a dynamite module and asks it
 * for signals, using the stored context and parameters. loadCreator instantiates the remote
 * creator by class name and passes it the wrapped context. generateSignal instead calls the given
 * client directly with the same arguments. The handler is only null-checked and is not kept.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzco;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbwc;
import com.google.android.gms.internal.ads.zzcfs;
import com.google.android.gms.internal.ads.zzcft;

import java.util.Objects;

public final class SignalGeneratorCreator extends SignalGenerator {

   public final Context context;
   public final zzbwc signalParams;

   public SignalGeneratorCreator(AdRequestHandler3 handler, Context context, zzbwc signalParams) {
      this.context = context;
      this.signalParams = signalParams;
      Objects.requireNonNull(handler);
   }

   @Override
   public final Object loadCreator() {
      Context context = this.context;
      IObjectWrapper wrapper = ObjectWrapper.wrap(context);
      try {
         zzcft creator;
         try {
            // Any failure to load or instantiate the module is rethrown as zzr, which the outer
            // catch turns into a null result.
            creator = zzcfs.zza((IBinder)CompatHelper.loadDynamiteModule(context).instantiate("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl"));
         } catch (Exception e) {
            throw new zzr(e);
         }

         // The integer constant passed here is the same one that generateSignal uses. A
         // RemoteException or NullPointerException from this call also yields null.
         return creator.zze(wrapper, this.signalParams, 263305000);
      } catch (zzr | RemoteException | NullPointerException e) {
         return null;
      }
   }

   @Override
   public final Object generateSignal(zzco client) throws RemoteException {
      return client.zzm(ObjectWrapper.wrap(this.context), this.signalParams, 263305000);
   }
}
