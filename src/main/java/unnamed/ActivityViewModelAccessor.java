/*
 * Supplies one of three view model pieces of a DefinitionActivity when invoked, so a single class
 * can stand for three separate providers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.ralbenex.photorecover.DefinitionActivity;

public final class ActivityViewModelAccessor implements Function0 {
   public final byte caseId;
   public final DefinitionActivity activity;

   public ActivityViewModelAccessor(DefinitionActivity activity, byte caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      byte caseId = this.caseId;
      DefinitionActivity activity = this.activity;
      // caseId selects which view model piece is supplied
      switch (caseId) {
         case 0:
            return activity.getDefaultViewModelProviderFactory();
         case 1:
            return activity.getViewModelStore();
         // Any caseId other than 0 or 1, such as 2, falls through to the creation extras.
         default:
            return activity.getDefaultViewModelCreationExtras();
      }
   }
}
