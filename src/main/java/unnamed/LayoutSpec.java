/*
 * Immutable holder of key-layout settings. Its category is derived from layoutType once, at
 * construction.
 */
package unnamed;

public final class LayoutSpec {
    public final KeyParams content;
    public final int layoutType;
    public final KeyStatusType category;
    public final int count;
    public final boolean visible;
    public final boolean enabled;

    public LayoutSpec(KeyParams content, int layoutType, int count, boolean visible, boolean enabled) {
        this.content = content;
        this.layoutType = layoutType;

        // layoutType 为 3 或 5 时有专门的类别，其余用默认类别
        this.category = switch (layoutType - 2) {
            case 1 -> KeyStatusType.c;
            case 3 -> KeyStatusType.e;
            default -> KeyStatusType.d;
        };

        this.count = count;
        this.visible = visible;
        this.enabled = enabled;
    }
}
