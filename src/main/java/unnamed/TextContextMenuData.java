/*
 * Immutable list of menu components, with a shared EMPTY instance built on
 * EmptyListHolder.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {

    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyListHolder.INSTANCE);

    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TextContextMenuData(components=");
        // Components are joined with a newline and tab between them, so each one after the first
        // starts on its own indented line.
        stringBuilder.append(CollectionJoiner.join(this.components, "\n\t", null, 56));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }


}
