/*
 * A dot-separated name held as a single string, with the empty string as the root. parent and
 * shortName are filled lazily by splitting at the last dot outside backquotes, or set up front by
 * child, and rootPackage is built on demand. Equality and hash use only the string, so these
 * cached fields never affect comparison. pathSegments walks parent links back to the root to list
 * the segments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class QualifiedName {
    public static final JavaName ROOT = JavaName.identifier("<root>");
    public final String cachedString;
    public transient QualifiedName parent;
    public transient JavaName shortName;
    public transient PackageFqName rootPackage;

    static {
        Pattern.compile("\\.").getClass();
    }

    public QualifiedName(PackageFqName packageFqName, String str) {
        str.getClass();
        this.cachedString = str;
        this.rootPackage = packageFqName;
    }

    public static final List pathSegments(QualifiedName qualifiedName) {
        // Recursion stops at the root; e.g. a.b.c yields [a, b, c], with each segment added after
        // its parent's segments.
        if (qualifiedName.isRoot()) {
            return new ArrayList<>();
        }
        List pathSegments = pathSegments(qualifiedName.getParent());
        pathSegments.add(qualifiedName.getShortName());
        return pathSegments;
    }

    public final QualifiedName child(JavaName name) {
        name.getClass();
        // Children of the root get no leading dot; e.g. child c of a.b gives a.b.c. parent and
        // shortName are preset so no parsing is needed later.
        String asString = isRoot() ? name.asString() : this.cachedString + "." + name.asString();
        asString.getClass();
        return new QualifiedName(asString, this, name);
    }

    public final void computeNames() {
        String str = this.cachedString;
        boolean z = false;
        int length = str.length() - 1;
        // finds the last dot that is not inside backquotes
        while (true) {
            if (length < 0) {
                length = -1;
                break;
            }
            char charAt = str.charAt(length);
            if (charAt == '.' && !z) {
                break;
            }
            // Each backquote flips z, so dots between a pair are skipped; e.g. a.`b.c` splits at
            // index 1 into parent a and short name `b.c`.
            if (charAt == '`') {
                z = !z;
            }
            length--;
        }
        if (length >= 0) {
            this.shortName = JavaName.fromString(str.substring(length + 1));
            this.parent = new QualifiedName(str.substring(0, length));
            return;
        }
        this.shortName = JavaName.fromString(str);
        // With no unquoted dot, the whole string becomes the short name and the parent is the root
        // name.
        this.parent = PackageFqName.ROOT.unsafeName;
    }

    public final boolean isRoot() {
        return this.cachedString.length() == 0;
    }

    public final boolean isPlain() {
        // True when a rootPackage is already attached or the string contains no '<'.
        return this.rootPackage != null || StringSearch.indexOf(this.cachedString, '<', 0, 6) < 0;
    }

    public final QualifiedName getParent() {
        QualifiedName qualifiedName = this.parent;
        if (qualifiedName != null) {
            return qualifiedName;
        }
        if (!isRoot()) {
            computeNames();
            QualifiedName qualifiedName2 = this.parent;
            qualifiedName2.getClass();
            return qualifiedName2;
        }
        // The root has no parent, so LogUtils.error is called and, if it returns, null comes back;
        // getShortName behaves the same way.
        LogUtils.error("root");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QualifiedName) && Intrinsics.areEqual(this.cachedString, ((QualifiedName) obj).cachedString);
    }

    public final JavaName getShortName() {
        JavaName javaName = this.shortName;
        if (javaName != null) {
            return javaName;
        }
        if (!isRoot()) {
            computeNames();
            JavaName javaName2 = this.shortName;
            javaName2.getClass();
            return javaName2;
        }
        LogUtils.error("root");
        return null;
    }

    public final boolean startsWith(JavaName name) {
        name.getClass();
        if (!isRoot()) {
            String str = this.cachedString;
            int indexOf = StringSearch.indexOf(str, '.', 0, 6);
            // Only the first segment is compared, and its length must match exactly; e.g. a.b
            // starts with a but ab.c does not, and the root never matches.
            int length = indexOf == -1 ? str.length() : indexOf;
            String asString = name.asString();
            asString.getClass();
            if (length == asString.length() && StringCompare.regionMatches(false, 0, this.cachedString, 0, asString, length)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cachedString.hashCode();
    }

    public final PackageFqName getRootPackage() {
        PackageFqName packageFqName = this.rootPackage;
        if (packageFqName == null) {
            // Created once and cached, so later calls return the same PackageFqName.
            packageFqName = new PackageFqName(this);
            this.rootPackage = packageFqName;
        }
        return packageFqName;
    }

    @Override
    public final String toString() {
        if (isRoot()) {
            String asString = ROOT.asString();
            asString.getClass();
            return asString;
        }
        return this.cachedString;
    }

    public QualifiedName(String str) {
        this.cachedString = str;
    }

    public QualifiedName(String str, QualifiedName qualifiedName, JavaName javaName) {
        this.cachedString = str;
        this.parent = qualifiedName;
        this.shortName = javaName;
    }
}
