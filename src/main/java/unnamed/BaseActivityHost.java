/*
 * Exposes one AppCompatActivity as both activity and context, with a Handler and an empty
 * PendingQueue made at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivityHost extends ActivityHost {

    public final AppCompatActivity activity;

    public final AppCompatActivity context;
    public final Handler handler;

    public BaseActivityHost(AppCompatActivity activity) {
        // The no-argument Handler binds to the constructing thread's Looper and fails on a thread
        // without one.
        Handler handler = new Handler();
        this.activity = activity;
        this.context = activity;
        this.handler = handler;
    }

    public final PendingQueue pending = new PendingQueue();

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }
}
