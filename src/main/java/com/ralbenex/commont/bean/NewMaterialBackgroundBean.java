/*
 * Holds background material data: a set of localized category titles, plus lists of background
 * items grouped by int key in a SparseArray. Each title bean picks its display string for the
 * device language through name(). Each item bean carries an image name and a lock flag, both as
 * strings. The classes are plain mutable holders with no checks, so any field can be null until it
 * is set.
 */
package com.ralbenex.commont.bean;

import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;
import java.util.Locale;

@Keep
public class NewMaterialBackgroundBean {

    private BackGroundTittles backGroundTittles;

    /**
     * SparseArray maps int keys to lists without boxing; get on a missing key returns null.
     */
    private SparseArray<List<BackGroundBean>> backItemlist;

    public BackGroundTittles getBackGroundTittles() {
        return backGroundTittles;
    }

    public SparseArray<List<BackGroundBean>> getBackItemlist() {
        return backItemlist;
    }

    public void setBackGroundTittles(BackGroundTittles backGroundTittles) {
        this.backGroundTittles = backGroundTittles;
    }

    public void setBackItemlist(SparseArray<List<BackGroundBean>> backItemlist) {
        this.backItemlist = backItemlist;
    }

    @Keep
    public static class BackGroundTittles {

        private List<BackGroundTittleBean> tittleBeans;

        public BackGroundTittles(List<BackGroundTittleBean> tittleBeans) {
            this.tittleBeans = tittleBeans;
        }

        public List<BackGroundTittleBean> getTittleBeans() {
            return tittleBeans;
        }

        public void setTittleBeans(List<BackGroundTittleBean> tittleBeans) {
            this.tittleBeans = tittleBeans;
        }
    }

    @Keep
    public static class BackGroundTittleBean {
        private String ar;
        private String ch;
        private String en;
        private String imageclass;
        private String ru;
        private String th;

        /**
         * Compares only the language code of the default locale. Any Chinese locale gives ch,
         * English gives en, and every other language, Arabic and Thai included, gives ru, so ar
         * and th are never chosen here. For example, a device set to Thai returns ru.
         */
        public String name() {
            if (Locale.getDefault().getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                return ch;
            } else if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                return en;
            } else {
                return ru;
            }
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

        public String getImageclass() {
            return imageclass;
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

        public void setImageclass(String imageclass) {
            this.imageclass = imageclass;
        }

        public void setRu(String ru) {
            this.ru = ru;
        }

        public void setTh(String th) {
            this.th = th;
        }
    }

    @Keep
    public static class BackGroundBean {

        private String imageName;
        /**
         * The lock state is kept as a string, not a boolean, so callers must parse or compare it
         * themselves.
         */
        private String isLock;

        @NonNull
        @Override
        public String toString() {
            return "BackGroundBean{" +
                    "isLock='" + isLock + '\'' +
                    ", imageName='" + imageName + '\'' +
                    '}';
        }

        public String getImageName() {
            return imageName;
        }

        public String getIsLock() {
            return isLock;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public void setIsLock(String isLock) {
            this.isLock = isLock;
        }
    }
}
