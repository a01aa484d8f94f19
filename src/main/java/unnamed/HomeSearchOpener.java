/*
 * Opens the search screen from the home screen's search bar and logs whether a tap or a swipe
 * opened it. The target's host supplies the activity. Nothing happens during a quick repeat or
 * while the host has no activity.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.telsatec.search.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home's search bar: opens the search screen. The argument
 * tells a tap (true) from a swipe (false).
 */
public final class HomeSearchOpener implements Function1 {
    public final ComposeStateHolder target;

    public HomeSearchOpener(ComposeStateHolder target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
                ComposeStateHolder composeStateHolder2 = this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // getClass() throws NullPointerException on a null target, so a missing target
                // fails here before any check.
                composeStateHolder2.getClass();
                // When BaseActivity.isQuickTap() is true, the screen is not opened and no event is
                // logged.
                if (!BaseActivity.isQuickTap()) {
                    FragmentActivity activity = composeStateHolder2.host.getActivity();
                    if (activity != null) {
                        // The options bundle asks for a scene transition from this activity. The
                        // event is logged only after the start call.
                        activity.startActivity(new Intent(activity, SearchActivity.class), ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                        // The argument picks one of two event names: true logs the first and false
                        // logs the second.
                        if (booleanValue) {
                            EventTracker.INSTANCE.log("\u641c\u7d22(\u70b9\u51fb)", null);
                        } else {
                            EventTracker.INSTANCE.log("\u641c\u7d22(\u6ed1\u52a8)", null);
                        }
                    }
                }
                return Unit.INSTANCE;
    }
}
