/*
 * Holds a list of FileBean entries under a root URI, together with creation and update time
 * strings, a userId and an email, and can be parceled. getList() creates the list on first use, so
 * add, addFile, addAll and removeFile work even after the list was set to null. addAll skips
 * entries whose image URI is empty or already present. addFile rejects only a null entry or an
 * empty URI, and add checks nothing. copy() returns an object whose list is new and whose non-null
 * entries are new FileBean copies, so changes to the copy's list leave this object untouched.
 */
package com.ralbenex.telsatec.clound.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilesBean implements Parcelable {
    private String rootUri;
    private String creatTime;
    private String updateTime;
    private List<FileBean> list;
    private String userId;
    private String email;

    public FilesBean(String rootUri, String creatTime, String updateTime, List<FileBean> list) {
        this.rootUri = rootUri;
        this.creatTime = creatTime;
        this.updateTime = updateTime;
        this.list = list;
    }

    /**
     * Reads rootUri, creatTime, updateTime, userId, email and then the list, in the same order
     * writeToParcel writes them. The list is always a new ArrayList here, so it is never null
     * after unparceling.
     */
    public FilesBean(Parcel in) {
        rootUri = in.readString();
        creatTime = in.readString();
        updateTime = in.readString();
        userId = in.readString();
        email = in.readString();
        list = new ArrayList<>();
        // Passes FileBean's class loader so each parceled element can be rebuilt through
        // FileBean.CREATOR.
        in.readList(list, FileBean.class.getClassLoader());
    }

    /**
     * Stamps both creatTime and updateTime with the same "yyyy-MM-dd HH:mm:ss" string in the
     * device locale. The list is left null and is created later by getList().
     */
    public static FilesBean getDefault(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String ts = simpleDateFormat.format(new Date());
      return new FilesBean("https://storage.example/",ts,ts,null);
    }

    public void add(FileBean fileBean) {
        // Appends while holding this object's monitor, with no null, empty-URI or duplicate check.
        synchronized (this) {
            getList().add(fileBean);
        }
    }

    public void addAll(List<FileBean> fileBeans) {
        // A null argument is ignored.
        if (fileBeans == null) {
           return;
        }
        List<FileBean> list = getList();
        setList(list);
        for (FileBean fileBean : fileBeans) {
            // Duplicates are matched by imgUri against the list as it grows, so repeats inside the
            // argument are dropped as well. For example, adding [a, a, b] to an empty list gives
            // [a, b].
            String imgUri = fileBean.getImgUri();
            if (TextUtils.isEmpty(imgUri)) {
                continue;
            }
            boolean isContain = false;
            for (FileBean bean : list) {
                if (imgUri.equals(bean.getImgUri())) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                list.add(fileBean);
            }
        }
    }

    public void addFile(FileBean fileBean) {
        if (fileBean == null) {
            return;
        }
        if (TextUtils.isEmpty(fileBean.getImgUri())) {
            return;
        }
        getList().add(fileBean);
    }

    public FilesBean copy() {
        // A null list stays null in the copy; getList() on the copy will create a fresh one.
        List<FileBean> list = this.list;
        if (list != null) {
            // Starts from a new ArrayList and then replaces each slot with a copy. Null slots stay
            // null.
            list = new ArrayList<>(this.list);
            for (int i = 0; i < list.size(); i++) {
                FileBean fileBean = list.get(i);
                if (fileBean == null) {
                    continue;
                }
                FileBean copyFile = fileBean.copy();
                list.set(i, copyFile);
            }
        }
        FilesBean filesBean = new FilesBean(rootUri, creatTime, updateTime, list);
        filesBean.setUserId(userId);
        filesBean.setEmail(email);

        return filesBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor.
        dest.writeString(rootUri);
        dest.writeString(creatTime);
        dest.writeString(updateTime);
        dest.writeString(userId);
        dest.writeString(email);
        dest.writeList(list);
    }

    public static final Creator<FilesBean> CREATOR = new Creator<FilesBean>() {
        @Override
        public FilesBean createFromParcel(Parcel in) {
            return new FilesBean(in);
        }

        @Override
        public FilesBean[] newArray(int size) {
            return new FilesBean[size];
        }
    };

    public String getCreatTime() {
        return creatTime;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Creates the list on first call, so the result is never null. The live list is returned, so
     * callers who change it change this object.
     */
    public List<FileBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getRootUri() {
        return rootUri;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Removes only the first entry whose fileName matches, and ignores a null or empty name.
     * Breaking right after the removal avoids the index shift: removing "x" from [x, y, x] gives
     * [y, x].
     */
    public void removeFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        List<FileBean> list = getList();
        for (int i = 0; i < list.size(); i++) {
            FileBean fileBean = list.get(i);
            if (fileBean == null) {
                continue;
            }
            if (fileName.equals(fileBean.getFileName())) {
                list.remove(i);
                break;
            }
        }
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setList(List<FileBean> list) {
        this.list = list;
    }

    public void setRootUri(String rootUri) {
        this.rootUri = rootUri;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * userId and email are left out of this text.
     */
    @Override
    public String toString() {
        return "FilesBean{" +
                "rootUri='" + rootUri + '\'' +
                ", creatTime='" + creatTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", list=" + list +
                '}';
    }
}
