/*
 * Identifies a class by its package name plus a dot-separated class path relative to that package,
 * with a flag for local classes. The qualified name and the slash-separated internal name are
 * built on demand from those two parts. Nested and outer identifiers are made by adding or
 * dropping the last segment of the relative path. Equality and hashing use all three fields.
 */
package unnamed;

public final class ClassIdentifier {
    public final boolean isLocal;

    public final PackageFqName packageFqName;

    public final PackageFqName relativeClassName;

    public ClassIdentifier(PackageFqName packageFqName, JavaName topLevelName) {
        this(packageFqName, ViewUtils.wrapComposition(topLevelName), false);
    }

    /**
     * Names without a '/' come back unchanged; any other name is passed to StringConcat.concat
     * together with backtick characters.
     */
    public static final String escapeRelativeName(PackageFqName packageFqName) {
        String baseName = packageFqName.fqName.value;
        if (!StringUtils.contains(baseName, '/')) {
            return baseName;
        }
        return StringConcat.concat('`', "`", baseName);
    }

    /**
     * For package a.b and relative path C.D the result is a.b.C.D; in the root package the
     * relative path object itself is returned rather than a new name.
     */
    public final PackageFqName getFqName() {
        PackageFqName packageFqName = this.packageFqName;
        if (packageFqName.fqName.isRoot()) {
            return this.relativeClassName;
        }
        String baseName = packageFqName.fqName.value + "." + this.relativeClassName.fqName.value;
        return new PackageFqName(baseName);
    }

    /**
     * Only the package's dots become slashes, so package a.b with relative path C.D gives a/b/C.D
     * and the nested part keeps its dot.
     */
    public final String getInternalName() {
        PackageFqName packageFqName = this.packageFqName;
        if (packageFqName.fqName.isRoot()) {
            return escapeRelativeName(this.relativeClassName);
        }
        StringBuilder builder = new StringBuilder(StringUtils3.replace(packageFqName.fqName.value, '.', '/'));
        builder.append("/");
        builder.append(escapeRelativeName(this.relativeClassName));
        return builder.toString();
    }

    public final JavaName getShortClassName() {
        return this.relativeClassName.fqName.shortName();
    }

    /**
     * True when the relative path has more than one segment, so C.D is nested and C is not.
     */
    public final boolean isNestedClass() {
        return !this.relativeClassName.parent().fqName.isRoot();
    }

    public final ClassIdentifier createNestedClassId(JavaName baseName) {
        return new ClassIdentifier(this.packageFqName, this.relativeClassName.child(baseName), this.isLocal);
    }

    public ClassIdentifier(PackageFqName packageFqName, PackageFqName relativeClassName, boolean isLocal) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.isLocal = isLocal;
        relativeClassName.fqName.isRoot();
    }

    /**
     * Returns null for a top-level class, whose relative path has a root parent; otherwise C.D
     * yields C in the same package with the same local flag.
     */
    public final ClassIdentifier getOuterClassId() {
        PackageFqName packageFqName = this.relativeClassName;
        PackageFqName rawFqName = packageFqName.parent();
        if (rawFqName.fqName.isRoot()) {
            return null;
        }
        return new ClassIdentifier(this.packageFqName, rawFqName, this.isLocal);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassIdentifier)) {
            return false;
        }
        ClassIdentifier classIdentifier = (ClassIdentifier) other;
        return dt7.e(this.packageFqName, classIdentifier.packageFqName) && dt7.e(this.relativeClassName, classIdentifier.relativeClassName) && this.isLocal == classIdentifier.isLocal;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (package * 31 + relative) * 31 + flag hash, using the same three
        // fields that equals compares.
        return Boolean.hashCode(this.isLocal) + ((this.relativeClassName.hashCode() + (this.packageFqName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        PackageFqName packageFqName = this.packageFqName;
        String internalName = getInternalName();
        if (packageFqName.fqName.isRoot()) {
            return "/".concat(internalName);
        }
        return internalName;
    }
}
