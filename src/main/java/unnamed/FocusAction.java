/*
 * A no-argument callback whose actionId chooses the action on an ItemClickHandler: 0 and 3 clear
 * its focus, 1 drops focus only when selected, 2 logs and takes focus only when not selected, 4
 * reports the selected or default int, and any other id resolves a value from the handler's id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FocusAction implements Function0 {
  public final byte actionId;
  public final ItemClickHandler target;

  public FocusAction(ItemClickHandler target, byte actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    byte actionId = this.actionId;
    Unit unit = Unit.INSTANCE;
    ItemClickHandler target = this.target;
    switch (actionId) {
      case 0:
        target.router.clearFocus(target);
        return unit;
      case 1:
        if (target.isSelected()) {
          target.router.updateFocus(target, false, true);
        }
        return unit;
      case 2:
        LogUtils.debug("Focus", "Auto clicked");
        if (true != target.isSelected()) {
          target.router.updateFocus(target, true, true);
        }
        return unit;
      case 3:
        target.router.clearFocus(target);
        return unit;
      case 4:
        // Returns the int boxed as an Integer, whereas the focus cases return Unit.
        return target.isSelected() ? target.selectedValue.getIntValue() : target.defaultValue.getIntValue();
      default:
        return target.resolveValue(target.getId());
    }
  }
}
