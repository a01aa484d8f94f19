/*
 * Callable action whose result depends on kind: 0 reports whether the activity is finishing or
 * destroyed, counting the activity's own finishing flag, and any other kind finishes the activity
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ralbenex.album.GalleryActivity;

public final class ActivityStateAction implements Function0 {

    public final byte kind;

    public final GalleryActivity activity;

    public ActivityStateAction(GalleryActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {


            case 0:

                return activity.finishing || activity.isFinishing() || activity.isDestroyed();


            default:

                activity.finish();
                return Unit.INSTANCE;
        }

    }
}
