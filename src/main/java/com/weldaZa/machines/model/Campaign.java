/*
 * Gson model of one campaign, read from a machine's campaigns array. Every field is boxed or an
 * object, so keys missing from the JSON stay null, and callers must check before unboxing. The
 * nested lookAndFeel object maps to LookAndFeel, which builds an image address from its own
 * fields.
 */
package com.weldaZa.machines.model;

import com.google.gson.annotations.SerializedName;

public class Campaign {

    @SerializedName("campaignDescription")
    private String mCampaignDescription;
    @SerializedName("campaignId")
    private Long mCampaignId;
    @SerializedName("campaignName")
    private String mCampaignName;
    @SerializedName("campaignTitle")
    private String mCampaignTitle;
    @SerializedName("created")
    private String mCreated;
    /**
     * expiration, fullTreeOperators and imagesUrl are typed Object, so Gson fills them with
     * whatever JSON shape arrives: a String, a Double for numbers, a List or a map. Callers must
     * check the runtime type before using them.
     */
    @SerializedName("expiration")
    private Object mExpiration;
    @SerializedName("fullTreeOperators")
    private Object mFullTreeOperators;
    @SerializedName("imagesUrl")
    private Object mImagesUrl;
    @SerializedName("lookAndFeel")
    private LookAndFeel mLookAndFeel;
    @SerializedName("punchCardId")
    private Long mPunchCardId;
    /**
     * punched and totalPunches are separate counts taken from the JSON; nothing here relates them
     * or bounds one by the other.
     */
    @SerializedName("punched")
    private Long mPunched;
    @SerializedName("totalPunches")
    private Long mTotalPunches;

    /**
     * Gson builds instances through this no-arg constructor, which leaves every field null.
     */
    public Campaign() {
    }

    public String getCampaignDescription() {
        return mCampaignDescription;
    }

    public void setCampaignDescription(String mCampaignDescription) {
        this.mCampaignDescription = mCampaignDescription;
    }

    public Long getCampaignId() {
        return mCampaignId;
    }

    public void setCampaignId(Long mCampaignId) {
        this.mCampaignId = mCampaignId;
    }

    public String getCampaignName() {
        return mCampaignName;
    }

    public void setCampaignName(String mCampaignName) {
        this.mCampaignName = mCampaignName;
    }

    public String getCampaignTitle() {
        return mCampaignTitle;
    }

    public void setCampaignTitle(String mCampaignTitle) {
        this.mCampaignTitle = mCampaignTitle;
    }

    public String getCreated() {
        return mCreated;
    }

    public void setCreated(String mCreated) {
        this.mCreated = mCreated;
    }

    public Object getExpiration() {
        return mExpiration;
    }

    public void setExpiration(Object mExpiration) {
        this.mExpiration = mExpiration;
    }

    public Object getFullTreeOperators() {
        return mFullTreeOperators;
    }

    public void setFullTreeOperators(Object mFullTreeOperators) {
        this.mFullTreeOperators = mFullTreeOperators;
    }

    public Object getImagesUrl() {
        return mImagesUrl;
    }

    public void setImagesUrl(Object mImagesUrl) {
        this.mImagesUrl = mImagesUrl;
    }

    public LookAndFeel getLookAndFeel() {
        return mLookAndFeel;
    }

    public void setLookAndFeel(LookAndFeel mLookAndFeel) {
        this.mLookAndFeel = mLookAndFeel;
    }

    public Long getPunchCardId() {
        return mPunchCardId;
    }

    public void setPunchCardId(Long mPunchCardId) {
        this.mPunchCardId = mPunchCardId;
    }

    public Long getPunched() {
        return mPunched;
    }

    public void setPunched(Long mPunched) {
        this.mPunched = mPunched;
    }

    public Long getTotalPunches() {
        return mTotalPunches;
    }

    public void setTotalPunches(Long mTotalPunches) {
        this.mTotalPunches = mTotalPunches;
    }

}
