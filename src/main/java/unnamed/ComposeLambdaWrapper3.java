/*
 * Stores the arguments of one of two composables and calls it again with a given composer, setting
 * bit 0 of its changed flags. The modifier byte picks AiStyleIcon (1) or CollectionToggleIcon (0).
 * The fields serve both cases: inactiveColor holds either the StyleBean or the Function0, and text
 * holds either the icon's boolean argument or whether a nonzero default mask was given.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda that re-invokes one of two composables with its captured arguments.
 */
public final class ComposeLambdaWrapper3 implements Function2 {
  
  public final Modifier enabled;
  
  public final Object inactiveColor;
  
  public final boolean iconResId;
  
  public final short index;
  
  public final byte modifier;
  
  public final boolean text;
  
  public ComposeLambdaWrapper3(final StyleBean function1, final boolean function2, final Modifier function0, final boolean i, final int j) {
    super();
    this.modifier = 1;
    this.inactiveColor = function1;
    this.iconResId = function2;
    this.enabled = function0;
    this.text = i;
    // The flags are narrowed to short, so bits above the low 16 are lost before invoke widens them
    // back to int.
    this.index = (short) j;
  }
  
  public ComposeLambdaWrapper3(final Modifier function0, final boolean function2, final Function0 function1, final int i, final int j) {
    super();
    this.modifier = 0;
    this.enabled = function0;
    this.iconResId = function2;
    this.inactiveColor = function1;
    this.index = (short) i;
    boolean z;
    if (j != 0) {
      z = true;
    } else {
      z = false;
    }
    this.text = z;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    switch (this.modifier) {
    default:
      AiScreensKt.AiStyleIcon((StyleBean) this.inactiveColor, this.iconResId, this.enabled, this.text, (Composer) paramObject1, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
      break;
    case 0:
      // The default mask is rebuilt as 0 or 1 from text, so any nonzero mask given to the
      // constructor is passed on as 1.
      AdSignalUtils.CollectionToggleIcon(this.enabled, this.iconResId, (Function0) this.inactiveColor, (Composer) paramObject1, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.text ? 1 : 0);
    }
    return Unit.INSTANCE;
  }
}
