/*
 * Holds one font entry that LitePal can store as a table row: a name, two image strings, a file
 * string, a save-type number and a flag for the font's language. The Typeface itself lives only in
 * memory. Each setter returns the same object so calls can be chained, and create() turns the
 * object into the platform default font.
 */
package com.ralbenex.telsatec.bean;

import android.graphics.Typeface;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class FontBean extends LitePalSupport implements Cloneable{
    private String name;
    private String image;
    private String image1;
    private String file;
    private int fontSaveType;
    /**
     * Left out of the LitePal table, so an entry read back from the database has a null typeface
     * until one is set again.
     */
    @Column(ignore = true)
    private Typeface typeface;
    private boolean  isEn;//当前字体是中文还是英文

    @Override
    public FontBean clone() throws CloneNotSupportedException {
        // super.clone() copies every field shallowly, so the clone shares the same string and
        // Typeface references as this object.
        FontBean clone = (FontBean) super.clone();
        if(typeface!=null){
            clone.setTypeface(typeface);
        }

        return clone;
    }

    /**
     * Changes this object in place rather than building a new one, and returns it for chaining.
     * file gets the literal text "Typeface.DEFAULT", not a path, and the save type is set to 1.
     */
    public FontBean create(){
        setFile("Typeface.DEFAULT");
        setFontSaveType(1);
        setTypeface(Typeface.DEFAULT);
        return this;
    }

    public String getFile() {
        return file;
    }

    public int getFontSaveType() {
        return fontSaveType;
    }

    public String getImage() {
        return image;
    }

    public String getImage1() {
        return image1;
    }

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public boolean isEn() {
        return isEn;
    }

    public FontBean setEn(boolean en) {
        isEn = en;
        return this;
    }

    public FontBean setFile(String file) {
        this.file = file;
        return this;
    }

    public FontBean setFontSaveType(int fontSaveType) {
        this.fontSaveType = fontSaveType;
        return this;
    }

    public FontBean setImage(String image) {
        this.image = image;
        return this;
    }

    public FontBean setImage1(String image1) {
        this.image1 = image1;
        return this;
    }

    public FontBean setName(String title) {
        this.name = title;
        return this;
    }

    public FontBean setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    @Override
    public String toString() {
        return "FontBean{" +
                "name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", image1='" + image1 + '\'' +
                ", file='" + file + '\'' +
                ", fontSaveType=" + fontSaveType +
                ", typeface=" + typeface +
                ", isEn=" + isEn +
                '}';
    }
}
