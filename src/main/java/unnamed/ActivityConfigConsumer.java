/*
 * Forwards a configuration change or a new intent to the wrapped activity by telling its fragment
 * controller that state is no longer saved. The kind byte only decides which type the argument is
 * cast to, since both branches do the same work.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConfigConsumer implements Consumer2 {
    public final byte kind;
    public final AppCompatActivity activity;

    public ActivityConfigConsumer(AppCompatActivity appCompatActivity, byte kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override
    public final void accept(Object obj) {
        FragmentActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException when obj is not a Configuration.
                Configuration configuration = (Configuration) obj;
                int flags = FragmentActivity.g;
                activity.mFragments.noteStateNotSaved();
                return;
            }
            // Every kind other than 0 lands here and expects an Intent.
            default: {
                Intent intent = (Intent) obj;
                int flags = FragmentActivity.g;
                activity.mFragments.noteStateNotSaved();
                return;
            }
        }
    }
}
