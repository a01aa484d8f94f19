/*
 * Produces signal data, each as a Future2. A signal can come from a context alone, from a view and
 * activity, or from a view and text, and input events can be fed in. Getters expose the signal's
 * version, type and info.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface SignalProvider {
    String getSignalVersion();

    int getSignalType();

    Future2 getSignalInfo();

    void onInputEvent(InputEvent event);

    Future2 createSignal(Context context);

    Future2 createSignalForView(Context context, View view, Activity activity);

    Future2 createSignalForText(Context context, View view, String text);
}
