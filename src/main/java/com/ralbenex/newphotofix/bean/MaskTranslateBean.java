/*
 * Stores one label's text in seven languages under a key and returns the text for a language code,
 * with English as the fallback. The no-argument lookup reads the device locale and passes its
 * lowercased language code to the one-argument lookup.
 */
package com.ralbenex.newphotofix.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Stable;

import java.util.Locale;

/**
 * * 辅助类
 * * 用于将英文标签翻译成对应语言
 */
@Keep
public class MaskTranslateBean {
    /**
     * Neither lookup reads this; it only travels with the texts through its getter and setter.
     */
    String key;
    String en;
    String ar;
    String ch;
    String ja;
    String ru;
    String th;
    String it;


    @Stable
    @Nullable
    public String getTranslate(@Nullable String language) {
        if (language == null) {
            return en;
        }
        switch (language) {
            case "ar":
                return ar;
            case "ja":
                return ja;
            case "ru":
                return ru;
            case "ch":
            // Both "ch" and "zh" give the ch text, so a device locale whose language code is "zh"
            // still finds the Chinese label.
            case "zh":
                return ch;
            case "th":
                return th;
            case "it":
                return it;
            // Any code not listed, for example "fr", gets the English text, the same as a null
            // code.
            default:
                return en;
        }

    }

    @Stable
    @Nullable
    public String getTranslate() {
        // The switch is case-sensitive, so the code is lowercased with the root locale to avoid
        // locale-specific case rules.
        String language = Locale.getDefault().getLanguage().toLowerCase(Locale.ROOT);
        return getTranslate(language);
    }

    public String getAr() {
        return ar;
    }

    public String getCh() {
        return ch;
    }

    public String getEn() {
        return en;
    }

    public String getIt() {
        return it;
    }

    public String getJa() {
        return ja;
    }

    public String getKey() {
        return key;
    }

    public String getRu() {
        return ru;
    }

    public String getTh() {
        return th;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public void setJa(String ja) {
        this.ja = ja;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public void setTh(String th) {
        this.th = th;
    }
}
