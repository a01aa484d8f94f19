/*
 * A no-argument callback whose mode byte picks one of several actions on a VipGateFragment. The
 * actions are: running a restore through its RestoreHelper, creating a FragmentLifecycleHost,
 * initialising observers, or opening the agreement flow as accepted or declined. Restore actions
 * launch coroutines in the host's scope instead of running inline.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.ralbenex.account.activity.UserAgreeActivity;

import me.yokeyword.fragmentation.SupportActivity;

public final class SwitchedAction implements Function0 {
   public final byte mode;
   public final VipGateFragment owner;

   public SwitchedAction(VipGateFragment owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      VipGateFragment owner = this.owner;
      switch (mode) {
         case 0: {
            RestoreHelper helper = owner.getRestoreHelper();
            LogUtils.log("jdoe", "restore");
            // A launch happens only when a target exists. If there is a target but no host, the
            // call throws UninitializedPropertyAccessException.
            if (helper.target != null) {
               LogUtils.log("jdoe", "restore 2");
               FragmentLifecycleHost host = helper.host;
               if (host == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("host");
                  throw null;
               }
               BuildersKt.launch(host.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchedTask(2, null, (byte) 7));
            }
            return unit;
         }
         case 1:
            // Returns the new host object instead of Unit, unlike every other mode.
            return new FragmentLifecycleHost(owner);
         case 2:
            try {
               // Mode 2 logs any Exception from initObservers and carries on, while mode 3 lets it
               // propagate.
               owner.initObservers();
            } catch (Exception e) {
               FeatureFlags2.logError(null, e);
            }
            return unit;
         case 3:
            owner.initObservers();
            return unit;
         case 4: {
            RestoreHelper helper = owner.getRestoreHelper();
            PendingItem pending = helper.pending;
            // Runs only when both a pending item and a target exist; the pending item is passed
            // into the launched task.
            if (pending != null && helper.target != null) {
               FragmentLifecycleHost host = helper.host;
               if (host == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("host");
                  throw null;
               }
               BuildersKt.launch(host.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchedCoroutineTask(helper, pending, null, (byte) 21));
            }
            return unit;
         }
         case 5: {
            int marker = UserAgreeActivity.INIT_MARKER;
            SupportActivity activity = owner.activity;
            AgreementLauncher.openAgreementAccepted(activity);
            return unit;
         }
         case 6: {
            int marker = UserAgreeActivity.INIT_MARKER;
            SupportActivity activity = owner.activity;
            AgreementLauncher.openAgreementDeclined(activity);
            return unit;
         }
         default:
            // Any other mode only fetches the restore helper and ignores it.
            owner.getRestoreHelper();
            return unit;
      }
   }
}
