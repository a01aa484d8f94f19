/*
 * Presents an AsyncPagingDataDiffer as an indexed sequence and listens for its page updates while
 * open. The constructor registers this object as the pages-updated listener, and each update runs
 * invoke, which notifies the callback and then invalidates the seek bar view. close unregisters
 * the same listener, and get and size read straight through to the differ's current items.
 */
package unnamed;

import androidx.paging.AsyncPagingDataDiffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.telsatec.video.widget.edit.controller.erase.SeekBarRangeView;

public final class BitmapSourceWrapper implements BitmapSequence, AutoCloseable, Function0 {
    public final AsyncPagingDataDiffer pagingDiffer;
    public final SeekBarRangeView view;
    public final SeekBarUpdater callback;

    public BitmapSourceWrapper(AsyncPagingDataDiffer workerCoroutineContext, SeekBarRangeView bitmapView, SeekBarUpdater bitmapCallback) {
        // Fails with NullPointerException on a null differ before anything is stored or
        // registered.
        workerCoroutineContext.getClass();
        this.pagingDiffer = workerCoroutineContext;
        this.view = bitmapView;
        this.callback = bitmapCallback;
        // Registering in the constructor means updates can arrive as soon as construction ends, so
        // the fields above are assigned first.
        workerCoroutineContext.addOnPagesUpdatedListener(this);
    }

    @Override
    public final Object get(int index) {
        return this.pagingDiffer.getItem(index);
    }

    @Override
    public final int size() {
        return this.pagingDiffer.getItemCount();
    }

    @Override
    public final void close() {
        // Until this runs, the differ keeps this wrapper, and through it the view and callback, as
        // a listener.
        this.pagingDiffer.removeOnPagesUpdatedListener(this);
    }

    @Override
    public final Object invoke() {
        this.callback.onProgressUpdate();
        this.view.invalidate();
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        int size = this.pagingDiffer.getItemCount();
        return "PagingListProxy(asyncPagingDataDiffer=" + this.pagingDiffer + ", view=" + this.view + ",size=" + size;
    }
}
