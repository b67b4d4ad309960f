/*
 * Carries one channel's record and a nested MetaInfoBean through Android's Parcel mechanism.
 * Getters and setters expose the fields directly. writeToParcel flattens the fields in a fixed
 * order, and the protected Parcel constructor reads them back in exactly that order; the static
 * CREATOR is the hook Android calls to rebuild an instance. The nested MetaInfoBean follows the
 * same write, read and CREATOR pattern and is written inside the outer parcel through
 * writeParcelable.
 */
package com.calbedor.fjst.wledt.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelBean implements Parcelable {

    /**
     * The date fields and timestamp are plain strings with no parsing, so any format passes
     * through unchanged.
     */
    private String crDate;
    private String modDate;
    private String siteId;
    private String id;
    private String chnlName;
    private String title;
    private int channelType;
    private int status;
    private boolean commentEnabled;
    private boolean online;
    private boolean selfBuilt;
    private boolean onRed;
    private boolean onUp;
    private int defaultPosition;
    private boolean lockPosition;
    /**
     * sortWeight goes through writeDouble and readDouble, so its value survives the round trip
     * exactly.
     */
    private double sortWeight;
    /**
     * Written as a nested Parcelable. Android's writeParcelable records a null marker, so a
     * missing metaInfo reads back as null instead of failing.
     */
    private MetaInfoBean metaInfo;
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

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChnlName() {
        return chnlName;
    }

    public void setChnlName(String chnlName) {
        this.chnlName = chnlName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCommentEnabled() {
        return commentEnabled;
    }

    public void setCommentEnabled(boolean commentEnabled) {
        this.commentEnabled = commentEnabled;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isSelfBuilt() {
        return selfBuilt;
    }

    public void setSelfBuilt(boolean selfBuilt) {
        this.selfBuilt = selfBuilt;
    }

    public boolean isOnRed() {
        return onRed;
    }

    public void setOnRed(boolean onRed) {
        this.onRed = onRed;
    }

    public boolean isOnUp() {
        return onUp;
    }

    public void setOnUp(boolean onUp) {
        this.onUp = onUp;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public boolean isLockPosition() {
        return lockPosition;
    }

    public void setLockPosition(boolean lockPosition) {
        this.lockPosition = lockPosition;
    }

    public double getSortWeight() {
        return sortWeight;
    }

    public void setSortWeight(double sortWeight) {
        this.sortWeight = sortWeight;
    }

    public MetaInfoBean getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(MetaInfoBean metaInfo) {
        this.metaInfo = metaInfo;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.crDate);
        dest.writeString(this.modDate);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeString(this.chnlName);
        dest.writeString(this.title);
        dest.writeInt(this.channelType);
        dest.writeInt(this.status);
        // Parcel has no boolean write in this form, so each flag becomes one byte: true is written
        // as 1 and false as 0.
        dest.writeByte(this.commentEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selfBuilt ? (byte) 1 : (byte) 0);
        dest.writeByte(this.onRed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.onUp ? (byte) 1 : (byte) 0);
        dest.writeInt(this.defaultPosition);
        dest.writeByte(this.lockPosition ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.sortWeight);
        // Forwards the caller's flags so the nested bean is written under the same conditions as
        // the outer one.
        dest.writeParcelable(this.metaInfo, flags);
        dest.writeString(this.timestamp);
    }

    /**
     * The no-argument constructor leaves every field at its default so setters can fill it in.
     */
    public ChannelBean() {
    }

    /**
     * Mirrors writeToParcel step by step. For example, if crDate and modDate were read in swapped
     * order, each field would silently receive the other's value.
     */
    protected ChannelBean(Parcel in) {
        this.crDate = in.readString();
        this.modDate = in.readString();
        this.siteId = in.readString();
        this.id = in.readString();
        this.chnlName = in.readString();
        this.title = in.readString();
        this.channelType = in.readInt();
        this.status = in.readInt();
        // Reads back with != 0, so the stored 1 becomes true and 0 becomes false.
        this.commentEnabled = in.readByte() != 0;
        this.online = in.readByte() != 0;
        this.selfBuilt = in.readByte() != 0;
        this.onRed = in.readByte() != 0;
        this.onUp = in.readByte() != 0;
        this.defaultPosition = in.readInt();
        this.lockPosition = in.readByte() != 0;
        this.sortWeight = in.readDouble();
        // Passes MetaInfoBean's class loader so readParcelable can find that class and its CREATOR
        // when rebuilding the nested object.
        this.metaInfo = in.readParcelable(MetaInfoBean.class.getClassLoader());
        this.timestamp = in.readString();
    }

    /**
     * Android requires a public static field named CREATOR to unmarshal a Parcelable. Renaming or
     * removing it breaks createFromParcel for this type.
     */
    public static final Parcelable.Creator<ChannelBean> CREATOR = new Parcelable.Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source) {
            return new ChannelBean(source);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ChannelBean[size];
        }
    };

    /**
     * Channel metadata that is itself Parcelable so it can sit inside the outer ChannelBean
     * parcel.
     */
    public static class MetaInfoBean implements Parcelable {

        private String dcUpdateTime;
        private int chnlOrder;
        private String chnlName;
        private int chnlType;
        private String chnlDesc;
        /**
         * Here siteId is an int, while the outer bean's siteId is a String, so comparing the two
         * needs a conversion.
         */
        private int siteId;
        private int channelId;
        private int parentId;
        private int status;
        private String parentChnlName;

        public String getDcUpdateTime() {
            return dcUpdateTime;
        }

        public void setDcUpdateTime(String dcUpdateTime) {
            this.dcUpdateTime = dcUpdateTime;
        }

        public int getChnlOrder() {
            return chnlOrder;
        }

        public void setChnlOrder(int chnlOrder) {
            this.chnlOrder = chnlOrder;
        }

        public String getChnlName() {
            return chnlName;
        }

        public void setChnlName(String chnlName) {
            this.chnlName = chnlName;
        }

        public int getChnlType() {
            return chnlType;
        }

        public void setChnlType(int chnlType) {
            this.chnlType = chnlType;
        }

        public String getChnlDesc() {
            return chnlDesc;
        }

        public void setChnlDesc(String chnlDesc) {
            this.chnlDesc = chnlDesc;
        }

        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getParentChnlName() {
            return parentChnlName;
        }

        public void setParentChnlName(String parentChnlName) {
            this.parentChnlName = parentChnlName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dcUpdateTime);
            dest.writeInt(this.chnlOrder);
            dest.writeString(this.chnlName);
            dest.writeInt(this.chnlType);
            dest.writeString(this.chnlDesc);
            dest.writeInt(this.siteId);
            dest.writeInt(this.channelId);
            dest.writeInt(this.parentId);
            dest.writeInt(this.status);
            dest.writeString(this.parentChnlName);
        }

        public MetaInfoBean() {
        }

        /**
         * Reads strings and ints in exactly the sequence writeToParcel wrote them.
         */
        protected MetaInfoBean(Parcel in) {
            this.dcUpdateTime = in.readString();
            this.chnlOrder = in.readInt();
            this.chnlName = in.readString();
            this.chnlType = in.readInt();
            this.chnlDesc = in.readString();
            this.siteId = in.readInt();
            this.channelId = in.readInt();
            this.parentId = in.readInt();
            this.status = in.readInt();
            this.parentChnlName = in.readString();
        }

        /**
         * The CREATOR that the outer readParcelable call locates through the supplied class
         * loader.
         */
        public static final Parcelable.Creator<MetaInfoBean> CREATOR = new Parcelable.Creator<MetaInfoBean>() {
            @Override
            public MetaInfoBean createFromParcel(Parcel source) {
                return new MetaInfoBean(source);
            }

            @Override
            public MetaInfoBean[] newArray(int size) {
                return new MetaInfoBean[size];
            }
        };
    }
}
