package unnamed;

public final class ButtonLayoutLambda implements TwoArgFunction {
    public final float size;
    public final LabelStyle labelStyle;
    public final ThreeArgFunction content;
    public final SingleArgFunction firstAction;
    public final SingleArgFunction secondAction;
    public final UiModifier modifier;

    public ButtonLayoutLambda(float f, LabelStyle labelStyle, ThreeArgFunction threeArgFunction, SingleArgFunction function1, SingleArgFunction function12, UiModifier uiModifier, int i) {
        this.size = f;
        this.labelStyle = labelStyle;
        this.content = threeArgFunction;
        this.firstAction = function1;
        this.secondAction = function12;
        this.modifier = uiModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        TutorialScreenKt.LevelLabel(this.size, this.labelStyle, this.content, this.firstAction, this.secondAction, this.modifier, composer, BitUtils.changedFlags(1));
        return UnitValue.INSTANCE;
    }
}
