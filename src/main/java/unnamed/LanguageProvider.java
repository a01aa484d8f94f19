/*
 * Reads localized strings from one map keyed by language code. Each getter looks up one fixed key,
 * and getLanguage takes the key from the caller. Implementers supply only the map.
 */
package unnamed;

import java.util.Map;

public interface LanguageProvider {

    /**
     * Values are cast to String on read, so a non-String value under a looked-up key throws
     * ClassCastException; a missing key yields null for standard maps.
     */
    Map getLanguageBean_p6QMTuA();

    default String getAr() {
        return (String) getLanguageBean_p6QMTuA().get("ar");
    }

    default String getEn() {
        return (String) getLanguageBean_p6QMTuA().get("en");
    }

    default String getEs() {
        return (String) getLanguageBean_p6QMTuA().get("es");
    }

    default String getIt() {
        return (String) getLanguageBean_p6QMTuA().get("it");
    }

    default String getJa() {
        return (String) getLanguageBean_p6QMTuA().get("ja");
    }

    public default String getLanguage(String lan) {
        return (String) getLanguageBean_p6QMTuA().get(lan);
    }

    default String getPtBR() {
        // Regional keys use an underscore, as in pt_BR, while getZhHant uses a hyphen in zh-Hant;
        // keys passed to getLanguage must match the exact spelling.
        return (String) getLanguageBean_p6QMTuA().get("pt_BR");
    }

    default String getPtPT() {
        return (String) getLanguageBean_p6QMTuA().get("pt_PT");
    }

    default String getRu() {
        return (String) getLanguageBean_p6QMTuA().get("ru");
    }

    default String getZh() {
        return (String) getLanguageBean_p6QMTuA().get("zh");
    }

    default String getZhHant() {
        return (String) getLanguageBean_p6QMTuA().get("zh-Hant");
    }
}
