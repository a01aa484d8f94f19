/*
 * Starts session tracking in its constructor. After null checks and a check that the app is not
 * deleted, it registers the lifecycle service for activity callbacks on the application context.
 * Only when that context is an Application does it launch a coroutine in a scope built from the
 * given context. Otherwise it logs an error naming the context's class and launches nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class SessionInitializer {
    public final FirebaseAppHandle firebaseApp;
    public final FractionPair sessionSettings;

    public SessionInitializer(FirebaseAppHandle firebaseapp, FractionPair firebasesessionssettings, Callback2 coroutinecontext, SessionLifecycleService lifecycleservice) {
        firebaseapp.getClass();
        firebasesessionssettings.getClass();
        coroutinecontext.getClass();
        lifecycleservice.getClass();
        this.firebaseApp = firebaseapp;
        this.sessionSettings = firebasesessionssettings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 4.0.1.");
        this.firebaseApp.checkNotDeleted();
        Context applicationcontext = this.firebaseApp.context.getApplicationContext();
        int i = 0;
        if (applicationcontext instanceof Application) {
            ((Application) applicationcontext).registerActivityLifecycleCallbacks(lifecycleservice);
            i = 1;
        }
        if (i != 0) {
            // The default start schedules the coroutine right away.
            BuildersKt.launch(ProductListKt.createScope(coroutinecontext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateMachineCoroutine(this, lifecycleservice, null, (byte) 29));
        } else {
            Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationcontext.getClass() + ".");
        }
    }
}
