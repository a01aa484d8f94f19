/*
 * Calls one of four methods on its target when run, picked by a byte fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcrw;

public final class ActionRunnable implements Runnable {
   public final byte action;
   public final zzcrw target;

   public ActionRunnable(zzcrw target, byte newAction) {
      this.action = newAction;
      this.target = target;
   }

   @Override
   public final void run() {
      byte action = this.action;
      zzcrw target = this.target;
      // Bytes 0, 1 and 2 map to zzb, zzc and zzd; any other byte falls back to zza.
      switch (action) {
         case 0 -> target.zzb();
         case 1 -> target.zzc();
         case 2 -> target.zzd();
         default -> target.zza();
      }
   }
}
