/*
 * Immutable set of Pixabay search parameters, where null means the parameter is omitted.
 * toQueryMap turns the non-null ones into string query entries, toRequestBuilder copies them into
 * a MultiStateHolder, and equals, hashCode and toString cover the same five fields.
 */
package unnamed;

public final class PixabayRequest {
    public final String key;
    public final String query;
    public final Boolean safesearch;
    public final Integer page;
    public final Integer perPage;

    public PixabayRequest(String key, String query, Boolean safesearch, Integer page, Integer perPage) {
        this.key = key;
        this.query = query;
        this.safesearch = safesearch;
        this.page = page;
        this.perPage = perPage;
    }

    /**
     * Adds only non-null fields under the wire names key, q, safesearch, page and per_page,
     * turning booleans and ints into strings; e.g. safesearch TRUE and page 2 with the rest null
     * yield safesearch=true and page=2. The map is returned through params.b().
     */
    public final ee9 toQueryMap() {
        ee9 params = new ee9();
        String value = this.key;
        if (value != null) {
            value = (String)params.put("key", value);
        }

        // value is reloaded from the field here, so put's return from the previous step never
        // carries over.
        value = this.query;
        if (value != null) {
            value = (String)params.put("q", value);
        }

        Boolean safesearch = this.safesearch;
        if (safesearch != null) {
            value = (String)params.put("safesearch", String.valueOf(safesearch.booleanValue()));
        }

        Number number = this.page;
        if (number != null) {
            value = (String)params.put("page", String.valueOf(number.intValue()));
        }

        number = this.perPage;
        if (number != null) {
            value = (String)params.put("per_page", String.valueOf(number.intValue()));
        }

        return params.b();
    }

    public final MultiStateHolder toRequestBuilder() {
        // Each field is assigned directly with no null filtering, unlike toQueryMap.
        MultiStateHolder builder = new MultiStateHolder((byte)22, false);
        builder.first = this.key;
        builder.second = this.query;
        builder.third = this.safesearch;
        builder.fourth = this.page;
        builder.fifth = this.perPage;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PixabayRequest) {
                PixabayRequest request = (PixabayRequest)other;
                // All five fields are compared pairwise with dt7.e.
                if(dt7.e(this.key, request.key) && dt7.e(this.query, request.query) && dt7.e(this.safesearch, request.safesearch) && dt7.e(this.page, request.page) && dt7.e(this.perPage, request.perPage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0, so a request with every field null hashes to 0.
        int hashCode = 0;
        String key = this.key;
        int keyHash;
        if(key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }

        String query = this.query;
        int queryHash;
        if(query != null) {
            queryHash = query.hashCode();
        } else {
            queryHash = 0;
        }

        Boolean safesearch = this.safesearch;
        int safesearchHash;
        if(safesearch != null) {
            safesearchHash = safesearch.hashCode();
        } else {
            safesearchHash = 0;
        }

        Integer page = this.page;
        int hashCode2;
        if(page != null) {
            hashCode2 = page.hashCode();
        } else {
            hashCode2 = 0;
        }

        page = this.perPage;
        if(page != null) {
            hashCode = page.hashCode();
        }

        // Only the five fields compared by equals feed the hash, so equal requests hash alike.
        // -1796951359 is 31 to the tenth power in 32-bit arithmetic and 961 is 31 squared, so the
        // whole is a base-31 chain.
        return ((((keyHash * 31 + queryHash) * -1796951359 + safesearchHash) * 961 + hashCode2) * 31 + hashCode) * 961;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PixabayRequest(key=");
        sb.append(this.key);
        sb.append(", q=");
        sb.append(this.query);
        // Parameters this class does not hold are printed as fixed null entries.
        sb.append(", lan=null, id=null, imageType=null, orientation=null, category=null, min_width=null, min_height=null, colors=null, editors_choice=null, safesearch=");
        sb.append(this.safesearch);
        sb.append(", order=null, page=");
        sb.append(this.page);
        sb.append(", per_page=");
        sb.append(this.perPage);
        sb.append(", callback=null, pretty=null)");
        return sb.toString();
    }
}
