/*
 * Restart lambda for the auto-page screen. It captures every argument of one composable call and,
 * when invoked with a Composer, makes that call again with the same values. A mode of 0 selects
 * AutoPageSectionPortrait and any other value selects AutoPageBody. Both take the identical
 * argument list, so a change to one call must be matched in the other to keep the modes
 * consistent.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PhotoEraserContentLambda implements Function2 {
    public final Modifier modifier;
    public final EffectListController controller;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 header;
    public final Function0 footer;
    public final Function2 content;
    public final Function0 onTap;
    public final Function0 onDoubleTap;
    public final Function1 onSelect;
    public final Function0 onSwipe;
    public final Function1 onIndexChanged;
    public final Function1 onPageChange;
    public final Function0 onClose;
    public final int index;
    public final int pageIndex;
    public final CaptureStep captureStep;
    public final List items;
    public final int changed;
    public final int changedFlags;
    public final byte mode;

   /**
    * The constructor's parameter order differs from the field order: delta is stored as pageIndex
    * and type as captureStep. Both forwarded calls follow the constructor's order, with the
    * composer and two masks appended.
    */
   public PhotoEraserContentLambda(Modifier modifier, int index, EffectListController controller, int delta, CaptureStep type, boolean enabled, Function1 onSelect, boolean selected, Function0 onTap, Function0 onDoubleTap, Function2 content, Function0 header, Function0 footer, Function1 onIndexChanged, Function0 onSwipe, Function1 onPageChange, Function0 onClose, List items, int changed, int changedFlags, byte mode) {
       this.modifier = modifier;
       this.index = index;
       this.controller = controller;
       this.pageIndex = delta;
       this.captureStep = type;
       this.enabled = enabled;
       this.onSelect = onSelect;
       this.selected = selected;
       this.onTap = onTap;
       this.onDoubleTap = onDoubleTap;
       this.content = content;
       this.header = header;
       this.footer = footer;
       this.onIndexChanged = onIndexChanged;
       this.onSwipe = onSwipe;
       this.onPageChange = onPageChange;
       this.onClose = onClose;
       this.items = items;
       this.changed = changed;
       this.changedFlags = changedFlags;
       this.mode = mode;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
       Unit unit = Unit.INSTANCE;
       int changedFlags = this.changedFlags;
       int changed = this.changed;
       switch (mode) {
           case 0: {
               Composer composer = (Composer) composerObject;
               ((Integer) changedObject).intValue();
               // Only the first mask gets bit 0 forced on before updateChangedFlags; the second
               // goes through updateChangedFlags as captured.
               int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
               AutoPageUi.AutoPageSectionPortrait(modifier, index, controller, pageIndex, captureStep, enabled, onSelect, selected, onTap, onDoubleTap, content, header, footer, onIndexChanged, onSwipe, onPageChange, onClose, items, composer, updated, updatedFlags);
               return unit;
           }
           default: {
               Composer composer = (Composer) composerObject;
               ((Integer) changedObject).intValue();
               int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
               AutoPageUi.AutoPageBody(modifier, index, controller, pageIndex, captureStep, enabled, onSelect, selected, onTap, onDoubleTap, content, header, footer, onIndexChanged, onSwipe, onPageChange, onClose, items, composer, updated, updatedFlags);
               return unit;
           }
       }
   }
}
