/*
 * A mutable context wrapper that remembers whether its base is an Activity. When it is, activity
 * launches go through that Activity; otherwise they go through the application context with a flag
 * set. setBaseContext fills all three fields, and the launch methods and getSystemService rely on
 * it having run. The superclass is handed the application context, while system services still
 * come from the original base.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityAwareContextWrapper extends MutableContextWrapper {

    public Context appContext;
    public Context baseContext;
    public Activity activity;

    public ActivityAwareContextWrapper(Context context) {
        super(context);
    }

    public final void launchIntent(Intent intent) {
        if (activity != null) {
            String uri = String.valueOf(intent.getData());
            int len = uri.length();

            // The initial capacity is the URI length plus room for the fixed text, and the builder
            // grows if that estimate is short.
            StringBuilder sb = new StringBuilder(len + 63);
            sb.append("Starting activity for result with intent: ");
            sb.append(uri);
            sb.append(" and requestCode: ");
            // The same request code 236 is logged and passed to startActivityForResult, so a
            // result handler must match on that value.
            sb.append(236);

            AdLogger2.debug(sb.toString());
            activity.startActivityForResult(intent, 236);
        } else {
            // setFlags replaces every flag the intent already carried with this single value,
            // rather than adding to them.
            intent.setFlags(268435456);
            appContext.startActivity(intent);
        }
    }

    @Override
    public final Object getSystemService(String str) {
        // System services come from the original base, which may be an Activity, and not from the
        // application context given to the superclass.
        return baseContext.getSystemService(str);
    }

    @Override
    public final void setBaseContext(Context context) {
        appContext = context.getApplicationContext();
        // Only an Activity base enables startActivityForResult and direct activity starts; any
        // other context clears the stored activity.
        activity = (context instanceof Activity) ? (Activity) context : null;
        baseContext = context;
        // The superclass wraps the application context, so inherited ContextWrapper methods
        // resolve against it rather than against an Activity.
        super.setBaseContext(appContext);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.setFlags(268435456);
            appContext.startActivity(intent);
        }
    }
}
