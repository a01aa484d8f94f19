/*
 * Holds one user record that the DynamoDB mapper stores in a table keyed by the mail attribute,
 * and that Android can pass between components as a Parcelable. Annotated getters name the table
 * attribute for each field. The free-trial, auto-renewal and subscription flags have no attribute
 * annotation, and their setters report whether the value changed. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order, so the two must be edited together. Some Boolean
 * getters pass the field through booleanValue so that a missing value reads as false, while others
 * return the field as stored.
 */
package com.ralbenex.account.nosql;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBAttribute;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBHashKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBTable;

/**
 * 表: 存储注册用户的相关信息:邮箱, 密码
 */
@DynamoDBTable(tableName = "knockoutandroid-mobilehub-417936383-TelsaTecUserTabel")

public class TelsaTecUserTabelDO implements Parcelable {
    private String _mail;
    private String _answerone;
    private String _answerthree;
    private String _answertwo;
    private String _area;
    private String _hwId;
    /**
     * Numeric attributes are held as boxed Double, so an unset limit or question count stays null
     * rather than 0.
     */
    private Double _limit;
    private Boolean _monthVip;
    private String _password;
    private Boolean _permanentVip;
    private Boolean _quarterVip;
    private Double _questions;
    private String _uploadBaseUri;
    private Boolean _vip;
    private String _vipEndTime;
    private String _vipStartTime;
    private Boolean _yearVip;
    /**
     * These three flags are boxed but read through primitive boolean accessors, which unbox them.
     */
    private Boolean isFreeTrial;
    private Boolean isAutoRenewal;
    private Boolean isSubIsvalid;
    private String _nickname;

    /**
     * The mapper builds records through this no-argument constructor and then the setters. Five
     * flags start as false, while the month, quarter and permanent flags start as null.
     */
    public TelsaTecUserTabelDO() {
        isFreeTrial = false;
        isAutoRenewal = false;
        isSubIsvalid = false;
        _yearVip = false;
        _vip = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a mismatch would shift
     * every later value onto the wrong field. The false defaults set first are replaced by
     * whatever the parcel holds, and that can be null because writeValue records null.
     */
    public TelsaTecUserTabelDO(Parcel parcel) {
        isFreeTrial = false;
        isAutoRenewal = false;
        isSubIsvalid = false;
        _yearVip = false;
        _vip = false;

        _mail = parcel.readString();
        _answerone = parcel.readString();
        _answerthree = parcel.readString();
        _answertwo = parcel.readString();
        _area = parcel.readString();
        _hwId = parcel.readString();
        // readValue pairs with the writeValue call for the same field and returns the boxed object
        // that was written.
        _limit = (Double) parcel.readValue(Double.class.getClassLoader());
        _monthVip = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        _password = parcel.readString();
        _permanentVip = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        _quarterVip = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        _questions = (Double) parcel.readValue(Double.class.getClassLoader());
        _uploadBaseUri = parcel.readString();
        _vip = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        _vipEndTime = parcel.readString();
        _vipStartTime = parcel.readString();
        _yearVip = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        isFreeTrial = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        isAutoRenewal = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        isSubIsvalid = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        _nickname = parcel.readString();
    }

    /**
     * Parcel uses this static creator to rebuild instances through the Parcel constructor, and
     * newArray allocates typed arrays of the requested size.
     */
    public static final Creator<TelsaTecUserTabelDO> CREATOR = new Creator<TelsaTecUserTabelDO>() {
        @Override
        public TelsaTecUserTabelDO createFromParcel(Parcel parcel) {
            return new TelsaTecUserTabelDO(parcel);
        }

        @Override
        public TelsaTecUserTabelDO[] newArray(int size) {
            return new TelsaTecUserTabelDO[size];
        }
    };

    //邮箱注册的，对应邮箱
    @DynamoDBHashKey(attributeName = "mail")
    @DynamoDBAttribute(attributeName = "mail")
    public String getMail() {
        // mail is both the hash key and a plain attribute, so a save or load needs it set to find
        // the record.
        return _mail;
    }

    public void setMail(final String _mail) {
        this._mail = _mail;
    }

    @DynamoDBAttribute(attributeName = "answerone")
    public String getAnswerone() {
        return _answerone;
    }

    public void setAnswerone(final String _answerone) {
        this._answerone = _answerone;
    }

    @DynamoDBAttribute(attributeName = "answerthree")
    public String getAnswerthree() {
        return _answerthree;
    }

    public void setAnswerthree(final String _answerthree) {
        this._answerthree = _answerthree;
    }

    @DynamoDBAttribute(attributeName = "answertwo")
    public String getAnswertwo() {
        return _answertwo;
    }

    public void setAnswertwo(final String _answertwo) {
        this._answertwo = _answertwo;
    }

    @DynamoDBAttribute(attributeName = "area")
    public String getArea() {
        return _area;
    }

    public void setArea(final String _area) {
        this._area = _area;
    }

    @DynamoDBAttribute(attributeName = "hw_id")
    public String getHwId() {
        return _hwId;
    }

    public void setHwId(final String _hwId) {
        this._hwId = _hwId;
    }

    @DynamoDBAttribute(attributeName = "limit")
    public Double getLimit() {
        return _limit;
    }

    public void setLimit(final Double _limit) {
        this._limit = _limit;
    }

    @DynamoDBAttribute(attributeName = "month_vip")
    public Boolean getMonthVip() {
        // booleanValue turns a stored null into false, so callers get false rather than null. The
        // permanent and quarter getters do the same, but getVip and getYearVip return their fields
        // unchanged.
        return booleanValue(_monthVip);
    }

    public void setMonthVip(final Boolean _monthVip) {
        this._monthVip = _monthVip;
    }

    @DynamoDBAttribute(attributeName = "password")
    public String getPassword() {
        return _password;
    }

    public void setPassword(final String _password) {
        this._password = _password;
    }

    @DynamoDBAttribute(attributeName = "permanent_vip")
    public Boolean getPermanentVip() {
        return booleanValue(_permanentVip);
    }

    public void setPermanentVip(final Boolean _permanentVip) {
        this._permanentVip = _permanentVip;
    }

    @DynamoDBAttribute(attributeName = "quarter_vip")
    public Boolean getQuarterVip() {
        return booleanValue(_quarterVip);
    }

    public void setQuarterVip(final Boolean _quarterVip) {
        this._quarterVip = _quarterVip;
    }

    @DynamoDBAttribute(attributeName = "questions")
    public Double getQuestions() {
        return _questions;
    }

    public void setQuestions(final Double _questions) {
        this._questions = _questions;
    }

    //用户上传文件地址
    @DynamoDBAttribute(attributeName = "uploadBaseUri")
    public String getUploadBaseUri() {
        return _uploadBaseUri;
    }

    public void setUploadBaseUri(final String _uploadBaseUri) {
        this._uploadBaseUri = _uploadBaseUri;
    }

    @DynamoDBAttribute(attributeName = "vip")
    public Boolean getVip() {
        // Returns the field unchanged, so it yields null after setVip(null) or after a parcel that
        // carried null.
        return _vip;
    }

    public void setVip(final Boolean _vip) {
        this._vip = _vip;
    }

    @DynamoDBAttribute(attributeName = "vip_end_time")
    public String getVipEndTime() {
        return _vipEndTime;
    }

    public void setVipEndTime(final String _vipEndTime) {
        this._vipEndTime = _vipEndTime;
    }

    @DynamoDBAttribute(attributeName = "vip_start_time")
    public String getVipStartTime() {
        return _vipStartTime;
    }

    public void setVipStartTime(final String _vipStartTime) {
        this._vipStartTime = _vipStartTime;
    }

    @DynamoDBAttribute(attributeName = "year_vip")
    public Boolean getYearVip() {
        return _yearVip;
    }

    public void setYearVip(final Boolean _yearVip) {
        this._yearVip = _yearVip;
    }

    public boolean isFreeTrial() {
        // Unboxes the Boolean field to a primitive boolean.
        return isFreeTrial;
    }

    /**
     * Stores the value and returns true only when it differs from the current one. Example: with
     * the field false, setFreeTrial(true) stores true and returns true, and a second
     * setFreeTrial(true) returns false and leaves the field as it is.
     */
    public boolean setFreeTrial(boolean isFreeTrial) {
        if (this.isFreeTrial == isFreeTrial) {
            return false;
        } else {
            this.isFreeTrial = isFreeTrial;
            return true;
        }
    }

    public boolean isAutoRenewal() {
        return isAutoRenewal;
    }

    /**
     * Same change-reporting pattern as setFreeTrial: it returns false when the new value equals
     * the current one.
     */
    public boolean setAutoRenewal(boolean autoRenewal) {
        if (isAutoRenewal == autoRenewal) {
            return false;
        } else {
            isAutoRenewal = autoRenewal;
            return true;
        }
    }

    public boolean isSubIsvalid() {
        return isSubIsvalid;
    }

    /**
     * Like setFreeTrial, it writes the field only on a change and returns whether a write
     * happened.
     */
    public boolean setSubIsvalid(boolean subIsvalid) {
        if (this.isSubIsvalid == subIsvalid) {
            return false;
        } else {
            this.isSubIsvalid = subIsvalid;
            return true;
        }
    }

    @DynamoDBAttribute(attributeName = "nickname")
    public String getNickname() {
        return _nickname;
    }

    public void setNickname(String _nickname) {
        this._nickname = _nickname;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString. Boxed numbers and flags go through writeValue, which
        // tags the type and allows null. This sequence is the contract the Parcel constructor
        // reads back.
        dest.writeString(_mail);
        dest.writeString(_answerone);
        dest.writeString(_answerthree);
        dest.writeString(_answertwo);
        dest.writeString(_area);
        dest.writeString(_hwId);
        dest.writeValue(_limit);
        dest.writeValue(_monthVip);
        dest.writeString(_password);
        dest.writeValue(_permanentVip);
        dest.writeValue(_quarterVip);
        dest.writeValue(_questions);
        dest.writeString(_uploadBaseUri);
        dest.writeValue(_vip);
        dest.writeString(_vipEndTime);
        dest.writeString(_vipStartTime);
        dest.writeValue(_yearVip);
        dest.writeValue(isFreeTrial);
        dest.writeValue(isAutoRenewal);
        dest.writeValue(isSubIsvalid);
        dest.writeString(_nickname);
    }

    //根据给定的布尔类型返回布尔值，NULL 视为 false
    public boolean booleanValue(Boolean param) {
        // The conditional maps null to false and otherwise unboxes. Example: booleanValue(null)
        // gives false, and booleanValue(Boolean.TRUE) gives true.
        return param == null ? false : param;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order and quotes the String values.
        return "TelsaTecUserTabelDO{" +
                "_mail='" + _mail + '\'' +
                ", _answerone='" + _answerone + '\'' +
                ", _answerthree='" + _answerthree + '\'' +
                ", _answertwo='" + _answertwo + '\'' +
                ", _area='" + _area + '\'' +
                ", _hwId='" + _hwId + '\'' +
                ", _limit=" + _limit +
                ", _monthVip=" + _monthVip +
                ", _password='" + _password + '\'' +
                ", _permanentVip=" + _permanentVip +
                ", _quarterVip=" + _quarterVip +
                ", _questions=" + _questions +
                ", _uploadBaseUri='" + _uploadBaseUri + '\'' +
                ", _vip=" + _vip +
                ", _vipEndTime='" + _vipEndTime + '\'' +
                ", _vipStartTime='" + _vipStartTime + '\'' +
                ", _yearVip=" + _yearVip +
                ", isFreeTrial=" + isFreeTrial +
                ", isAutoRenewal=" + isAutoRenewal +
                ", isSubIsvalid=" + isSubIsvalid +
                ", _nickname='" + _nickname + '\'' +
                '}';
    }
}
