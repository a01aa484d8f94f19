/*
 * Source-retained annotation carrying a String-typed tag definition keyed "android_log_tag".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTag {
    public static final TagDefinition tag = new TagDefinition("android_log_tag", String.class, false, false);
}
