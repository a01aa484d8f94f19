/*
 * Fills a lazy-list builder with content. It first adds three fixed sections keyed "none",
 * "generate" and "custom". Each section wraps a composable built from a different subset of the
 * captured flags, states and callbacks. Then it adds two item groups: one sized by items and one
 * sized by pages. Both groups share the tab width, pager state, scroll flag, colors and generate
 * state. Entries are added in call order, so sections always come before the items group, and the
 * items group before the pages group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ComposeTabsContent implements Function1 {
    public final List items;
    public final List pages;
    public final float tabWidth;
    public final boolean scrollable;
    public final HairStyle colors;
    public final boolean showDivider;
    public final MutableState generateState;
    public final Function0 generateSource;
    public final MutableState customState;
    public final boolean enabled;
    public final MutableState customCallback;
    public final HairColorSelection layoutSpec;
    public final BitmapLoader2 pagerState;

    public ComposeTabsContent(List items, List pages, float tabWidth, boolean scrollable, HairStyle colors, boolean showDivider, MutableState generateState, Function0 generateSource, MutableState customState, boolean enabled, MutableState customCallback, HairColorSelection layoutSpec, BitmapLoader2 pagerState) {
        this.items = items;
        this.pages = pages;
        this.tabWidth = tabWidth;
        this.scrollable = scrollable;
        this.colors = colors;
        this.showDivider = showDivider;
        this.generateState = generateState;
        this.generateSource = generateSource;
        this.customState = customState;
        this.enabled = enabled;
        this.customCallback = customCallback;
        this.layoutSpec = layoutSpec;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListBuilder builder = (LazyListBuilder) o;
        // Throws at once if the builder is null, before any section is added.
        builder.getClass();
        // The "none" section gets the scrollable flag, the colors and the generate state, but not
        // the enabled flag.
        AiHairPromptContent noneContent = new AiHairPromptContent(this.tabWidth, this.scrollable, this.colors, this.showDivider, this.generateState);
        LazyListBuilder.addSection(builder, "none", null, ComposableLambdaKt.composableLambdaInstance(-27765260, true, noneContent), 2);
        
        // Uses the same content class as the "none" section, but through its other constructor,
        // with the generate source, the custom state and the enabled flag.
        AiHairPromptContent generateContent = new AiHairPromptContent(this.tabWidth, this.showDivider, this.generateSource, this.customState, this.enabled);
        LazyListBuilder.addSection(builder, "generate", null, ComposableLambdaKt.composableLambdaInstance(269469597, true, generateContent), 2);
        
        // The "custom" section is the only one that receives the layout spec and the custom
        // callback state.
        HairCustomizeLambda customContent = new HairCustomizeLambda(this.tabWidth, this.scrollable, this.showDivider, this.customCallback, this.layoutSpec, this.customState);
        LazyListBuilder.addSection(builder, "custom", null, ComposableLambdaKt.composableLambdaInstance(1690259900, true, customContent), 2);

        ErrorHandler2 errorHandler = new ErrorHandler2((byte) 2);
        // The size is read when invoke runs, so a later change to items shows up only after the
        // lambda is invoked again.
        int count = this.items.size();
        SwitchedCallback itemsCallback = new SwitchedCallback(errorHandler, this.items, (byte) 13);
        TabSource tabItems = new TabSource(this.items, (byte) 3);
        // The trailing byte differs per group: 0 here with items, 1 below with pages.
        ListItemContent tabContent1 = new ListItemContent(this.items, this.tabWidth, this.pagerState, this.scrollable, this.colors, this.generateState, (byte) 0);
        builder.addItems(count, itemsCallback, tabItems, ComposableLambdaKt.composableLambdaInstance(802480018, true, tabContent1));
        
        ErrorHandler2 errorHandler2 = new ErrorHandler2((byte) 3);
        int pageCount = this.pages.size();
        SwitchedCallback pagesCallback = new SwitchedCallback(errorHandler2, this.pages, (byte) 14);
        TabSource pageTabs = new TabSource(this.pages, (byte) 4);
        ListItemContent pageContent = new ListItemContent(this.pages, this.tabWidth, this.pagerState, this.scrollable, this.colors, this.generateState, (byte) 1);
        // Both item groups pass the same composable key, 802480018, while each of the three
        // sections passes a distinct key.
        builder.addItems(pageCount, pagesCallback, pageTabs, ComposableLambdaKt.composableLambdaInstance(802480018, true, pageContent));
        
        return Unit.INSTANCE;
    }
}
