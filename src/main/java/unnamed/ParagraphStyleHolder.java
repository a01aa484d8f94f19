package unnamed;

/**
 * The auto-size text's lower bound on its font size (StyledTextRenderer), as
 * its callers use it. Its three kinds say which overflow of a layout makes the text shrink:
 * MinWidth the width, HeightConstraint the height, AllRange any visual overflow. getValue is the
 * smallest size the text may reach, a packed text unit (PackedUnit.UNSPECIFIED: no bound).
 */
public abstract class ParagraphStyleHolder {
    /**
     * The callers' shared holder (PhotoEffectUi, GestureHandler, ComposeContentLambda2,
     * BlurGuideScreens): the height kind, the one kind nothing else makes (MinWidth is the text's
     * own default, AllRange is made at its callers), so a text held to maxLines shrinks when it
     * wraps past them (a reading).
     */
    public static final ParagraphStyleHolder defaultStyle = new HeightConstraint();

    public abstract long getValue();
}
