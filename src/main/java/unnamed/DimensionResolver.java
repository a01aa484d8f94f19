package unnamed;

public interface DimensionResolver {
    Modifier2 applyFirst(EmptyModifier base, float value);

    Modifier2 fromFirst(float value);

    SlotRenderer renderer();

    Modifier2 fromSecond(float value);

    Modifier2 applySecond(EmptyModifier base, float value);
}
