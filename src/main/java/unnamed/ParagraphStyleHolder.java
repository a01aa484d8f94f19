package unnamed;

/**
 * The auto-size text's lower bound on its font size (StyledTextRenderer), nowhere in the tree:
 * written from its callers. Its three kinds say which overflow of a layout makes the text shrink:
 * MinWidth the width, HeightConstraint the height, AllRange any visual overflow. getValue is the
 * smallest size the text may reach, a packed text unit (PackedUnit.UNSPECIFIED: no bound).
 */
public abstract class ParagraphStyleHolder {
    /**
     * The callers' shared holder (PhotoEffectUi, GestureHandler, ComposeContentLambda2,
     * BlurGuideScreens): the width kind, as StyledTextRenderer's own default (a reading).
     */
    public static final ParagraphStyleHolder defaultStyle = new MinWidth();

    public abstract long getValue();
}
