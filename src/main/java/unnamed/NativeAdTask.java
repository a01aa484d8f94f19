/*
 * Runnable that does one of two jobs on a NativeAdController, chosen by kind. Kind 0 tears down:
 * it calls zzA on the loader, then, holding the lock of the controller's NativeAdState, destroys
 * web views, cancels pending work and clears the asset fields. Any other kind notifies the
 * listener that the request config holds for the state's template id, passing an object taken from
 * the matching supplier. Both jobs reach state and request through the owner, so the owner must
 * have them set before the task runs.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbns;
import com.google.android.gms.internal.ads.zzbnu;
import com.google.android.gms.internal.ads.zzbnx;
import com.google.android.gms.internal.ads.zzbob;
import com.google.android.gms.internal.ads.zzboe;
import com.google.android.gms.internal.ads.zzbok;
import com.google.android.gms.internal.ads.zzbor;
import com.google.android.gms.internal.ads.zzbox;
import com.google.android.gms.internal.ads.zzbti;
import com.google.android.gms.internal.ads.zzbto;

import java.util.concurrent.Future;

public final class NativeAdTask implements Runnable {

    public final byte kind;
    public final NativeAdController owner;

    public NativeAdTask(NativeAdController owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        zzbok customTemplateListener = null;
        NativeAdController owner = this.owner;
        switch (kind) {
            case 0:
                owner.loader.zzA();
                NativeAdState state = owner.state;
                // All resets happen under the state's lock, so code that also synchronizes on
                // state sees it either before or after the whole reset, never halfway.
                synchronized (state) {
                    AdWebViewInterface adWebViewInterface = state.webViewPrimary;
                    if (adWebViewInterface != null) {
                        // Each web view is destroyed and its field nulled, so a later reset skips
                        // it.
                        adWebViewInterface.destroy();
                        state.webViewPrimary = null;
                    }
                    AdWebViewInterface adWebViewInterface2 = state.webViewSecondary;
                    if (adWebViewInterface2 != null) {
                        adWebViewInterface2.destroy();
                        state.webViewSecondary = null;
                    }
                    AdWebViewInterface adWebViewInterface3 = state.webViewTertiary;
                    if (adWebViewInterface3 != null) {
                        adWebViewInterface3.destroy();
                        state.webViewTertiary = null;
                    }
                    Future<?> future = state.pendingFuture;
                    if (future != null) {
                        // cancel(false) lets a running task finish instead of interrupting it; the
                        // field is cleared either way.
                        future.cancel(false);
                        state.pendingFuture = null;
                    }
                    ResponseListener appenderAttachable = state.pendingResponse;
                    if (appenderAttachable != null) {
                        appenderAttachable.cancel(false);
                        state.pendingResponse = null;
                    }
                    state.pendingLoad = null;
                    // The lists are cleared rather than replaced, so the same instances stay in
                    // place.
                    state.pendingAssets.clear();
                    state.pendingViews.clear();
                    state.headlineAsset = null;
                    state.bodyAsset = null;
                    state.callToActionAsset = null;
                    state.iconAsset = null;
                    state.priceAsset = null;
                    state.storeAsset = null;
                    state.advertiserAsset = null;
                    state.starRatingAsset = null;
                    state.imageAsset = null;
                    state.videoAsset = null;
                    state.mediaAsset = null;
                }
                return;
            default:
                AdRequestConfig adRequestConfig = owner.request;
                try {
                    NativeAdState state = owner.state;
                    // Template ids 1, 2 and 6 call prepareAdLoad before notifying, while 3 and 7
                    // do not; each branch does nothing when its listener is absent.
                    int templateId = state.getTemplateId();
                    if (templateId == 1) {
                        zzboe templateOneListener = adRequestConfig.requestInfo;
                        if (templateOneListener != null) {
                            owner.prepareAdLoad();
                            templateOneListener.zze((zzbnu) owner.templateOneSupplier.zzb());
                        }
                    } else if (templateId == 2) {
                        zzbob templateTwoListener = adRequestConfig.deviceInfo;
                        if (templateTwoListener != null) {
                            owner.prepareAdLoad();
                            templateTwoListener.zze((zzbns) owner.templateTwoSupplier.zzb());
                        }
                    } else if (templateId == 3) {
                        // Custom templates are looked up by id in headerMap, and a null id skips
                        // the lookup, leaving the listener null. For example, id 3 with a custom
                        // id missing from the map ends with no call at all.
                        String customTemplateId = state.getCustomTemplateId();
                        if (customTemplateId != null) {
                            customTemplateListener = (zzbok) adRequestConfig.headerMap.get(customTemplateId);
                        }
                        if (customTemplateListener != null) {
                            if (state.getVendor() != null) {
                                // Reports the vendor only when the state has one, and does so
                                // before notifying the custom listener.
                                owner.reportVendor("Google", true);
                            }
                            customTemplateListener.zze((zzbnx) owner.customTemplateSupplier.zzb());
                        }
                    } else if (templateId == 6) {
                        zzbor templateSixListener = adRequestConfig.signalInfo;
                        if (templateSixListener != null) {
                            owner.prepareAdLoad();
                            templateSixListener.zze((zzbox) owner.templateSixSupplier.zzb());
                        }
                    } else if (templateId != 7) {
                        // Ids other than 1, 2, 3, 6 and 7 only log a warning.
                        int level = AdLogger2.level;
                        AdLogger2.warn("Wrong native template id!");
                    } else {
                        zzbto templateSevenListener = adRequestConfig.cookies;
                        if (templateSevenListener != null) {
                            templateSevenListener.zze((zzbti) owner.templateSevenSupplier.zzb());
                        }
                    }
                } catch (RemoteException e) {
                    int level = AdLogger2.level;
                    AdLogger2.error("RemoteException when notifyAdLoad is called", e);
                }
                return;
        }
    }
}
