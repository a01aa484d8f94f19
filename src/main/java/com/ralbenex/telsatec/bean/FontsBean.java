/*
 * Groups a font catalogue: a root URI, two join URIs (one marked En) and separate zh and en lists
 * of FontBean entries. There are only plain accessors, so no list is created or copied here, and a
 * field that was never set reads as null.
 */
package com.ralbenex.telsatec.bean;

import java.util.List;

public class FontsBean {
    private String rootUri;
    private String joinUri;
    private String joinUriEn;
    private List<FontBean> zh;
    private List<FontBean> en;

    public List<FontBean> getEn() {
        return en;
    }

    public String getJoinUri() {
        return joinUri;
    }

    public String getJoinUriEn() {
        return joinUriEn;
    }

    public String getRootUri() {
        return rootUri;
    }

    public List<FontBean> getZh() {
        return zh;
    }

    public void setEn(List<FontBean> en) {
        this.en = en;
    }

    public void setJoinUri(String joinUri) {
        this.joinUri = joinUri;
    }

    public void setJoinUriEn(String joinUriEn) {
        this.joinUriEn = joinUriEn;
    }

    public void setRootUri(String rootUri) {
        this.rootUri = rootUri;
    }

    public void setZh(List<FontBean> zh) {
        this.zh = zh;
    }
}
