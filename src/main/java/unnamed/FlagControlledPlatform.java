/*
 * resolveValue returns 0 while the override flag in the current FlagRegistry is true, and
 * otherwise whatever PlatformBase resolves for the context.
 */
package unnamed;

import android.content.Context;

public final class FlagControlledPlatform extends PlatformBase {

  @Override
  public final int resolveValue(Context context) {
    return ((Boolean) FlagRegistry.current.flags.get(ConfigKeys.overrideFlag)).booleanValue()
        ? 0
        : super.resolveValue(context);
  }

  public FlagControlledPlatform(byte b) {
    super(b);
  }
}
