/*
 * Value holder for one URL string, compared and hashed by that string and printed as
 * "SuperResolutionData(url=...)".
 */
package unnamed;

public final class SuperResolutionData {

    public final String url;

    public SuperResolutionData(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof SuperResolutionData)) return false;

        SuperResolutionData that = (SuperResolutionData) o;

        // url must be non-null for equals and hashCode, or they throw a NullPointerException.
        return url.equals(that.url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return "SuperResolutionData(url=" + url + ")";
    }
}
