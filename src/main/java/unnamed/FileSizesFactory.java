package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the shared FileSizes, moved as it stood out of the merged ResourceFactory3 (its type 6).
 */
public final class FileSizesFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new FileSizes();
    }
}
