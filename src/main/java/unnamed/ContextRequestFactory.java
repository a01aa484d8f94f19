/*
 * Declares three ways to turn a RequestConfig into a WindowMetrics2, one each for a plain Context,
 * an Activity and an AppCompatActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public interface ContextRequestFactory {
    WindowMetrics2 createForContext(Context ctx, RequestConfig config);

    WindowMetrics2 createForActivity(Activity activity, RequestConfig config);

    WindowMetrics2 createForAppCompatActivity(AppCompatActivity activity, RequestConfig config);
}
