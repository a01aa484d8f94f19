package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

/**
 * 启动应用市场
 */
public abstract class MarketLauncher {

  public static void openMarket(ComponentActivity activity) {
    String url = "market://details?id=" + activity.getPackageName();
    startActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  private static boolean startActivity(Context context, Intent intent) {
    // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
    if (!(context instanceof Activity)) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    try {
      context.startActivity(intent);
      return true;
    } catch (Exception e) {
      CrashReporter.INSTANCE.report(e);
      return false;
    }
  }
}
