/*
 * A Dialog that creates its lifecycle registry lazily and drives it from its own callbacks.
 * onCreate restores saved state and sends ON_CREATE, onStart sends ON_RESUME, and onStop sends
 * ON_DESTROY, then drops the registry so the next lifecycleRegistry() call builds a new one. Saved
 * state passes through a SavedStateController in onCreate and onSaveInstanceState. Back presses go
 * to a lazily built callback, and on API 33 and later the lazily built back-pressed dispatcher is
 * linked to the window's back-invoked dispatcher. Each content-setting method tags the decor view
 * with this dialog before delegating.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import com.zalnero.removal.R;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * {@link Dialog} that acts as its own lifecycle, saved-state, back-press and
 * navigation-event owner and registers itself on the window's decor view.
 */
public class ComponentDialog extends Dialog implements LifecycleHolder, BackPressedOwner, NavigationEventDispatcherOwner, SavedStateRegistryOwner {
    /**
     * Restored in onCreate and written in onSaveInstanceState; it is built with this dialog as its
     * owner.
     */
    public final SavedStateController savedStateController;

    /**
     * Null until first requested, and null again after onStop; read it through lifecycleRegistry()
     * rather than directly.
     */
    public LifecycleRegistry lifecycleRegistry;

    /**
     * Built only on first use, which happens when onBackPressed is called.
     */
    public final LazyValue2 backPressedCallback;

    /**
     * Also lazy; getOnBackPressedDispatcher and getNavigationEventDispatcher both read it.
     */
    public final LazyValue2 onBackPressedDispatcherHolder;

    public ComponentDialog(Context context, int themeId) {
        super(context, themeId);
        this.savedStateController = new SavedStateController(new SavedStateOwnerHolder(this, new BindTask(this, (byte) 2)));
        this.backPressedCallback = new LazyValue2(new BackCallbackFactory(this, (byte) 0), null);
        this.onBackPressedDispatcherHolder = new LazyValue2(new BackCallbackFactory(this, (byte) 1), null);

    }

    /** Runs the platform's default back handling of the given dialog. */
    public static final void callSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    public final LifecycleRegistry lifecycleRegistry() {
        // Because onStop clears the field, a dialog started again gets a new registry that begins
        // from the initial state.
        if (lifecycleRegistry == null) lifecycleRegistry = new LifecycleRegistry(this, true);
        return lifecycleRegistry;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry();
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.savedStateRegistry;
    }

    /**
     * Hands back presses to the back-press callback instead of dismissing directly.
     */
    @Override
    public final void onBackPressed() {
        ((ClearPlaceholder) backPressedCallback.getValue()).clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The link is made only on API 33 and later, where the platform back-invoked dispatcher
        // exists.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            onBackInvokedDispatcher.getClass();
            onBackPressedDispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        }
        // Saved state is restored before ON_CREATE is sent, so observers reacting to creation
        // already see it.
        savedStateController.performRestore(savedInstanceState);
        lifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle onSaveInstanceState = super.onSaveInstanceState();
        onSaveInstanceState.getClass();
        savedStateController.performSave(onSaveInstanceState);
        return onSaveInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart sends ON_RESUME directly; this class sends no separate start or pause event.
        lifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onStop() {
        // Every stop sends destroy and discards the registry, so a dialog shown again starts a new
        // lifecycle instead of reusing a destroyed one.
        lifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(int i) {
        // The owners are tagged before the content is attached, so the new views can find them
        // from the decor view.
        setViewTreeOwners();
        super.setContentView(i);
    }

    @Override
    public void setContentView(View view) {
        view.getClass();
        setViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        setViewTreeOwners();
        super.setContentView(view, layoutParams);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        setViewTreeOwners();
        super.addContentView(view, layoutParams);
    }

    @Override
    public final NavigationEventDispatcher getNavigationEventDispatcher() {
        // Navigation events come from the back-pressed dispatcher's state, so the two dispatchers
        // share one source.
        return getOnBackPressedDispatcher().getState().navigationEventDispatcher;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return (OnBackPressedDispatcher) onBackPressedDispatcherHolder.getValue();
    }

    /**
     * Puts four view-tree tags on the same decor view, each pointing to this dialog: lifecycle,
     * back-pressed dispatcher, saved state and navigation events.
     */
    public final void setViewTreeOwners() {
        Window window = getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);

        Window window2 = getWindow();
        window2.getClass();
        View decorView2 = window2.getDecorView();
        decorView2.getClass();
        decorView2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);

        Window window3 = getWindow();
        window3.getClass();
        View decorView3 = window3.getDecorView();
        decorView3.getClass();
        decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);

        Window window4 = getWindow();
        window4.getClass();
        View decorView4 = window4.getDecorView();
        decorView4.getClass();
        decorView4.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this);
    }

    /**
     * Gives the static helper access to Dialog's default back handling, which the overridden
     * onBackPressed does not call.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
