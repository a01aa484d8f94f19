/*
 * Wraps an android LocaleList and delegates equality, hashing and string form to it. Because
 * equals and hashCode both delegate, two wrappers of equal lists behave as equal keys.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList list) {
        this.localeList = list;
    }

    @Override
    public final boolean equals(Object other) {
        LocaleList otherLocaleList = ((LocaleListWrapper) other).localeList;
        return this.localeList.equals(otherLocaleList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
