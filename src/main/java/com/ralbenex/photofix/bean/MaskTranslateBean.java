/*
 * Holds a key plus seven more strings named th, ar, ja, ru, it, ch and en, each read and written
 * directly by its own getter and setter with no checks, so any of them may be null.
 */
package com.ralbenex.photofix.bean;

import androidx.annotation.Keep;

@Keep
public class MaskTranslateBean {
    public String key;
    public String th;
    public String ar;
    public String ja;
    public String ru;
    public String it;
    public String ch;
    public String en;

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
