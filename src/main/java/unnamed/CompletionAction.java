/*
 * Captures one load-completion event so it can be replayed to a listener. accept casts its
 * argument to CompletionListener and calls complete with the request's window index and media
 * period id, plus the stored response, state, error and released flag.
 */
package unnamed;

import java.io.IOException;
import androidx.paging.LoadState;

public final class CompletionAction implements ChannelHandler {
    public final MediaPeriodInfo2 request;
    public final ResponseInfo response;
    public final LoadState state;
    public final IOException error;
    public final boolean released;

    public CompletionAction(MediaPeriodInfo2 request, ResponseInfo response, LoadState state, IOException error, boolean released) {
        this.request = request;
        this.response = response;
        this.state = state;
        this.error = error;
        this.released = released;
    }

    @Override
    public final void accept(Object obj) {
        ((CompletionListener) (obj)).complete(this.request.windowIndex, this.request.mediaPeriodId, this.response, this.state, this.error, this.released);
    }
}
