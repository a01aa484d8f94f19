package unnamed;

/**
 * One look of the optimization panel (OptimizationPanel.LookFilterList builds them from the
 * arrays imagefix_looks_functions_imgs and _strings): its icon, its name and its type, the
 * position in those arrays, which is the filter type OptimizationFilter applies. The liquify
 * toolbar's tools are items of the same shape: icon, name and the mesh mode (0 to 6).
 */
public final class LooksFunctionItem {
    public final int iconRes;
    public final int nameRes;
    public final int type;

    public LooksFunctionItem(int iconRes, int nameRes, int type) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
