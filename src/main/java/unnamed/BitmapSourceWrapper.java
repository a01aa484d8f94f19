package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.telsatec.video.widget.edit.controller.erase.SeekBarRangeView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Exposes the differ's items as a sequence and refreshes the view when invoked.
 */
public final class BitmapSourceWrapper implements BitmapSequence, AutoCloseable, Function0 {
    public final AsyncPagingDiffer pagingDiffer;
    public final SeekBarRangeView view;
    public final BitmapLoadTask2 callback;

    public BitmapSourceWrapper(AsyncPagingDiffer workerCoroutineContext, SeekBarRangeView bitmapView, BitmapLoadTask2 bitmapCallback) {
        workerCoroutineContext.getClass();
        this.pagingDiffer = workerCoroutineContext;
        this.view = bitmapView;
        this.callback = bitmapCallback;
        // Registers this wrapper with the differ's observers. It stays registered until close()
        // removes it.
        CopyOnWriteArrayList diffLists = (CopyOnWriteArrayList) workerCoroutineContext.differState.observers.list;
        diffLists.add(this);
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
        DifferState state = this.pagingDiffer.differState;
        state.getClass();
        CopyOnWriteArrayList diffLists = (CopyOnWriteArrayList) state.observers.list;
        // After this call, the differ no longer holds a reference to this wrapper.
        diffLists.remove(this);
    }

    @Override
    public final Object invoke() {
        this.callback.accept(this);
        this.view.invalidate();
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        int size = this.pagingDiffer.getItemCount();
        return "PagingListProxy(asyncPagingDataDiffer=" + this.pagingDiffer + ", view=" + this.view + ",size=" + size;
    }
}
