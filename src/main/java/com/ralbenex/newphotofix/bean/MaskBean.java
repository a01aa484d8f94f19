/*
 * Mutable holder for a list of MaskTranslateBean entries and an update date string, exposed
 * through plain getters and setters. The list reference is stored as given, and both fields stay
 * null until they are set.
 */
package com.ralbenex.newphotofix.bean;

import java.util.List;

public class MaskBean {


    List<MaskTranslateBean> translation ;
    String updateDate ;

    public List<MaskTranslateBean> getTranslations() {
        return translation;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setTranslations(List<MaskTranslateBean> translation) {
        this.translation = translation;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
