/*
 * Click handler for a rating dialog whose type byte picks the action. Types 0 and any unknown
 * value cancel the dialog; type 1 tries to open the app's store page for a review and then
 * dismisses the dialog. For type 1 the device brand chooses a store package and a URI prefix, and
 * the intent is sent only if some activity resolves it. Otherwise a generic market details intent
 * is started. Any exception while launching is logged and swallowed, so the dialog is still
 * dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.List;
import java.util.Locale;

public final class RateAppClickListener implements View.OnClickListener {
    public final byte type;
    public final RateDialog dialog;

    public RateAppClickListener(RateDialog rateDialog, byte b) {
        this.type = b;
        this.dialog = rateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.type;
        Dialog rateDialog = this.dialog;
        switch (b) {
            case 0:
                // cancel, unlike dismiss, also fires the dialog's cancel listener.
                rateDialog.cancel();
                return;
            case 1: {
                Context context = rateDialog.getContext();
                String packageName = context.getPackageName();
                openStore:
                {
                    try {
                        // Locale.ROOT keeps lowercasing independent of the user's locale, so the
                        // brand comparisons behave the same on every device.
                        String brand = Build.BRAND.toLowerCase(Locale.ROOT);
                        if (!brand.equals("")) {
                            brand.equals("redmi");
                        }
                        boolean isEmptyBrand = brand.equals("");
                        String uriPrefix = "";
                        String storePackage;
                        // Prefer the device maker's own app store where one is known
                        if (isEmptyBrand) {
                            storePackage = "";
                        } else if (brand.equals("honor")) {
                            storePackage = "com.hihonor.appmarket";
                        } else {
                            storePackage = "";
                        }
                        // This brand uses a review-specific URI prefix and clears any store
                        // package, so any handler may open the link.
                        if (brand.equals("vivo")) {
                            uriPrefix = "market://details?th_name=need_comment&id=";
                            storePackage = "";
                        }
                        if (brand.equals("oneplus") || brand.equals("realme") || brand.equals("oppo")) {
                            // Only store versions from 84000 on handle the review deep link
                            if (PackageInfoUtils.getVersionCode(context, "com.heytap.market") >= 84000L) {
                                storePackage = "com.heytap.market";
                            }
                            // This check runs after the first store, so when both stores are new
                            // enough the second package wins. When neither is, storePackage stays
                            // empty, but the special prefix is still used.
                            if (PackageInfoUtils.getVersionCode(context, "com.oppo.market") >= 84000L) {
                                storePackage = "com.oppo.market";
                            }
                            uriPrefix = "oaps://mk/developer/comment?pkg=";
                        }
                        // With no brand match the prefix is empty, so the generic market details
                        // prefix is used and no package is set; the app's package name is appended
                        // either way.
                        String prefix = TextUtils.isEmpty(uriPrefix) ? "market://details?id=" : uriPrefix;
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(prefix.concat(packageName)));
                        if (!TextUtils.isEmpty(storePackage)) {
                            intent.setPackage(storePackage);
                        }
                        // Both checks guard against an intent that no activity can handle; if
                        // either check fails, control falls through to the generic intent.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
                            if (!list.isEmpty()) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                // Leaving the labeled block skips the fallback but still reaches
                                // dismiss.
                                break openStore;
                            }
                        }
                        // Fall back to the generic market link
                        Intent fallbackIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=".concat(packageName)));
                        fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // If no store handles this intent either, startActivity throws and the
                        // catch below logs the error.
                        context.startActivity(fallbackIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("comment", "\u624b\u673a\u65e0\u5e94\u7528\u5546\u5e97");
                    }
                }
                rateDialog.dismiss();
                return;
            }
            default:
                rateDialog.cancel();
                return;
        }
    }
}
