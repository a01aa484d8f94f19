/*
 * Value key pairing a package path with a JavaName variant; both fields take part in equality and
 * hashing, and toString renders the path with dots replaced by slashes followed by "/" and the
 * variant.
 */
package unnamed;

public final class PathKey {
   public final PackageFqName path;
   public final JavaName variant;

   static {
      JavaName defaultName = DefaultNames.defaultName;
      PackageFqName root = PackageFqName.ROOT;
      NameChecks.validate(defaultName);
   }

   public PathKey(PackageFqName path, JavaName variant) {
      // Rejects a null path with NullPointerException; variant is not checked.
      path.getClass();
      this.path = path;
      this.variant = variant;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PathKey) {
            PathKey other = (PathKey) o;
            PackageFqName otherPath = other.path;
            if (this.path.equals(otherPath) && variant.equals(other.variant)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Example: a path hash of 1 and a variant hash of 2 give (1 + 527) * 961 + 2 = 507410; large
      // hashes wrap silently in int arithmetic.
      int partial = (path.hashCode() + 527) * 961;
      return variant.hashCode() + partial;
   }

   @Override
   public final String toString() {
      // Example: a path whose name is "a.b" gives "a/b/" followed by the variant's string form.
      return new StringBuilder(StringUtil.replaceChar(path.fqName.name, '.', '/')).append("/").append(variant).toString();
   }
}
