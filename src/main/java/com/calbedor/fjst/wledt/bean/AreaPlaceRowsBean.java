/*
 * Holds one venue row in two layers. The outer class keeps the venue's identity, location,
 * contact, type, opening time, order, status and description in private fields, each reached
 * through a getter and setter pair. The nested CoverImgBean keeps the cover image's file data the
 * same way. No method derives one field from another, so every value is exactly what was last set.
 * Unlike AreaBean, neither class is Serializable or Parcelable.
 */
package com.calbedor.fjst.wledt.bean;

public class AreaPlaceRowsBean {

    /**
     * The primitive int fields (venuesId, venuesType, venuesOrder, status) start at 0 until set,
     * so a 0 cannot be told apart from a value that was never assigned.
     */
    private int venuesId;
    private String venuesName;
    /**
     * Each code and its display name are stored as separate fields: city with cityName, and
     * district with districtName. No setter fills one from the other, so a caller that changes a
     * code must also set the matching name.
     */
    private String city;
    private String cityName;
    private String district;
    private String districtName;
    private String address;
    private String phone;
    /**
     * venuesType and venuesTypeName are independent in the same way; setVenuesType leaves the name
     * untouched.
     */
    private int venuesType;
    private String venuesTypeName;
    private String openTime;
    private int venuesOrder;
    /**
     * This is the nested AreaPlaceRowsBean.CoverImgBean declared below, not the top-level bean
     * CoverImgBean, and the two types cannot be assigned to each other. It stays null until
     * setCoverImg is called.
     */
    private CoverImgBean coverImg;
    private int status;
    private String info;
    private String createTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the held object itself, not a copy, so changes made through it show up in this row.
     */
    public CoverImgBean getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(CoverImgBean coverImg) {
        this.coverImg = coverImg;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getVenuesName() {
        return venuesName;
    }

    public void setVenuesName(String venuesName) {
        this.venuesName = venuesName;
    }

    public int getVenuesId() {
        return venuesId;
    }

    public void setVenuesId(int venuesId) {
        this.venuesId = venuesId;
    }

    public String getVenuesTypeName() {
        return venuesTypeName;
    }

    public void setVenuesTypeName(String venuesTypeName) {
        this.venuesTypeName = venuesTypeName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getVenuesType() {
        return venuesType;
    }

    public void setVenuesType(int venuesType) {
        this.venuesType = venuesType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * statusName is kept apart from the int status; setStatus does not update it, so both must be
     * set together to stay consistent.
     */
    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * This field is declared after its accessors, which is legal because Java fields are visible
     * throughout the class whatever their position.
     */
    private String statusName;

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public int getVenuesOrder() {
        return venuesOrder;
    }

    public void setVenuesOrder(int venuesOrder) {
        this.venuesOrder = venuesOrder;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static, so it can be created without an outer row instance. It has the same field set as the
     * top-level CoverImgBean but keeps it private behind accessors.
     */
    public static class CoverImgBean {

        private int fileId;
        private String filePath;
        private String fileName;
        /**
         * createTime is typed Object, so any value can be stored and a caller must check its
         * runtime type before using it.
         */
        private Object createTime;
        private int fileTop;
        /**
         * This venuesId is separate from the outer row's venuesId; nothing keeps the two equal.
         */
        private int venuesId;
        private int createUser;
        private int fileOrder;
        private String srcName;
        private String fileExt;

        public int getFileTop() {
            return fileTop;
        }

        public void setFileTop(int fileTop) {
            this.fileTop = fileTop;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getSrcName() {
            return srcName;
        }

        public void setSrcName(String srcName) {
            this.srcName = srcName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public int getFileOrder() {
            return fileOrder;
        }

        public void setFileOrder(int fileOrder) {
            this.fileOrder = fileOrder;
        }

        public int getVenuesId() {
            return venuesId;
        }

        public void setVenuesId(int venuesId) {
            this.venuesId = venuesId;
        }

        public String getFileExt() {
            return fileExt;
        }

        public void setFileExt(String fileExt) {
            this.fileExt = fileExt;
        }
        public int getFileId() {
            return fileId;
        }

        public void setFileId(int fileId) {
            this.fileId = fileId;
        }
    }
}
