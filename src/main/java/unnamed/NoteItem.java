/*
 * Update-note entry for the makeup feature whose title, content, icon, type 0 and route are fixed,
 * so only bannerRes varies between instances.
 */
package unnamed;

import com.zalnero.removal.R;

public final class NoteItem {
    public final Integer bannerRes;

    public NoteItem(Integer bannerRes) {
        this.bannerRes = bannerRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteItem)) {
            return false;
        }
        // Equality compares bannerRes alone. It must be non-null here and in hashCode, or a
        // NullPointerException results.
        return this.bannerRes.equals(((NoteItem) obj).bannerRes);
    }

    public final int getType() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Chains the fixed resource ids with multiplier 31, in the style of Kotlin data-class
        // hashes, so equal banners give equal hashes.
        int f = IntHasher.hashInt(R.drawable.ic_body_beautify_makeup,
                IntHasher.hashInt(R.string.update_notes_makeup, Integer.hashCode(R.string.beautify_function_title_makeup) * 31, 31),
                31);
        int i = (this.bannerRes.hashCode() + f) * 31;
        return (Integer.hashCode(0) + i) * 31 - 482367150;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NoteItem(titleRes=").append(R.string.beautify_function_title_makeup).append(", contentRes=")
                .append(R.string.update_notes_makeup).append(", iconRes=").append(R.drawable.ic_body_beautify_makeup).append(", bannerRes=")
                .append(this.bannerRes).append(", type=0, route=BFMCBTIATag_Makeup)").toString();
    }
}
