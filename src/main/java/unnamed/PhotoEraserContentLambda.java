package unnamed;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;

import java.util.List;

public final class PhotoEraserContentLambda implements BinaryInvoker {
    public final Modifier2 modifier;
    public final EffectListController controller;
    public final boolean enabled;
    public final boolean selected;
    public final Factory2 header;
    public final Factory2 footer;
    public final BinaryInvoker content;
    public final Factory2 onTap;
    public final Factory2 onDoubleTap;
    public final Function1 onSelect;
    public final Factory2 onSwipe;
    public final Function1 onIndexChanged;
    public final Function1 onPageChange;
    public final Factory2 onClose;
    public final int index;
    public final int pageIndex;
    public final CaptureStep captureStep;
    public final List items;
    public final int changed;
    public final int changedFlags;
    public final byte mode;

   public PhotoEraserContentLambda(Modifier2 modifier, int index, EffectListController controller, int delta, CaptureStep type, boolean enabled, Function1 onSelect, boolean selected, Factory2 onTap, Factory2 onDoubleTap, BinaryInvoker content, Factory2 header, Factory2 footer, Function1 onIndexChanged, Factory2 onSwipe, Function1 onPageChange, Factory2 onClose, List items, int changed, int changedFlags, byte mode) {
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
               int updated = Bits.updateChangedFlags(changed | 1);
               int updatedFlags = Bits.updateChangedFlags(changedFlags);
               AutoPageUi.AutoPageSectionPortrait(modifier, index, controller, pageIndex, captureStep, enabled, onSelect, selected, onTap, onDoubleTap, content, header, footer, onIndexChanged, onSwipe, onPageChange, onClose, items, composer, updated, updatedFlags);
               return unit;
           }
           default: {
               Composer composer = (Composer) composerObject;
               ((Integer) changedObject).intValue();
               int updated = Bits.updateChangedFlags(changed | 1);
               int updatedFlags = Bits.updateChangedFlags(changedFlags);
               AutoPageUi.AutoPageBody(modifier, index, controller, pageIndex, captureStep, enabled, onSelect, selected, onTap, onDoubleTap, content, header, footer, onIndexChanged, onSwipe, onPageChange, onClose, items, composer, updated, updatedFlags);
               return unit;
           }
       }
   }
}
