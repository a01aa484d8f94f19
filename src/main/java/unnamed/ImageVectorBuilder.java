/*
 * Assembles a VectorImage, and each instance can do this once. The constructor fixes the image
 * parameters and pushes a root GroupParams onto the groups stack. addPath appends a path node to
 * the group on top of the stack. build pops each nested group and wraps it as a VectorGroupNode
 * inside its parent until only the root is left; it then wraps the root and returns the image.
 * Because build sets consumed, every path must be added before the single build call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final boolean autoMirror;
    /**
     * Set only at the end of build, and checked at the start of both addPath and build.
     */
    public boolean consumed;
    /**
     * Stack of open groups with the root at index 0; build never pops the root because its loop
     * stops at size 1.
     */
    public final ArrayList groups;
    public final float viewportWidth;
    public final float viewportHeight;
    public final float defaultHeight;
    public final float defaultWidth;
    public final String name;
    public final GroupParams rootGroup;
    public final int tintBlendMode;
    public final long tintColor;

    public ImageVectorBuilder(String name, float viewportWidth, float viewportHeight, float defaultWidth, float defaultHeight,
                              long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        // Mask bits replace arguments with defaults: 0x20 gives PackedColor.Unspecified, 1 an
        // empty name, 0x40 blend mode 5 and 0x80 autoMirror false. With mask 0x21 only the tint
        // and the name are replaced.
        long resolvedTint = (mask & 0x20) != 0 ? PackedColor.Unspecified : tintColor;
        String resolvedName = (mask & 1) != 0 ? "" : name;
        int resolvedBlendMode = (mask & 0x40) != 0 ? 5 : tintBlendMode;
        boolean resolvedAutoMirror = (mask & 0x80) != 0 ? false : autoMirror;

        this.name = resolvedName;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.tintColor = resolvedTint;
        this.tintBlendMode = resolvedBlendMode;
        this.autoMirror = resolvedAutoMirror;
        this.groups = new ArrayList();
        // The same root object is kept in rootGroup and pushed on the stack. Paths added while no
        // nested group is open therefore land in the node that build makes from rootGroup.
        this.rootGroup = new GroupParams(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, 1023);
        this.groups.add(this.rootGroup);
    }

    /**
     * Adds a VectorPathNode with an empty name, the given nodes and fill, and fixed style values
     * to the top group.
     */
    public static void addPath(ImageVectorBuilder builder, ArrayList nodes, CanvasTarget fill) {
        if (builder.consumed) {
            FailuresKt.failIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ((GroupParams) MiscUtils.fromEnd(1, builder.groups)).children
                .add(new VectorPathNode("", nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final VectorImage build() {
        if (consumed) {
            FailuresKt.failIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        while (true) {
            ArrayList groups = this.groups;
            if (1 < groups.size()) {
                if (consumed) {
                    FailuresKt.failIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                }
                // fold the innermost open group into its parent
                GroupParams group = (GroupParams) groups.remove(groups.size() - 1);
                // Popping first leaves the parent on top, so the parent's children receive the
                // folded group; groups fold innermost first.
                ArrayList parentChildren = ((GroupParams) MiscUtils.fromEnd(1, groups)).children;
                List clipPathData = group.clipPathData;
                parentChildren.add(new VectorGroupNode(group.name, group.rotate, group.pivotX, group.pivotY, group.scaleX, group.scaleY, group.translationX, group.translationY, clipPathData, group.children));
            } else {
                GroupParams root = this.rootGroup;
                VectorGroupNode rootNode = new VectorGroupNode(root.name, root.rotate, root.pivotX, root.pivotY, root.scaleX, root.scaleY, root.translationX, root.translationY, root.clipPathData, root.children);
                int tintBlendMode = this.tintBlendMode;
                boolean autoMirror = this.autoMirror;
                String name = this.name;
                float viewportWidth = this.viewportWidth;
                float viewportHeight = this.viewportHeight;
                float defaultWidth = this.defaultWidth;
                float defaultHeight = this.defaultHeight;
                long tintColor = this.tintColor;
                VectorImage image = new VectorImage(name, viewportWidth, viewportHeight, defaultWidth, defaultHeight, rootNode, tintColor, tintBlendMode, autoMirror);
                this.consumed = true;
                return image;
            }
        }
    }
}
