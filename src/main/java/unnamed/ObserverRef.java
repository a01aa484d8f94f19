/*
 * Routes androidx Observer and ChangeListener callbacks to one of several UI or state targets,
 * chosen by a kind byte fixed at construction. Each instance holds one untyped target, and
 * onChanged casts both the target and the incoming value to the types that its kind needs, so a
 * mismatched pair fails with ClassCastException on the first callback. The branches cover a camera
 * selector list, readiness status, erase mode, playback positions, plain value forwarding, fan-out
 * to executor listeners and select-all labels.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.album.databinding.FragmentPhotoAlbumBinding;
import com.ralbenex.album.databinding.HeaderPhotoAlbumBinding;
import com.ralbenex.beautycamera.databinding.FragmentBeautyCameraBinding;
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.events.FixMainEvent;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.ralbenex.newphotofix.ui.PhotoFixView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telsatec.video.databinding.ControllerEraseBinding;
import com.telsatec.video.databinding.FragmentVideoEditBinding;
import com.telsatec.video.widget.edit.controller.erase.SeekBarRangeView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.bumptech.glide.request.RequestOptions;
import com.telsatec.video.VideoEditFragment;

/**
 * 按 kind 分派到不同目标的变化回调。
 */
public final class ObserverRef<T> implements ChangeListener, Observer<T> {

    /**
     * Untyped receiver; its real class is set by kind and cast in onChanged.
     */
    public final Object target;

    /**
     * Selects the switch branch; kinds 3, 6, 7 and 9 have no case of their own, so they reach the
     * default branch too.
     */
    public final byte kind;

    public ObserverRef(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The expected type of obj depends on kind: 0 List, 1 Integer, 2 Integer, 4
     * Integer, 8 UpdateValue, 11 Boolean (6, FixMainEvent, is FixConfirmObserver). Any
     * kind above 11 expects an Integer. Kinds 5 and 10 pass obj through unchecked.
     */
    @Override
    public final void onChanged(Object obj) {

        ImageSelectAdapter adapter;
        switch (this.kind) {
            case 0: {

                FragmentBeautyCameraBinding fragmentBeautyCameraBinding = (FragmentBeautyCameraBinding) this.target;
                List list = (List) obj;
                // Calling getClass() here only forces a NullPointerException if the list is null.
                list.getClass();
                LogUtils.error("test_", list);

                // With zero or one entry the selector is hidden and the adapter cleared; for
                // example, a one-item list hides it.
                if (list.size() <= 1) {
                    RecyclerView cameraSelectorList = fragmentBeautyCameraBinding.cameraSelectorList;
                    cameraSelectorList.getClass();
                    // 8 is View.GONE; 0 below is View.VISIBLE.
                    cameraSelectorList.setVisibility(8);

                    RecyclerView recyclerView = fragmentBeautyCameraBinding.cameraSelectorList;
                    recyclerView.getClass();
                    RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                    // Only an ImageSelectAdapter is updated; any other adapter, or none, is
                    // skipped.
                    if (adapter2 instanceof ImageSelectAdapter) {
                        adapter = (ImageSelectAdapter) adapter2;
                    } else {
                        adapter = null;
                    }
                    if (adapter != null) {
                        adapter.setList(null);
                    }
                } else {

                    RecyclerView cameraSelectorList = fragmentBeautyCameraBinding.cameraSelectorList;
                    cameraSelectorList.getClass();
                    cameraSelectorList.setVisibility(0);

                    // The copy leaves the observed list untouched, then element 1 moves to the
                    // front: [A, B, C] becomes [B, A, C]. The branch ensures the size is at least
                    // 2.
                    ArrayList reordered = new ArrayList((Collection<?>) list);
                    // Elements must be SlotProvider2, or this cast fails.
                    SlotProvider2 remove = (SlotProvider2) reordered.remove(1);

                    reordered.add(0, remove);


                    RecyclerView recyclerView2 = fragmentBeautyCameraBinding.cameraSelectorList;
                    recyclerView2.getClass();
                    RecyclerView.Adapter adapter3 = recyclerView2.getAdapter();
                    if (adapter3 instanceof ImageSelectAdapter) {
                        adapter = (ImageSelectAdapter) adapter3;
                    } else {
                        adapter = null;
                    }
                    if (adapter != null) {
                        adapter.setNewInstance(reordered);
                    }
                }

                return;
            }
            case 1: {
                StatusWatcher watcher = (StatusWatcher) this.target;
                int status = ((Integer) obj).intValue();

                // Only status 1 acts: it marks the watcher ready, fires onReady with TRUE and
                // detaches the status observer; other values are ignored.
                if (status == 1) {
                    watcher.ready = true;
                    InvokeCallback callback = watcher.onReady;
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                    // Clearing observing first means removeObserver runs at most once, though
                    // ready and onReady repeat if status 1 arrives again.
                    if (watcher.observing) {
                        watcher.observing = false;
                        watcher.source.status.removeObserver(watcher.statusObserver);
                    }
                }
                return;


            }
            case 2: {
                Integer handleEvent = (Integer) obj;
                PointHandleLayer erasing = (PointHandleLayer) this.target;

                boolean z = false;

                int i = handleEvent.intValue();
                // Only event 2 turns erasing on; any other value, for example 1, turns it off.
                if (i == 2) {
                    z = true;
                }

                erasing.setErasing(z);

                return;
            }
            // case 3 (BodyBeautifyFragment4's face observer) is its observerLazy
            case 4: {

                VideoEraseController eraseController = (VideoEraseController) this.target;
                int intValue = ((Integer) obj).intValue();

                ControllerEraseBinding controllerEraseBinding = (ControllerEraseBinding) eraseController.controllerBinding;
                // A null binding or seek bar skips the update without error.
                if (controllerEraseBinding != null) {
                    SeekBarRangeView seekBarRangeView = controllerEraseBinding.rangeSeekBar;
                    if (seekBarRangeView != null) {
                        seekBarRangeView.setPlayTime(intValue);
                    }
                }

                return;
            }
            case 5: {
                ObservableValue observableValue = (ObservableValue) this.target;
                // Passes obj on with no cast, so any value type is accepted.
                observableValue.setValue(obj);

                return;

            }
            case 8: {
                AppServices services = (AppServices) this.target;
                UpdateValue update = (UpdateValue) obj;
                HashMap snapshot;
                // The listener map is copied under its own lock and dispatched outside it, so the
                // loop walks a stable snapshot while other threads that lock the map may change
                // it.
                synchronized ((HashMap) services.listeners) {
                    snapshot = new HashMap((HashMap) services.listeners);
                }

                for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                    // Each entry's value is the Executor that runs its DispatchTask6 (kind 11),
                    // which receives the whole entry and the update.
                    Executor executor = (Executor) entry.getValue();
                    DispatchTask6 task = new DispatchTask6(entry, update, (byte) 11);
                    executor.execute(task);
                }

                return;
            }
            case 10: {
                ((ChangeHandler) this.target).invoke(obj);
                return;
            }
            case 11: {
                PhotoAlbumFragment f = (PhotoAlbumFragment) this.target;
                boolean isAllSelect = ((Boolean) obj).booleanValue();
                // When everything is selected, the header's complete button offers unselect-all;
                // otherwise it offers select-all.
                HeaderPhotoAlbumBinding headerPhotoAlbumBinding = ((FragmentPhotoAlbumBinding) f.getBinding()).headerBinding;
                if (isAllSelect) {
                    headerPhotoAlbumBinding.complete.setText(R.string.album_unselect_all);
                    return;
                } else {
                    headerPhotoAlbumBinding.complete.setText(R.string.album_select_all);
                    return;
                }

            }
            default: {
                // Also reached by kinds 3, 6, 7 and 9; obj is a position written to the frame
                // preview seek bar.
                VideoEditFragment f = (VideoEditFragment) this.target;
                int position = ((Integer) obj).intValue();

                FragmentVideoEditBinding fragmentVideoEditBinding = (FragmentVideoEditBinding) f.getBinding();
                fragmentVideoEditBinding.framePreviewSeekBar.setProgress(position);
                return;
            }
        }

    }
}
