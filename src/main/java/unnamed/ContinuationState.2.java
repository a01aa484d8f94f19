/*
 * Resumption record for Texture.load: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label, and calls load again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationState extends ContinuationImpl {
    public TextureLoader loader;
    /**
     * loader and mutex are neither read nor written in this class.
     */
    public Mutex mutex;
    public Object result;
    public int label;
    public final Texture texture;

    public ContinuationState(Texture texture, ContinuationImpl continuation) {
        super(continuation);
        this.texture = texture;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.texture.load(this);
    }
}
