/*
 * Reads a keyframe list from a JSON object, takes only the value under the name k and skips every
 * other name. That value may be an array of keyframes or a single keyframe, and KeyframeParser
 * parses each one. Linking then makes each keyframe end where the next one starts and fills a
 * missing end value from the next start value.
 */
package unnamed;

import kotlin.ranges.ClosedFloatRange;

import java.util.ArrayList;

public abstract class KeyframesParser {

    // ── JSON ключи ─────────────────────────────────────────────────────────────
    public static final Source3    NAME_KEY = Source3.of("k");

    // ── Парсинг списка ключевых кадров ────────────────────────────────────────
    public static ArrayList parseKeyframes(JsonReader reader, SliderValue logger, float scale, ValueParser composition, boolean isDimensionChecked) throws ImageLoadException {
        ArrayList keyframes = new ArrayList<>();
        // On peek code 6 the method only logs a warning and returns an empty list, consuming no
        // input.
        if (reader.peek() == 6) {
            logger.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(NAME_KEY) != 0) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() == 1) {
                reader.beginArray();
                // When the first peek inside the array gives 7, one keyframe is parsed with the
                // flag false; otherwise every element is parsed with true.
                if (reader.peek() == 7) {
                    keyframes.add(KeyframeParser.parse(reader, logger, scale, composition, false, isDimensionChecked));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeParser.parse(reader, logger, scale, composition, true, isDimensionChecked));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(KeyframeParser.parse(reader, logger, scale, composition, false, isDimensionChecked));
            }
        }
        reader.endObject();
        linkKeyframes(keyframes);
        return keyframes;
    }

    // ── Связывание ключевых кадров ────────────────────────────────────────────
    public static void linkKeyframes(ArrayList keyframes) {
        int size = keyframes.size();
        int i = 0;
        // Pairs each keyframe except the last with its successor; starts of 0, 10 and 20 give end
        // frames 10 and 20, and the last end frame stays as parsed.
        while (i < size - 1) {
            ClosedFloatRange current = (ClosedFloatRange) keyframes.get(i);
            i++;
            ClosedFloatRange next = (ClosedFloatRange) keyframes.get(i);

            // Конец текущего кадра — начало следующего
            current.endFrame = next.startFrame;

            // Если конечного значения нет — берём начальное следующего
            if (current.endValue == null && next.startValue != null) {
                current.endValue = next.startValue;
                // Если ключ является PathKeyframe — готовим Path
                if (current instanceof PathKeyframe) {
                    ((PathKeyframe) current).createPath();
                }
            }
        }

        // Удаляем последний ключ, если у него нет валидных значений
        ClosedFloatRange last = (ClosedFloatRange) keyframes.get(size - 1);
        // A last keyframe missing a start or end value is dropped only when others remain, so a
        // one-element list is kept.
        if ((last.startValue == null || last.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(last);
        }
    }
}
