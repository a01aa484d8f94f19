package unnamed;

import com.zalnero.removal.R;
import kotlin.jvm.functions.Function0;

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
    * it; 2 gives an overlay helper; anything else gives the no-face text.
    */
   @Override
   public final Object invoke() {
      byte kind = this.kind;
      BodyBeautifyFragment2 fragment = this.owner;
      switch(kind) {
         case 0:
            return Lazy2.obtainView(fragment);
         case 1: {
            TipQueue tipQueue = (TipQueue)fragment.tipQueue.getValue();
            SwitchLambda4 action = new SwitchLambda4(fragment, (byte)20);
            // Kind 3 falls to the default branch, so this supplier yields the tip's text.
            FaceNotDetectSupplier textSupplier = new FaceNotDetectSupplier(fragment, (byte)3);
            Tip tip = new Tip("noFace", null, Integer.MAX_VALUE, 3000L, textSupplier, action);
            tipQueue.enqueue(tip);
            return tip;
         }
         case 2:
            return new FaceOverlayHelper(fragment);
         default:
            return Lazy2.obtainText(fragment, R.string.beautify_face_not_detect);
      }
   }
}
