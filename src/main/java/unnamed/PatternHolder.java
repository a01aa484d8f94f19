/*
 * Compiles a regular expression once at construction, reading its text from the flag registry
 * under ConfigKeys.patternFlag.
 */
package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder() {
        Pattern pattern1;
        try {
            String pattern = (String) FlagRegistry.instance.values.get(ConfigKeys.patternFlag);
            pattern1 = Pattern.compile(pattern);
        } catch (PatternSyntaxException e) {
            pattern1 = null;
        }
        this.pattern = pattern1;
    }
}
