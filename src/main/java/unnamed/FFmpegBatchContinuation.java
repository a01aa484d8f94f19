/*
 * Coroutine continuation that keeps the suspended locals of a mergeAudioTracks call on the wrapped
 * service. When resumed, it stores the result, sets the sign bit of stateFlags and re-enters
 * mergeAudioTracks with itself, following the usual Kotlin state-machine pattern.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.ralbenex.commont.source.FileSource;
import com.telsatec.video.utils.FFmpegUtils$FFmpegSource;

import java.util.Collection;

public final class FFmpegBatchContinuation extends ContinuationImpl {
    public FileSource fileSource;
    public String outputPath;
    public Collection results;
    public FFmpegUtils$FFmpegSource[] sourceArray;
    public int stateFlags;
    public Object input;
    public long offset;
    public int restartIndex;
    public int limit;
    public boolean done;
    public FFmpegUtils$FFmpegSource[] outputArray;
    public final TaggedHolder4 service;

    public FFmpegBatchContinuation(TaggedHolder4 taggedHolder4, ContinuationImpl continuationImpl) {
        this.service = taggedHolder4;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks a resumption, so mergeAudioTracks reuses this continuation rather
        // than wrapping it in a new one.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.service.mergeAudioTracks(null, 0L, false, null, this);
    }
}
