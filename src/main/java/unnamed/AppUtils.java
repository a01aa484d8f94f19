package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The Compose runtime's composable-lambda calls, under the names the Java composables use. Each
 * hands on to the library.
 */
public final class AppUtils {
    /** Whether this device runs the heavy tools (menu type 15); nothing in the tree lowers it. */
    public static final kotlinx.coroutines.flow.MutableStateFlow<Boolean> isDeviceSupported =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);

    /** The $changed flags the Compose compiler passes for a remembered lambda's static arguments. */
    private static final int STATIC_ARGUMENTS = 54;

    private AppUtils() {
    }

    /** The tracked composable lambda for key, remembered in the composition. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, STATIC_ARGUMENTS);
    }

    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda wrapBlock(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda p(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
