/*
 * Holds a voucher's display settings as read from JSON by Gson: colours, texts, a base image URL
 * and a list of image variants. createFullUrl picks one variant by matching the device density
 * from DpUtils against each non-iOS image's dpi, falls back to the first image, and appends that
 * file name to the base URL. The chosen URL is kept in fullUrl, which equals and hashCode also
 * compare, so two otherwise equal objects differ until both have built the same URL.
 */
package com.weldaZa.goodies.goodiesmodel;

import com.google.gson.annotations.SerializedName;
import com.weldaZa.machines.model.Image;
import com.weldaZa.utils.DpUtils;

import java.util.List;
import java.util.Objects;

public class LookAndFeel {

    @SerializedName("images_url")
    private String imagesUrl;
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @SerializedName("textColor")
    private String textColor;
    @SerializedName("receiptText")
    private String receiptText;
    @SerializedName("punchCardText")
    private String punchCardText;

    /**
     * Has no serialized-name annotation; it is set only by createFullUrl.
     */
    private String fullUrl;

    @SerializedName("images")
    private List<Image> images = null;

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }


    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getReceiptText() {
        return receiptText;
    }

    public void setReceiptText(String receiptText) {
        this.receiptText = receiptText;
    }

    public String getPunchCardText() {
        return punchCardText;
    }

    public void setPunchCardText(String punchCardText) {
        this.punchCardText = punchCardText;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * Returns null and leaves fullUrl unchanged when images is null or empty. For example, at
     * density 480 with images [iOS 480, Android 320, Android 480], the third image is chosen
     * because the iOS one is skipped even though its dpi matches.
     */
    public String createFullUrl(){
        if(images!=null &&images.size()>0){
            int density = DpUtils.getDensity();
            for(Image image:images){
                if(!image.getIos() && image.getDpi()==density){
                    // Plain concatenation, so imagesUrl must already end with whatever separator
                    // the file name needs.
                    fullUrl = imagesUrl+image.getFile();
                    return fullUrl;
                }
            }
            // No Android image matches the density, so the first entry is used, even if it is an
            // iOS image.
            fullUrl = imagesUrl+images.get(0).getFile();
            return fullUrl;
        } else{
            return null;
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LookAndFeel that = (LookAndFeel) o;
        // Includes the cached fullUrl, so calling createFullUrl on only one of two objects can
        // make them unequal.
        return Objects.equals(imagesUrl, that.imagesUrl) &&
                Objects.equals(backgroundColor, that.backgroundColor) &&
                Objects.equals(textColor, that.textColor) &&
                Objects.equals(receiptText, that.receiptText) &&
                Objects.equals(punchCardText, that.punchCardText) &&
                Objects.equals(images, that.images) &&
                Objects.equals(fullUrl, that.fullUrl);
    }

    @Override
    public int hashCode() {

        return Objects.hash(imagesUrl, backgroundColor, textColor, receiptText, punchCardText, images, fullUrl);
    }
}
