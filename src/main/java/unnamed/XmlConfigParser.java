/*
 * Reads configuration XML with a pull parser, and parseTag hands each matching child element to a
 * callback; the constructor also prepares a ConfigBuilder with an empty entries map.
 */
package unnamed;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlConfigParser {
    public final ConfigBuilder configBuilder;

    public final XmlPullParser parser;
    public static final ColorSpec LOG = new ColorSpec("LocalTestingConfigParser");

    public XmlConfigParser(XmlPullParser parser) {
        this.parser = parser;
        GsonHolder builder = GsonHolder.DEFAULT;
        ConfigBuilder configBuilder = new ConfigBuilder((byte) 27, false);
        configBuilder.entries = new HashMap<>();
        this.configBuilder = configBuilder;
    }

    public final void parseTag(String tagName, MapBacked parseEvent) {
        try {
            while (true) {
                int next = parser.next();
                // Stops at the first END_TAG (3) or END_DOCUMENT (1). Each callback must therefore
                // consume its element up to the element's own end tag, or that end tag stops the
                // loop and later siblings are skipped.
                if (next == 3 || next == 1) {
                    return;
                }
                // Only START_TAG (2) events are checked; a child with another name aborts with
                // XmlPullParserException, and text events pass through.
                if (parser.getEventType() == 2) {
                    if (parser.getName().equals(tagName)) {
                        parseEvent.onElement();
                    } else {
                        throw new XmlPullParserException(StringUtils4.concat("Expected '", tagName, "' tag but found '",
                                this.parser.getName(), "'."), this.parser, null);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including that exception, propagates unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
