/*
 * Builds and launches an image share intent from a File, a path String, a UriWrapper or a Uri.
 * shareContent turns the content into a uri, grants access, adjusts the intent by shareType and
 * refuses a named package that is not installed. It then calls startShareIntent, which tries a
 * given navigation host first, then the context as an activity, then plain startActivity.
 * isPackageInstalled answers by scanning the names of installed packages.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.ralbenex.commont.source.UriWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ShareUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Flag 0 requests plain PackageInfo entries, and on Android 11 and later only packages
        // visible to this app are listed. A null list leaves the name list empty, so the answer is
        // false.
        List installedPackages = context.getPackageManager().getInstalledPackages(0);
        ArrayList arrayList = new ArrayList();
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                arrayList.add(((PackageInfo) installedPackages.get(i)).packageName);
            }
        }
        return arrayList.contains(packageName);
    }

    public static boolean shareContent(Context context, int shareType, String packageName, Object content, s1e navHostController) {
        // Null content shares nothing and returns false.
        if (content != null) {
            LogUtils.debug("share",
                    LogTextBuilder.begin(shareType, "shareType:", ",msgContentType:2002,sharePackages:", packageName, ",obj:").append(content).toString());
            Intent shareIntent = new Intent("android.intent.action.SEND");
            Uri uri;
            // A File, or a String taken as a file path, becomes a share uri through
            // UriFileUtils.toShareUri with true.
            if (content instanceof File) {
                uri = UriFileUtils.toShareUri((File) content, true);
            } else if (content instanceof String) {
                uri = UriFileUtils.toShareUri(new File((String) content), true);
            } else if (content instanceof UriWrapper) {
                uri = ((UriWrapper) content).getUri();
            } else if (content instanceof Uri) {
                Object[] logArgs = new Object[2];
                logArgs[0] = "share";
                uri = (Uri) content;
                logArgs[1] = StringUtil.concatUri(uri, "uri:");
                LogUtils.debug(logArgs);
                // Below API 29 a raw Uri goes through a File and back to a share uri; if that
                // throws, the error is logged and the original uri stays.
                if (Build.VERSION.SDK_INT < 29) {
                    LogUtils.debug("share uri ,\u4f4e\u7248\u672c");
                    try {
                        Object[] lowVersionArgs = new Object[2];
                        lowVersionArgs[0] = "share \u4f4e\u7248\u672c";
                        uri = UriFileUtils.toShareUri(UriFileUtils.toFile(uri), true);
                        lowVersionArgs[1] = "uri:" + uri;
                        LogUtils.debug(lowVersionArgs);
                    } catch (Exception e) {
                        LogUtils.error("share", "uri2File error", e);
                    }
                }
            } else {
                // Any other content type leaves the stream uri null, and the intent is still
                // configured and launched.
                uri = null;
            }
            // Grant read and write access to the shared uri
            shareIntent.addFlags(1);
            shareIntent.addFlags(2);
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            shareIntent.setType("image/*");
            // Types 1000 and 1002–1009 keep the SEND action, and only 1002–1009 restrict the
            // intent to packageName. 1001 adds subject and text, and wraps the intent in a
            // chooser. Other types leave the intent as built.
            switch (shareType) {
                case 1000:
                    shareIntent.setAction("android.intent.action.SEND");
                    break;
                case 1001:
                    shareIntent.putExtra("android.intent.extra.SUBJECT", "#Photo Retouch android\t");
                    shareIntent.putExtra("android.intent.extra.TEXT", "#Photo Retouch android\t");
                    shareIntent = Intent.createChooser(shareIntent, "Choose Email Client");
                    break;
                case 1002:
                case 1003:
                case 1004:
                case 1005:
                case 1006:
                case 1007:
                case 1008:
                case 1009:
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.setPackage(packageName);
                    break;
                default:
                    break;
            }
            // With a named package, a target that is not installed returns false before any
            // launch. Launch exceptions are caught, so this branch otherwise returns true.
            if (packageName != null) {
                if (!isPackageInstalled(context, packageName)) {
                    return false;
                }
                try {
                    startShareIntent(context, shareIntent, navHostController);
                } catch (Exception e) {
                    // For one specific target package only, the launch is retried once with a
                    // fallback package; the first exception is printed whether or not the retry
                    // works.
                    if ("com.facebook.katana".equals(shareIntent.getPackage())) {
                        shareIntent.setPackage("com.facebook.appmanager");
                        try {
                            startShareIntent(context, shareIntent, navHostController);
                        } catch (Exception retryError) {
                            e.printStackTrace();
                        }
                    }
                    e.printStackTrace();
                }
            } else {
                // Without a named package there is no installed check before the launch.
                try {
                    startShareIntent(context, shareIntent, navHostController);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Tries the given navigation host first, then an activity that is itself an s1e, then a plain
     * activity through startActivityForResult with request code 100016, and last the context's
     * startActivity. ActivityNotFoundException is caught and printed here, so callers see only
     * other failures.
     */
    public static final void startShareIntent(Context context, Intent shareIntent, s1e navHostController) {
        try {
            if (navHostController != null) {
                navHostController.g().a(shareIntent, null);
            } else if (context instanceof Activity) {
                if (context instanceof s1e) {
                    ((s1e) context).g().a(shareIntent, null);
                } else {
                    ((Activity) context).startActivityForResult(shareIntent, 100016);
                }
            } else {
                context.startActivity(shareIntent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
