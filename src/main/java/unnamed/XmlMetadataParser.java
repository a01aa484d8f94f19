/*
 * Parses an XML response body with a pull parser, reads the text of LastModified and ETag
 * elements, and returns the metadata object it was given.
 */
package unnamed;

import android.util.Xml;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public final class XmlMetadataParser extends ResponseParser<ObjectMetadata> {
    @Override
    public final ParseResult convert(ParseResult data, ResponseMessage response) {
        try {
            ObjectMetadata metadata = (ObjectMetadata) data;
            InputStream content = response.content;
            XmlPullParser xmlPullParserNewPullParser = Xml.newPullParser();
            xmlPullParserNewPullParser.setInput(content, "utf-8");
            int eventType = xmlPullParserNewPullParser.getEventType();
            // Event 1 is END_DOCUMENT and event 2 is START_TAG; the loop walks every event of the
            // document.
            while (eventType != 1) {
                if (eventType == 2) {
                    String name = xmlPullParserNewPullParser.getName();
                    if ("LastModified".equals(name)) {
                        // The LastModified text is passed to parseIsoDate.
                        VipGalleryHelper.parseIsoDate(xmlPullParserNewPullParser.nextText());
                    } else if ("ETag".equals(name)) {
                        xmlPullParserNewPullParser.nextText();
                    }
                }
                eventType = xmlPullParserNewPullParser.next();
                // A TEXT event (4) that directly follows a step is skipped with one more call to
                // next.
                if (eventType == 4) {
                    eventType = xmlPullParserNewPullParser.next();
                }
            }
            return metadata;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parser exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
