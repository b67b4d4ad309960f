/*
 * Holds one skin's settings (dates, identifiers, a display name and description, several colour
 * strings, background and cover strings, and eight nested image-set objects) and lets the whole
 * tree be flattened into an Android Parcel and rebuilt from it. Each of the eight nested static
 * classes carries the same seven strings and has its own writeToParcel, Parcel-reading constructor
 * and CREATOR. SkinBean.writeToParcel writes its own values and then each nested object through
 * writeParcelable. The protected SkinBean(Parcel) constructor reads them back in exactly the same
 * sequence, so the two lists must stay aligned field for field. Three colour getters substitute
 * fixed fallback strings when the stored value is null or empty, but the stored field itself is
 * never altered, so the parcel carries the raw value.
 */
package com.calbedor.fjst.wledt.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Mutable holder with no validation: every setter stores its argument as given, including null.
 * Only getStartColor, getEndColor and getTitleTextColor return anything other than the stored
 * field.
 */
public class SkinBean implements Parcelable {

    private String crDate;
    private String modDate;
    private String siteId;
    private String id;
    /**
     * Primitive int, so an instance whose setter was never called reports 0. It travels through
     * the parcel with writeInt and readInt and can never be null.
     */
    private int appType;
    private String appVersionId;
    /**
     * Defaults to false. It goes into the parcel as a single byte because the writer encodes it as
     * 1 or 0 rather than as a boolean.
     */
    private boolean dfSkin;
    private String uiName;
    /**
     * Primitive int like appType; it defaults to 0 and is written with writeInt between uiName and
     * uiDescription.
     */
    private int status;
    private String uiDescription;
    /**
     * May hold null or an empty string. getStartColor hides that from callers, but writeToParcel
     * copies the field as stored.
     */
    private String startColor;
    private String endColor;
    private String mainColor;
    /**
     * Each of the eight image-set references may be null. writeParcelable and readParcelable carry
     * a null through the parcel and give back null, so callers of the getters must check for it.
     */
    private HomePicBean homePic;
    private HomePicSelectBean homePicSelect;
    private ServerPicBean serverPic;
    private ServerPicSelectBean serverPicSelect;
    private VideoPicBean videoPic;
    private VideoPicSelectBean videoPicSelect;
    private MinePicBean minePic;
    private MinePicSelectBean minePicSelect;
    private String titleTextColor;
    private String tabUnselectcolor;
    private String background;
    private String tabSelectcolor;
    private String coverPic;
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

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getAppVersionId() {
        return appVersionId;
    }

    public void setAppVersionId(String appVersionId) {
        this.appVersionId = appVersionId;
    }

    public boolean isDfSkin() {
        return dfSkin;
    }

    public void setDfSkin(boolean dfSkin) {
        this.dfSkin = dfSkin;
    }

    public String getUiName() {
        return uiName;
    }

    public void setUiName(String uiName) {
        this.uiName = uiName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUiDescription() {
        return uiDescription;
    }

    public void setUiDescription(String uiDescription) {
        this.uiDescription = uiDescription;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so either case yields the
     * fixed fallback below. A string of only spaces has length above zero and is returned
     * unchanged; for example, after setStartColor(" ") this getter returns " ".
     */
    public String getStartColor() {
        if (TextUtils.isEmpty(startColor)) {
            // The fallback is only returned, never assigned. startColor stays null or empty, so a
            // later writeToParcel still writes the raw value and the rebuilt copy falls back again
            // in its own getter.
            return "438E5A";
        }
        return startColor;
    }

    /**
     * Passing null or "" here makes getStartColor return the fallback again on the next call.
     */
    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getEndColor() {
        // Same emptiness rule as getStartColor with a different fallback string. After
        // setEndColor(null) or setEndColor(""), this getter returns the fallback, and the field
        // remains null or empty.
        if (TextUtils.isEmpty(endColor)) {
            return "66A177";
        }
        return endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public String getMainColor() {
        // Unlike the start, end and title-text colours, there is no fallback here: an unset
        // mainColor comes back as null.
        return mainColor;
    }

    public void setMainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    public HomePicBean getHomePic() {
        // Returns the stored reference itself, so changes made through the returned object's
        // setters are visible through this skin as well. The result is null until setHomePic is
        // called or a parcel supplied a value.
        return homePic;
    }

    public void setHomePic(HomePicBean homePic) {
        // Stores the caller's object by reference; the caller and this skin share it afterwards,
        // and later edits by either side affect both.
        this.homePic = homePic;
    }

    public HomePicSelectBean getHomePicSelect() {
        // Like getHomePic, this hands back the shared nested instance or null. The same holds for
        // the other six image-set getters below.
        return homePicSelect;
    }

    public void setHomePicSelect(HomePicSelectBean homePicSelect) {
        this.homePicSelect = homePicSelect;
    }

    public ServerPicBean getServerPic() {
        return serverPic;
    }

    public void setServerPic(ServerPicBean serverPic) {
        this.serverPic = serverPic;
    }

    public ServerPicSelectBean getServerPicSelect() {
        return serverPicSelect;
    }

    public void setServerPicSelect(ServerPicSelectBean serverPicSelect) {
        this.serverPicSelect = serverPicSelect;
    }

    public VideoPicBean getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(VideoPicBean videoPic) {
        this.videoPic = videoPic;
    }

    public VideoPicSelectBean getVideoPicSelect() {
        return videoPicSelect;
    }

    public void setVideoPicSelect(VideoPicSelectBean videoPicSelect) {
        this.videoPicSelect = videoPicSelect;
    }

    public MinePicBean getMinePic() {
        return minePic;
    }

    public void setMinePic(MinePicBean minePic) {
        this.minePic = minePic;
    }

    public MinePicSelectBean getMinePicSelect() {
        return minePicSelect;
    }

    public void setMinePicSelect(MinePicSelectBean minePicSelect) {
        this.minePicSelect = minePicSelect;
    }

    public String getTitleTextColor() {
        // Uses the same null-or-empty test as the start and end colours. An unset title text
        // colour yields its own fixed fallback string instead of null.
        if (TextUtils.isEmpty(titleTextColor)) {
            return "ffffff";
        }
        return titleTextColor;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public String getTabUnselectcolor() {
        // No fallback: returns null when unset, as getTabSelectcolor does.
        return tabUnselectcolor;
    }

    public void setTabUnselectcolor(String tabUnselectcolor) {
        this.tabUnselectcolor = tabUnselectcolor;
    }

    public String getBackground() {
        // Returned exactly as stored, with no emptiness check and no default.
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getTabSelectcolor() {
        return tabSelectcolor;
    }

    public void setTabSelectcolor(String tabSelectcolor) {
        this.tabSelectcolor = tabSelectcolor;
    }

    public String getCoverPic() {
        // Like background, this is a plain string with no default; it is written to the parcel
        // after tabSelectcolor and before timestamp.
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getTimestamp() {
        // Kept as a String, so no parsing or range check happens here; whatever text was set or
        // parcelled is returned.
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Seven independent string fields with no defaults or checks, and any of them may be null. A
     * null survives the parcel round trip because writeString and readString both accept null.
     */
    public static class HomePicBean implements Parcelable {

        private String androidhdpi;
        private String androidmdpi;
        private String androidxhdpi;
        private String androidxxhdpi;
        private String androidxxxhdpi;
        private String ios2X;
        private String ios3X;

        public String getAndroidhdpi() {
            return androidhdpi;
        }

        public void setAndroidhdpi(String androidhdpi) {
            this.androidhdpi = androidhdpi;
        }

        public String getAndroidmdpi() {
            return androidmdpi;
        }

        public void setAndroidmdpi(String androidmdpi) {
            this.androidmdpi = androidmdpi;
        }

        public String getAndroidxhdpi() {
            return androidxhdpi;
        }

        public void setAndroidxhdpi(String androidxhdpi) {
            this.androidxhdpi = androidxhdpi;
        }

        public String getAndroidxxhdpi() {
            return androidxxhdpi;
        }

        public void setAndroidxxhdpi(String androidxxhdpi) {
            this.androidxxhdpi = androidxxhdpi;
        }

        public String getAndroidxxxhdpi() {
            return androidxxxhdpi;
        }

        public void setAndroidxxxhdpi(String androidxxxhdpi) {
            this.androidxxxhdpi = androidxxxhdpi;
        }

        public String getIos2X() {
            return ios2X;
        }

        public void setIos2X(String ios2X) {
            this.ios2X = ios2X;
        }

        public String getIos3X() {
            return ios3X;
        }

        public void setIos3X(String ios3X) {
            this.ios3X = ios3X;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The first value written must be the first value read in HomePicBean(Parcel); both
            // sides start with androidhdpi.
            dest.writeString(this.androidhdpi);
            dest.writeString(this.androidmdpi);
            dest.writeString(this.androidxhdpi);
            dest.writeString(this.androidxxhdpi);
            dest.writeString(this.androidxxxhdpi);
            dest.writeString(this.ios2X);
            dest.writeString(this.ios3X);
        }

        /**
         * Leaves all seven fields null; setters fill them in afterwards.
         */
        public HomePicBean() {
        }

        /**
         * Reads the strings back in the same sequence writeToParcel used. Because all seven are
         * strings, swapping two reads here would raise no error and would silently exchange those
         * two values.
         */
        protected HomePicBean(Parcel in) {
            this.androidhdpi = in.readString();
            this.androidmdpi = in.readString();
            this.androidxhdpi = in.readString();
            this.androidxxhdpi = in.readString();
            this.androidxxxhdpi = in.readString();
            this.ios2X = in.readString();
            this.ios3X = in.readString();
        }

        /**
         * Android looks up a public static final field named CREATOR when SkinBean's
         * readParcelable rebuilds this class from the name stored in the parcel.
         */
        public static final Creator<HomePicBean> CREATOR = new Creator<HomePicBean>() {
            @Override
            public HomePicBean createFromParcel(Parcel source) {
                // Delegates to the protected constructor, which consumes exactly seven strings
                // from the parcel's current position.
                return new HomePicBean(source);
            }

            @Override
            public HomePicBean[] newArray(int size) {
                // Allocates an array of the requested size whose slots are all null; nothing is
                // read from a parcel here.
                return new HomePicBean[size];
            }
        };
    }

    /**
     * Same seven-string layout and parcel sequence as HomePicBean, but a distinct class.
     * writeParcelable records this class's name, so readParcelable rebuilds a HomePicSelectBean,
     * not a HomePicBean, even though the bytes after the name look alike.
     */
    public static class HomePicSelectBean implements Parcelable {

        private String androidhdpi;
        private String androidmdpi;
        private String androidxhdpi;
        private String androidxxhdpi;
        private String androidxxxhdpi;
        private String ios2X;
        private String ios3X;

        public String getAndroidhdpi() {
            return androidhdpi;
        }

        public void setAndroidhdpi(String androidhdpi) {
            this.androidhdpi = androidhdpi;
        }

        public String getAndroidmdpi() {
            return androidmdpi;
        }

        public void setAndroidmdpi(String androidmdpi) {
            this.androidmdpi = androidmdpi;
        }

        public String getAndroidxhdpi() {
            return androidxhdpi;
        }

        public void setAndroidxhdpi(String androidxhdpi) {
            this.androidxhdpi = androidxhdpi;
        }

        public String getAndroidxxhdpi() {
            return androidxxhdpi;
        }

        public void setAndroidxxhdpi(String androidxxhdpi) {
            this.androidxxhdpi = androidxxhdpi;
        }

        public String getAndroidxxxhdpi() {
            return androidxxxhdpi;
        }

        public void setAndroidxxxhdpi(String androidxxxhdpi) {
            this.androidxxxhdpi = androidxxxhdpi;
        }

        public String getIos2X() {
            return ios2X;
        }

        public void setIos2X(String ios2X) {
            this.ios2X = ios2X;
        }

        public String getIos3X() {
            return ios3X;
        }

        public void setIos3X(String ios3X) {
            this.ios3X = ios3X;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.androidhdpi);
            dest.writeString(this.androidmdpi);
            dest.writeString(this.androidxhdpi);
            dest.writeString(this.androidxxhdpi);
            dest.writeString(this.androidxxxhdpi);
            dest.writeString(this.ios2X);
            dest.writeString(this.ios3X);
        }

        public HomePicSelectBean() {
        }

        /**
         * Must stay the mirror of writeToParcel above: adding a field means adding a write and a
         * read at the same position in both.
         */
        protected HomePicSelectBean(Parcel in) {
            this.androidhdpi = in.readString();
            this.androidmdpi = in.readString();
            this.androidxhdpi = in.readString();
            this.androidxxhdpi = in.readString();
            this.androidxxxhdpi = in.readString();
            this.ios2X = in.readString();
            this.ios3X = in.readString();
        }

        /**
         * The required CREATOR field; readParcelable in the SkinBean constructor reaches it after
         * resolving this class by name.
         */
        public static final Creator<HomePicSelectBean> CREATOR = new Creator<HomePicSelectBean>() {
            @Override
            public HomePicSelectBean createFromParcel(Parcel source) {
                return new HomePicSelectBean(source);
            }

            @Override
            public HomePicSelectBean[] newArray(int size) {
                return new HomePicSelectBean[size];
            }
        };
    }

    /**
     * Another seven-string image set with the same layout as HomePicBean. serverPic in SkinBean
     * holds one of these, or null.
     */
    public static class ServerPicBean implements Parcelable {

        private String androidhdpi;
        private String androidmdpi;
        private String androidxhdpi;
        private String androidxxhdpi;
        private String androidxxxhdpi;
        private String ios2X;
        private String ios3X;

        public String getAndroidhdpi() {
            return androidhdpi;
        }

        public void setAndroidhdpi(String androidhdpi) {
            this.androidhdpi = androidhdpi;
        }

        public String getAndroidmdpi() {
            return androidmdpi;
        }

        public void setAndroidmdpi(String androidmdpi) {
            this.androidmdpi = androidmdpi;
        }

        public String getAndroidxhdpi() {
            return androidxhdpi;
        }

        public void setAndroidxhdpi(String androidxhdpi) {
            this.androidxhdpi = androidxhdpi;
        }

        public String getAndroidxxhdpi() {
            return androidxxhdpi;
        }

        public void setAndroidxxhdpi(String androidxxhdpi) {
            this.androidxxhdpi = androidxxhdpi;
        }

        public String getAndroidxxxhdpi() {
            return androidxxxhdpi;
        }

        public void setAndroidxxxhdpi(String androidxxxhdpi) {
            this.androidxxxhdpi = androidxxxhdpi;
        }

        public String getIos2X() {
            return ios2X;
        }

        public void setIos2X(String ios2X) {
            this.ios2X = ios2X;
        }

        public String getIos3X() {
            return ios3X;
        }

        public void setIos3X(String ios3X) {
            this.ios3X = ios3X;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.androidhdpi);
            dest.writeString(this.androidmdpi);
            dest.writeString(this.androidxhdpi);
            dest.writeString(this.androidxxhdpi);
            dest.writeString(this.androidxxxhdpi);
            dest.writeString(this.ios2X);
            dest.writeString(this.ios3X);
        }

        public ServerPicBean() {
        }

        /**
         * Reads exactly seven strings. Reading more or fewer would shift every value that SkinBean
         * reads after serverPic.
         */
        protected ServerPicBean(Parcel in) {
            this.androidhdpi = in.readString();
            this.androidmdpi = in.readString();
            this.androidxhdpi = in.readString();
            this.androidxxhdpi = in.readString();
            this.androidxxxhdpi = in.readString();
            this.ios2X = in.readString();
            this.ios3X = in.readString();
        }

        /**
         * Factory for this class; createFromParcel always builds a new instance and never reuses
         * one.
         */
        public static final Creator<ServerPicBean> CREATOR = new Creator<ServerPicBean>() {
            @Override
            public ServerPicBean createFromParcel(Parcel source) {
                return new ServerPicBean(source);
            }

            @Override
            public ServerPicBean[] newArray(int size) {
                return new ServerPicBean[size];
            }
        };
    }

    /**
     * Same seven-string shape again, as a separate type so writeParcelable and readParcelable keep
     * it apart from ServerPicBean.
     */
    public static class ServerPicSelectBean implements Parcelable {

        private String androidhdpi;
        private String androidmdpi;
        private String androidxhdpi;
        private String androidxxhdpi;
        private String androidxxxhdpi;
        private String ios2X;
        private String ios3X;

        public String getAndroidhdpi() {
            return androidhdpi;
        }

        public void setAndroidhdpi(String androidhdpi) {
            this.androidhdpi = androidhdpi;
        }

        public String getAndroidmdpi() {
            return androidmdpi;
        }

        public void setAndroidmdpi(String androidmdpi) {
            this.androidmdpi = androidmdpi;
        }

        public String getAndroidxhdpi() {
            return androidxhdpi;
        }

        public void setAndroidxhdpi(String androidxhdpi) {
            this.androidxhdpi = androidxhdpi;
        }

        public String getAndroidxxhdpi() {
            return androidxxhdpi;
        }

        public void setAndroidxxhdpi(String androidxxhdpi) {
            this.androidxxhdpi = androidxxhdpi;
        }

        public String getAndroidxxxhdpi() {
            return androidxxxhdpi;
        }

        public void setAndroidxxxhdpi(String androidxxxhdpi) {
            this.androidxxxhdpi = androidxxxhdpi;
        }

        public String getIos2X() {
            return ios2X;
        }

        public void setIos2X(String ios2X) {
            this.ios2X = ios2X;
        }

        public String getIos3X() {
            return ios3X;
        }

        public void setIos3X(String ios3X) {
            this.ios3X = ios3X;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.androidhdpi);
            dest.writeString(this.androidmdpi);
            dest.writeString(this.androidxhdpi);
            dest.writeString(this.androidxxhdpi);
            dest.writeString(this.androidxxxhdpi);
            dest.writeString(this.ios2X);
            dest.writeString(this.ios3X);
        }

        public ServerPicSelectBean() {
        }

        /**
         * Fields not present in the parcel cannot be defaulted here, because every readString call
         * is made unconditionally.
         */
        protected ServerPicSelectBean(Parcel in) {
            this.androidhdpi = in.readString();
            this.androidmdpi = in.readString();
            this.androidxhdpi = in.readString();
            this.androidxxhdpi = in.readString();
            this.androidxxxhdpi = in.readString();
            this.ios2X = in.readString();
            this.ios3X = in.readString();
        }

        public static final Creator<ServerPicSelectBean> CREATOR = new Creator<ServerPicSelectBean>() {
            @Override
            public ServerPicSelectBean createFromParcel(Parcel source) {
                return new ServerPicSelectBean(source);
            }

            @Override
            public ServerPicSelectBean[] newArray(int size) {
                return new ServerPicSelectBean[size];
            }
        };
    }

    /**
     * Seven-string image set held by SkinBean.videoPic. It has no defaults, so unset entries stay
     * null.
     */
    public static class VideoPicBean implements Parcelable {

        private String androidhdpi;
        private String androidmdpi;
        private String androidxhdpi;
        private String androidxxhdpi;
        private String androidxxxhdpi;
        private String ios2X;
        private String ios3X;

        public String getAndroidhdpi() {
            return androidhdpi;
        }

        public void setAndroidhdpi(String androidhdpi) {
            this.androidhdpi = androidhdpi;
        }

        public String getAndroidmdpi() {
            return androidmdpi;
        }

        public void setAndroidmdpi(String androidmdpi) {
            this.androidmdpi = androidmdpi;
        }

        public String getAndroidxhdpi() {
            return androidxhdpi;
        }

        public void setAndroidxhdpi(String androidxhdpi) {
            this.androidxhdpi = androidxhdpi;
        }

        public String getAndroidxxhdpi() {
            return androidxxhdpi;
        }

        public void setAndroidxxhdpi(String androidxxhdpi) {
            this.androidxxhdpi = androidxxhdpi;
        }

        public String getAndroidxxxhdpi() {
            return androidxxxhdpi;
        }

        public void setAndroidxxxhdpi(String androidxxxhdpi) {
            this.androidxxxhdpi = androidxxxhdpi;
        }

        public String getIos2X() {
            return ios2X;
        }

        public void setIos2X(String ios2X) {
            this.ios2X = ios2X;
        }

        public String getIos3X() {
            return ios3X;
        }

        public void setIos3X(String ios3X) {
            this.ios3X = ios3X;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.androidhdpi);
            dest.writeString(this.androidmdpi);
            dest.writeString(this.androidxhdpi);
            dest.writeString(this.androidxxhdpi);
            dest.writeString(this.androidxxxhdpi);
            dest.writeString(this.ios2X);
            dest.writeString(this.ios3X);
        }

        public VideoPicBean() {
        }

        /**
         * Mirrors writeToParcel; the reading position must be where the matching writeToParcel
         * began, which SkinBean's readParcelable arranges.
         */
        protected VideoPicBean(Parcel in) {
            this.androidhdpi = in.readString();
            this.androidmdpi = in.readString();
            this.androidxhdpi = in.readString();
            this.androidxxhdpi = in.readString();
            this.androidxxxhdpi = in.readString();
            this.ios2X = in.readString();
            this.ios3X = in.readString();
        }

        public static final Creator<VideoPicBean> CREATOR = new Creator<VideoPicBean>() {
            @Override
            public VideoPicBean createFromParcel(Parcel source) {
                return new VideoPicBean(source);
            }

            @Override
            public VideoPicBean[] newArray(int size) {
                return new VideoPicBean[size];
            }
        };
    }

    /**
     * Distinct seven-string type held by SkinBean.videoPicSelect, parcelled and rebuilt
     * independently of VideoPicBean.
     */
    public static class VideoPicSelectBean implements Parcelable {

        private String androidhdpi;
        private String androidmdpi;
        private String androidxhdpi;
        private String androidxxhdpi;
        private String androidxxxhdpi;
        private String ios2X;
        private String ios3X;

        public String getAndroidhdpi() {
            return androidhdpi;
        }

        public void setAndroidhdpi(String androidhdpi) {
            this.androidhdpi = androidhdpi;
        }

        public String getAndroidmdpi() {
            return androidmdpi;
        }

        public void setAndroidmdpi(String androidmdpi) {
            this.androidmdpi = androidmdpi;
        }

        public String getAndroidxhdpi() {
            return androidxhdpi;
        }

        public void setAndroidxhdpi(String androidxhdpi) {
            this.androidxhdpi = androidxhdpi;
        }

        public String getAndroidxxhdpi() {
            return androidxxhdpi;
        }

        public void setAndroidxxhdpi(String androidxxhdpi) {
            this.androidxxhdpi = androidxxhdpi;
        }

        public String getAndroidxxxhdpi() {
            return androidxxxhdpi;
        }

        public void setAndroidxxxhdpi(String androidxxxhdpi) {
            this.androidxxxhdpi = androidxxxhdpi;
        }

        public String getIos2X() {
            return ios2X;
        }

        public void setIos2X(String ios2X) {
            this.ios2X = ios2X;
        }

        public String getIos3X() {
            return ios3X;
        }

        public void setIos3X(String ios3X) {
            this.ios3X = ios3X;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.androidhdpi);
            dest.writeString(this.androidmdpi);
            dest.writeString(this.androidxhdpi);
            dest.writeString(this.androidxxhdpi);
            dest.writeString(this.androidxxxhdpi);
            dest.writeString(this.ios2X);
            dest.writeString(this.ios3X);
        }

        public VideoPicSelectBean() {
        }

        /**
         * Reads seven strings in the same sequence as writeToParcel above.
         */
        protected VideoPicSelectBean(Parcel in) {
            this.androidhdpi = in.readString();
            this.androidmdpi = in.readString();
            this.androidxhdpi = in.readString();
            this.androidxxhdpi = in.readString();
            this.androidxxxhdpi = in.readString();
            this.ios2X = in.readString();
            this.ios3X = in.readString();
        }

        public static final Creator<VideoPicSelectBean> CREATOR = new Creator<VideoPicSelectBean>() {
            @Override
            public VideoPicSelectBean createFromParcel(Parcel source) {
                return new VideoPicSelectBean(source);
            }

            @Override
            public VideoPicSelectBean[] newArray(int size) {
                return new VideoPicSelectBean[size];
            }
        };
    }

    /**
     * Seven-string image set held by SkinBean.minePic, with the same parcel layout as the other
     * seven nested classes.
     */
    public static class MinePicBean implements Parcelable {

        private String androidhdpi;
        private String androidmdpi;
        private String androidxhdpi;
        private String androidxxhdpi;
        private String androidxxxhdpi;
        private String ios2X;
        private String ios3X;

        public String getAndroidhdpi() {
            return androidhdpi;
        }

        public void setAndroidhdpi(String androidhdpi) {
            this.androidhdpi = androidhdpi;
        }

        public String getAndroidmdpi() {
            return androidmdpi;
        }

        public void setAndroidmdpi(String androidmdpi) {
            this.androidmdpi = androidmdpi;
        }

        public String getAndroidxhdpi() {
            return androidxhdpi;
        }

        public void setAndroidxhdpi(String androidxhdpi) {
            this.androidxhdpi = androidxhdpi;
        }

        public String getAndroidxxhdpi() {
            return androidxxhdpi;
        }

        public void setAndroidxxhdpi(String androidxxhdpi) {
            this.androidxxhdpi = androidxxhdpi;
        }

        public String getAndroidxxxhdpi() {
            return androidxxxhdpi;
        }

        public void setAndroidxxxhdpi(String androidxxxhdpi) {
            this.androidxxxhdpi = androidxxxhdpi;
        }

        public String getIos2X() {
            return ios2X;
        }

        public void setIos2X(String ios2X) {
            this.ios2X = ios2X;
        }

        public String getIos3X() {
            return ios3X;
        }

        public void setIos3X(String ios3X) {
            this.ios3X = ios3X;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.androidhdpi);
            dest.writeString(this.androidmdpi);
            dest.writeString(this.androidxhdpi);
            dest.writeString(this.androidxxhdpi);
            dest.writeString(this.androidxxxhdpi);
            dest.writeString(this.ios2X);
            dest.writeString(this.ios3X);
        }

        public MinePicBean() {
        }

        /**
         * Mirror of writeToParcel; the first read fills androidhdpi and the last fills ios3X.
         */
        protected MinePicBean(Parcel in) {
            this.androidhdpi = in.readString();
            this.androidmdpi = in.readString();
            this.androidxhdpi = in.readString();
            this.androidxxhdpi = in.readString();
            this.androidxxxhdpi = in.readString();
            this.ios2X = in.readString();
            this.ios3X = in.readString();
        }

        public static final Creator<MinePicBean> CREATOR = new Creator<MinePicBean>() {
            @Override
            public MinePicBean createFromParcel(Parcel source) {
                return new MinePicBean(source);
            }

            @Override
            public MinePicBean[] newArray(int size) {
                return new MinePicBean[size];
            }
        };
    }

    /**
     * Last of the eight image-set types, held by SkinBean.minePicSelect and read back last among
     * the nested objects.
     */
    public static class MinePicSelectBean implements Parcelable {

        private String androidhdpi;
        private String androidmdpi;
        private String androidxhdpi;
        private String androidxxhdpi;
        private String androidxxxhdpi;
        private String ios2X;
        private String ios3X;

        public String getAndroidhdpi() {
            return androidhdpi;
        }

        public void setAndroidhdpi(String androidhdpi) {
            this.androidhdpi = androidhdpi;
        }

        public String getAndroidmdpi() {
            return androidmdpi;
        }

        public void setAndroidmdpi(String androidmdpi) {
            this.androidmdpi = androidmdpi;
        }

        public String getAndroidxhdpi() {
            return androidxhdpi;
        }

        public void setAndroidxhdpi(String androidxhdpi) {
            this.androidxhdpi = androidxhdpi;
        }

        public String getAndroidxxhdpi() {
            return androidxxhdpi;
        }

        public void setAndroidxxhdpi(String androidxxhdpi) {
            this.androidxxhdpi = androidxxhdpi;
        }

        public String getAndroidxxxhdpi() {
            return androidxxxhdpi;
        }

        public void setAndroidxxxhdpi(String androidxxxhdpi) {
            this.androidxxxhdpi = androidxxxhdpi;
        }

        public String getIos2X() {
            return ios2X;
        }

        public void setIos2X(String ios2X) {
            this.ios2X = ios2X;
        }

        public String getIos3X() {
            return ios3X;
        }

        public void setIos3X(String ios3X) {
            this.ios3X = ios3X;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.androidhdpi);
            dest.writeString(this.androidmdpi);
            dest.writeString(this.androidxhdpi);
            dest.writeString(this.androidxxhdpi);
            dest.writeString(this.androidxxxhdpi);
            dest.writeString(this.ios2X);
            dest.writeString(this.ios3X);
        }

        public MinePicSelectBean() {
        }

        /**
         * Reads the seven strings written above, leaving the parcel positioned at titleTextColor
         * for the SkinBean constructor.
         */
        protected MinePicSelectBean(Parcel in) {
            this.androidhdpi = in.readString();
            this.androidmdpi = in.readString();
            this.androidxhdpi = in.readString();
            this.androidxxhdpi = in.readString();
            this.androidxxxhdpi = in.readString();
            this.ios2X = in.readString();
            this.ios3X = in.readString();
        }

        /**
         * CREATOR for the final nested type, found by readParcelable through the class name stored
         * by writeParcelable.
         */
        public static final Creator<MinePicSelectBean> CREATOR = new Creator<MinePicSelectBean>() {
            @Override
            public MinePicSelectBean createFromParcel(Parcel source) {
                return new MinePicSelectBean(source);
            }

            @Override
            public MinePicSelectBean[] newArray(int size) {
                return new MinePicSelectBean[size];
            }
        };
    }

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
        // An int write; the reader's readInt must fall at exactly this step, or every later value
        // is read from the wrong bytes.
        dest.writeInt(this.appType);
        dest.writeString(this.appVersionId);
        // Encodes true as 1 and false as 0 so the boolean fits one byte; the reader turns it back
        // with a not-zero test.
        dest.writeByte(this.dfSkin ? (byte) 1 : (byte) 0);
        dest.writeString(this.uiName);
        dest.writeInt(this.status);
        dest.writeString(this.uiDescription);
        // Writes the raw field rather than getStartColor(), so an empty or null colour stays empty
        // or null in the parcel and the fallback is applied again only when read through the
        // getter.
        dest.writeString(this.startColor);
        dest.writeString(this.endColor);
        dest.writeString(this.mainColor);
        // writeParcelable stores the object's class name and then calls its writeToParcel with the
        // same flags; a null reference writes only a null marker, so the rebuilt field is null
        // too.
        dest.writeParcelable(this.homePic, flags);
        dest.writeParcelable(this.homePicSelect, flags);
        dest.writeParcelable(this.serverPic, flags);
        dest.writeParcelable(this.serverPicSelect, flags);
        dest.writeParcelable(this.videoPic, flags);
        dest.writeParcelable(this.videoPicSelect, flags);
        dest.writeParcelable(this.minePic, flags);
        dest.writeParcelable(this.minePicSelect, flags);
        // Resumes plain strings after the eight nested objects; like startColor, titleTextColor is
        // written raw, without its getter's fallback.
        dest.writeString(this.titleTextColor);
        dest.writeString(this.tabUnselectcolor);
        dest.writeString(this.background);
        dest.writeString(this.tabSelectcolor);
        dest.writeString(this.coverPic);
        // timestamp is the last value written, and the reader's final readString must match it.
        dest.writeString(this.timestamp);
    }

    /**
     * Creates an empty skin: strings and nested objects are null, appType and status are 0, and
     * dfSkin is false. The three colour getters still return their fallbacks.
     */
    public SkinBean() {
    }

    /**
     * Rebuilds a skin by reading the 27 values in writeToParcel's sequence. The parcel must be
     * positioned where that write began, which the CREATOR call arranges.
     */
    protected SkinBean(Parcel in) {
        this.crDate = in.readString();
        this.modDate = in.readString();
        this.siteId = in.readString();
        this.id = in.readString();
        // readInt here pairs with writeInt(appType); reading a string at this point instead would
        // misread every following value.
        this.appType = in.readInt();
        this.appVersionId = in.readString();
        // Any nonzero byte is treated as true. For example, a byte of 1 written for dfSkin true
        // gives 1 != 0, which is true, and 0 gives false.
        this.dfSkin = in.readByte() != 0;
        this.uiName = in.readString();
        this.status = in.readInt();
        this.uiDescription = in.readString();
        this.startColor = in.readString();
        this.endColor = in.readString();
        this.mainColor = in.readString();
        // The nested class's loader is used to resolve the class name that writeParcelable stored.
        // When the null marker was written, readParcelable returns null, so homePic can
        // legitimately be null here.
        this.homePic = in.readParcelable(HomePicBean.class.getClassLoader());
        this.homePicSelect = in.readParcelable(HomePicSelectBean.class.getClassLoader());
        this.serverPic = in.readParcelable(ServerPicBean.class.getClassLoader());
        this.serverPicSelect = in.readParcelable(ServerPicSelectBean.class.getClassLoader());
        this.videoPic = in.readParcelable(VideoPicBean.class.getClassLoader());
        this.videoPicSelect = in.readParcelable(VideoPicSelectBean.class.getClassLoader());
        this.minePic = in.readParcelable(MinePicBean.class.getClassLoader());
        // The eighth and last nested object; the next read must be titleTextColor, matching
        // writeToParcel.
        this.minePicSelect = in.readParcelable(MinePicSelectBean.class.getClassLoader());
        // Back to plain strings; these six must stay in the same sequence as the six writes that
        // follow minePicSelect in writeToParcel.
        this.titleTextColor = in.readString();
        this.tabUnselectcolor = in.readString();
        this.background = in.readString();
        this.tabSelectcolor = in.readString();
        this.coverPic = in.readString();
        this.timestamp = in.readString();
    }

    /**
     * Android finds this public static final CREATOR by name whenever a SkinBean is read from a
     * Parcel, for example from a Bundle or an Intent extra.
     */
    public static final Creator<SkinBean> CREATOR = new Creator<SkinBean>() {
        @Override
        public SkinBean createFromParcel(Parcel source) {
            // Each call consumes all 27 values through the protected constructor and returns a new
            // instance.
            return new SkinBean(source);
        }

        @Override
        public SkinBean[] newArray(int size) {
            // Returns an array of nulls of the given size, used when an array of skins is read
            // from a parcel.
            return new SkinBean[size];
        }
    };
}
