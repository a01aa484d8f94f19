package unnamed;

import com.ralbenex.commont.base.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The colorization result's step (MultiTaskCoroutine kind 1), run on the main
 * thread in the activity's lifecycle scope: it applies the tag, as MainFeatureRouter does for the
 * other results.
 */
public final class ColorizationTagTask implements Function2 {
    public final BaseActivity activity;
    public final MainFeatureRouter router;
    public final FunctionItem2 item;
    public final Function1 listener;

    public ColorizationTagTask(BaseActivity activity, MainFeatureRouter router, FunctionItem2 item, Function1 listener, Object unused) {
        this.activity = activity;
        this.router = router;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        router.applyTag(activity, item, listener);
        return Unit.INSTANCE;
    }
}
