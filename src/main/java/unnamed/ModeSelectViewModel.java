/*
 * Holds Compose state for a mode picker: six fixed mode options, the selected index, a visibility
 * flag, a fade amount and a freeze-guide flag. The freeze-guide flag is persisted in MMKV under
 * freezeGuideKey. select lets the optional canSelect hook veto a choice before it updates
 * selectedIndex and notifies onSelected. hideFreezeGuide writes to both the Compose state and
 * storage, so the guide stays hidden on later launches.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.util.List;
import androidx.compose.foundation.MutatorMutex;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

public final class ModeSelectViewModel {
  public final DragSliderState selectionState = new DragSliderState();
  /**
   * Starts at 1. select stores any value that canSelect accepts, with no range check against
   * options.
   */
  public final MutableIntState selectedIndex=SnapshotIntStateKt.mutableIntStateOf(1);

  public Function1 canSelect;

  public Function1 onSelected;
  /**
   * Six modes with ids 1 to 6, each with an icon and a label resource. The last argument is true
   * only for ids 2 and 3.
   */
  public final List<ThinModeBean> options = CollectionsKt.listOf(new ThinModeBean[]{new ThinModeBean(1, R.drawable.ic_classic, R.string.label_classic, false), new ThinModeBean(2, R.drawable.ic_quick, R.string.label_quick, true), new ThinModeBean(3, R.drawable.ic_twist, R.string.label_twist, true), new ThinModeBean(4, R.drawable.ic_restore, R.string.label_restore, false), new ThinModeBean(5, R.drawable.ic_freeze, R.string.label_freeze, false), new ThinModeBean(6, R.drawable.ic_freeze_restore, R.string.label_freeze_restore, false)});
  public final MutableState<Boolean> isVisible=SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

  public final MutableFloatState fadeAmount =PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);

  public final Modifier animation;
  public final LazyValue lazyState;
  public final String freezeGuideKey="showBodyFreezeGuide";
  public final MutableState<Boolean> freezeGuideShown;

  public ModeSelectViewModel() {
    LazyKt.lazy(() -> CoroutineScope2.create(""));
    // ModeSelectAction kind 0, read as the layer block of Compose's graphicsLayer: the
    // alpha follows fadeAmount (nothing reads animation in this version)
    animation=GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, (GraphicsLayerScope layer) -> { layer.setAlpha(fadeAmount.getFloatValue()); return Unit.INSTANCE; });
    // MutatorMutex created only when lazyState is first read.
    lazyState = new LazyValue(() -> new MutatorMutex(), null);
    // Defaults to true when the key was never stored, so the guide shows until hideFreezeGuide
    // writes false.
    freezeGuideShown=SnapshotStateKt.mutableStateOf(MMKV.defaultMMKV().getBoolean(this.freezeGuideKey, true), SnapshotStateKt.structuralEqualityPolicy());
  }

  public final void hideFreezeGuide() {
    this.freezeGuideShown.setValue(false);
    MMKV.defaultMMKV().putBoolean(this.freezeGuideKey, false);
  }

  /**
   * With no canSelect every index is accepted. On rejection the method returns false and changes
   * nothing, otherwise state is updated before onSelected runs.
   */
  public final boolean select(int index) {
    Function1 validator=this.canSelect;
    if (validator != null&&!((Boolean) validator.invoke(index))) {
      return false;
    }
    this.selectedIndex.setIntValue(index);
    Function1 callback=this.onSelected;
    if (callback != null) {
      callback.invoke(index);
    }
    return true;
  }
}
