/*
 * Holds a stream request: a stream list, header and attribute maps, an extensions list, an
 * optional template and options. The mask constructor replaces chosen arguments with defaults and
 * always sets options to null. toString shows only the streams, the template when there is one,
 * and an identity hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StreamRequest {
    public final List streams;

    public final Map headers;

    public final Map attributes;

    public final List extensions;

    public final StreamTemplate template;
    public final StreamOptions options;

    public StreamRequest(List streams, Map headers, Map attributes, List extensions, StreamTemplate template, StreamOptions options) {
        this.streams = streams;
        this.headers = headers;
        this.attributes = attributes;
        this.extensions = extensions;
        this.template = template;
        this.options = options;
    }

    // Bits of mask select the defaults for headers, attributes, extensions and template
    public StreamRequest(List streams, LinkedHashMap headers, LinkedHashMap attributes, ArrayList extensions, StreamTemplate template, int mask) {
        // Example: mask 6 sets bits 2 and 4, so headers and attributes become Alignment2.INSTANCE
        // while the passed extensions and template are kept; mask 24 replaces extensions with
        // EmptyList2.INSTANCE and the template with null.
        this(streams,
                (mask & 2) != 0 ? Alignment2.INSTANCE : headers,
                (mask & 4) != 0 ? Alignment2.INSTANCE : attributes,
                (mask & 8) != 0 ? EmptyList2.INSTANCE : extensions,
                (mask & 16) != 0 ? null : template,
                null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Request(streams=");
        sb.append(this.streams);
        StreamTemplate template = this.template;
        // A null template adds nothing, so a request without one prints as Request(streams=[...])@
        // followed by the hash.
        sb.append(template == null ? "" : ", template=" + StreamTemplate.format(template.value));
        sb.append(")@");
        // hashCode is not overridden, so this is the identity hash in hex, which tells apart
        // instances that have equal contents.
        sb.append(Integer.toHexString(hashCode()));
        return sb.toString();
    }
}
