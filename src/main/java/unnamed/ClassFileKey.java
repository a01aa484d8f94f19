/*
 * Key that pairs a Class with a MetadataResult. Equality and hashing use only the class, so two
 * keys for the same class with different loaders are equal.
 */
package unnamed;

public final class ClassFileKey {
    public final Class clazz;
    public final MetadataResult loader;

    public ClassFileKey(Class clazz, MetadataResult loader) {
        this.clazz = clazz;
        this.loader = loader;
    }

    public final String resourcePath() {
        // Maps a class name to its class-file resource path, e.g. a.b.C becomes a/b/C.class and
        // a.b.Outer$In becomes a/b/Outer$In.class.
        String replace = this.clazz.getName().replace('.', '/');
        return replace.concat(".class");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClassFileKey && this.clazz.equals(((ClassFileKey) obj).clazz);
    }

    @Override
    public final int hashCode() {
        return this.clazz.hashCode();
    }

    @Override
    public final String toString() {
        return ClassFileKey.class.getName() + ": " + this.clazz;
    }
}
