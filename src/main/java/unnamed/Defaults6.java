/*
 * Holds one shared composable lambda, created once at class load from the ShaderRef singleton with
 * a fixed integer key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class Defaults6 {
    public static final ComposableLambda defaultHandle;

    static {
        ShaderRef shaderRef2 = ShaderRef.INSTANCE;
        defaultHandle = ComposableLambdaKt.composableLambdaInstance(-463596174, false, shaderRef2);
    }
}
