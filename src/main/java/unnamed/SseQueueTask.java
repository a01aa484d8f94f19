/*
 * Queue task that consumes a streaming HTTP response line by line and feeds each line's JSON
 * object to parseResponse. It keeps reading while the underlying queue is open. Failures,
 * including a missing body or an early end of stream, are reported through setResult. So is an
 * exit while the queue is still open.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.telsatec.aicore.queue.QueueTaskCloseException;

import java.io.IOException;

public final class SseQueueTask extends SseQueueTask2 implements CallCallback {

    public SseQueueTask(ChannelHolder2 queue) {
        super(queue);
    }

    @Override
    public void onFailure(@NonNull Call2 call, @NonNull IOException e) {
        this.setResult(e);
        Log.e("SseQueueTask", "onFailure", e);
    }

    /**
     * 逐行读取流式响应，截取每行中的 JSON 对象并交给 parseResponse 处理
     */
    @Override
    public void onResponse(@NonNull Call2 call, @NonNull HttpResponse response) {
        ChannelReceiver queue = this.delegate;
        try {
            if (!response.successful) {
                throw new Exception("response is not successful");
            }
            Response2 body = response.body;
            LineSource source;
            if (body == null || (source = body.source()) == null) {
                throw new Exception("response body is null");
            }
            // The loop only ends normally once the queue is closed; a null line means the stream
            // ended first and is treated as an error.
            while (!queue.isClosed()) {//连接打开
                String result = source.readLine();
                if (result == null) {
                    throw new Exception("line is null");
                }
                Log.d("SseQueueTask", "onResponse: " + result);
                int start = StringUtils.indexOf(result, "{", 0, false, 6);
                if (start == -1) {
                    continue;
                }
                int end = StringUtils.lastIndexOf(result, "}", 0, 6);
                if (end == -1) {
                    continue;
                }
                // Inclusive span from the '{' found by indexOf to the '}' found by lastIndexOf.
                // For example, the line data: {"a":1} yields {"a":1}. Lines lacking either brace
                // are skipped.
                parseResponse(result.substring(start, end + 1));
            }
        } catch (Exception e) {
            Log.e("SseQueueTask", "onResponse error", e);
            this.setResult(e);
        }
        // Reached after success or after an exception. If the queue is still open here, a second
        // result reports the abnormal end, even when setResult was already called from the catch.
        if (!queue.isClosed()) {
            this.setResult(new QueueTaskCloseException("The task is not closed, so the task is abnormal."));
        }
    }
}
