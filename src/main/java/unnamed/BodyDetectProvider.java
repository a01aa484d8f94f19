package unnamed;

import com.zalnero.removal.R;

public final class BodyDetectProvider implements ValueProvider {
    public final byte type;
    public final ReshapeComposeFragment contextObj;
    public BodyDetectProvider(ReshapeComposeFragment contextObj, byte type) {
        this.type = type;
        this.contextObj = contextObj;
    }

    @Override
    public final Object invoke() {
        // type picks what each invoke builds; nothing is cached, and 3 or any unlisted value falls
        // to default.
        switch (type) {
            default:
                return Lazy2.createWithMessage(this.contextObj, R.string.beautify_body_not_detect);
            case 1: {
                DrawableManager manager = (DrawableManager) this.contextObj.rendererLazy.getValue();
                BodyTaskCallback callback = new BodyTaskCallback(this.contextObj, (byte) 17);
                BodyDetectProvider provider = new BodyDetectProvider(this.contextObj, (byte) 3);
                TipEntry tip = new TipEntry("noBody", null, Integer.MAX_VALUE, 3000L, provider, callback);
                // The tip is queued on the renderer before being returned; its own provider uses
                // type 3.
                manager.enqueue(tip);
                return tip;
            }
            case 2:
                return new BodyDetectTask(this.contextObj);
            case 0:
                return Lazy2.create(this.contextObj);
        }
    }
}
