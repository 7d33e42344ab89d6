/*
 * Gson model of one image entry in a LookAndFeel list. Only file is read by the code here, in
 * LookAndFeel.createFullUrl, which appends it to the base images address.
 */
package com.weldaZa.machines.model;

import com.google.gson.annotations.SerializedName;

public class Image {

    @SerializedName("dpi")
    private Long mDpi;
    @SerializedName("file")
    private String mFile;
    /**
     * h and w come from JSON keys of those single letters. All numbers are boxed Long and both
     * flags are boxed Boolean, so absent keys give null, not zero or false.
     */
    @SerializedName("h")
    private Long mH;
    @SerializedName("ios")
    private Boolean mIos;
    @SerializedName("w")
    private Long mW;
    @SerializedName("wasUploaded")
    private Boolean mWasUploaded;

    public Image() {
    }

    public Long getDpi() {
        return mDpi;
    }

    public void setDpi(Long mDpi) {
        this.mDpi = mDpi;
    }

    public String getFile() {
        return mFile;
    }

    public void setFile(String mFile) {
        this.mFile = mFile;
    }

    public Long getH() {
        return mH;
    }

    public void setH(Long mH) {
        this.mH = mH;
    }

    public Boolean getIos() {
        return mIos;
    }

    public void setIos(Boolean mIos) {
        this.mIos = mIos;
    }

    public Long getW() {
        return mW;
    }

    public void setW(Long mW) {
        this.mW = mW;
    }

    public Boolean getWasUploaded() {
        return mWasUploaded;
    }

    public void setWasUploaded(Boolean mWasUploaded) {
        this.mWasUploaded = mWasUploaded;
    }

}
