/*
 * Holds the observable state of a background editor: enabled and busy flags, the selected tab, a
 * fixed list of three function items, crop options, a color palette read from resources and the
 * current background selection. Selections come in through setCurrentState and selectColor. The
 * first stores a crop state and tells the listener. The second builds custom color content and
 * hands it to updateBackground, which launches a coroutine task. listener and scope are assigned
 * from outside, and updateBackground drops every call until both are set.
 */
package unnamed;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundEditorState {
    public final BackgroundItemHandler context;
    public final MutableState isEnabled;
    public final MutableState isBusy;
    public final LazyValue lazyHelper;
    public final SearchScaffoldState loader;
    public final MutableIntState selectedTab;
    public final List backgroundItems;
    public final FreeCropRatio imageState;
    public final MutableState currentState;
    public final List transformState;
    public final ArrayList colorOptions;
    public final MutableState selectedColorState;
    public BackgroundController listener;
    public CoroutineScope scope;
    public BackgroundContent selectedBackground;

    public BackgroundEditorState(Context context, boolean enableLazyMode, BackgroundItemHandler editorContext) {
        super();
        // Only null-checks the Context, which is used below just for resources and density; the
        // context field keeps the separate editorContext handler.
        context.getClass();
        this.context = editorContext;
        this.isEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.isBusy = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.lazyHelper = new LazyValue(MutatorMutex::new, null);
        // Starts at 2, the same number given as the third argument of the color item in
        // backgroundItems.
        this.selectedTab = SnapshotIntStateKt.mutableIntStateOf(2);
        this.backgroundItems = CollectionsKt.listOf(new BgFuncItem[]{new BgFuncItem(R.drawable.imagefix_bg_import_image, R.string.imagefix_bg_import_image, 0, R.drawable.imagefix_bg_import_image), new BgFuncItem(R.drawable.imagefix_bg_proportion, R.string.imagefix_bg_proportion, 1, R.drawable.imagefix_bg_proportion), new BgFuncItem(R.drawable.imagefix_bg_color, R.string.imagefix_bg_color, 2, R.drawable.imagefix_bg_color_selected)});
        FreeCropRatio ratioThree = new FreeCropRatio();
        this.imageState = ratioThree;
        // currentState starts out holding the very FreeCropRatio instance stored in imageState.
        this.currentState = SnapshotStateKt.mutableStateOf(ratioThree, SnapshotStateKt.structuralEqualityPolicy());
        this.transformState = CropComposables.buildCropOptions(null, enableLazyMode);
        int[] defaultAngle = context.getResources().getIntArray(R.array.color_imagefix);
        defaultAngle.getClass();
        ArrayList arrayList = new ArrayList<>(defaultAngle.length);
        // Each int from the color array becomes one palette entry, in resource order:
        // ColorUtils2.fromArgb packs it into a long and PackedColor.box wraps it for the list.
        for (int transform : defaultAngle) {
            long colorVect = ColorUtils2.fromArgb(transform);
            arrayList.add(PackedColor.box(colorVect));
        }
        this.colorOptions = arrayList;
        // The initial selection is the first palette color as SolidColorContent; an empty color
        // array makes CollectionsKt.first throw here.
        this.selectedColorState = SnapshotStateKt.mutableStateOf(new SolidColorContent(PackedColor.unbox(CollectionsKt.first(this.colorOptions))), SnapshotStateKt.structuralEqualityPolicy());
        this.loader = new SearchScaffoldState(DensityFactory.create(context), this.context);
    }

    /**
     * Reads selectedColorState, not the selectedBackground field; that field only records the last
     * content passed to updateBackground.
     */
    public final BackgroundContent getSelectedBackground() {
        return (BackgroundContent) this.selectedColorState.getValue();
    }

    public final BaseSource2 getCurrentState() {
        return (BaseSource2) this.currentState.getValue();
    }

    public final void setCurrentState(BaseSource2 filterState) {
        filterState.getClass();
        // Picking the option that is already current toggles it in place before it is stored
        // again; under the structural equality policy an equal value counts as no change to the
        // state.
        if (filterState.equals(getCurrentState())) {
            filterState.toggle();
        }
        this.currentState.setValue(filterState);
        BackgroundController backgroundController = this.listener;
        if (backgroundController != null) {
            // The listener is told on every call, repeated or not; with no listener only the state
            // changes.
            backgroundController.handleHitTest(filterState);
        }
    }

    public final void updateBackground(BackgroundContent colorContent, Function3 function) {
        CoroutineScope scope = this.scope;
        if (scope != null) {
            BackgroundController backgroundController = this.listener;
            // Content equal to the last dispatched one is ignored, so a repeated tap launches no
            // new task.
            if (backgroundController != null && !colorContent.equals(this.selectedBackground)) {
                // Recorded before launching, so a second identical call made while the task runs
                // is already dropped.
                this.selectedBackground = colorContent;
                BackgroundUpdateTask updateTask = new BackgroundUpdateTask(this, backgroundController, function, colorContent);
                // BackgroundUpdateCallback runs when the job ends, whether it finished, failed or
                // was cancelled.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, updateTask).invokeOnCompletion(new BackgroundUpdateCallback(this));
            }
        }
    }

    public final void selectColor(long colorVect) {
        BackgroundContent colorContent = this.getSelectedBackground();
        // Returns early only when the current selection is already a custom color equal to
        // colorVect. From SolidColorContent, such as the initial selection, the update always goes
        // on to updateBackground, which makes its own check against selectedBackground.
        if (colorContent instanceof CustomColorContent) {
            long color = ((CustomColorContent) colorContent).color;
            int unset = PackedColor.unset;
            if (UnsignedLong.isEqual(color, colorVect)) {
                return;
            }
        }
        this.updateBackground(new CustomColorContent(colorVect), new CustomColorApply());
    }
}
