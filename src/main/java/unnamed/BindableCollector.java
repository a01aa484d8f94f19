/*
 * Adapts bind to a continuation-taking signature: bindWith ignores the continuation and returns
 * bind's result directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface BindableCollector extends OperateResult {
    default Object bindWith(BitmapContext bitmapContext, Bitmap2 bitmap2, Continuation continuation) {
        return bind(bitmapContext, bitmap2);
    }
}
