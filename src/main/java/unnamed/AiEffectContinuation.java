/*
 * Holds the suspended state of AiEffectTask.awaitResult, whose label, result, response and key
 * persist across a suspension. invokeSuspend stores the resumed value, sets label's sign bit and
 * re-enters awaitResult with this same continuation.
 */
package unnamed;

import com.sydetro.touchretouch.effect.ai.AiEffectResponseBody;
import com.sydetro.touchretouch.effect.ai.AiEffectTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AiEffectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AiEffectTask owner;
    public AiEffectResponseBody response;
    public String key;

    public AiEffectContinuation(AiEffectTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        label |= 0x80000000;
        return owner.awaitResult(null, this);
    }
}
