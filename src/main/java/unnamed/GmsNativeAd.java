/*
 * Adapts a zzbox binder object to NativeAd. The constructor reads the image list, the zzz list,
 * the icon and zzq once, each in its own try block, so a RemoteException drops only that part and
 * is logged. Most other getters call the mapper on each use and turn a RemoteException into a log
 * entry and a null result; a() and recordEvent return nothing. The icon is cached, so f() reflects
 * the state at construction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdf;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbnf;
import com.google.android.gms.internal.ads.zzbng;
import com.google.android.gms.internal.ads.zzbox;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class GmsNativeAd extends NativeAd {
   /**
    * Filled once in the constructor. Only list items that are binders and decode to a non-null
    * image are kept, in list order.
    */
   public final ArrayList images = new ArrayList();
   /**
    * Same rules as images, applied to the items returned by zzz.
    */
   public final ArrayList muteReasons = new ArrayList();
   public final zzbox mapper;
   /**
    * Null when the mapper has no icon or the call failed.
    */
   public final MultiCallback icon;

   public GmsNativeAd(zzbox mapper) {
      new AtomicLong();
      this.mapper = mapper;
      MultiCallback iconImage = null;

      try {
         List list = mapper.zzf();
         if (list != null) {
            // Items that are not IBinder instances are skipped instead of failing the whole list.
            for (Object item : list) {
               zzbng image;
               if (item instanceof IBinder) {
                  image = zzbnf.zzg((IBinder)item);
               } else {
                  image = null;
               }

               if (image != null) {
                  this.images.add(new MultiCallback(image));
               }
            }
         }
      } catch (RemoteException e) {
         AdLogger.error("", e);
      }

      try {
         // A failure here leaves the images already read in place.
         List list = this.mapper.zzz();
         if (list != null) {
            for (Object item : list) {
               zzdg reason;
               if (item instanceof IBinder) {
                  reason = zzdf.zza((IBinder)item);
               } else {
                  reason = null;
               }

               if (reason != null) {
                  this.muteReasons.add(new MuteReasonWrapper(reason));
               }
            }
         }
      } catch (RemoteException e) {
         AdLogger.error("", e);
      }

      try {
         zzbng image = this.mapper.zzh();
         if (image != null) {
            iconImage = new MultiCallback(image);
         }
      } catch (RemoteException e) {
         AdLogger.error("", e);
      }

      // Assigned after the try, so the final field is set exactly once on both the success and the
      // failure path.
      this.icon = iconImage;

      try {
         if (this.mapper.zzq() != null) {
            new TraceMessage(this.mapper.zzq());
         }
      } catch (RemoteException e) {
         AdLogger.error("", e);
      }

   }

   @Override
   public final void a() {
      try {
         // Failures are logged and otherwise ignored.
         this.mapper.zzp();
      } catch (RemoteException e) {
         AdLogger.error("", e);
      }

   }

   @Override
   public final String e() {
      String advertiser;
      try {
         advertiser = this.mapper.zze();
      } catch (RemoteException e) {
         AdLogger.error("", e);
         advertiser = null;
      }

      return advertiser;
   }

   @Override
   public final String c() {
      String body;
      try {
         body = this.mapper.zzg();
      } catch (RemoteException e) {
         AdLogger.error("", e);
         body = null;
      }

      return body;
   }

   @Override
   public final String d() {
      String callToAction;
      try {
         callToAction = this.mapper.zzi();
      } catch (RemoteException e) {
         AdLogger.error("", e);
         callToAction = null;
      }

      return callToAction;
   }

   @Override
   public final IObjectWrapper j() {
      IObjectWrapper wrapper;
      try {
         wrapper = this.mapper.zzu();
      } catch (RemoteException e) {
         AdLogger.error("", e);
         wrapper = null;
      }

      return wrapper;
   }

   @Override
   public final String b() {
      String headline;
      try {
         headline = this.mapper.zzj();
      } catch (RemoteException e) {
         AdLogger.error("", e);
         headline = null;
      }

      return headline;
   }

   @Override
   public final MultiCallback f() {
      return this.icon;
   }

   @Override
   public final VideoControllerWrapper g() {
      zzdx controller;
      try {
         controller = this.mapper.zzH();
      } catch (RemoteException e) {
         AdLogger.error("", e);
         controller = null;
      }

      VideoControllerWrapper result;
      // Wraps the controller only when one is present, so callers get null both when there is no
      // controller and when the call failed.
      if (controller != null) {
         result = new VideoControllerWrapper(controller);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final Double h() {
      try {
         double rating = this.mapper.zzk();
         // -1.0 is treated as no value and returned as null; any other number is boxed.
         if (rating == -1.0) {
            return null;
         }

         return rating;
      } catch (RemoteException e) {
         AdLogger.error("", e);
         return null;
      }
   }

   @Override
   public final String i() {
      String store;
      try {
         store = this.mapper.zzl();
      } catch (RemoteException e) {
         AdLogger.error("", e);
         store = null;
      }

      return store;
   }

   @Override
   public final void recordEvent(Bundle bundle) {
      try {
         // The bundle is passed on unchanged. Failures are logged with a message instead of the
         // empty one used elsewhere.
         this.mapper.zzJ(bundle);
      } catch (RemoteException e) {
         AdLogger.error("Failed to record native event", e);
      }

   }
}
