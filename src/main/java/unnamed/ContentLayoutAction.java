package unnamed;

public final class ContentLayoutAction implements TriFunction {
    public final byte variant;
    public final Modifier2 modifier;

    public ContentLayoutAction(Modifier2 modifier, byte stateB) {
        this.variant = stateB;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object updater, Object composerArg, Object changed) {
        Unit2Holder:
        {
        }
        s6g unit = s6g.a;
        Modifier2 layoutModifier = this.modifier;
        if (this.variant == 0) {
            f03 nodeComposer = ((eee) updater).a;
            f03 composer = (f03) composerArg;
            ((Number) changed).intValue();
            int childCount = Long.hashCode(((al6) composer).T);
            Modifier2 finalModifier = DragGestures.withRememberedModifier(composer, layoutModifier);

            al6 nodeImpl = (al6) nodeComposer;
            nodeImpl.b0(509942095);
            sz2.R.getClass();
            ComposeSlot.i(nodeImpl, AppHelper.rxEighteen, finalModifier);
            Integer keyHash = childCount;
            ComposeSlot.i(nodeImpl, AppHelper.rxTwentyFour, keyHash);
            nodeImpl.q(false);

            return unit;
        } else {
            f03 nodeComposer = ((eee) updater).a;
            f03 composer = (f03) composerArg;
            ((Number) changed).intValue();
            int materializedModifier = Integer.hashCode(p2l.d(composer));
            // 非空修饰符时合并当前的 CompositionLocal 后再实体化
            Modifier2 innerModifier = layoutModifier != EmptyModifier.EMPTY
                    ? DragGestures.withRememberedModifier(composer, new CompositionLocalMapElement(((al6) composer).l()).then(layoutModifier))
                    : layoutModifier;

            al6 nodeImpl = (al6) nodeComposer;
            nodeImpl.b0(509942095);
            sz2.R.getClass();
            ComposeSlot.i(nodeImpl, AppHelper.rxEighteen, innerModifier);
            Integer keyHash = materializedModifier;
            ComposeSlot.i(nodeImpl, AppHelper.rxTwentyFour, keyHash);
            nodeImpl.q(false);

            return unit;
        }
    }

}
