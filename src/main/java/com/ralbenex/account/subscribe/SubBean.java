/*
 * Holds one subscription product shown on the upgrade screen: its billing SkuDetails, product id
 * and numeric type, display titles, price text and tags, free-trial data and a numeric price.
 * Callers fill it through the setters and read it through the getters, with no validation in
 * between. Equality and hashing use every field except freeTrialDay, so two beans that differ only
 * in trial length count as the same product.
 */
package com.ralbenex.account.subscribe;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.android.billingclient.api.SkuDetails;

import java.util.Objects;

@Keep
public class SubBean {

    /**
     * Billing details from the Google Play Billing library, kept with the bean, so the product's
     * store data travels with its display text.
     */
    private SkuDetails SkuDetails;
    private boolean  isShow;
    /**
     * The fragment passes this value to the purchase call when the user subscribes to the selected
     * item, so it picks which product is bought.
     */
    private int product_type;
    /** 商品id.*/
    private String product_id;
    //product_id 对应的 title:
    private String sub_title;
    private String sub_title1;
    //产品id的价格显示：
    private String sub_price;
    private String free_tag;
    /**
     * Stored and printed by toString, but equals and hashCode leave it out.
     */
    private int freeTrialDay;
    private String price_tag;
    private String normal_price_tag;
    private String saving_percentage_tag;
    private String price_tag1;
    private boolean isFree;
    /** 商品价格.*/
    private double priceValue;

    @Override
    public boolean equals(Object object) {
        // Returning early on the same reference skips the field-by-field comparison.
        if (this == object)  return true;

        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain SubBean, which keeps equals symmetric.
        if (object == null || getClass() != object.getClass()) return false;
        SubBean subBean = (SubBean) object;
        // Double.compare treats two NaN values as equal and tells 0.0 apart from -0.0, matching
        // how the boxed Double in hashCode behaves; the object fields go through Objects.equals,
        // so two nulls match.
        return isShow == subBean.isShow
                && product_type == subBean.product_type
                && isFree == subBean.isFree
                && Double.compare(subBean.priceValue, priceValue) == 0
                && Objects.equals(SkuDetails, subBean.SkuDetails)
                && Objects.equals(product_id, subBean.product_id)
                && Objects.equals(sub_title, subBean.sub_title)
                && Objects.equals(sub_title1, subBean.sub_title1)
                && Objects.equals(sub_price, subBean.sub_price)
                && Objects.equals(free_tag, subBean.free_tag)
                && Objects.equals(price_tag, subBean.price_tag)
                && Objects.equals(normal_price_tag, subBean.normal_price_tag)
                && Objects.equals(saving_percentage_tag, subBean.saving_percentage_tag)
                && Objects.equals(price_tag1, subBean.price_tag1);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal beans hash alike. All fields are mutable, so
        // changing one after the bean is put in a hash-based set or map leaves it in the wrong
        // bucket.
        return Objects.hash(SkuDetails, isShow, product_type, product_id, sub_title, sub_title1, sub_price, free_tag, price_tag, normal_price_tag, saving_percentage_tag, price_tag1, isFree, priceValue);
    }

    @NonNull
    @Override
    public String toString() {
        // Unlike equals and hashCode, this includes freeTrialDay, so two equal beans can still
        // print differently.
        return "SubBean{" +
                "SkuDetails=" + SkuDetails +
                ", isShow=" + isShow +
                ", product_type=" + product_type +
                ", product_id='" + product_id + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", sub_title1='" + sub_title1 + '\'' +
                ", sub_price='" + sub_price + '\'' +
                ", free_tag='" + free_tag + '\'' +
                ", freeTrialDay=" + freeTrialDay +
                ", price_tag='" + price_tag + '\'' +
                ", normal_price_tag='" + normal_price_tag + '\'' +
                ", saving_percentage_tag='" + saving_percentage_tag + '\'' +
                ", price_tag1='" + price_tag1 + '\'' +
                ", isFree=" + isFree +
                ", priceValue=" + priceValue +
                '}';
    }

    public int getFreeTrialDay() {
        return freeTrialDay;
    }

    public String getFree_tag() {
        return free_tag;
    }

    public String getNormal_price_tag() {
        return normal_price_tag;
    }

    public double getPriceValue() {
        return priceValue;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public String getPrice_tag1() {
        return price_tag1;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public String getSaving_percentage_tag() {
        return saving_percentage_tag;
    }

    public SkuDetails getSkuDetails() {
        return SkuDetails;
    }

    public String getSub_price() {
        return sub_price;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getSub_title1() {
        return sub_title1;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setFreeTrialDay(int freeTrialDay) {
        this.freeTrialDay = freeTrialDay;
    }

    public void setFree_tag(String free_tag) {
        this.free_tag = free_tag;
    }

    public void setNormal_price_tag(String normal_price_tag) {
        this.normal_price_tag = normal_price_tag;
    }

    public void setPriceValue(double priceValue) {
        this.priceValue = priceValue;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public void setPrice_tag1(String price_tag1) {
        this.price_tag1 = price_tag1;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setSaving_percentage_tag(String saving_percentage_tag) {
        this.saving_percentage_tag = saving_percentage_tag;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Refers to the billing type by its full name; the field carries the same simple name.
     */
    public void setSkuDetails(com.android.billingclient.api.SkuDetails skuDetails) {
        SkuDetails = skuDetails;
    }

    public void setSub_price(String sub_price) {
        this.sub_price = sub_price;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setSub_title1(String sub_title1) {
        this.sub_title1 = sub_title1;
    }


}
