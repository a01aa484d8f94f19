/*
 * Gson type adapter that reads a JSON value as a BigInteger and writes one back. A JSON null reads
 * as null. Any other token is taken as a string, passed through CurveUtils.checkNumberLength and
 * then parsed, and text that fails to parse is reported through Preconditions.fail together with
 * the reader's path.
 */
package unnamed;

import java.math.BigInteger;
import com.google.gson.TypeAdapter;

public class BigIntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader2) {
        // The null token has to be consumed with nextNull so that the reader moves past it before
        // null is returned.
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.nextNull();
            return null;
        }
        String nextString = jsonReader2.nextString();
        try {
            CurveUtils.checkNumberLength(nextString);
            return new BigInteger(nextString);
        } catch (NumberFormatException e2) {
            Preconditions.fail(ProtoMethods.concat("Failed parsing '", nextString, "' as BigInteger; at path "),
                    jsonReader2.getPath(), e2);
            // This return is reached only if Preconditions.fail comes back without throwing.
            return null;
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object bigInteger) {
        jsonWriter.value((BigInteger) bigInteger);
    }
}
