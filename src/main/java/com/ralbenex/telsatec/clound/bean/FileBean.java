/*
 * Describes one file entry by an image URI, a file name, a type string and a source id, and can be
 * passed between Android components as a Parcelable. Parceling, equals and hashCode use only the
 * first three fields. fromId is therefore lost when an entry is parceled and ignored when two
 * entries are compared, while copy() does carry it over.
 */
package com.ralbenex.telsatec.clound.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class FileBean implements Parcelable {
    private String imgUri;
    private String fileName;
    private String type;
    private String fromId;

    public FileBean() {
    }

    public FileBean(String imgUri, String fileName, String type) {
        this.imgUri = imgUri;
        this.fileName = fileName;
        this.type = type;
    }

    /**
     * Reads imgUri, fileName and type in exactly the order writeToParcel writes them; fromId stays
     * null.
     */
    public FileBean(Parcel in) {
        imgUri = in.readString();
        fileName = in.readString();
        type = in.readString();
    }

    /**
     * Copies all four fields field by field into a new object. The fields are immutable strings,
     * so later setter calls on either object do not affect the other.
     */
    public FileBean copy() {
        FileBean fileBean = new FileBean();
        fileBean.setImgUri(imgUri);
        fileBean.setFileName(fileName);
        fileBean.setType(type);
        fileBean.setFromId(fromId);
        return fileBean;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFromId() {
        return fromId;
    }

    public String getImgUri() {
        return imgUri;
    }

    public String getType() {
        return type;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FileBean{" +
                "imgUri='" + imgUri + '\'' +
                ", fileName='" + fileName + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUri);
        dest.writeString(fileName);
        dest.writeString(type);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal entries always get the same
        // hash code.
        return Objects.hash(imgUri, fileName, type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // plain FileBean.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FileBean fileBean = (FileBean) obj;
        return Objects.equals(imgUri, fileBean.imgUri)
                && Objects.equals(fileName, fileBean.fileName)
                && Objects.equals(type, fileBean.type);
    }

    /**
     * Android rebuilds parceled FileBean objects through this field; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<FileBean> CREATOR = new Creator<FileBean>() {
        @Override
        public FileBean createFromParcel(Parcel in) {
            return new FileBean(in);
        }

        @Override
        public FileBean[] newArray(int size) {
            return new FileBean[size];
        }
    };
}
