package unnamed;

/**
 * Its one reader: BodyBeautifyFragment4.getPanelHeight. No
 * resource or other panel gives the value; read as the height in dp of the slider row its
 * ComposeDelegate draws (90 dp). Nothing calls getPanelHeight.
 */
public final class Dimens {
    public static final int panelHeight = 90;

    private Dimens() {
    }
}
