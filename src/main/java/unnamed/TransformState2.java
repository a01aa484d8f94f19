/*
 * Transform gesture state. It holds a Compose-observable TextStyle that starts at
 * noMotionTransition and updates only on structural inequality, plus plain, unobserved fields for
 * press and last positions, offsets, scale, and active and lock flags.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

/**
 * 转换状态
 */
public final class TransformState2 {
    /**
     * 状态持有者
     */
    public final MutableState<TextStyle> stateHolder = SnapshotStateKt.mutableStateOf(AppInitializer3.noMotionTransition, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * 当前状态
     */
    public final TextStyle getState() {
        return (TextStyle)stateHolder.getValue();
    }

    public boolean active = false;

    public long pressPoint = 0L;
    public long pressOffset = 0L;

    public long lastPoint = 0L;

    public long lastOffset = 0L;

    public float scale = 0F;

    public boolean isLocked = false;
}
