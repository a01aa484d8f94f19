/*
 * Value type pairing a normalized language with a region, compared and hashed by both fields and
 * printed in a fixed brace format.
 */
package unnamed;

import java.util.Objects;

public final class LocaleTag
{
    public final String language;
    public final String region;

    public LocaleTag(final String language, final String region) {
        // The language is normalized on construction, so equals and hashCode compare the
        // normalized form rather than the raw argument.
        this.language = ArrayUtils2.normalizeLanguage(language);
        this.region = region;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || LocaleTag.class != object.getClass()) {
            return false;
        }
        final LocaleTag localeTag = (LocaleTag)object;
        return Objects.equals(this.language, localeTag.language) && Objects.equals(this.region, localeTag.region);
    }

    @Override
    public int hashCode() {
        // Region is dereferenced directly, so hashCode needs a non-null region; a null language
        // contributes 0, giving region.hashCode() * 31.
        final int hashCode = this.region.hashCode();
        final String language = this.language;
        int hashCode2;
        if (language != null) {
            hashCode2 = language.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public String toString() {
        final String language = this.language;
        final String region = this.region;
        // Capacity is both values' lengths plus 10 for "{ lang=" (7 chars) and ", '" (3), plus 3
        // for the closing "' }"; e.g. "en" and "US" give 2 + 10 + 2 + 3 = 17.
        final StringBuilder sb = new StringBuilder(String.valueOf(language).length() + 10 + String.valueOf(region).length() + 3);
        StringUtil.appendFourTo(sb, "{ lang=", language, ", '", region);
        sb.append("' }");
        return sb.toString();
    }
    
    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }
}
