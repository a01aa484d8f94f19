/*
 * A Function1 that fills a lazy builder with one item per entry in the ratio model. Kind 0 expects
 * a LazyItemsBuilder; any other kind expects a LazyListBuilder. Each item is drawn by a
 * RatioItemContentLambda that shares the same controller, view model and binary invoker. That
 * lambda's kind is 1 in the first branch and 0 in the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableContentLambda implements Function1 {
    public final byte kind;
    public final RatioSelectorModel source;
    public final RatioUiSource controller;
    public final PuzzleViewModel callbacks;
    public final Function2 scope;

    public ComposableContentLambda(RatioSelectorModel ratioselectormodel, RatioUiSource ratiouisource, PuzzleViewModel puzzleviewmodel, Function2 binaryinvoker, byte kind) {
        this.kind = kind;
        this.source = ratioselectormodel;
        this.controller = ratiouisource;
        this.callbacks = puzzleviewmodel;
        this.scope = binaryinvoker;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) obj;
                // getClass() here only forces a NullPointerException if the builder is null.
                lazyItemsBuilder.getClass();
                RatioSelectorModel ratioselectormodel = this.source;
                // The count is read once, at the moment the builder runs, and the builder receives
                // that fixed number of items.
                int count = ratioselectormodel.getCount();
                RatioItemContentLambda itemContent = new RatioItemContentLambda(ratioselectormodel, this.controller, this.callbacks, this.scope, (byte) 1);
                // The key and content-type arguments are null. The item content is wrapped in a
                // composable lambda with a fixed key, and the last int is passed to the helper
                // unchanged.
                LazyItemsBuilder.addItems(lazyItemsBuilder, count, null, null, new ComposableLambda3(-1887095555, itemContent, true), 14);
                return unit;
            default:
                LazyListBuilder lazylistbuilder2 = (LazyListBuilder) obj;
                lazylistbuilder2.getClass();
                RatioSelectorModel ratioselectormodel2 = this.source;
                int count2 = ratioselectormodel2.getCount();
                RatioItemContentLambda itemContent2 = new RatioItemContentLambda(ratioselectormodel2, this.controller, this.callbacks, this.scope, (byte) 0);
                // This mirrors the first branch but uses the list builder's helper, a different
                // composable key and a different trailing int.
                LazyListBuilder.addItemsWithDefaults(lazylistbuilder2, count2, null, null, new ComposableLambda3(-309262683, itemContent2, true), 6);
                return unit;
        }
    }
}
