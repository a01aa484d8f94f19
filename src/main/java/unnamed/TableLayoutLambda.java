package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.ui.layout.Placeable;

/**
 * A single Function1 whose behaviour is chosen by mode, and each constructor fixes mode through
 * its parameter order. Modes 0, 1 and 2 receive a PlacementHelper and place five Placeables at x 0
 * or a computed x, with each y derived from the width and height fields and the Placeables' a and
 * b values. Mode 3 receives a LazyItemsBuilder, adds one keyed no-material item, then adds one
 * item per element of the items list. The object fields keep whatever the chosen constructor
 * passed, and invoke casts them back for that mode.
 */
public final class TableLayoutLambda implements Function1 {
    /**
     * Values 0, 1 and 2 select the matching placement branch; 3 falls through to the default
     * branch.
     */
    public final byte mode;

    public final Object items;
    public final int width;
    public final Object context;
    public final Object content;
    public final Object scope;
    public final Object style;
    public final int height;

    /**
     * The three Placeable constructors differ only in where their two ints sit among the
     * Placeables, so moving an int argument silently selects another mode.
     */
    public TableLayoutLambda(Placeable items, Placeable context, int width, Placeable content, Placeable scope, int height, Placeable style) {
        this.mode = 0;
        this.items = items;
        this.context = context;
        this.width = width;
        this.content = content;
        this.scope = scope;
        this.height = height;
        this.style = style;
    }

    public TableLayoutLambda(int width, Placeable items, Placeable context, Placeable content, Placeable scope, Placeable style, int height) {
        this.mode = 2;
        this.width = width;
        this.items = items;
        this.context = context;
        this.content = content;
        this.scope = scope;
        this.style = style;
        this.height = height;
    }

    public TableLayoutLambda(Placeable items, Placeable context, Placeable content, Placeable scope, Placeable style, int width, int height) {
        this.mode = 1;
        this.items = items;
        this.context = context;
        this.content = content;
        this.scope = scope;
        this.style = style;
        this.width = width;
        this.height = height;
    }

    /**
     * Used only for the lazy-list branch: width goes to both item contents, height only to
     * ListItemContent.
     */
    public TableLayoutLambda(int width, int height, Function1 content, ActionHandler2 style, Descriptor2 context, Parent scope, List items) {
        this.mode = 3;
        this.items = items;
        this.width = width;
        this.context = context;
        this.content = content;
        this.scope = scope;
        this.style = style;
        this.height = height;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            // Mode 0 places items at the top, context directly below it at items.b, and content
            // flush with the bottom at width - content.b, then fits scope and style between them.
            case 0: {
                PlacementHelper placementHelper = (PlacementHelper) obj;
                Placeable itemsPlaceable = (Placeable) this.items;
                Placeable contextPlaceable = (Placeable) this.context;
                Placeable contentPlaceable = (Placeable) this.content;
                Placeable scopePlaceable = (Placeable) this.scope;
                Placeable stylePlaceable = (Placeable) this.style;
                PlacementHelper.placeLtrOrRtlInts(placementHelper, itemsPlaceable, 0, 0);
                PlacementHelper.placeLtrOrRtlInts(placementHelper, contextPlaceable, 0, itemsPlaceable.b);
                // Scope sits directly above content, shifted by height; for example, width 100,
                // content.b 20, scope.b 10 and height 5 give y = 100 - 20 - 10 + 5 = 75.
                int scopeY = this.width - contentPlaceable.b - scopePlaceable.b + this.height;
                PlacementHelper.placeLtrOrRtlInts(placementHelper, scopePlaceable, 0, scopeY);
                // With an empty scope row the style row sits directly above the content row
                int styleBottom = scopePlaceable.b == 0 ? this.width - contentPlaceable.b : scopeY;
                // Style ends at styleBottom but is clamped so it never starts above items.b; for
                // example, items.b 30, styleBottom 75 and style.b 60 give 15, which is raised to
                // 30.
                int styleY = styleBottom - stylePlaceable.b;
                PlacementHelper.placeLtrOrRtlInts(placementHelper, stylePlaceable, 0, styleY < itemsPlaceable.b ? itemsPlaceable.b : styleY);
                PlacementHelper.placeLtrOrRtlInts(placementHelper, contentPlaceable, 0, this.width - contentPlaceable.b);
                return Unit.INSTANCE;
            }
            // Mode 1 stacks items, context, content and scope from y 0, each starting where the
            // previous one's b ends; for example, items.b 10 and context.b 20 put content at y 30.
            case 1: {
                PlacementHelper placementHelper = (PlacementHelper) obj;
                Placeable itemsPlaceable = (Placeable) this.items;
                Placeable contextPlaceable = (Placeable) this.context;
                Placeable stylePlaceable = (Placeable) this.style;
                Placeable scopePlaceable = (Placeable) this.scope;
                Placeable contentPlaceable = (Placeable) this.content;
                placementHelper.placeAt(itemsPlaceable, 0, 0, 0.0f);
                placementHelper.placeAt(contextPlaceable, 0, itemsPlaceable.b, 0.0f);
                int lineBottomMT = itemsPlaceable.b + contextPlaceable.b;
                placementHelper.placeAt(contentPlaceable, 0, lineBottomMT, 0.0f);
                placementHelper.placeAt(scopePlaceable, 0, lineBottomMT + contentPlaceable.b, 0.0f);
                // Style is pinned to the bottom-right corner; for example, width 200 and style.a
                // 50 give x 150, and y is height - style.b.
                placementHelper.placeAt(stylePlaceable, this.width - stylePlaceable.a, this.height - stylePlaceable.b, 0.0f);
                return Unit.INSTANCE;
            }
            // Mode 2 stacks from the bottom up, each Placeable directly above the previous one, so
            // here width is the vertical extent and height the horizontal one. For example, with
            // width 100 and b values of 10, 20, 30, 5 and 15, items lands at y 90, context at 70,
            // content at 40, scope at 35 and style at 20.
            case 2: {
                PlacementHelper placementHelper = (PlacementHelper) obj;
                Placeable itemsPlaceable = (Placeable) this.items;
                Placeable contextPlaceable = (Placeable) this.context;
                Placeable stylePlaceable = (Placeable) this.style;
                Placeable scopePlaceable = (Placeable) this.scope;
                Placeable contentPlaceable = (Placeable) this.content;
                placementHelper.placeAt(itemsPlaceable, 0, this.width - itemsPlaceable.b, 0.0f);
                placementHelper.placeAt(contextPlaceable, 0, (this.width - itemsPlaceable.b) - contextPlaceable.b, 0.0f);
                int frameTopDP = (this.width - itemsPlaceable.b) - contextPlaceable.b;
                placementHelper.placeAt(contentPlaceable, 0, frameTopDP - contentPlaceable.b, 0.0f);
                int frameTopDP2 = frameTopDP - contentPlaceable.b;
                placementHelper.placeAt(scopePlaceable, 0, frameTopDP2 - scopePlaceable.b, 0.0f);
                // Style's x is height - style.a, the same right-alignment that mode 1 computes
                // from width.
                placementHelper.placeAt(stylePlaceable, this.height - stylePlaceable.a, (frameTopDP2 - scopePlaceable.b) - stylePlaceable.b, 0.0f);
                return Unit.INSTANCE;
            }
            // Reached only through the mode 3 constructor, whose field types these casts expect.
            default: {
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) obj;
                NoMaterialItemContent noMaterialItemContent = new NoMaterialItemContent(this.width, (Descriptor2) this.context, (Function1) this.content, (byte) 0);
                // The no-material item always comes first, ahead of the list items, and gets
                // width, context and content.
                LazyItemsBuilder.addKeyedItem(lazyItemsBuilder, "no-material", null, ComposableLambdaKt.composableLambdaInstance(-1836309045, true, noMaterialItemContent), 6);
                TypeFunction typeFunction = new TypeFunction((byte) 5);
                List list = (List) this.items;
                // The count is taken once here, so the builder is told the list's size at this
                // moment.
                int size = list.size();
                SwitchingLambda switchingLambda = new SwitchingLambda(typeFunction, list, (byte) 18);
                ItemComparator itemComparator = new ItemComparator(list, (byte) 10, false);
                // Every list item's content receives the same width, height, callbacks, scope and
                // the whole list.
                ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-1942245546, true, new ListItemContent(this.width, this.height, (Function1) this.content, (ActionHandler2) this.style, (Descriptor2) this.context, (Parent) this.scope, list));
                lazyItemsBuilder.addItem(size, switchingLambda, itemComparator, composableLambda3);
                return Unit.INSTANCE;
            }
        }
    }
}
