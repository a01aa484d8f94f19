/*
 * Renders a classifier's name in one of three styles, chosen by the stored byte. Style 0 renders
 * the full qualified path through the NameRenderer. Style 1 joins the names of the enclosing
 * classes. Style 2, and any other value, uses qualifiedName, which prefixes each enclosing class
 * or state name in turn. Type variables use only their own name in every style.
 */
package unnamed;

import java.util.ArrayList;

public final class NameStyle {

    public static final NameStyle PLAIN = new NameStyle((byte) 0);

    public static final NameStyle NESTED = new NameStyle((byte) 1);

    public static final NameStyle QUALIFIED = new NameStyle((byte) 2);
    public final byte value;

    public NameStyle(byte b) {
        this.value = b;
    }

    /**
     * This recurses outward through containing classes. Example: Inner inside Outer, whose own
     * prefix is empty, gives "Outer.Inner".
     */
    public static String qualifiedName(ClassId declaration) {
        String shortName = NameUtils.shortName(declaration.getName());
        if (!(declaration instanceof TypeVariableDescriptor)) {
            String name = null;
            Declaration decl = declaration.getContainer();
            if (decl instanceof ClassDescriptor) {
                name = qualifiedName((ClassId) decl);
            } else if (decl instanceof ViewStateProvider) {
                name = NameUtils.qualifiedName(((ViewStateHolder) decl).state.name);
            }
            // A null or empty prefix adds no leading dot, so the bare short name is returned.
            if (name != null && !name.equals("")) {
                return ProtoMethods.join('.', name, shortName);
            }
        }
        return shortName;
    }

    public final String renderClassifier(ClassId descriptor, NameRenderer nameRenderer) {
        String str;
        byte b = this.value;
        // Any value other than 0 or 1 falls through to qualifiedName, which needs no renderer.
        if (b != 0 && b != 1) {
            return qualifiedName(descriptor);
        }
        if (!(descriptor instanceof TypeVariableDescriptor)) {
            if (b == 0) {
                QualifiedName qualifiedName = TypeUtils.toQualifiedName(descriptor);
                str = nameRenderer.renderSegments(NameSegments.joinSegments(QualifiedName.pathSegments(qualifiedName)));
            } else {
                // Collects the names from the innermost class outwards through the enclosing classes.
                ArrayList arrayList = new ArrayList();
                Declaration classifierDescriptor = descriptor;
                do {
                    arrayList.add(classifierDescriptor.getName());
                    classifierDescriptor = classifierDescriptor.getContainer();
                } while (classifierDescriptor instanceof ClassDescriptor);
                // The names were gathered innermost first, so the reversed view puts them in
                // outermost-first order. Example: the list [Inner, Outer] becomes "Outer.Inner".
                str = NameSegments.joinSegments(new ReversedListView(arrayList));
            }
        } else {
            // The second argument, false, is passed to renderName for type variables.
            str = nameRenderer.renderName(((TypeVariableDescriptor) descriptor).getName(), false);
        }
        return str;
    }
}
