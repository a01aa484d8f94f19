/*
 * Groups static helpers: an argument check that raises a malformed-container ParserException, the
 * current thread id, a fixed lookup from an integer code to a number, and resolution of an
 * activity's parent from its manifest entry. getParentIntent and getParentActivityIntent each call
 * getParentActivityName twice, once for the starting activity and once for the parent. The second
 * answer decides between a main-activity intent and a plain component intent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.ParserException;

import org.json.JSONObject;

public abstract class ParentActivityHelper
{
    /**
     * Throws ParserException.createForMalformedContainer with message s when b is false; no cause
     * is attached.
     */
    public static void checkArgument(final String s, final boolean b) throws ParserException {
        if (b) {
            return;
        }
        throw ParserException.createForMalformedContainer(s, null);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Maps a code to a fixed number: 20 gives 63750, 30 and 8 give 2250000, 6 and 18 give 768000,
     * and codes found in neither switch, such as 13 or 19, give -Integer.MAX_VALUE.
     */
    public static int maxSampleSizeFor(final int i) {
        if (i == 30) {
            return 2250000;
        }
        if (i != 20) {
            switch (i) {
                // Every branch of the inner switch returns, so the outer default never falls
                // through into case 11.
                default: {
                    switch (i) {
                        default: {
                            return -(Integer.MAX_VALUE);
                        }
                        case 18: {
                            return 768000;
                        }
                        case 17: {
                            return 336000;
                        }
                        case 16: {
                            return 256000;
                        }
                        case 15: {
                            return 8000;
                        }
                        case 14: {
                            return 3062500;
                        }
                    }
                }
                case 11: {
                    return 16000;
                }
                case 10: {
                    return 100000;
                }
                case 9: {
                    return 40000;
                }
                case 8: {
                    return 2250000;
                }
                case 7: {
                    return 192000;
                }
                case 5: {
                    return 80000;
                }
                case 6: {
                    return 768000;
                }
                case 12: {
                    return 7000;
                }
            }
        }
        return 63750;
    }

    /**
     * Returns null when the component declares no parent. Otherwise the parent is built in the
     * same package; if that parent has no parent of its own, the intent comes from
     * Intent.makeMainActivity, else it only sets the component. A NameNotFoundException from
     * either lookup propagates to the caller.
     */
    public static Intent getParentIntent(final Context context, final ComponentName componentName) throws PackageManager.NameNotFoundException {
        final String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        final ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    public static Intent getParentActivityIntent(final AppCompatActivity appCompatActivity) {
            // The activity's own method is consulted first, so a subclass that returns a non-null
            // intent bypasses the manifest lookup.
            final Intent parentActivityIntent = appCompatActivity.getParentActivityIntent();
            if (parentActivityIntent != null) {
                return parentActivityIntent;
            }
            String parentActivityName;
            try {
                parentActivityName = getParentActivityName(appCompatActivity, appCompatActivity.getComponentName());
            }
            catch (final PackageManager.NameNotFoundException e) {
                // A missing entry for the running activity is rethrown unchecked, while a missing
                // entry for the parent further down is only logged and yields null.
                throw new IllegalArgumentException(e);
            }
            if (parentActivityName == null) {
                return null;
            }
            final ComponentName componentName = new ComponentName(appCompatActivity, parentActivityName);
            try {
                if (getParentActivityName(appCompatActivity, componentName) == null) {
                    return Intent.makeMainActivity(componentName);
                }
                return new Intent().setComponent(componentName);
            }
            catch (final PackageManager.NameNotFoundException e) {
                final StringBuilder s = new StringBuilder("getParentActivityIntent: bad parentActivityName '");
                s.append(parentActivityName);
                s.append("' in manifest");
                Log.e("NavUtils", s.toString());
            }

        return null;
    }

    public static String getParentActivityName(final Context context, final ComponentName componentName) throws PackageManager.NameNotFoundException {
        int n;
        // The PackageManager flag set depends on whether the device runs API 29 or later.
        if (Build.VERSION.SDK_INT >= 29) {
            n = 269222528;
        }
        else {
            n = 787072;
        }
        final ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, n);
        final String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        // When the parentActivityName attribute is absent, the meta-data key is the fallback; with
        // no meta-data or no such key the result is null.
        final BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        final String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot means the name is relative to the application package
        if (string.charAt(0) == '.') {
            final StringBuilder sb = new StringBuilder();
            sb.append(context.getPackageName());
            sb.append(string);
            return sb.toString();
        }
        return string;
    }
}
