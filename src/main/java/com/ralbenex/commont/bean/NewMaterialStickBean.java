/*
 * Holds sticker library data: a list of libraries, each with a name class, an image class,
 * localized names and a list of sticker entries. StickerLibBean is built through its constructor
 * with all four values, while Names and DataBean are filled through setters. Names.name() picks
 * the display string for the device language. Every field is a plain string or list that may be
 * null, and a library's toString summarizes it by its entry count rather than by the entries
 * themselves.
 */
package com.ralbenex.commont.bean;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Locale;

@Keep
public class NewMaterialStickBean {
    private List<StickerLibBean> StickerLib;

    @Override
    public String toString() {
        return "NewMaterialStickBean{" +
                ", StickerLib=" + StickerLib +
                '}';
    }

    /**
     * Returns null until setStickerLib is called, since no constructor sets the list.
     */
    public List<StickerLibBean> getStickerLib() {
        return StickerLib;
    }

    public void setStickerLib(List<StickerLibBean> StickerLib) {
        this.StickerLib = StickerLib;
    }


    public static class StickerLibBean {
        private String imageclass;
        private String nameclass;
        private Names names;
        private List<DataBean> data;

        /**
         * Parameters come in the order nameclass, imageclass, names, data, which differs from the
         * field order. Swapping the first two compiles without error, since both are String.
         */
        public StickerLibBean(String nameclass, String imageclass, Names names, List<DataBean> data) {
            this.names = names;
            this.nameclass = nameclass;
            this.imageclass = imageclass;
            this.data = data;
        }

        @Override
        public String toString() {
            // Only the item count is printed. If data is null, null is printed instead.
            return "StickerLibBean{" +
                    "nameclass='" + nameclass + '\'' +
                    ", imageclass='" + imageclass + '\'' +
                    ", data=" + (data == null ? null : data.size()) +
                    '}';
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen through this
         * library.
         */
        public List<DataBean> getData() {
            return data;
        }

        public String getImageclass() {
            return imageclass;
        }

        public String getNameclass() {
            return nameclass;
        }

        public Names getNames() {
            return names;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setImageclass(String imageclass) {
            this.imageclass = imageclass;
        }

        public void setNameclass(String nameclass) {
            this.nameclass = nameclass;
        }

        public void setNames(Names names) {
            this.names = names;
        }

        /**
         * Localized display names for one library, one string per language code.
         */
        public static class Names {
            private String ar;
            private String ch;
            private String en;
            private String ru;
            private String th;

            /**
             * Only Chinese and the English fallback are ever chosen. A device language of zh gives
             * ch, and any other language, including Russian, Arabic and Thai, gives en. For
             * example, a Russian device returns en here, whereas BackGroundTittleBean.name() falls
             * back to ru.
             */
            public String name() {
                if (Locale.getDefault().getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                    return ch;
                } else {
                    return en;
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

            public void setRu(String ru) {
                this.ru = ru;
            }

            public void setTh(String th) {
                this.th = th;
            }
        }

        /**
         * One sticker entry; every attribute, including pay, is kept as a raw string with no
         * parsing.
         */
        public static class DataBean {

            private String style;
            private String pay;
            private String big;
            private String small;
            private String nClass;

            /**
             * Prints every field, with null fields shown as the text null.
             */
            @Override
            public String toString() {
                return "DataBean{" +
                        "style='" + style + '\'' +
                        ", pay='" + pay + '\'' +
                        ", big='" + big + '\'' +
                        ", small='" + small + '\'' +
                        ", nClass='" + nClass + '\'' +
                        '}';
            }

            public String getBig() {
                return big;
            }

            public String getNClass() {
                return nClass;
            }

            public String getPay() {
                return pay;
            }

            public String getSmall() {
                return small;
            }

            public String getStyle() {
                return style;
            }

            public void setBig(String big) {
                this.big = big;
            }

            public void setNClass(String nClass) {
                this.nClass = nClass;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public void setSmall(String small) {
                this.small = small;
            }

            public void setStyle(String style) {
                this.style = style;
            }
        }
    }
}
