/*
 * A lambda that fills a list scope with rows built from the list currently held by an
 * AnimatedFloat. Mode 0 uses comparator codes 25 and 26 and renderer mode 0; any other mode uses
 * 27 and 28 and renderer mode 1. Both branches pass the list size, a key comparator, a
 * content-type comparator and a content lambda wrapping a ListItemRenderer to scope.addItems, then
 * return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemListLambda implements Function1 {
   public final AnimatedFloat valueSource;
   public final FeatureLoader itemRenderer;
   public final byte mode;

   public ItemListLambda(AnimatedFloat animatedFloat, FeatureLoader featureLoader, byte mode) {
      super();
      this.mode = mode;
      this.valueSource = animatedFloat;
      this.itemRenderer = featureLoader;
   }

   @Override
   public final Object invoke(Object p1) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      FeatureLoader itemRenderer = this.itemRenderer;
      AnimatedFloat valueSource = this.valueSource;
      switch(mode) {
      case 0: {
         ComposeScope scope = (ComposeScope)p1;
         // getClass acts as a null check: a null scope throws here before any item is added.
         scope.getClass();
         // The list is read at invocation, so each call uses the value held at that moment.
         List categoryState = (List)valueSource.getValue();
         PrimaryItemList itemList = PrimaryItemList.INSTANCE;
         int size = categoryState.size();
         ItemComparator itemComparator = new ItemComparator(categoryState, (byte)25);
         ItemComparator contentTypeComparator = new ItemComparator(categoryState, (byte)26, false);
         ItemContentLambda itemContent = new ItemContentLambda(802480018, new ListItemRenderer(categoryState, itemRenderer, (byte)0), true);
         // The count, both comparators and the renderer all come from the same list, so indices
         // line up across them.
         scope.addItems(size, itemComparator, contentTypeComparator, itemContent);
         break;
      }
      // Every mode other than 0 takes this branch.
      default: {
         ComposeScope scope = (ComposeScope)p1;
         scope.getClass();
         List categoryState = (List)valueSource.getValue();
         SecondaryItemList itemList = SecondaryItemList.INSTANCE;
         int size = categoryState.size();
         ItemComparator itemComparator = new ItemComparator(categoryState, (byte)27);
         ItemComparator contentTypeComparator = new ItemComparator(categoryState, (byte)28, false);
         ItemContentLambda itemContent = new ItemContentLambda(802480018, new ListItemRenderer(categoryState, itemRenderer, (byte)1), true);
         scope.addItems(size, itemComparator, contentTypeComparator, itemContent);
      }
      }

      return unit;
   }
}
