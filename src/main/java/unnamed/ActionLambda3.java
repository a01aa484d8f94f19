/*
 * Runs one of five behaviors chosen by kind, casting target, extra and the argument to different
 * types for each. Kind 0 adds a listener to an item pair and returns a DisposeAction for it; kind
 * 1 draws a resolved outline; kind 2 registers paging accessibility actions; kind 3 registers a
 * click action and a tag; any other kind adds list items to a lazy builder. flag picks a branch in
 * kinds 1 to 3 and is passed on in the others, and every kind except 0 returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * All fields are final and set once, so an instance always takes the same branch; a kind paired
 * with objects of the wrong types fails with ClassCastException inside invoke.
 */
public final class ActionLambda3 implements Function1 {

    public final byte kind;

    public final Object target;

    public final boolean flag;
    public final Object extra;

    public ActionLambda3(Object target, boolean flag, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    public ActionLambda3(boolean flag, Object target, Object extra, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit u = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ItemPair itemPair = (ItemPair) this.target;
                final Scope scope = (Scope) arg;
                // The listener is added to the pair's listeners before the DisposeAction is built
                // from that same pair and listener, with selector 11.
                ItemListener listener = new ItemListener(this.flag, (List<?>) this.extra, itemPair);
                itemPair.listeners.add(listener);
                return new DisposeAction(itemPair, listener, (byte) 11);
            case 1:
                EventTarget npi = (EventTarget) target;
                Lazy npiLazy = (Lazy) extra;
                final ActionCallback cs = (ActionCallback) arg;
                cs.getClass();
                // The outline is resolved from the callback's current size and layout direction,
                // with the callback itself as the third argument.
                CIconOutline path = npi.resolve(cs.getSize(), cs.getLayoutDirection(), cs);

                if (this.flag) {
                    // draw filled
                    PainterUtils.drawFill(cs.getDrawContext().getCanvas(), path, (FillPaint) npiLazy.getValue());
                } else {
                    // Outline mode draws a white stroke first, then a second stroke in a fixed
                    // color whose width is 1 converted to pixels by the callback.
                    PainterUtils.drawStroke(cs, path, PackedColor.White, null, 60);
                    long color = ColorUtils2.color(4292532954L);
                    BrushStyle brushStyle = new BrushStyle(cs.toPx(1.0F), 0.0F, 0, 0, null, 30);
                    PainterUtils.drawStroke(cs, path, color, brushStyle, 52);
                }
                // Runs after either branch, once the outline has been painted.
                cs.drawInner();
                return u;
            case 2:
                final PageScroller pageScroller = (PageScroller) this.target;
                final CoroutineScope coroutineScope4 = (CoroutineScope) this.extra;
                Editor semanticsProp = (Editor) arg;
                // When true, pageUp and pageDown are registered with selectors 0 and 1; when
                // false, pageLeft and pageRight with 2 and 3, all on the same scroller and scope
                // with null labels.
                if (this.flag) {

                    LaunchIfAvailable action1 =
                            new LaunchIfAvailable(pageScroller, coroutineScope4, (byte) 0);

                    ImageLayer3[] props = LayoutUtil.keys;

                    AccessibilityActionInfo actionInfo1 =
                            new AccessibilityActionInfo(null, action1);
                    semanticsProp.register(AccessibilityActionKeys.pageUp, actionInfo1);

                    LaunchIfAvailable action2 =
                            new LaunchIfAvailable(pageScroller, coroutineScope4, (byte) 1);
                    AccessibilityActionInfo actionInfo2 =
                            new AccessibilityActionInfo(null, action2);
                    semanticsProp.register(AccessibilityActionKeys.pageDown, actionInfo2);
                } else {
                    LaunchIfAvailable action1 =
                            new LaunchIfAvailable(pageScroller, coroutineScope4, (byte) 2);

                    ImageLayer3[] props = LayoutUtil.keys;

                    AccessibilityActionInfo actionInfo1 =
                            new AccessibilityActionInfo(null, action1);
                    semanticsProp.register(AccessibilityActionKeys.pageLeft, actionInfo1);

                    LaunchIfAvailable action2 =
                            new LaunchIfAvailable(pageScroller, coroutineScope4, (byte) 3);
                    AccessibilityActionInfo actionInfo2 =
                            new AccessibilityActionInfo(null, action2);
                    semanticsProp.register(AccessibilityActionKeys.pageRight, actionInfo2);
                }

                return u;

            case 3:
                String str = (String) this.target;
                SourceEntry sourceEntry = (SourceEntry) this.extra;
                Editor editor = (Editor) arg;

                // The role entry is added only when flag is set, and always before the click
                // action and tag, which are registered either way.
                if (this.flag) {
                    ImageLayer3[] roles = LayoutUtil.keys;
                    BooleanPreferenceKey preference = PreferenceKeys.roleKey;
                    ImageLayer3 role = LayoutUtil.keys[3];
                    IntValue roleValue = new IntValue(0);
                    preference.getClass();
                    editor.register(preference, roleValue);
                }

                SwitchCallable2 callable =
                        new SwitchCallable2(sourceEntry, (byte) 23);
                ImageLayer3[] semanticsPropertyKeys = LayoutUtil.keys;
                AccessibilityActionInfo actionInfo =
                        new AccessibilityActionInfo(null, callable);
                editor.register(AccessibilityActionKeys.onClick, actionInfo);

                LayoutUtil.applyTag(editor, str);
                return u;
            default:
                ItemListHolder listHolder = (ItemListHolder) this.target;
                AnimatedValue2 animatedValue2 = (AnimatedValue2) extra;
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) arg;
                lazyItemsBuilder.getClass();
                ArrayList list = listHolder.items;
                // The count is read once; the key lambda and the item content capture the same
                // list, and the content also gets the holder, flag and animated value.
                int size = list.size();
                final IndexKeyLambda keyLambda = new IndexKeyLambda(list, (byte) 11);
                ListItemContent itemContent = new ListItemContent(list, listHolder, this.flag, animatedValue2, (byte) 0);
                lazyItemsBuilder.addItem(size, null, keyLambda, new ComposableLambdaN(-1942245546, itemContent, true));
                return u;
        }
    }
}
