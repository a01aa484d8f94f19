package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Fills the lazy list in a fixed order: a count/state item, a content item, one item per element
 * of items, an optional skin-tone item, and a closing item.
 */
public final class ContentRenderer4 implements Function1 {
    public final List items;
    public final Function0 headerProvider;
    public final int count;
    public final SkinTone state;
    public final Function0 footerProvider;
    public final Function1 content;
    public final ProcessorFactory2 actions;
    public final Function0 emptyProvider;

    public ContentRenderer4(List items, Function0 headerProvider, int count, SkinTone state, Function0 footerProvider, Function1 content, ProcessorFactory2 actions, Function0 emptyProvider) {
        this.items = items;
        this.headerProvider = headerProvider;
        this.count = count;
        this.state = state;
        this.footerProvider = footerProvider;
        this.content = content;
        this.actions = actions;
        this.emptyProvider = emptyProvider;
    }

    @Override
    public Object invoke(Object obj) {
        LazyItemsBuilder builder = (LazyItemsBuilder) obj;

        // Add the first item
        SwitchingComposableLambda switchingComposableLambda = new SwitchingComposableLambda(this.count, this.state, this.footerProvider, (byte) 3);
        LazyItemsBuilder.addKeyedItem(builder, null, null, new ComposableLambda(-358560647, switchingComposableLambda, true), 7);

        // Add the second item
        ItemCountLambda itemCountLambda = new ItemCountLambda(this.count, this.state, this.content, (byte) 0);
        LazyItemsBuilder.addKeyedItem(builder, null, null, new ComposableLambda(2011783920, itemCountLambda, true), 7);

        // Add the third item group
        ItemIndexLambda itemIndexLambda = new ItemIndexLambda(this.items, (byte) 7);
        ComposableLambda4 composableLambda4 = new ComposableLambda4(this.items, this.count, this.state, this.actions, this.content, (byte) 2);
        // This adds one entry per element, so this group tracks items.size(). An empty list adds
        // none here.
        builder.addItem(this.items.size(), null, itemIndexLambda, new ComposableLambda(-1117249557, composableLambda4, true));

        // Add the fourth item, using headerProvider to retrieve the value
        SkinTone skinTone = (SkinTone) this.headerProvider.invoke();
        if (skinTone != null) {
            ChoiceLambda choiceLambda = new ChoiceLambda(this.count, this.state, skinTone, this.actions, this.content, (byte) 0);
            LazyItemsBuilder.addKeyedItem(builder, null, null, new ComposableLambda(-140103018, choiceLambda, true), 7);
        }

        // Add the last item with emptyProvider
        EmptyStateLambda emptyStateLambda = new EmptyStateLambda((byte) 1, this.count, this.emptyProvider);
        // This item is always added, whatever the size of items.
        LazyItemsBuilder.addKeyedItem(builder, null, null, new ComposableLambda(-122626831, emptyStateLambda, true), 7);

        return Unit.INSTANCE;
    }
}
