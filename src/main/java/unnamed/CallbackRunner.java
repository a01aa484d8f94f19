/*
 * Runnable that, in mode 0, calls the target view's invalidate callback if one is set, and in any
 * other mode clears the active flag on the view's controller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Runnable {
 public final byte mode;
 public final BasePuzzleShape target;

 public CallbackRunner(BasePuzzleShape view, byte mode) {
  super();
  this.mode = mode;
  this.target = view;
 }

 public final void run() {
  byte mode = this.mode;
  BasePuzzleShape view = this.target;
  switch (mode) {
   case 0:
    Function0 invalidateCallback = view.invalidateCallback;
    if (invalidateCallback != null) {
     invalidateCallback.invoke();
    }
    return;
   default:
    view.controller.active = false;
  }
 }
}
