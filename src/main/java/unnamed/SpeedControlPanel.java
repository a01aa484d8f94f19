/*
 * Video-edit panel for picking a playback speed from five fixed values and applying it to the
 * video that was current when inflate ran. onShow installs the speed list, its spacing and the
 * save toggle. inflate records the player's current VideoInfo and selects index 2. Item clicks and
 * save toggles both call applySpeed, which launches processVideo on the lifecycle coroutine scope
 * with the selected speed and the toggle state. applySpeed and onReset do nothing until inflate
 * has stored a video. showControls clears that video again.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsatec.video.databinding.ControllerTimeBinding;
import com.telsatec.video.databinding.FragmentVideoEditBinding;
import com.zalnero.removal.R;

import java.util.ArrayList;

public final class SpeedControlPanel extends VideoCropPanel implements OnItemClickListener {
    /**
     * Video captured in inflate and cleared in showControls. applySpeed and onReset skip their
     * work while it is null.
     */
    public VideoInfo videoInfo;
    public int currentIndex;
    /** Space between two speeds, set once the list is laid out so the speeds fill its width. */
    public int itemSpacing;

    public SpeedControlPanel(Context context, LifecycleOwner lifecycleHolder, FragmentVideoEditBinding binding) {
        super(context, lifecycleHolder, binding);
    }

    @Override
    public final int getStubId() {
        return R.id.ctl_time_stub;
    }

    @Override
    public final int getCropViewId() {
        return R.id.ctl_time;
    }

    @Override
    public final FrameLayout getOverlayContainer() {
        FrameLayout root = this.binding.flContainer;

        return root;
    }

    @Override
    public final int getTitleResId() {
        return R.string.label_video_time;
    }

    @Override
    public final String getTitle() {
        return "时间";
    }

    @Override
    public final void inflate() {
        RecyclerView rvTimeList;
        RecyclerView.Adapter adapter;
        // Each lookup is null-checked because the controller binding, its list or a SpeedAdapter
        // may not be attached yet. In that case no item is preselected.
        SpeedAdapter selectable = null;
        this.videoInfo = getPlayerController().currentVideoInfo();
        ControllerTimeBinding timeBinding = (ControllerTimeBinding) this.controllerBinding;
        if (timeBinding != null) {
            rvTimeList = timeBinding.rvTimeList;
        } else {
            rvTimeList = null;
        }
        if (rvTimeList != null) {
            adapter = rvTimeList.getAdapter();
        } else {
            adapter = null;
        }
        if (adapter instanceof SpeedAdapter) {
            selectable = (SpeedAdapter) adapter;
        }

        if (selectable != null) {
            // Index 2 is "1.0" in the list that onShow builds.
            selectable.select(2);
        }
        View view = this.binding.stvSave;
        view.getClass();

        view.setVisibility(View.VISIBLE);
        // The save toggle starts unselected, so the first applySpeed passes false.
        view.setSelected(false);
    }


    @Override
    public final void showControls() {


        this.videoInfo = null;

        View stvSave = this.binding.stvSave;
        stvSave.getClass();
        stvSave.setVisibility(View.GONE);
    }

    @Override
    public final void onShow() {
        ControllerTimeBinding timeBinding = (ControllerTimeBinding) this.controllerBinding;
        if (timeBinding != null) {
            RecyclerView rvTimeList = timeBinding.rvTimeList;

            if (rvTimeList != null) {

                // Speeds are kept as strings; applySpeed parses the selected one with
                // Float.parseFloat.
                ArrayList<String> data = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"0.25", "0.5", "1.0", "2.0", "4.0"});


                SpeedAdapter adapter = new SpeedAdapter(R.layout.item_time, data);
                adapter.setCanNotUncheck(2);

                adapter.setOnItemClickListener(this);
                rvTimeList.setAdapter(adapter);
                Context context = rvTimeList.getContext();
                context.getClass();
                // 12 dp converted to pixels for the item decoration.
                int dp12 = DisplayUnits.dpToPx(context, 12.0F);

                SpacingItemDecoration2 itemDecoration = new SpacingItemDecoration2(1003, dp12);

                SpacingItemDecoration spacingDecoration = new SpacingItemDecoration(this);

                itemDecoration.listener = spacingDecoration;
                rvTimeList.addItemDecoration(itemDecoration);

                rvTimeList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the measurement run only once, on the
                        // first global layout after onShow.
                        rvTimeList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Leftover width is split evenly across the children. For example, width
                        // 1080 with no padding and five 150 px items leaves 330, so itemSpacing
                        // becomes 66. Integer division drops any remainder.
                        int free = rvTimeList.getWidth() - rvTimeList.getPaddingLeft() - rvTimeList.getPaddingRight();
                        int count = rvTimeList.getChildCount();
                        for (int i = 0; i < count; i++) {
                            free -= rvTimeList.getChildAt(i).getWidth();
                        }
                        // An empty list or items that already fill the width leave itemSpacing
                        // unchanged.
                        if (count > 0 && free > 0) {
                            itemSpacing = free / count;
                            // Decorations are re-run so the new spacing takes effect without
                            // waiting for another layout.
                            rvTimeList.invalidateItemDecorations();
                        }
                    }
                });
            }
        }
        this.binding.stvSave.setOnClickListener(v -> {
            // The toggle is flipped before applySpeed so the new state is the one it reads.
            v.setSelected(!v.isSelected());
            applySpeed();
        });
    }

    /**
     * Resolves the selected speed and the save toggle and starts processing for the stored video.
     * Any Exception thrown while reading the selection, parsing or launching is caught and
     * ignored.
     */
    public final void applySpeed() {
        try {

            RecyclerView rvTimeList;
            RecyclerView.Adapter adapter;
            SpeedAdapter selectable = null;
            ControllerTimeBinding timeBinding = (ControllerTimeBinding) this.controllerBinding;
            String stringValue;
            if (timeBinding != null) {
                rvTimeList = timeBinding.rvTimeList;
            } else {
                rvTimeList = null;
            }
            if (rvTimeList != null) {
                adapter = rvTimeList.getAdapter();
            } else {
                adapter = null;
            }
            if (adapter instanceof SpeedAdapter) {
                selectable = (SpeedAdapter) adapter;
            }
            if (selectable != null) {
                int position = selectable.getSelectedIndex();
                stringValue = (String) selectable.getItemOrNull(position);
            } else {
                stringValue = null;
            }

            if (stringValue != null) {
                float value = Float.parseFloat(stringValue);

                // The speed, the toggle state and the video are copied into effectively final
                // locals, so the launched coroutine works with the values from the moment of the
                // call.
                boolean isSelected = this.binding.stvSave.isSelected();

                VideoInfo videoInfo = this.videoInfo;

                if (videoInfo != null) {
                    // The job runs in the lifecycle's coroutine scope, which cancels it when that
                    // lifecycle is destroyed.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(this.lifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProcessVideoKt.processVideo(value, isSelected, this, videoInfo, continuation));
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.getClass();
        view.getClass();
        // The logged speed is the adapter's selected index rather than the clicked position, the
        // same selection that applySpeed uses.
        SpeedAdapter selectable = adapter instanceof SpeedAdapter ? (SpeedAdapter) adapter : null;

        String selectedSpeed;
        if (selectable != null) {
            int currentIndex = selectable.getSelectedIndex();
            selectedSpeed = (String) selectable.getItemOrNull(currentIndex);
        } else {
            selectedSpeed = null;
        }

        if (selectedSpeed != null) {
            EventTracker.INSTANCE.trackEvent("时间", selectedSpeed, null);
        }

        applySpeed();
    }

    @Override
    public final void onDismiss() {
        hideCropPanel();

        LogUtils.error("test_", "提交");

        // Reads the player's current video rather than the stored videoInfo to refresh the preview
        // seek bar.
        VideoInfo videoInfo = getPlayerController().currentVideoInfo();
        if (videoInfo != null) {
            this.binding.framePreviewSeekBar.setImageInfo(this.lifecycleOwner, videoInfo);
        }
    }

    @Override
    public final void onReset() {

        // Back to the video the panel opened on.
        VideoInfo original = this.videoInfo;
        hideCropPanel();
        if (original != null) {
            // The local captured before hideCropPanel is what the coroutine uses, so the switch
            // targets the stored video even if the field changes later.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(this.lifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> getPlayerController().switchVideo(original, continuation));
        }
    }
}
