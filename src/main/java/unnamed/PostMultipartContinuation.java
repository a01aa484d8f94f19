/*
 * A coroutine continuation for GoogleCloudManager.postMultipart: invokeSuspend stores the resumed
 * result and calls postMultipart again, passing this object, which holds the label and result.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostMultipartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GoogleCloudManager this$0;

    public PostMultipartContinuation(GoogleCloudManager googleCloudManager, ContinuationImpl completion) {
        super(completion);
        this.this$0 = googleCloudManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label is the flag Kotlin suspend state machines test to tell a
        // resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postMultipart(null, null, this);
    }
}
