/*
 * Returns one of three view-model objects from the activity, chosen by kind when invoked. Kind 0
 * gives the default view-model provider factory, 1 gives the view-model store, and any other value
 * gives the default creation extras.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.telsatec.oneclickcutout.OneClickCutoutActivity;

public final class ActivityViewModelSource implements Function0 {
    /**
     * Fixed at construction; every value other than 0 and 1 falls through to the creation extras.
     */
    public final byte kind;
    public final OneClickCutoutActivity activity;

    public ActivityViewModelSource(OneClickCutoutActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
