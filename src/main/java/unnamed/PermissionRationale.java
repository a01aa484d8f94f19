/*
 * Builds a numbered explanation of why the given permissions are needed: a static table maps
 * permission names to string resources, and buildMessage lists the message for each permission not
 * yet granted.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;

import java.util.HashMap;

/**
 * 权限说明
 */
public final class PermissionRationale {

    /**
     * Maps a permission name to an Integer string resource; it is filled once in the static block
     * and shared by all instances.
     */
    public static final HashMap PERMISSION_MESSAGES;

    public final String[] permissions;

    public final Context context;

    static {
        HashMap map = new HashMap();
        MapUtils.putPair(R.string.label_permission_message_1, map, "android.permission.READ_EXTERNAL_STORAGE",
                R.string.label_permission_message_2, "android.permission.CAMERA");

        MapUtils.putPair(R.string.label_permission_message_3, map, "android.permission.READ_PHONE_STATE",
                R.string.label_permission_message_4, "android.permission.RECORD_AUDIO");

        // Media permissions get messages only on SDK 33 and above, while POST_NOTIFICATIONS gets
        // one in both branches.
        if (Build.VERSION.SDK_INT >= 33) {
            MapUtils.putPair(R.string.label_permission_message_5, map, "android.permission.READ_MEDIA_IMAGES",
                    R.string.label_permission_message_6, "android.permission.READ_MEDIA_VIDEO");
            map.put("android.permission.READ_MEDIA_AUDIO", R.string.label_permission_message_7);
            map.put("android.permission.POST_NOTIFICATIONS", R.string.label_permission_message_8);
        } else {
            map.put("android.permission.POST_NOTIFICATIONS", R.string.label_permission_message_8);
        }

        PERMISSION_MESSAGES = map;
    }

    public PermissionRationale(BaseActivity activity, String... perms) {
        context = activity;
        permissions = perms;
    }

    /**
     * Permissions that are granted, absent from the table or mapped to a non-positive id add
     * nothing, and numbering counts only written lines. Example: for three permissions where the
     * second is granted, the first and third become 1. and 2. If all are granted, the result is
     * empty.
     */
    public final String buildMessage() {
        StringBuilder builder = new StringBuilder();
        int counter = 1; // 从1开始计数，带小数点和换行

        for (int i = 0; i < permissions.length; i++) {
            // 跳过已授予的权限
            if (!PermissionUtils.hasAllPermissions(context, permissions[i])) {
                // 获取权限对应的string资源
                String permission = permissions[i];
                String message = null;
                Integer resId = (Integer) PERMISSION_MESSAGES.get(permission);

                if (null != resId) {
                    if (resId > 0) {
                        message = context.getString(resId);
                    }
                }

                // 只添加非空消息
                if (message != null) {
                    builder.append(counter)
                            .append(".")
                            .append(message)
                            .append("\n");
                    counter++;
                }
            }
        }

        return builder.toString();
    }

}
