/*
 * Keeps a tip's string resource and its visibility in Compose snapshot state, so UI that reads
 * them updates when they change. The constructor starts the tip hidden with a default resource,
 * then calls showForMode right away. That call either shows the tip for the given mode or hides
 * it.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import com.zalnero.removal.R;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class EraseTipState implements TipState {
    public final MutableIntState tipResId;
    public final MutableState visible;

    public EraseTipState(int i) {
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.tipResId = SnapshotIntStateKt.mutableIntStateOf(R.string.one_new_func_tip_region_erasure);
        showForMode(i);
    }

    @Override
    public int getTipResId() {
        return this.tipResId.getIntValue();
    }

    @Override
    public boolean isVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }

    /**
     * Mode 5 picks the region erasure tip and mode 6 the magic tip. Any other mode yields 0, which
     * dismisses the tip and leaves tipResId unchanged. For example, showForMode(3) hides the tip
     * but keeps the previous resource.
     */
    public final void showForMode(int i) {
        int i10;
        if (i == 5) {
            i10 = R.string.one_region_erasure_tip;
        } else if (i != 6) {
            i10 = 0;
        } else {
            i10 = R.string.one_magic_tip;
        }
        if (i10 == 0) {
            dismiss();
            return;
        }
        this.tipResId.setIntValue(i10);
        this.visible.setValue(Boolean.TRUE);
    }

    @Override
    public void dismiss() {
        this.visible.setValue(Boolean.FALSE);
    }
}
