/*
 * Six packed color longs for a toggle button: content, checked and disabled content colors, and
 * container, checked container and disabled container colors. Equality compares each pair through
 * ColorLongs.isEqual. Hashing folds all six in field order, and toString renders each through
 * PackedColor.colorToString.
 */
package unnamed;

public final class ToggleButtonColors {
    public final long contentColor;
    public final long checkedColor;
    public final long disabledContentColor;
    public final long containerColor;
    public final long checkedContainerColor;
    public final long disabledContainerColor;

    public ToggleButtonColors(long contentColor, long checkedColor, long disabledContentColor, long containerColor, long checkedContainerColor, long disabledContainerColor) {
        this.contentColor = contentColor;
        this.checkedColor = checkedColor;
        this.disabledContentColor = disabledContentColor;
        this.containerColor = containerColor;
        this.checkedContainerColor = checkedContainerColor;
        this.disabledContainerColor = disabledContainerColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleButtonColors)) {
            return false;
        }
        ToggleButtonColors toggleButtonColors = (ToggleButtonColors) obj;
        int colorUnset = PackedColor.unset;
        // All six must match; the && chain stops at the first color that differs.
        return ColorLongs.isEqual(this.contentColor, toggleButtonColors.contentColor) && ColorLongs.isEqual(this.checkedColor, toggleButtonColors.checkedColor) && ColorLongs.isEqual(this.disabledContentColor, toggleButtonColors.disabledContentColor) && ColorLongs.isEqual(this.containerColor, toggleButtonColors.containerColor) && ColorLongs.isEqual(this.checkedContainerColor, toggleButtonColors.checkedContainerColor) && ColorLongs.isEqual(this.disabledContainerColor, toggleButtonColors.disabledContainerColor);
    }

    @Override
    public final int hashCode() {
        int colorUnset = PackedColor.unset;
        // Starts from contentColor's Long.hashCode times 31 and passes the running value through
        // mixHash with 31 for each of the next four colors. disabledContainerColor's hash is added
        // last, with no further multiply.
        return Long.hashCode(this.disabledContainerColor) + ProtoMethods.mixHash(ProtoMethods.mixHash(ProtoMethods.mixHash(ProtoMethods.mixHash(Long.hashCode(this.contentColor) * 31, 31, this.checkedColor), 31, this.disabledContentColor), 31, this.containerColor), 31, this.checkedContainerColor);
    }

    @Override
    public final String toString() {
        String h = PackedColor.colorToString(this.contentColor);
        String h2 = PackedColor.colorToString(this.checkedColor);
        String h3 = PackedColor.colorToString(this.disabledContentColor);
        String h4 = PackedColor.colorToString(this.containerColor);
        String h5 = PackedColor.colorToString(this.checkedContainerColor);
        String h6 = PackedColor.colorToString(this.disabledContainerColor);
        // The text starts with the label TextIconToggleButtonColors rather than this class's name.
        StringBuilder builder = CircleSolver.startWithStrings("TextIconToggleButtonColors(contentColor=", h, ", checkedColor=", h2, ", disabledContentColor=");
        // The remaining colors are appended in field order, each preceded by its label.
        MiscUtils3.appendFourTo(builder, h3, ", containerColor=", h4, ", checkedContainerColor=");
        return MiscUtils3.appendFour(builder, h5, ", disabledContainerColor=", h6, ")");
    }
}
