package unnamed;

/**
 * equals is identity, so compare against these constants; toString returns the name as given, e.g.
 * "SHA256".
 */
public final class HashAlgorithm {
    public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");

    public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");

    public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");

    public final String name;

    public HashAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
