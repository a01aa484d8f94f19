/*
 * A mutable value object that carries a position (index out of sum), a float progress and,
 * optionally, a FilesBean. The four constructors each set a different subset of these fields, and
 * any field a constructor leaves out keeps its Java default.
 */
package com.ralbenex.telsatec.clound.bean;

public class CloudBean {
    private int index;
    private int sum;
    private float progress;
    private FilesBean filesBean;

    public CloudBean() {
    }

    /**
     * Leaves sum at 0 and filesBean at null.
     */
    public CloudBean(int index, float progress) {
        this.index = index;
        this.progress = progress;
    }

    public CloudBean(int index, int sum, float progress) {
        this.index = index;
        this.sum = sum;
        this.progress = progress;
    }

    public CloudBean(int index, int sum, float progress, FilesBean filesBean) {
        this.index = index;
        this.sum = sum;
        this.progress = progress;
        this.filesBean = filesBean;
    }

    public FilesBean getFilesBean() {
        return filesBean;
    }

    public int getIndex() {
        return index;
    }

    public float getProgress() {
        return progress;
    }

    public int getSum() {
        return sum;
    }

    public void setFilesBean(FilesBean filesBean) {
        this.filesBean = filesBean;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    /**
     * Prints only index and progress; sum and filesBean are left out.
     */
    @Override
    public String toString() {
        return "CloudBean{" +
                "index=" + index +
                ", progress=" + progress +
                '}';
    }
}
