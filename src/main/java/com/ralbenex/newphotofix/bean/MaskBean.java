package com.ralbenex.newphotofix.bean;

import java.util.List;

import unnamed.Translation;

/**
 * Both fields stay null until set; the getter returns the stored list itself.
 */
public class MaskBean {


    List<Translation> translation ;
    String updateDate ;

    public List<Translation> getTranslations() {
        return translation;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setTranslations(List<Translation> translation) {
        this.translation = translation;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
