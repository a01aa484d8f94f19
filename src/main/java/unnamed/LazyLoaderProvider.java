/*
 * Supplier whose result depends on a kind byte. Kind 0 builds a new LazyLoader over the
 * repository's paging source with Dimensions(10, 58); any other kind returns the value held by the
 * LazyLoader currently in thumbnailFlow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyLoaderProvider implements Function0 {
    public final byte kind;
    public final ImageRepository owner;

    public LazyLoaderProvider(ImageRepository imageRepository, byte b) {
        this.kind = b;
        this.owner = imageRepository;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ImageRepository repository = this.owner;
        switch (kind) {
            case 0:
                return new LazyLoader(new Dimensions(10, 58), repository.pagingSource, 0);
            default:
                return ((LazyLoader) repository.thumbnailFlow.getValue()).value;
        }
    }
}
