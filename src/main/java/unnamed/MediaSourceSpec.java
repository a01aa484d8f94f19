/*
 * Describes a media item: its uri, a normalised mediaId, entries, a label, trackGroups and a
 * duration in microseconds. equals and hashCode combine all six of these fields. uri, entries and
 * trackGroups are dereferenced by both methods, so they must be non-null, while mediaId and label
 * may be null.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaSourceSpec {

    public final Uri uri;

    public final String mediaId;

    public final List entries;

    public final String label;

    public final long durationUs;

    public final li7 trackGroups;

    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj) {
            if(!(obj instanceof MediaSourceSpec))
                return false;
            obj = (MediaSourceSpec)obj;
            // The long duration is compared last, after all the object fields.
            if(uri.equals(((MediaSourceSpec) (obj)).uri) && Objects.equals(mediaId, ((MediaSourceSpec) (obj)).mediaId) && Objects.equals(null, null) && entries.equals(((MediaSourceSpec) (obj)).entries) && Objects.equals(label, ((MediaSourceSpec) (obj)).label) && trackGroups.equals(((MediaSourceSpec) (obj)).trackGroups) && durationUs == ((MediaSourceSpec) (obj)).durationUs)
                return true;
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        int i = uri.hashCode() * 31;
        String s = mediaId;
        // 29791 == 31 * 31 * 31: a field that is always null is folded into the multiplier
        int j = (i + (s == null ? 0 : s.hashCode())) * 29791;
        int k = (entries.hashCode() + j) * 31;
        s = label;
        int l = (k + (s != null ? s.hashCode() : 0)) * 31;
        // The duration is added as a long, and the sum is then narrowed to int.
        return (int)((trackGroups.hashCode() + l) * 31 * 31L + durationUs);
    }

    static 
    {
        ProtoMethods.toKeys(0, 1, 2, 3, 4);
        Strings2.toKey(5);
        Strings2.toKey(6);
        Strings2.toKey(7);
    }


    /**
     * mediaId stores the result of hu9.normalizeType(s), not s itself, so equality compares that
     * result. Each track group element is null-checked through getClass(), so a null element
     * throws NullPointerException.
     */
    public MediaSourceSpec(Uri uri1, String s, LaunchHelper subtitleconfiguration, List list, String s1, li7 immutablelist, long l)
    {
        uri = uri1;
        mediaId = hu9.normalizeType(s);
        entries = list;
        label = s1;
        trackGroups = immutablelist;
        ListBuilder builder = li7.newBuilder();
        for(int i = 0; i < immutablelist.size(); i++)
        {
            ((rm9)immutablelist.get(i)).getClass();
            builder.add(new rm9());
        }

        builder.build();
        durationUs = l;
    }
}
