package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * 可释放资源：释放时按 kind 将对应的状态设为 FALSE。
 */
public final class ToggleDisposable implements DisposableEffectResult {
    public final CaptureStep owner;

    public final byte kind;


    public ToggleDisposable(CaptureStep step, byte kind) {
        this.kind = kind;
        this.owner = step;
    }

    @Override
    public final void dispose() {
        byte type = this.kind;
        CaptureStep step = this.owner;
        // Kind 0 clears gridActive, and every other kind value clears listActive. Both are set to
        // FALSE, never to null.
        switch (type) {
            case 0:
                step.gridActive.setValue(Boolean.FALSE);
                break;
            default:
                step.listActive.setValue(Boolean.FALSE);
                break;
        }
    }

}
