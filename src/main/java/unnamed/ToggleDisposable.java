package unnamed;

/**
 * 可释放资源：释放时按 kind 将对应的状态设为 FALSE。
 */
public final class ToggleDisposable implements Disposable2 {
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
        // Kind 0 clears firstState, and every other kind value clears secondState. Both are set to
        // FALSE, never to null.
        switch (type) {
            case 0:
                step.firstState.setValue(Boolean.FALSE);
                break;
            default:
                step.secondState.setValue(Boolean.FALSE);
                break;
        }
    }

}
