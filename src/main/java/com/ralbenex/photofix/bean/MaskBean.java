/*
 * Plain data holder pairing an update date string with a list of MaskTranslateBean entries; the
 * public fields are also reached through getters and setters that read or write them directly,
 * with no copying or checks.
 */
package com.ralbenex.photofix.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MaskBean {
    public String updateDate;

    public List<MaskTranslateBean> translation;

    public List<MaskTranslateBean> getTranslations() {
        return translation;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setTranslations(List<MaskTranslateBean> maskTranslatesBeans) {
        this.translation = maskTranslatesBeans;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
