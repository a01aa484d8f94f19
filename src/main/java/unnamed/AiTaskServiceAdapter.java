/*
 * Forwards each RouteAction call to an AiApi2 delegate, passing its arguments unchanged. The two
 * task methods are the exception: they first wrap their second string in a new TaskBody. Each
 * method returns whatever the delegate returns, and the continuation is handed straight through,
 * so the delegate's suspend call resumes the caller's coroutine.
 */
package unnamed;

import com.telsatec.aicore.model.AiRequestBody;
import com.telsatec.aicore.model.TaskBody;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AiTaskServiceAdapter implements RouteAction
{
    /**
     * The only state; every method reads it and none replaces it.
     */
    public final AiApi2 delegate;
    
    public AiTaskServiceAdapter(final AiApi2 delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object fetchStatus(final String s, final StatusContinuation statusContinuation) {
        return this.delegate.getTaskStatus(s, statusContinuation);
    }
    
    /**
     * The interface method names do not match the delegate calls. This class alone decides which
     * delegate call each action reaches, for example generateAsync goes to queueImgToImg.
     */
    @Override
    public final Object generateAsync(final String s, final AiRequestBody aiRequestBody, final ContinuationImpl continuationImpl4) {
        return this.delegate.queueImgToImg(s, aiRequestBody, continuationImpl4);
    }
    
    @Override
    public final Object generateBlocking(final String s, final AiRequestBody aiRequestBody, final ContinuationImpl continuationImpl4) {
        return this.delegate.submitTxtToImg(s, aiRequestBody, continuationImpl4);
    }
    
    @Override
    public final Object generateContent(final String s, final AiRequestBody aiRequestBody, final ContinuationImpl continuationImpl4) {
        return this.delegate.submitImgToImg(s, aiRequestBody, continuationImpl4);
    }
    
    @Override
    public final Object streamContent(final String s, final AiRequestBody aiRequestBody, final ContinuationImpl continuationImpl4) {
        return this.delegate.queueTxtToImg(s, aiRequestBody, continuationImpl4);
    }
    
    /**
     * The second string becomes the TaskBody content; submitTask targets the text-to-image task
     * update, and submitTaskWithCallback targets the image-to-image one.
     */
    @Override
    public final Object submitTask(final String s, final String s2, final CancelTaskAction cancelTaskAction) {
        return this.delegate.updateTxtToImgTask(s, new TaskBody(s2), cancelTaskAction);
    }
    
    @Override
    public final Object submitTaskWithCallback(final String s, final String s2, final CancelTaskAction cancelTaskAction) {
        return this.delegate.updateImgToImgTask(s, new TaskBody(s2), cancelTaskAction);
    }
}
