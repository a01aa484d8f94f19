/*
 * Immutable value record for one background-function option: two icon ids, a title id and a
 * function code kept as a byte, with equality over all four fields.
 */
package unnamed;

public final class BgFuncItem {
    public final int icon;
    public final byte function;
    public final int selectedIcon;
    public final int title;

    public BgFuncItem(int icon, int title, int function, int selectedIcon) {
        this.icon = icon;
        this.title = title;
        // The int argument is narrowed to a byte, so only its low 8 bits survive; for example 300
        // becomes 44.
        this.function = (byte) function;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgFuncItem)) {
            return false;
        }
        BgFuncItem bgFuncItem = (BgFuncItem) obj;
        return this.icon == bgFuncItem.icon && this.title == bgFuncItem.title && this.function == bgFuncItem.function && this.selectedIcon == bgFuncItem.selectedIcon;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order icon, title, function, selectedIcon,
        // the same four fields equals compares.
        return Integer.hashCode(this.selectedIcon) + IntHasher.hashInt(this.function, IntHasher.hashInt(this.title, Integer.hashCode(this.icon) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int function = this.function;
        int selectedIcon = this.selectedIcon;
        // The builder starts with icon and title under their labels; finishLabel is handed the
        // remaining two values, their label and the closing parenthesis.
        StringBuilder builder = DataClassHelpers.startToString(this.icon, "BgFuncItem(icon=", this.title, ", title=", ", function=");
        return MathUtils2.finishLabel(function, selectedIcon, ", selectedIcon=", ")", builder);
    }
}
