/*
 * Abstract type whose subclasses must supply an Activity through getActivity().
 */
package unnamed;

import android.app.Activity;

public abstract class ActivityHolder2 {

    public abstract Activity getActivity();
}
