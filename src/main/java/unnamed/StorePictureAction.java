/*
 * Builds an executor named "storePicture" for an ad web view interface and keeps the activity that
 * interface reports at construction.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

public final class StorePictureAction extends ExecutorHolder2 {
    public final Activity activity;

    public StorePictureAction(AdWebViewInterface aAdWebViewInterface, Map aMap) {
        super(aAdWebViewInterface, "storePicture", (byte) 9);
        this.activity = aAdWebViewInterface.getActivity();
    }
}
