/*
 * Runs a video-edit panel for picking a filter expression and its strength. onShow builds the
 * filter list from two parallel typed-array resources, pairs each name with an expression, and
 * routes seek bar and item-click events to this object. A click positions the seek bar from the
 * FilterUtils bean's min, max and default values, records an analytics event and calls
 * applyFilter. Seek bar moves rescale progress back into that range. applyFilter launches a
 * lifecycle-scoped coroutine only while session is set: inflate captures it and showControls
 * clears it. Adaptive UI changes reported to onIndex post a delayed refresh runnable.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleKt;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsatec.video.databinding.ControllerFilterBinding;
import com.telsatec.video.databinding.FragmentVideoEditBinding;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import com.zalnero.removal.R;

import java.util.ArrayList;
import com.telsatec.video.widget.edit.controller.filter.FilterAdapter;

public final class FilterController2 extends VideoCropPanel
        implements OnItemClickListener, FilterListener, IndexListener {

    /**
     * Lazily created from FilterViewProvider variant 0. inflate and showControls cast its value to
     * ReadinessCheck, tolerate null, and call isReady and isVisible respectively.
     */
    public final LazyValue sessionLazy;

    /**
     * Lazily created from FilterViewProvider variant 1 and posted as a Runnable by onIndex.
     * removeCallbacks can cancel the earlier post only if getValue hands back the same object each
     * time.
     */
    public final LazyValue refreshTask;

    /**
     * The VideoInfo captured from the player controller in inflate. While it is null, applyFilter
     * launches nothing. showControls uses it to detect a changed video and then clears it.
     */
    public VideoInfo session;

    /**
     * Last adaptive UI value seen. It starts at -1, is seeded in inflate, and is then updated by
     * onIndex only when the value changes.
     */
    public int uiMode = -1;

    public FilterController2(Context context, LifecycleOwner host, FragmentVideoEditBinding binding) {
        super(context, host, binding);
        sessionLazy = new LazyValue(new FilterViewProvider(this, (byte) 0), null);
        refreshTask = new LazyValue(new FilterViewProvider(this, (byte) 1), null);
    }

    @Override
    public final int getCropViewId() {
        return R.id.ctl_filter;
    }

    @Override
    public final FrameLayout getOverlayContainer() {
        return binding.flContainer;
    }

    @Override
    public final String getTitle() {
        return "滤镜";
    }

    @Override
    public final int getTitleResId() {
        return R.string.label_video_filter;
    }

    @Override
    public final int getStubId() {
        return R.id.ctl_filter_stub;
    }

    @Override
    public final void onShow() {
        // controllerBinding is read as ControllerFilterBinding and may be null, so each method
        // checks it and the views it holds before use.
        ControllerFilterBinding binding = (ControllerFilterBinding) this.controllerBinding;
        if (binding != null) {
            IndicatorSeekBar seekBar = binding.seekBar;
            if (seekBar != null) {
                seekBar.setOnSeekBarChangeListener(this);
            }
        }

        ControllerFilterBinding controllerFilterBinding = (ControllerFilterBinding) this.controllerBinding;
        if (controllerFilterBinding != null) {
            RecyclerView rvFilterList = controllerFilterBinding.rvFilterList;
            if (rvFilterList != null) {
                Context context = rvFilterList.getContext();
                // Both arrays are read at the same index, so names sets the entry count.
                // getResourceId falls back to filter_name_0 or the template image when an entry
                // holds no resource.
                TypedArray names = context.getResources().obtainTypedArray(R.array.video_filter_name);
                TypedArray images = context.getResources().obtainTypedArray(R.array.video_filter_image);
                ArrayList list = new ArrayList<>(names.length());
                int count = names.length();
                for (int index = 0; index < count; index++) {
                    int nameRes = names.getResourceId(index, R.string.filter_name_0);
                    int imageRes = images.getResourceId(index, R.drawable.ic_filter_template);
                    // FFmpeg filter expression for each filter name
                    String command = nameRes == R.string.filter_name_1 ? "eq=contrast=%s"
                            : nameRes == R.string.filter_name_2 ? "eq=brightness=%s"
                            : nameRes == R.string.filter_name_3 ? "eq=saturation=%s"
                            : nameRes == R.string.filter_name_4 ? "fade=in:0:90"
                            : nameRes == R.string.filter_name_5 ? "lutyuv='u=128:v=128'"
                            : nameRes == R.string.filter_name_6
                            ? "unsharp=luma_msize_x=7:luma_msize_y=7:luma_amount=2.5"
                            : nameRes == R.string.filter_name_7 ? "unsharp=7:7:-2:7:7:-2"
                            : nameRes == R.string.filter_name_8 ? "vignette=PI/%s"
                            : nameRes == R.string.filter_name_9 ? "vignette='PI/4+random(1)*PI/50':eval=frame"
                            : nameRes == R.string.filter_name_10
                            ? "crop='in_w/2:in_h/2:(in_w-out_w)/2+((in_w-out_w)/2)*sin(n/10):(in_h-out_h)/2+((in_h-out_h)/2)*sin(n/7)' "
                            : nameRes == R.string.filter_name_11 ? "hue='H=2*PI*t:s=sin(2*PI*t)+1'"
                            : nameRes == R.string.filter_name_12 ? "boxblur=5:1:cr=0:ar=0"
                            : nameRes == R.string.filter_name_13
                            ? "crop=iw/2:ih:0:0,split[left][tmp];[tmp]hflip[right];[left]pad=iw*2[a];[a][right]overlay=w"
                            : nameRes == R.string.filter_name_14 ? "vflip"
                            : nameRes == R.string.filter_name_15
                            ? "lutyuv='y=maxval+minval-val:u=maxval+minval-val:v=maxval+minval-val'"
                            : nameRes == R.string.filter_name_16 ? "noise=alls=20:allf=t+u" : "";
                    // Names matching none of the cases, such as the filter_name_0 fallback, get an
                    // empty expression. The contrast, brightness, saturation and vignette
                    // expressions keep a %s placeholder that this method does not fill.
                    list.add(new FilterAdapter.FilterBean(nameRes, imageRes, command));
                }
                // Recycled once the loop has copied every resource id out, so neither array may be
                // read after this point.
                names.recycle();
                images.recycle();
                BaseQuickAdapter<FilterAdapter.FilterBean, BaseViewHolder> adapter = new FilterAdapter(list);
                // Item clicks go to onItemClick, which sets up the seek bar and applies the chosen
                // filter.
                adapter.setOnItemClickListener(this);
                rvFilterList.setAdapter(adapter);

                // The 4 dp gap is converted to pixels for the current display density before the
                // spacing decoration is built from it.
                int margin = DisplayUnits.dpToPx(rvFilterList.getContext(), 4.0F);

                SpacingItemDecoration2 spacingItemDecoration = new SpacingItemDecoration2(1003, margin);

                rvFilterList.addItemDecoration(spacingItemDecoration);

                LogUtils.debug("test_", rvFilterList.getAdapter());
            }
        }
    }

    /**
     * Converts 0 to 100 seek bar progress into the selected filter's strength range using progress
     * * (max - min) / 100 + min. For a bean with min 0 and max 2, progress 50 gives 50 * 2 / 100 +
     * 0 = 1.0. That value is stored on the adapter, and then the filter is reapplied.
     */
    public final void onSeekProgress(IndicatorSeekBar bar) {
        ControllerFilterBinding controllerFilterBinding = (ControllerFilterBinding) this.controllerBinding;
        RecyclerView.Adapter<?> adapter = controllerFilterBinding != null && controllerFilterBinding.rvFilterList != null
                ? controllerFilterBinding.rvFilterList.getAdapter() : null;
        FilterAdapter filterAdapter = adapter instanceof FilterAdapter ? (FilterAdapter) adapter : null;

        if (filterAdapter != null) {

            int selectPosition = filterAdapter.getSelectedIndex();

            // Filters without a FilterUtils bean have no adjustable strength, so seek bar changes
            // are ignored for them.
            if (FilterUtils.hasBean(selectPosition)) {
                int scale = FilterUtils.hasBean(selectPosition)
                        ? ((FilterUtils.Bean) FilterUtils.beans.get(selectPosition)).getMaxPress() : 0;

                int scaleMin = FilterUtils.hasBean(selectPosition)
                        ? ((FilterUtils.Bean) FilterUtils.beans.get(selectPosition)).getMinPress() : 0;

                float newScale = bar.getProgress() * (scale - scaleMin) / 100.0F + scaleMin;

                // A NaN strength is never stored or applied; the method just returns.
                if (!Float.isNaN(newScale)) {
                    filterAdapter.setStrength(newScale);
                    applyFilter();
                }
            }
        }
    }

    @Override
    public final void onIndex(int index) {
        if (uiMode != index) {
            // Log with the current logger settings and restore the previous ones afterwards
            byte level = LogUtils.getConfig().level;
            byte flags = LogUtils.getConfig().flags;
            if (LogUtils.getConfig().enabled) {
                byte savedLevel;
                byte savedFlags;
                synchronized (LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level;
                    savedFlags = LogUtils.getConfig().flags;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().flags = flags;
                try {
                    LogUtils.log("FilterController", "onAdaptiveUiValuesChanged: " + uiMode + "---> " + index);
                } catch (Throwable error) {
                    synchronized (LogUtils.getConfig()) {
                        // The previous level and flags are restored only if the config still holds
                        // the values set before logging, so a change made by another thread in the
                        // meantime is kept.
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().flags = savedFlags;
                        }
                    }
                    // The logging failure is rethrown after the config is restored, so uiMode is
                    // not updated and no refresh is posted.
                    throw error;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().flags = savedFlags;
                    }
                }
            }
            ControllerFilterBinding controllerFilterBinding = (ControllerFilterBinding) this.controllerBinding;
            if (controllerFilterBinding != null) {
                View rvFilterList = controllerFilterBinding.rvFilterList;
                if (rvFilterList != null) {
                    // Removing the pending run before posting coalesces bursts: changes at 0 ms
                    // and 60 ms leave one run at 160 ms rather than two.
                    rvFilterList.removeCallbacks((Runnable) refreshTask.getValue());
                    rvFilterList.postDelayed((Runnable) refreshTask.getValue(), 100L);
                }
            }
            // Recorded even when the binding or list is absent and nothing was scheduled.
            uiMode = index;
        }
    }

    @Override
    public final void onReset() {
        // Runs resetFilter in the lifecycle's coroutine scope, so the job is cancelled if the
        // lifecycle is destroyed first. This method returns without waiting for it.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FilterJobsKt.resetFilter(this, continuation));
    }

    @Override
    public final void inflate() {
        Configuration configuration = getContext().getResources().getConfiguration();
        // Seeding uiMode here means a later onIndex call with the same adaptive value is ignored.
        uiMode = ConfigurationUtils.getAdaptiveValue(configuration);

        ReadinessCheck edit = (ReadinessCheck) sessionLazy.getValue();
        if (edit != null) {
            edit.isReady();
        }

        ControllerFilterBinding controllerFilterBinding = (ControllerFilterBinding) this.controllerBinding;
        RecyclerView.Adapter<?> adapter = controllerFilterBinding != null && controllerFilterBinding.rvFilterList != null
                ? controllerFilterBinding.rvFilterList.getAdapter() : null;

        FilterAdapter filterAdapter = adapter instanceof FilterAdapter ? (FilterAdapter) adapter : null;
        if (filterAdapter != null) {
            // Resets the selection to the first list entry each time the panel is inflated, if an
            // adapter is already attached.
            filterAdapter.select(0);
        }

        // From here until the next showControls call, applyFilter has a session to work with.
        session = getPlayerController().currentVideoInfo();
    }

    @Override
    public final void showControls() {

        ReadinessCheck edit = (ReadinessCheck) sessionLazy.getValue();
        if (edit != null) {
            edit.isVisible();
        }
        VideoInfo session = this.session;
        if (session != null) {
            VideoInfo videoInfo = getPlayerController().currentVideoInfo();
            // The preview seek bar is refreshed only when the player now holds a different,
            // non-null VideoInfo object than the one captured in inflate. Object identity is
            // compared, not equality.
            if (videoInfo != session && videoInfo != null) {
                binding.framePreviewSeekBar.setImageInfo(lifecycleOwner, videoInfo);
            }
        }
        // Cleared unconditionally, so applyFilter stays idle until inflate runs again.
        this.session = null;
    }

    /**
     * Launches FilterJobsKt.applyFilter in the lifecycle scope with the captured session and the
     * current adapter. The try block covers only setup and launch. Errors raised inside the
     * coroutine are not caught here, because launch returns at once.
     */
    public final void applyFilter() {
        try {
            VideoInfo session = this.session;
            if (session != null) {
                ControllerFilterBinding controllerFilterBinding = (ControllerFilterBinding) this.controllerBinding;
                RecyclerView.Adapter<?> adapter = controllerFilterBinding != null && controllerFilterBinding.rvFilterList != null
                        ? controllerFilterBinding.rvFilterList.getAdapter() : null;

                FilterAdapter filterAdapter = adapter instanceof FilterAdapter ? (FilterAdapter) adapter : null;
                if (filterAdapter != null) {
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FilterJobsKt.applyFilter(this, session, filterAdapter, continuation));
                }
            }
        } catch (Exception error) {
            LogUtils.debug("test_", error);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ControllerFilterBinding filterBinding = (ControllerFilterBinding) this.controllerBinding;
        if (filterBinding != null) {
            IndicatorSeekBar seekBar = filterBinding.seekBar;
            LogUtils.debug("test_", "===========", position);
            if (FilterUtils.hasBean(position)) {
                int scale = FilterUtils.hasBean(position)
                        ? ((FilterUtils.Bean) FilterUtils.beans.get(position)).getMaxPress() : 0;

                int scaleMin = FilterUtils.hasBean(position)
                        ? ((FilterUtils.Bean) FilterUtils.beans.get(position)).getMinPress() : 0;

                int scalePosition = FilterUtils.hasBean(position)
                        ? ((FilterUtils.Bean) FilterUtils.beans.get(position)).getPressPosition() : 0;

                // For min 0, max 2 and default 1, this gives (1 - 0) / (2 - 0) * 100 = 50. If min,
                // max and default are all equal, 0 / 0 is NaN and the method returns before
                // tracking or applying anything.
                float progress = (float) (scalePosition - scaleMin) / (scale - scaleMin) * 100.0F;
                LogUtils.debug("test_", "===========", progress);

                if (Float.isNaN(progress)) {
                    return;
                }

                seekBar.setProgress(progress);

                seekBar.setVisibility(View.VISIBLE);

                RecyclerView.Adapter<?> currentAdapter = filterBinding.rvFilterList != null
                        ? filterBinding.rvFilterList.getAdapter() : null;
                FilterAdapter filterAdapter = currentAdapter instanceof FilterAdapter ? (FilterAdapter) currentAdapter : null;

                if (filterAdapter != null) {
                    // The raw press position is stored, not the percentage. onSeekProgress maps
                    // progress 50 back to 50 * 2 / 100 + 0 = 1.0 for the same bean, so both paths
                    // give the same strength.
                    filterAdapter.setStrength(FilterUtils.hasBean(position)
                            ? ((FilterUtils.Bean) FilterUtils.beans.get(position)).getPressPosition() : 0);
                }
            } else {
                // Entries without a bean hide the seek bar but keep its space, since it is
                // INVISIBLE rather than GONE. The filter is still applied below.
                seekBar.setVisibility(View.INVISIBLE);
            }
        }
        if (adapter instanceof FilterAdapter) {
            String title;
            // The label comes from the adapter's selected index, not the clicked position. Indexes
            // 0 to 16 have their own labels, and any other value takes the default label.
            switch (((FilterAdapter) adapter).getSelectedIndex()) {
                case 0:
                    title = "无滤镜";
                    break;
                case 1:
                    title = "对比度";
                    break;
                case 2:
                    title = "亮度";
                    break;
                case 3:
                    title = "饱和度";
                    break;
                case 4:
                    title = "渐入";
                    break;
                case 5:
                    title = "黑白";
                    break;
                case 6:
                    title = "锐化";
                    break;
                case 7:
                    title = "反锐化";
                    break;
                case 8:
                    title = "渐晕";
                    break;
                case 9:
                    title = "闪烁渐晕";
                    break;
                case 10:
                    title = "视频颤抖";
                    break;
                case 11:
                    title = "色彩变幻";
                    break;
                case 12:
                    title = "模糊处理";
                    break;
                case 13:
                    title = "镜像翻转";
                    break;
                case 14:
                    title = "垂直翻转";
                    break;
                case 15:
                    title = "负片";
                    break;
                case 16:
                    title = "均匀噪声";
                    break;
                default:
                    title = "数组越界";
                    break;
            }

            EventTracker.INSTANCE.trackEvent("滤镜", title, null);
        }
        // Called for every click that reaches this point, including entries with no bean and
        // clicks made while controllerBinding is null.
        applyFilter();
    }
}
