/*
 * Android Parcelable record with string identifiers, dates and profile text, an int fansNum and a
 * boolean hadAttention. writeToParcel and the protected Parcel constructor form a pair that must
 * handle values in exactly the same order. CREATOR connects them so the platform can rebuild an
 * instance from a Parcel.
 */
package com.calbedor.fjst.wledt.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerBean implements Parcelable {

    private String crDate;
    private String modDate;
    private String relId;
    private String groupId;
    private String groupName;
    private String type;
    private String attentionType;
    private String avatar;
    private String address;
    private String introduction;
    private int fansNum;
    private boolean hadAttention;
    private String  id;
    private String title;
    private String timestamp;


    public String getCrDate() {
        return crDate;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public String getModDate() {
        return modDate;
    }

    public void setModDate(String modDate) {
        this.modDate = modDate;
    }

    public String getRelId() {
        return relId;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAttentionType() {
        return attentionType;
    }

    public void setAttentionType(String attentionType) {
        this.attentionType = attentionType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public boolean isHadAttention() {
        return hadAttention;
    }

    public void setHadAttention(boolean hadAttention) {
        this.hadAttention = hadAttention;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten strings, then the int fansNum, one byte for hadAttention, then three more
     * strings. A new field must be added both here and in the Parcel constructor, at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset strings come back as null after reading.
        dest.writeString(this.crDate);
        dest.writeString(this.modDate);
        dest.writeString(this.relId);
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.type);
        dest.writeString(this.attentionType);
        dest.writeString(this.avatar);
        dest.writeString(this.address);
        dest.writeString(this.introduction);
        dest.writeInt(this.fansNum);
        // The flag is encoded as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.hadAttention ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.timestamp);
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-argument
     * constructor.
     */
    public ServerBean() {
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them; any mismatch shifts every later
     * value into the wrong field.
     */
    protected ServerBean(Parcel in) {
        this.crDate = in.readString();
        this.modDate = in.readString();
        this.relId = in.readString();
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.type = in.readString();
        this.attentionType = in.readString();
        this.avatar = in.readString();
        this.address = in.readString();
        this.introduction = in.readString();
        this.fansNum = in.readInt();
        // Any nonzero byte reads back as true.
        this.hadAttention = in.readByte() != 0;
        this.id = in.readString();
        this.title = in.readString();
        this.timestamp = in.readString();
    }

    /**
     * Must be a public static final field named CREATOR for Android to rebuild a ServerBean from a
     * Parcel.
     */
    public static final Parcelable.Creator<ServerBean> CREATOR = new Parcelable.Creator<ServerBean>() {
        @Override
        public ServerBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes values in write order.
            return new ServerBean(source);
        }

        @Override
        public ServerBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ServerBean[size];
        }
    };
}
