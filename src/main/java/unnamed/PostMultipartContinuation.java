package unnamed;

import java.io.IOException;

import org.json.JSONException;

public final class PostMultipartContinuation extends ContinuationImpl4 {
    public Object result;
    public int label;
    public final GoogleCloudManager this$0;

    public PostMultipartContinuation(GoogleCloudManager googleCloudManager, ContinuationImpl4 completion) {
        super(completion);
        this.this$0 = googleCloudManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postMultipart(null, null, this);
    }
}
