/*
 * Binds PageSegmentedTextItems to the Presenter's typeState: mode 0 reports whether an item's type
 * is the selected one, and any other mode makes it selected and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TypeBinding implements Function2 {
   public final byte mode;
   public final Presenter holder;

   public TypeBinding(Presenter presenter, byte newMode) {
      this.mode = newMode;
      this.holder = presenter;
   }

   @Override
   public final Object invoke(Object index, Object value) {
      byte mode = this.mode;
      Presenter holder = this.holder;
      ((Integer)index).intValue();
      PageSegmentedTextItem item = (PageSegmentedTextItem)value;
      switch (mode) {
         case 0 -> {
            item.getClass();
            return item.getType() == holder.typeState.getIntValue();
         }
         default -> {
            item.getClass();
            int type = item.getType();
            holder.typeState.setIntValue(type);
            return Unit.INSTANCE;
         }
      }
   }
}
