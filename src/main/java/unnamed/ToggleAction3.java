/*
 * Zero-argument action whose behaviour is fixed by which constructor built it. The (MutableState,
 * boolean) form calls the Function1 held in state with the negated flag and returns Unit. The
 * (boolean, MutableState) form returns a Boolean that is true only when enabled is false and state
 * holds true.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ToggleAction3 implements Function0 {
  public final byte variant;
  public final boolean enabled;
  public final MutableState state;

  public ToggleAction3(boolean z, MutableState mutableState) {
    this.variant = 1;
    this.enabled = z;
    this.state = mutableState;
  }

  @Override
  public final Object invoke() {
    byte b = this.variant;
    boolean z = true;
    MutableState mutableState = this.state;
    boolean z2 = this.enabled;
    switch (b) {
      case 0:
        ((Function1) mutableState.getValue()).invoke(Boolean.valueOf(!z2));
        return Unit.INSTANCE;
      default:
        // For example, enabled false with state true gives true; every other combination gives
        // false.
        if (z2 || !((Boolean) mutableState.getValue()).booleanValue()) {
          z = false;
        }
        return Boolean.valueOf(z);
    }
  }

  public ToggleAction3(MutableState mutableState, boolean z) {
    this.variant = 0;
    this.state = mutableState;
    this.enabled = z;
  }
}
