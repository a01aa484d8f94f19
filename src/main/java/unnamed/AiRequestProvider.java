/*
 * Lazily builds one of two objects from a shared AiEffectTask, chosen by kind. Kind 0 yields an
 * AiEffectApi created on the Retrofit instance that the task's fallbackDecoder returns for a fixed
 * base URL. Any other kind yields an OssUploader2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.sydetro.touchretouch.effect.ai.AiEffectTask;

import retrofit2.Retrofit;

public final class AiRequestProvider implements Function0 {
    public final byte kind;
    public final AiEffectTask effect;

    public AiRequestProvider(AiEffectTask aiEffectTask, byte kind) {
        this.kind = kind;
        this.effect = aiEffectTask;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte kind = this.kind;
        AiEffectTask aiEffectTask = this.effect;
        switch (kind) {
            case 0:
                return (AiEffectApi) ((Retrofit) aiEffectTask.fallbackDecoder.invoke("https://queue.service.example:38000/")).create(AiEffectApi.class);
            default:
                // System.currentTimeMillis() is read on each invoke, so each call builds an
                // uploader with a fresh time string.
                return new OssUploader2(aiEffectTask.clientId, aiEffectTask.application, false, "aiEffect", String.valueOf(System.currentTimeMillis()), "lamaV2", "bigger-ai-en", aiEffectTask.fallbackDecoder);
        }
    }
}
