/*
 * Reads four link strings from the registry's remote config and turns each non-blank one into an
 * InspiredBean. The order is fixed: the app's own link first, then the three social links. The app
 * link carries the installed app's icon as a Drawable; the others carry a drawable resource id.
 * The Triple list is a staging step whose first slot holds either kind, and the final loop sorts
 * them into the bean's two icon slots.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.ralbenex.codeutils.AppContextHolder;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Makes the home screen's "get inspired" list (ProviderHolder.holder): the app's social links
 * from the remote config, each with its icon. Moved out of AppInitializer3 (buildSocialLinks).
 */
public final class InspirationLinks implements Function0 {
    @Override
    public final Object invoke() {
        ConfigValues config = ((ConfigSource2) AppComponentRegistry.getInstance().get(ConfigSource2.class)).getConfig();
        String telsatecLink = config.getString("telsatec_link");
        String insLink = config.getString("ins_link");
        String tikTokLink = config.getString("tiktok_link");
        String faceBookLink = config.getString("facebook_link");

        ArrayList<Triple> data = new ArrayList<>();
        if (!StringsKt.isBlank(telsatecLink)) {
            // Prefer the unbadged app icon, fall back to the regular one
            String packageName = AppContextHolder.getApplication().getPackageName();
            Drawable appIcon;
            // A blank package name skips the lookup and leaves the icon null.
            if (!StringsKt.isBlank(packageName)) {
                try {
                    PackageManager packageManager = AppContextHolder.getApplication().getPackageManager();
                    // The lookup uses the app's own package name with flags 0. A
                    // NameNotFoundException is printed and treated as no icon.
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        appIcon = packageInfo.applicationInfo.loadUnbadgedIcon(packageManager);
                    } else {
                        appIcon = null;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    appIcon = null;
                }
            } else {
                appIcon = null;
            }
            // Only when the unbadged lookup gives nothing does a second lookup, with the same
            // name, try the regular icon.
            if (appIcon == null) {
                String fallbackPackageName = AppContextHolder.getApplication().getPackageName();
                if (!StringsKt.isBlank(fallbackPackageName)) {
                    try {
                        PackageManager packageManager = AppContextHolder.getApplication().getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo(fallbackPackageName, 0);
                        if (packageInfo != null) {
                            appIcon = packageInfo.applicationInfo.loadIcon(packageManager);
                        } else {
                            appIcon = null;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        appIcon = null;
                    }
                } else {
                    appIcon = null;
                }
            }
            // The entry is added even when both lookups fail. The null icon then matches neither
            // branch below, so that link is dropped.
            data.add(new Triple(appIcon, "@SampleStudio_Main", telsatecLink));
        }
        if (!StringsKt.isBlank(insLink)) {
            data.add(new Triple(R.drawable.ic_ins_round, "@samplestudio_main", insLink));
        }
        if (!StringsKt.isBlank(tikTokLink)) {
            data.add(new Triple(R.drawable.ic_tiktok_round, "@SampleStudio Editor", tikTokLink));
        }
        if (!StringsKt.isBlank(faceBookLink)) {
            data.add(new Triple(R.drawable.ic_facebook_round, "@SampleStudio Cleanup", faceBookLink));
        }

        ArrayList<InspiredBean> tmpList = new ArrayList<>();
        Iterator<Triple> it = data.iterator();
        while (it.hasNext()) {
            Triple contactData = it.next();
            InspiredBean bean = null;
            Object icon = contactData.getFirst();
            // A Drawable icon gives a bean with resource id 0. An Integer icon gives a bean with
            // that id and a null Drawable.
            if (icon instanceof Drawable) {
                bean = new InspiredBean(0, (String) contactData.getSecond(), (String) contactData.getThird(), (Drawable) icon);
            } else if (icon instanceof Integer && !icon.equals(0)) {
                bean = new InspiredBean(((Number) icon).intValue(), (String) contactData.getSecond(), (String) contactData.getThird(), null);
            }

            if (bean != null) {
                tmpList.add(bean);
            }
        }
        // The returned list is a fresh ArrayList holding the beans in the staging order.
        return new ArrayList(tmpList);
    }
}
