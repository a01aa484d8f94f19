/*
 * Disposable that calls release on its TaskQueue3 with the flag fixed at construction when it is
 * disposed; the kind byte is read, but every kind takes the same release call.
 */
package unnamed;

public final class BooleanDisposable implements Disposable2 {
  public final byte kind;
  public final TaskQueue3 target;
  public final boolean enabled;

  public BooleanDisposable(TaskQueue3 target, boolean enabled, byte kind) {
    this.kind = kind;
    this.target = target;
    this.enabled = enabled;
  }

  @Override
  public final void dispose() {
    byte kind = this.kind;
    boolean enabled = this.enabled;
    TaskQueue3 controller = this.target;
    switch (kind) {
      case 0:
        controller.release(enabled);
        return;
      default:
        controller.release(enabled);
    }
  }
}
