package unnamed;

public final class MediaType3
{
    public static final MediaType3 textAny;
    public static final MediaType3 allTypes;
    public final String representation;
    
    static {
        textAny = new MediaType3("text/*");
        allTypes = new MediaType3("*/*");
    }
    
    public MediaType3(final String representation) {
        this.representation = representation;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof MediaType3)) {
                return false;
            }
            final MediaType3 mediaType3 = (MediaType3)o;
            if (!this.representation.equals(mediaType3.representation)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same string that equals compares, so equal instances share a hash.
        return this.representation.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MediaType(representation='");
        sb.append(this.representation);
        sb.append("')");
        return sb.toString();
    }
}
