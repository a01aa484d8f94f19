package unnamed;

import kotlin.Unit;

public final class ComposeDrawLambda extends LambdaBase implements BinaryInvoker {
    public final float firstFloat;
    public final float secondFloat;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Shape2 shape;
    public final Modifier2 modifier;
    public final BinaryInvoker invoker;
    public final Modifier2 secondModifier;

    public ComposeDrawLambda(float firstFloat, float secondFloat, boolean firstFlag, boolean secondFlag, Shape2 shape, Modifier2 modifier, BinaryInvoker invoker, Modifier2 secondModifier, int arity) {
        super(2);
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.shape = shape;
        this.modifier = modifier;
        this.invoker = invoker;
        this.secondModifier = secondModifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext)first;
        ((Number)second).intValue();
        int changed = Bits.changedFlags(1);
        ArcContent.render(firstFloat, this.secondFloat, this.firstFlag, this.secondFlag, this.shape, this.modifier, this.invoker, this.secondModifier, composer, changed);
        return Unit.INSTANCE;
    }
}
