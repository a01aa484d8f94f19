/*
 * Packages one of four cleanup actions as an AutoCloseable, choosing the action from the kind byte
 * and the object it is given. Each close call runs exactly one action and returns normally for
 * kinds 0, 1 and 2.
 */
package unnamed;

import java.io.File;
import java.lang.ref.Reference;

public final class ResourceCloser2 implements AutoCloseable {
    public final byte kind;
    public final Object owner;

    public ResourceCloser2(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override
    public void close() {
        byte b = this.kind;
        Object obj = this.owner;
        // Kind 0 clears the view model's activity reference and then drops it. Kind 1 closes a
        // disk cache. Kind 2 cancels a coroutine scope with a null cause. Any other kind treats
        // the object as a File.
        switch (b) {
            case 0:
                DefinitionViewModel definitionViewModel = (DefinitionViewModel) obj;
                Reference reference = definitionViewModel.activityRef;
                if (reference != null) {
                    reference.clear();
                }
                definitionViewModel.activityRef = null;
                return;
            case 1:
                DiskCacheStore diskCacheStore = (DiskCacheStore) obj;
                // Any exception thrown while closing the disk cache is swallowed, so close never
                // fails for this kind.
                try {
                    diskCacheStore.close();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                ProductListKt.cancelScope((CoroutineScopeWrapper) obj, null);
                return;
            // The boolean result of delete is ignored, so a file that cannot be deleted gives no
            // error.
            default:
                ((File) obj).delete();
                return;
        }
    }
}
