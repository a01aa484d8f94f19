/*
 * Adapts a ComponentActivity to the ContextHolder base: createTask registers the given result
 * contract and dispatch callback with the activity's own result registry, and getContext hands
 * back the activity itself.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

import java.util.UUID;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

public final class ActivityResultLauncherProvider extends ContextHolder {
    public final ComponentActivity activity;

    public ActivityResultLauncherProvider(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final ActivityResultLauncher createTask(MultiTypeResultContract multiTypeResultContract, DispatchWrapper dispatchWrapper) {
        ActivityResultRegistry activityResultRegistry = this.activity.getActivityResultRegistry();
        // A random UUID string is the registry key, so each call makes its own registration
        // instead of reusing an earlier one.
        return activityResultRegistry.register(UUID.randomUUID().toString(), multiTypeResultContract, dispatchWrapper);
    }

    @Override
    public Context getContext() {
        return this.activity;
    }
}
