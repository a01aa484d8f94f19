/*
 * Holds the suspended state of HairImageView.attachHairItem: context, label and result are kept
 * while the call is paused, and invokeSuspend resumes it by calling attachHairItem again with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation18 extends ContinuationImpl {
   public HairEditorController context;
   public Object result;
   public int label;
   public final HairImageView owner;

   public CollectContinuation18(HairImageView owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting label's sign bit follows the Kotlin suspend-function convention for marking a
      // resumed call, before attachHairItem is re-entered with null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.attachHairItem(null, null, null, this);
   }
}
