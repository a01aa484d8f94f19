/*
 * A Function0 whose invoke does one of five things, chosen by kind. Kind 0 returns
 * Lazy2.create(host). Kinds 1 and 2 each build a Tip, attach it to the host's overlay helper and
 * return it. Kind 3 returns the clone position tip string, and any other kind returns the clone
 * mirror tip string. The tips from kinds 1 and 2 get suppliers of kinds 3 and 4 from this same
 * class, so their text comes from the last two branches.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

public final class CloneToolSupplier implements Function0 {

   public final byte kind;
   public final PhotoEraseModeFragment host;

   public CloneToolSupplier(final PhotoEraseModeFragment host, final byte kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      final byte kind = this.kind;
      final PhotoEraseModeFragment host = this.host;
      switch (kind) {
         case 0: {
            return Lazy2.create(host);
         }
         case 1: {
            Options overlayHelper = host.getOverlayHelper();
            Tip tip = new Tip(null, null, Integer.MAX_VALUE, 5000L, new CloneToolSupplier(host, (byte) 3),
                    new DrawablePositioner(host, (byte) 0));
            overlayHelper.attachTip(tip);
            return tip;
         }
         case 2: {
            Options overlayHelper = host.getOverlayHelper();
            Integer priority = 3;
            Tip tip = new Tip("mirrorClone", priority, 1,
                    5000L, new CloneToolSupplier(host, (byte) 4), new DrawablePositioner(host, (byte) 1));
            overlayHelper.attachTip(tip);
            return tip;
         }
         case 3: {
            return Lazy2.getString(host, R.string.clone_position_tip);
         }
      }
      return Lazy2.getString(host, R.string.clone_mirror_tip);
   }
}
