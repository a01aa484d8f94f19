/*
 * Compose content lambda that draws a state icon for a remote makeup material. Variant 0 expects a
 * FreckleTextureMaterial and asks the repository for the FRECKLES state of its material, while any
 * other variant expects a RemoteLensesMaterial and uses LENSES. Both compute dirty flags for the
 * receiver scope and the material and may skip work when neither changed. Otherwise they draw
 * inside a movable group keyed by the repository, the material and the current load state's key.
 */
package unnamed;

import kotlin.Unit;

import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial;
import androidx.compose.runtime.MutableState;
import androidx.paging.LoadState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class MakeupMaterialContent implements ActionHandler2 {
   public final byte variant;
   public final MutableState materialState;
   public final MakeupMaterialRepository scope;

   public MakeupMaterialContent(MakeupMaterialRepository scope, MutableState materialState, byte variant) {
      this.variant = variant;
      this.scope = scope;
      this.materialState = materialState;
   }

   @Override
   public final Object renderContent(Object receiver, Object material, Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int unchangedFlag = 2;
      boolean canExecute = true;
      ReadableState materialState = this.materialState;
      MakeupMaterialRepository scope = this.scope;
      switch (variant) {
         case 0: {
            ContentScope contentScope = (ContentScope)receiver;
            FreckleTextureMaterial freckle = (FreckleTextureMaterial)material;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            contentScope.getClass();
            freckle.getClass();
            MakeupRemoteMaterial remote = freckle.materialWithoutId;
            int dirty;
            // When the caller left the receiver's bits (mask 6) unset, the composer is asked, and
            // 4 marks the receiver as changed while 2 marks it unchanged. The material is handled
            // the same way in mask 48, with 32 and 16.
            if ((changed & 6) == 0) {
               dirty = (((ComposerImpl)composer).changed(contentScope) ? 4 : unchangedFlag) | changed;
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= ((ComposerImpl)composer).changed(freckle) ? 32 : 16;
            }

            // 146 is the pattern where the checked bits report no change, so the body may be
            // skipped. The low bit, passed on as forceFlag, lets shouldExecute still run it.
            boolean execute = (dirty & 147) == 146 ? false : canExecute;
            int forceFlag = dirty & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(execute, forceFlag)) {
               // The load state's key is part of the group key, so a change of load state starts a
               // fresh group instead of reusing the previous one.
               composerImpl.startMovableGroup(-277369546, composerImpl.joinKey(composerImpl.joinKey(scope, remote), ((LoadState)materialState.getValue()).stateKey));
               // The icon value comes from rememberMaterialState for FRECKLES. Only the receiver's
               // changed bits (dirty & 14) are forwarded, combined with a constant.
               MuscleCacheUi.drawStateIcon(contentScope, ((Number)scope.rememberMaterialState(MakeupType.FRECKLES, remote, composerImpl, 518).getValue()).intValue(), false, 0L, false, 0, 0.0F, composerImpl, dirty & 14 | 24960, 52);
               // This closes the group opened by startMovableGroup above, so the two calls must
               // stay paired.
               composerImpl.endReplaceGroup();
            } else {
               // Skipping jumps past the whole group, leaving what it drew last time in place.
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         // Same steps as variant 0, but with a RemoteLensesMaterial, the LENSES type and its own
         // group key.
         default: {
            ContentScope contentScope = (ContentScope)receiver;
            RemoteLensesMaterial lenses = (RemoteLensesMaterial)material;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            contentScope.getClass();
            lenses.getClass();
            MakeupRemoteMaterial remote = lenses.remote;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (((ComposerImpl)composer).changed(contentScope) ? 4 : unchangedFlag);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= ((ComposerImpl)composer).changed(lenses) ? 32 : 16;
            }

            boolean execute = (dirty & 147) == 146 ? false : canExecute;
            int forceFlag = dirty & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(execute, forceFlag)) {
               composerImpl.startMovableGroup(531118637, composerImpl.joinKey(composerImpl.joinKey(scope, remote), ((LoadState)materialState.getValue()).stateKey));
               MuscleCacheUi.drawStateIcon(contentScope, ((Number)scope.rememberMaterialState(MakeupType.LENSES, remote, composerImpl, 518).getValue()).intValue(), false, 0L, false, 0, 0.0F, composerImpl, dirty & 14 | 24960, 52);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
