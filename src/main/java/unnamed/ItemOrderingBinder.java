/*
 * Subclass that adds nothing to EyeCurveMakeupController and passes all four constructor arguments
 * on unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ItemOrderingBinder extends EyeCurveMakeupController {
    public ItemOrderingBinder(b99 source, CoroutineScope scope, MakeupMaterialRepository repository, BoundReceiverReference reference) {
        super(source, scope, repository, reference);
    }
}
