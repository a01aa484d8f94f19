/*
 * Kotlin function object that serves three artist fragment callbacks, chosen by the kind byte
 * given at construction. Kind 0 ignores its argument and shows loading. Kind 1 handles a back
 * press. Any other kind copies a Boolean into the view model's resetToOrigin flag. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

public final class ArtistBackPressHandler
   implements Function1 {
    public final byte kind;
 public final AiArtistFragment fragment;

   public ArtistBackPressHandler(AiArtistFragment fragment, byte _kind) {

      this.fragment = fragment;
        this.kind = _kind;
    }

 @Override
 public final Object invoke(Object item) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AiArtistFragment fragment1 = this.fragment;
        switch (kind) {
            case 0:
                Throwable loadState = (Throwable) item;
 fragment1.showLoading();
                return unit;

            case 1:
                CloseableRegistry closeableRegistry = (CloseableRegistry) item;
LogUtils.error("AIArtistFragment", "onBackPressedSupport");
// A pending reset is undone first by clearing the flag and the result. Only when none is pending
// does the host activity finish, and that step is skipped if getActivity returns null.
if ((Boolean) fragment1.getArtistViewModel().resetToOrigin.getValue()) {
fragment1.getArtistViewModel().resetToOrigin.setValue(Boolean.FALSE);
fragment1.getArtistViewModel().setResult(null);
} else {
Activity activity = fragment1.getActivity();
if (activity != null) {
activity.finish();
}
}
  return unit;
                default:
                    Boolean bool = (Boolean) item;
                    bool.booleanValue();
                    fragment1.getArtistViewModel().resetToOrigin.setValue(bool);
                    return unit;
      }
   }
}
