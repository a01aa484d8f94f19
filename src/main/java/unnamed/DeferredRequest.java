/*
 * Each invoke call produces a new object chosen by kind. Kind 0 builds a FileUploader from the
 * effect's settings, using the current time in milliseconds as a string. Kind 1 builds an image
 * service of type 0. Any other kind wraps the effect's error launcher in an EventForwarder5.
 */
package unnamed;

public final class DeferredRequest implements Producer {
    public final byte kind;
    public final DiffusionAiEffect source;

    public DeferredRequest(DiffusionAiEffect source, byte n) {
        this.kind = n;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        DiffusionAiEffect source = this.source;
        switch (kind) {
            case 0: {
                // The model tag depends on isHairMode: true gives "bigger-ai" and false gives
                // "bigger-ai-en".
                return new FileUploader(
                        source.services, source.modelsConfigRetriever, source.isHairMode,
                        "DiffusionEffect",
                        String.valueOf(System.currentTimeMillis()),
                        "sd",
                        source.isHairMode ? "bigger-ai" : "bigger-ai-en",
                        source.apiErrorDepend);
            }
            case 1: {
                return ImageServiceFactory.create(0, source.apiErrorDepend);
            }
        }

        return new EventForwarder5((ErrorLauncher) source.errorLauncher.getValue());
    }
}
