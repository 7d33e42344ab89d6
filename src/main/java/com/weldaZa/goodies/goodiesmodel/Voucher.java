/*
 * Models one punch-card voucher, read from JSON by Gson and stored by Room in the goodies_model
 * table with punchCardId as its key. Progress is kept as punched out of totalPunches. The
 * comparators sort vouchers by campaignDescription and by punches still missing. A voucher counts
 * as a gift once every punch is filled, and isGift() works this out from the two counts, not from
 * the isGift field.
 */
package com.weldaZa.goodies.goodiesmodel;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

@Entity(tableName = "goodies_model")
public class Voucher {

    @SerializedName("punchCardId")
    @PrimaryKey
    private int punchCardId;

    @SerializedName("campaignId")
    @ColumnInfo(name = "campaignId")
    private int campaignId;

    @SerializedName("campaignName")
    @ColumnInfo(name = "campaignName")
    private String campaignName;

    @SerializedName("campaignTitle")
    @ColumnInfo(name = "campaignTitle")
    private String campaignTitle;

    @SerializedName("campaignDescription")
    @ColumnInfo(name = "campaignDescription")
    private String campaignDescription;

    /**
     * Punches already made; together with totalPunches this drives isGift() and
     * NotRedeemedComparator.
     */
    @SerializedName("punched")
    @ColumnInfo(name = "punched")
    private int punched;

    @SerializedName("totalPunches")
    @ColumnInfo(name = "totalPunches")
    private int totalPunches;

    @SerializedName("created")
    @ColumnInfo(name = "created")
    private String created;

    @SerializedName("expiration")
    @ColumnInfo(name = "expiration")
    private String expiration;

    @SerializedName("imagesUrl")
    @ColumnInfo(name = "imagesUrl")
    private String imagesUrl;

    /**
     * A whole object stored as one column, which Room can only do through a type converter for
     * LookAndFeel.
     */
    @SerializedName("lookAndFeel")
    @ColumnInfo(name = "lookAndFeel")
    private LookAndFeel lookAndFeel;

    /**
     * A list of ids kept in one column, which likewise needs a Room type converter for the list.
     */
    @SerializedName("fullTreeOperators")
    @ColumnInfo(name = "fullTreeOperators")
    private List<Integer> fullTreeOperators = null;

    /**
     * Left out of the Room table. isGift() does not read this field, but equals and hashCode still
     * compare it.
     */
    @Ignore
    private boolean isGift;

    public int getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }

    public String getCampaignDescription() {
        return campaignDescription;
    }

    public void setCampaignDescription(String campaignDescription) {
        this.campaignDescription = campaignDescription;
    }

    public int getPunched() {
        return punched;
    }

    public void setPunched(int punched) {
        this.punched = punched;
    }

    public int getTotalPunches() {
        return totalPunches;
    }

    public void setTotalPunches(int totalPunches) {
        this.totalPunches = totalPunches;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public List<Integer> getFullTreeOperators() {
        return fullTreeOperators;
    }

    public void setFullTreeOperators(List<Integer> fullTreeOperators) {
        this.fullTreeOperators = fullTreeOperators;
    }

    public int getPunchCardId() {
        return punchCardId;
    }

    public void setPunchCardId(int punchCardId) {
        this.punchCardId = punchCardId;
    }

    public LookAndFeel getLookAndFeel() {
        return lookAndFeel;
    }

    public void setLookAndFeel(LookAndFeel lookAndFeel) {
        this.lookAndFeel = lookAndFeel;
    }

    /**
     * True only when the counts are exactly equal: 10 of 10 gives true, 9 of 10 gives false, and 0
     * of 0 also gives true.
     */
    public boolean isGift(){
        return totalPunches==punched;
    }

    /**
     * Compares every field, including the isGift field and lookAndFeel. Comparing lookAndFeel uses
     * LookAndFeel.equals, which also checks its cached fullUrl.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Voucher voucher = (Voucher) o;
        return punchCardId == voucher.punchCardId &&
                campaignId == voucher.campaignId &&
                punched == voucher.punched &&
                totalPunches == voucher.totalPunches &&
                isGift == voucher.isGift &&
                Objects.equals(campaignName, voucher.campaignName) &&
                Objects.equals(campaignTitle, voucher.campaignTitle) &&
                Objects.equals(campaignDescription, voucher.campaignDescription) &&
                Objects.equals(created, voucher.created) &&
                Objects.equals(expiration, voucher.expiration) &&
                Objects.equals(imagesUrl, voucher.imagesUrl) &&
                Objects.equals(fullTreeOperators, voucher.fullTreeOperators) &&
                Objects.equals(lookAndFeel, voucher.lookAndFeel);
    }

    /**
     * Uses the same fields as equals, so equal vouchers always have the same hash.
     */
    @Override
    public int hashCode() {

        return Objects.hash(punchCardId, campaignId, campaignName, campaignTitle, campaignDescription, punched, totalPunches, created, expiration, imagesUrl, fullTreeOperators, lookAndFeel, isGift);
    }
}
