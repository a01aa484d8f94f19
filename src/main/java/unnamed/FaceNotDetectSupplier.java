package unnamed;

import com.zalnero.removal.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FaceNotDetectSupplier implements Function0 {
   public final byte kind;
   public final BodyBeautifyFragment2 owner;

   public FaceNotDetectSupplier(BodyBeautifyFragment2 owner, byte kind) {
      super();
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * kind selects the result: 0 gives a view; 1 enqueues a no-face tip lasting 3000 ms and returns
    * it; 2 gives the face-adjustment controller's host; anything else gives the no-face text.
    */
   @Override
   public final Object invoke() {
      byte kind = this.kind;
      BodyBeautifyFragment2 fragment = this.owner;
      switch(kind) {
         case 0:
            return Lazy2.create(fragment);
         case 1: {
            DrawableManager tipQueue = (DrawableManager)fragment.renderer.getValue();
            // SwitchLambda4 case 20: the tip's text sits centred, 8 dp down from the top.
            Function3 action = (p0, p1, p2) -> {
               BaseComposeEditor baseComposeEditor = fragment;
               TextDrawable textDrawable = (TextDrawable) p0;
               int width = (Integer) p1;
               int halfWidth = width / 2;
               int margin = DisplayUnits.dpToPx(baseComposeEditor.getContext(), 8.0f);
               textDrawable.centerAt(halfWidth, textDrawable.getIntrinsicHeight() / 2 + margin);
               return Unit.INSTANCE;
            };
            // Kind 3 falls to the default branch, so this supplier yields the tip's text.
            FaceNotDetectSupplier textSupplier = new FaceNotDetectSupplier(fragment, (byte)3);
            Tip tip = new Tip("noFace", null, Integer.MAX_VALUE, 3000L, textSupplier, action);
            tipQueue.attachDrawable(tip);
            return tip;
         }
         case 2:
            // FaceOverlayHelper is the AdjustmentHost the fragment's paramsLazy is read as.
            return new AdjustmentHost(fragment);
         default:
            return Lazy2.createWithMessage(fragment, R.string.beautify_face_not_detect);
      }
   }
}
