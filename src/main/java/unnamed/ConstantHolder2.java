/*
 * Builds two composable lambda instances at class load; only the second, wrapping
 * ShaderRef2.INSTANCE, is kept as DEFAULT_SPEC.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConstantHolder2 {
    public static final ComposableLambda DEFAULT_SPEC;

    static {
        ShaderRef first = ShaderRef.INSTANCE;
        ComposableLambdaKt.composableLambdaInstance(575301698, false, first);
        ShaderRef2 second = ShaderRef2.INSTANCE;
        DEFAULT_SPEC = ComposableLambdaKt.composableLambdaInstance(-643931612, false, second);
    }
}
