/*
 * Checks whether runtime permissions are granted on the running device. Permissions listed in
 * permissionMinSdk are skipped on SDK levels below their entry and count as granted there.
 * hasAllPermissions demands full grants. hasPermissionsAllowingPartialMedia can instead accept
 * partial photo/video access on API 34 and above. Both end in isPermissionGrantedForSdk, which
 * also handles plain requests.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public abstract class PermissionUtils {

    // Minimum SDK level from which each permission is checked at runtime.
    public static final SimpleArrayMap<String, Integer> permissionMinSdk = new SimpleArrayMap<>(15);

    static {
        // Permissions absent from this map are checked on every SDK level.
        permissionMinSdk.put("com.android.voicemail.permission.ADD_VOICEMAIL", 14);
        permissionMinSdk.put("android.permission.READ_CALL_LOG", 16);
        permissionMinSdk.put("android.permission.READ_EXTERNAL_STORAGE", 16);
        permissionMinSdk.put("android.permission.WRITE_CALL_LOG", 16);
        permissionMinSdk.put("android.permission.BODY_SENSORS", 20);
        permissionMinSdk.put("android.permission.SYSTEM_ALERT_WINDOW", 23);
        permissionMinSdk.put("android.permission.WRITE_SETTINGS", 23);
        permissionMinSdk.put("android.permission.READ_PHONE_NUMBERS", 26);
        permissionMinSdk.put("android.permission.ANSWER_PHONE_CALLS", 26);
        permissionMinSdk.put("android.permission.ACCEPT_HANDOVER", 28);
        permissionMinSdk.put("android.permission.ACCESS_MEDIA_LOCATION", 29);
        permissionMinSdk.put("android.permission.ACCESS_BACKGROUND_LOCATION", 29);
        permissionMinSdk.put("android.permission.READ_MEDIA_IMAGES", 33);
        permissionMinSdk.put("android.permission.READ_MEDIA_VIDEO", 33);
        permissionMinSdk.put("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", 34);

    }

    public static boolean hasNotificationPermission(Context context) {
        // Checks the grant directly, with no SDK gate and no exception handling, unlike the other
        // checks here.
        return ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasAllPermissions(Context context, String... permissions) {
        // Passing false means image and video permissions must be fully granted.
        return hasPermissionsAllowingPartialMedia(context, false, permissions);
    }

    public static boolean hasPermissionsAllowingPartialMedia(Context context, boolean allowPartialMedia, String... permissions) {
        // --- Partial-media handling ---
        if (allowPartialMedia && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                ArraysKt.contains(permissions, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
            // Reached only when the flag is set, the device runs API 34 or higher, and the request
            // names READ_MEDIA_VISUAL_USER_SELECTED; otherwise the standard check below applies.
            var mediaPerms = new ArrayList<String>();
            var otherPerms = new ArrayList<String>();
            for (var p : permissions) {
                // Images and video form one group, and the partial permission itself is
                // removed from the list.
                if (Intrinsics.areEqual(p, "android.permission.READ_MEDIA_IMAGES") || Intrinsics.areEqual(p, "android.permission.READ_MEDIA_VIDEO")) {
                    mediaPerms.add(p);
                } else if (!Intrinsics.areEqual(p, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                    otherPerms.add(p);
                }
            }
            if (!mediaPerms.isEmpty()) {
                var m = (String[]) mediaPerms.toArray(new String[0]);
                // If the image and video permissions are not all granted, a grant of
                // READ_MEDIA_VISUAL_USER_SELECTED alone satisfies the media group. Example: for
                // {IMAGES, VIDEO, USER_SELECTED, CAMERA} with only selected photos allowed, the
                // media group passes and the result depends on CAMERA.
                if (!isPermissionGrantedForSdk(context, m)) {

                    if (!isPermissionGrantedForSdk(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                        return false;
                    }
                }
            }
            // With no non-media permissions in the request, passing the media group is enough to
            // return true.
            if (otherPerms.isEmpty() == false) {
                String[] arr = (String[]) otherPerms.toArray(new String[0]);

                return isPermissionGrantedForSdk(context, arr);
            }
            return true;
        }

        // --- Standard when not promoting partial media ---
        return isPermissionGrantedForSdk(context, permissions);
    }

    /**
     * @return True if has all permissions; permissions whose minimum SDK is above the running one are skipped
     */
    public static boolean isPermissionGrantedForSdk(Context context, String... permissions) {
        for (var p : permissions) {

            // A null lookup means the permission has no minimum level and is always checked.
            Integer ms = (Integer) permissionMinSdk.get(p);

            if (ms != null) {
                int sdk = ms;
                // Example: READ_MEDIA_IMAGES has level 33, so on API 32 it is skipped and counts
                // as granted.
                if (Build.VERSION.SDK_INT < sdk) {
                    continue;
                }
            }

            try {
                if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
            } catch (RuntimeException ex) {
                // (Defensive) Treat as not granted; do not crash.
            }
            // The first permission that is not granted, or whose check throws, makes the whole
            // result false.
            return false;
        }
        // An empty permission list returns true.
        return true;
    }

}
