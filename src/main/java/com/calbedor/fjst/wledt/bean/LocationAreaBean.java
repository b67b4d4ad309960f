/*
 * A list of named areas, each with a lat/lng position, made Parcelable at every level. Each
 * writeToParcel writes its fields, and the matching CREATOR reads them back in the same order. It
 * builds the bean with the no-arg constructor and sets the fields directly. The outer list goes
 * through writeTypedList and createTypedArrayList with DataBean.CREATOR; each position is nested
 * with writeParcelable and readParcelable. Coordinates stay Strings throughout.
 */
package com.calbedor.fjst.wledt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 地区位置列表 (MMKV 以 Parcelable 缓存)
 */
public class LocationAreaBean implements Parcelable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 0 means none of the contents are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and read back as null, not as an empty list.
        dest.writeTypedList(data);
    }

    public static final Creator<LocationAreaBean> CREATOR = new Creator<LocationAreaBean>() {
        @Override
        public LocationAreaBean createFromParcel(Parcel in) {
            LocationAreaBean bean = new LocationAreaBean();
            // Must use DataBean.CREATOR, the creator that matches the writeTypedList call above.
            bean.data = in.createTypedArrayList(DataBean.CREATOR);
            return bean;
        }

        @Override
        public LocationAreaBean[] newArray(int size) {
            return new LocationAreaBean[size];
        }
    };

    public static class DataBean implements Parcelable {

        private String name;
        private PositionBean position;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public PositionBean getPosition() {
            return position;
        }

        public void setPosition(PositionBean position) {
            this.position = position;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            // writeParcelable also records the class name, which the read side resolves with
            // PositionBean's class loader. A null position writes only a null marker and reads
            // back as null.
            dest.writeParcelable(position, flags);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                DataBean bean = new DataBean();
                // Same order as writeToParcel: name first, then position.
                bean.name = in.readString();
                bean.position = in.readParcelable(PositionBean.class.getClassLoader());
                return bean;
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    public static class PositionBean implements Parcelable {

        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // lat then lng. The creator reads them in this order, so swapping either side would
            // put the latitude into lng.
            dest.writeString(lat);
            dest.writeString(lng);
        }

        public static final Creator<PositionBean> CREATOR = new Creator<PositionBean>() {
            @Override
            public PositionBean createFromParcel(Parcel in) {
                PositionBean bean = new PositionBean();
                bean.lat = in.readString();
                bean.lng = in.readString();
                return bean;
            }

            @Override
            public PositionBean[] newArray(int size) {
                return new PositionBean[size];
            }
        };
    }
}
