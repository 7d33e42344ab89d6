/*
 * Gson model of a campaign's display settings: colours, texts, an image list and a base images
 * address. createFullUrl joins the base address with the first image's file name and keeps the
 * result.
 */
package com.weldaZa.machines.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LookAndFeel {

    @SerializedName("backgroundColor")
    private String mBackgroundColor;
    @SerializedName("images")
    private List<Image> mImages = null;
    /**
     * The JSON key here is images_url with an underscore, unlike Campaign's imagesUrl key.
     */
    @SerializedName("images_url")
    private String mImagesUrl;
    @SerializedName("punchCardText")
    private String mPunchCardText;
    @SerializedName("receiptText")
    private String mReceiptText;
    @SerializedName("textColor")
    private String mTextColor;

    /**
     * Has no JSON key annotation. It is written only by createFullUrl and has no getter.
     */
    private String mFullUrl;

    public LookAndFeel() {
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(String mBackgroundColor) {
        this.mBackgroundColor = mBackgroundColor;
    }

    public List<Image> getImages() {
        return mImages;
    }

    public void setImages(List<Image> mImages) {
        this.mImages = mImages;
    }

    public String getImagesUrl() {
        return mImagesUrl;
    }

    public void setImagesUrl(String mImagesUrl) {
        this.mImagesUrl = mImagesUrl;
    }

    public String getPunchCardText() {
        return mPunchCardText;
    }

    public void setPunchCardText(String mPunchCardText) {
        this.mPunchCardText = mPunchCardText;
    }

    public String getReceiptText() {
        return mReceiptText;
    }

    public void setReceiptText(String mReceiptText) {
        this.mReceiptText = mReceiptText;
    }

    public String getTextColor() {
        return mTextColor;
    }

    public void setTextColor(String mTextColor) {
        this.mTextColor = mTextColor;
    }

    /**
     * Plain concatenation with no separator: a base of "base/" and a first file "a.png" give
     * "base/a.png". Only the first image is used. A null or empty list returns null and leaves
     * mFullUrl unchanged.
     */
    public String createFullUrl(){
        if(mImages != null && mImages.size() > 0){
            this.mFullUrl = this.mImagesUrl + this.mImages.get(0).getFile();
            return this.mFullUrl;
        }
        return null;
    }

}
