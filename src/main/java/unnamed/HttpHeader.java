/*
 * Holds a header name and value with value equality, where two nulls in the same slot count as
 * equal.
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name2, String value2) {
        this.name = name2;
        this.value = value2;
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.value;
        // The capacity is exact: "Header[name=" is 12 chars and ",value=" is 7, making 19, plus 1
        // for "]". Example: name a and value b give 22, the length of Header[name=a,value=b].
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 19 + String.valueOf(str2).length() + 1);
        StringBuilder append = sb.append("Header[name=").append(str);
        append.append(",value=");
        StringBuilder append2 = append.append(str2);
        append2.append("]");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so a null name or value throws here even though equals
        // accepts nulls.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HttpHeader.class != obj.getClass()) {
            return false;
        }
        HttpHeader httpheader = (HttpHeader) obj;
        if (TextUtils.equals(this.name, httpheader.name) && TextUtils.equals(this.value, httpheader.value)) {
            return true;
        }
        return false;
    }
}
