/*
 * Zero-argument action that passes box's current value to callback and returns Unit. Every variant
 * runs the same call, and the value is read at each invocation rather than when the object is
 * built.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueInvoker implements Function0 {
  public final byte variant;
  public final Function1 callback;
  public final ValueBox box;

  public ValueInvoker(Function1 function1, ValueBox valueBox, byte b) {
    this.variant = b;
    this.callback = function1;
    this.box = valueBox;
  }

  @Override
  public final Object invoke() {
    byte b = this.variant;
    Unit unit = Unit.INSTANCE;
    ValueBox valueBox = this.box;
    Function1 function1 = this.callback;
    switch (b) {
      case 0:
        function1.invoke(valueBox.value);
        return unit;
      case 1:
        function1.invoke(valueBox.value);
        return unit;
      case 2:
        function1.invoke(valueBox.value);
        return unit;
      case 3:
        function1.invoke(valueBox.value);
        return unit;
      default:
        function1.invoke(valueBox.value);
        return unit;
    }
  }
}
