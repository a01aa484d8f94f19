package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the shared FileSizes, from the merged ResourceFactory3 (its type 6).
 */
public final class FileSizesFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new FileSizes();
    }
}
