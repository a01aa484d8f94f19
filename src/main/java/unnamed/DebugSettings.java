/*
 * Setter-only contract for debug toggles, a tag set, a configuration, a callback, a listener and
 * debug mode; it declares no getters.
 */
package unnamed;

import java.util.Set;

public interface DebugSettings {
    void setFlagA(boolean value);

    void setFlagB(boolean value);

    void setFlagC(boolean value);

    void setFlagD(boolean value);

    void setTags(Set tags);

    void setConfig(DebugConfig config);

    void setFlagG(boolean value);

    void setCallback(DebugCallback callback);

    void setListener(NameStyle listener);

    void setFlagJ(boolean value);

    void setDebugMode(boolean enabled);
}
