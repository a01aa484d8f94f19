/*
 * Channel holder that decodes server-sent JSON replies for a queued job and turns them into
 * messages on the delegate's channel. For code 16, parseResponse reports changes in queue
 * position. For code 0, it reports success with a URL, or a failure for a flagged item. Either
 * result is sent and then the delegate is cancelled. Every channel and job operation is forwarded
 * to the wrapped delegate.
 */
package unnamed;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import android.util.Log;

import com.telsatec.aicore.exception.ViolationRegulationsException;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SseQueueTask2 implements ChannelHolder2 {
    public final ChannelHolder2 delegate;
    /**
     * Last reported queue state. Both values are -1 until the first code 16 reply, so a first
     * reply whose fields are both missing or -1 sends nothing.
     */
    public int position = -1;
    public int queueLength = -1;

    public SseQueueTask2(ChannelHolder2 delegate) {
        this.delegate = delegate;
    }

    private final void setResult(Object mixed) {
        // mixed is either a URL String or a Result.Failure. A send error is only logged, so the
        // cancel below still runs.
        if (!(mixed instanceof Result.Failure)) {
            String url = (String) mixed;
            SseSuccessMessage sseMessageModel = new SseSuccessMessage(url);
            try {
                ChannelUtils.sendBlocking(this, sseMessageModel);
            } catch (Exception e) {
                Log.e("SseQueueTask", "sendQueueInfo error", e);
            }
        }
        Throwable e2 = Result2.exceptionOrNull(mixed);
        if (e2 != null) {
            SseFailureMessage message = new SseFailureMessage(e2);
            try {
                ChannelUtils.sendBlocking(this, message);
            } catch (Exception exception) {
                Log.e("SseQueueTask", "sendQueueInfo error", exception);
            }
        }
        // Cancels with no cause once any result, success or failure, has been offered.
        cancel(null);
    }

    public final void parseResponse(String text) {
        Object data;
        try {
            // Parse errors are captured as Result.Failure instead of being thrown, then logged at
            // the end.
            data = new JSONObject(text);
        } catch (Throwable th) {
            data = new Result.Failure(th);
        }
        parse: {
            if (!(data instanceof Result.Failure)) {
                JSONObject jsonObject = (JSONObject) data;
                try {
                    int code = jsonObject.optInt("code", -1);
                    // Codes other than 0 and 16 are ignored, as is code 16 without a data object.
                    if (code != 0) {
                        if (code == 16) {
                            JSONObject optJSONObject = jsonObject.optJSONObject("data");
                            if (optJSONObject != null) {
                                int position = optJSONObject.optInt("position", -1);
                                int queueLength = optJSONObject.optInt("queue_length", -1);
                                // Sends only when the position or the length changed, e.g.
                                // repeated (3, 10) replies produce one message.
                                if (position != this.position || queueLength != this.queueLength) {
                                    this.position = position;
                                    this.queueLength = queueLength;
                                    SseQueueInfoMessage message = new SseQueueInfoMessage(position, queueLength);
                                    try {
                                        ChannelUtils.sendBlocking(this, message);
                                    } catch (Exception e) {
                                        Log.e("SseQueueTask", "sendQueueInfo error", e);
                                    }
                                }
                            }
                        }
                    } else {
                        String url;
                        try {
                            // The JSONException fallback sends the raw data field as the URL
                            // string in several cases: data is not an array, the array is empty,
                            // the item lacks url, or the item has a non-integer code.
                            JSONObject item = jsonObject.getJSONArray("data").getJSONObject(0);
                            if (item.has("code") && item.getInt("code") == 18) {
                                String msg = item.optString("msg", "");
                                setResult(new ViolationRegulationsException(Objects.requireNonNull(msg)));
                                // A code 18 item sends a ViolationRegulationsException failure and
                                // skips the URL result.
                                break parse;
                            }
                            url = item.getString("url");
                        } catch (JSONException e2) {
                            url = jsonObject.optString("data");
                        }
                        setResult(url);
                    }
                } catch (Exception e3) {
                    Log.e("SseQueueTask", "analysis error", e3);
                }
            }
        }
        Throwable e4 = Result2.exceptionOrNull(data);
        if (e4 != null) {
            Log.e("SseQueueTask", "analysis error", e4);
        }
    }

    @Override
    public final Object resume(Continuation sync, Object obj) {
        // Values handed to the delegate must be SseMessageModel instances, or the cast throws.
        Object resume = this.delegate.resume(sync, (SseMessageModel) obj);
        return resume;
    }

    @Override
    public final ChannelReceiver getChannel() {
        ChannelReceiver channel = this.delegate.getChannel();
        return channel;
    }

    @Override
    public final Callback2 getCoroutineContext() {
        Callback2 coroutineContext = this.delegate.getCoroutineContext();
        return coroutineContext;
    }

    @Override
    public final Object awaitResult(Object obj) {
        Object awaitResult = this.delegate.awaitResult((SseMessageModel) obj);
        return awaitResult;
    }

    @Override
    public final boolean cancel(Throwable cause) {
        boolean cancel = this.delegate.cancel(cause);
        return cancel;
    }

    @Override
    public final void invokeOnCompletion(CallbackAdapter handler) {
        this.delegate.invokeOnCompletion(handler);
    }

    @Override
    public final boolean isActive() {
        boolean isActive = this.delegate.isActive();
        return isActive;
    }

    private final void setResult(String str) {
        setResult((Object) str);
    }

    /**
     * Lets callers outside the parser report an error the same way: a failure message, then
     * cancel.
     */
    public final void setResult(Throwable th) {
        setResult(new Result.Failure(th));
    }
}
