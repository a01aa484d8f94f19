/*
 * Holds fixed int arrays used as attribute lists, several of them empty. Within every non-empty
 * array the values appear in ascending order, and some values occur in more than one array, such
 * as the one shared by switchAttrs and dialogAttrs. Code that reads these arrays sees each entry
 * at a fixed position, so inserting or removing a value shifts the index of every later entry. The
 * arrays are public and can be written to, and any such change is seen by every user of the field.
 */
package unnamed;

public abstract class AttrStyleables {
    public static final int[] emptyAttrs = {};
    public static final int[] androidOrientationAttrs = {16842931};
    public static final int[] androidEnabledAttrs = {16843071};
    public static final int[] bannerAttrs = {2130968667, 2130968674, 2130968966, 2130969412, 2130970422, 2130970598};
    public static final int[] placeholderAttrs = {};
    public static final int[] trackAttrs = {16843033, 2130970373, 2130970580, 2130970581};
    public static final int[] thumbAttrs = {16843074, 2130970573, 2130970574, 2130970575};
    public static final int[] frameAttrs = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] listAttrs = {};
    public static final int[] gridAttrs = {};
    public static final int[] badgeAttrs = {2130968635};
    public static final int[] panelAttrs = {16843016, 2130968896, 2130968897, 2130968898};
    public static final int[] labelAttrs = {16843015, 2130968754, 2130968772, 2130968773};
    public static final int[] spacerAttrs = {};
    public static final int[] marginAttrs = {16843436, 16843437};
    public static final int[] cardAttrs = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] toolbarAttrs = {};
    public static final int[] chipAttrs = {};
    public static final int[] switchAttrs = {16843126, 16843465, 2130969913};
    public static final int[] indicatorAttrs = {2130969915, 2130969922};
    public static final int[] dialogAttrs = {16842930, 16843126, 16843131, 16843362, 2130969960};
    public static final int[] tabAttrs = {};
    public static final int[] menuAttrs = {};
    public static final int[] sliderAttrs = {};
    public static final int[] progressAttrs = {16842752, 16842970, 2130969917, 2130969920, 2130970553};
    public static final int[] iconAttrs = {16842964, 2130968676, 2130968677};
    public static final int[] scrollAttrs = {16842960, 16842994, 16842995};
}
