/*
 * Describes one skin as a set of image URLs, local file paths and hex colour strings, stored as a
 * Room table row and read from JSON through Gson annotations. The id-only constructor seeds four
 * colour fields from a table keyed by the skin type whose lower-case name equals the id, while the
 * no-arg constructor leaves every field null. Setters fill the remaining fields, and SkinView
 * later parses the colour strings, falling back to fixed colours where one is null.
 */
package com.weldaZa.skins;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Each public field becomes a column of the skin_model table; ColumnInfo gives the column name,
 * and where it is absent the field name is used.
 */
@Entity(tableName = "skin_model")
public class Skin {

    /**
     * The id is the primary key and must not be null, so two skins with the same id map to the
     * same row.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    public String id;

    @ColumnInfo(name = "skin_name")
    public String skinName;

    @SerializedName(value = "header_bg_url")
    @ColumnInfo(name = "header_bg_url")
    public String headerBgUrl;

    /**
     * The local path fields carry no SerializedName, unlike their URL partners, and are filled
     * through their setters.
     */
    @ColumnInfo(name = "header_bg_local_path")
    public String headerBgLocalPath;

    @SerializedName(value = "logo_url")
    @ColumnInfo(name = "logo_url")
    public String logoUrl;

    @ColumnInfo(name = "logo_local_path")
    public String logoLocalPath;

    @SerializedName(value = "wheel_icon_color_hex")
    @ColumnInfo(name = "wheel_icon_color_hex")
    public String wheelIconColorHex;

    @SerializedName(value = "wheel_bg_url")
    @ColumnInfo(name = "wheel_bg_url")
    public String wheelBgUrl;

    @ColumnInfo(name = "wheel_bg_local_path")
    public String wheelBgLocalPath;

    /**
     * The field name and the column name differ here, so queries must use wheel_color.
     */
    @SerializedName(value = "wheel_color")
    @ColumnInfo(name = "wheel_color")
    public String wheelColorHex;

    @SerializedName(value = "machine_bg_url")
    @ColumnInfo(name = "machine_bg_url")
    public String machineBgUrl;

    @ColumnInfo(name = "machine_bg_local_path")
    public String machineBgLocalPath;

    /**
     * Text colours for the machine and amount areas are not seeded by the id constructor; SkinView
     * turns a null here into white.
     */
    @ColumnInfo(name = "machine_txt_color")
    public String machineTextColorHex;

    @SerializedName(value = "amount_bg_url")
    @ColumnInfo(name = "amount_bg_url")
    public String amountBgUrl;

    @ColumnInfo(name = "amount_bg_local_path")
    public String amountBgLocalPath;

    @ColumnInfo(name = "amount_txt_color")
    public String amountTextColorHex;

    @SerializedName(value = "wheel_active_bg_url")
    @ColumnInfo(name = "wheel_active_bg_url")
    public String wheelActiveBgUrl;

    @ColumnInfo(name = "wheel_active_bg_local_path")
    public String wheelActiveBgLocalPath;

    @SerializedName(value = "machine_active_bg_url")
    @ColumnInfo(name = "machine_active_bg_url")
    public String machineActiveBgUrl;

    @ColumnInfo(name = "machine_active_bg_local_path")
    public String machineActiveBgLocalPath;

    /**
     * The column and JSON key read amount_local_bg_url although the field holds the active amount
     * background URL; queries go by the column name.
     */
    @SerializedName(value = "amount_local_bg_url")
    @ColumnInfo(name = "amount_local_bg_url")
    public String amountActiveBgUrl;

    @ColumnInfo(name = "amount_local_bg_local_path")
    public String amountActiveBgLocalPath;

    /**
     * The JSON key has a double underscore while the column has a single one, so each side must be
     * matched with its own spelling.
     */
    @SerializedName(value = "setting__color_hex")
    @ColumnInfo(name = "setting_color_hex")
    public String settingsColorHex;

    @SerializedName(value = "wallet_color_hex")
    @ColumnInfo(name = "wallet_color_hex")
    public String walletColorHex;

    /**
     * Seeds the wheel icon, wheel, settings and wallet colours to white first, so any colour a
     * case below does not set stays white.
     */
    public Skin(@NonNull String id) {
        this.id = id;
        wheelIconColorHex = "#ffffff";
        wheelColorHex = "#ffffff";
        settingsColorHex = "#ffffff";
        walletColorHex = "#ffffff";

        // fromValue never returns null, so this switch cannot throw; an id that matches no
        // constant name in any letter case falls to the default constant, which has no case here
        // and keeps all four colours white. Types without a case behave the same, and a case that
        // sets only the wheel colours, such as the one using #383838, leaves settings and wallet
        // at #ffffff.
        switch (SkinType.fromValue(id)) {
            case AREAS:
            case AUTOVEND:
            case BAGOFICE:
                settingsColorHex = "#000000";
                walletColorHex = "#000000";
                break;
            case BLUEBOX:
                settingsColorHex = "#000000";
                walletColorHex = "#000000";
                break;
            case DELIKIA:
                wheelColorHex = "#07324f";
                break;
            case DIBO:
                wheelIconColorHex = "#77bf43";
                wheelColorHex = "#07324f";
                break;
            case MANUAL:
                settingsColorHex = "#000000";
                walletColorHex = "#000000";
                break;
            case MASHKAR:
                settingsColorHex = "#07324f";
                walletColorHex = "#07324f";
                break;
            case NOS:
                settingsColorHex = "#000000";
                walletColorHex = "#000000";
                break;
            case SELECTA:
                settingsColorHex = "#000000";
                walletColorHex = "#000000";
                break;
            case TARECA:
                wheelIconColorHex = "#07324f";
                wheelColorHex = "#07324f";
                break;
            case TVEND:
                settingsColorHex = "#07324f";
                walletColorHex = "#07324f";
                break;
            case MCFIT:
                wheelIconColorHex = "#000000";
                wheelColorHex = "#000000";
                break;
            case PATISMATIQUE:
                wheelIconColorHex = "#383838";
                wheelColorHex = "#383838";
                break;
            case LYOVEL:
                settingsColorHex = "#000000";
                walletColorHex = "#000000";
                break;
            case SOULDPARK:
                settingsColorHex = "#000000";
                walletColorHex = "#000000";
                break;
            // This case overrides all four colours, so every icon tinted from this skin turns
            // black.
            case KAFE_SERVICE:
                wheelIconColorHex = "#000000";
                wheelColorHex = "#000000";

                settingsColorHex = "#000000";
                walletColorHex = "#000000";
                break;
            case RISTORA:
                settingsColorHex = "#000000";
                walletColorHex = "#000000";
                break;
            case SERUNION:
                wheelIconColorHex = "#ffffff";
                wheelColorHex = "#ffffff";
                break;
            case VENDINGLAND:
                wheelIconColorHex = "#ffffff";
                wheelColorHex = "#ffffff";

                settingsColorHex = "#000000";
                walletColorHex = "#000000";
                break;
            case UNIVERSIDAD:
                settingsColorHex = "#000000";
                walletColorHex = "#000000";
                break;
        }
    }

    /**
     * Leaves every field null, including the NonNull id, so a caller must set the id before
     * storing the object; SkinView then returns its fallback colours for the null colour fields.
     */
    public Skin() {
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public void setHeaderBgUrl(String headerBgUrl) {
        this.headerBgUrl = headerBgUrl;
    }

    public void setHeaderBgLocalPath(String headerBgLocalPath) {
        this.headerBgLocalPath = headerBgLocalPath;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setLogoLocalPath(String logoLocalPath) {
        this.logoLocalPath = logoLocalPath;
    }

    public void setWheelBgLocalPath(String wheelBgLocalPath) {
        this.wheelBgLocalPath = wheelBgLocalPath;
    }

    public void setWheelBgUrl(String wheelBgUrl) {
        this.wheelBgUrl = wheelBgUrl;
    }

    public void setWheelIconColorHex(String wheelIconColorHex) {
        this.wheelIconColorHex = wheelIconColorHex;
    }

    public void setWheelColorHex(String wheelColorHex) {
        this.wheelColorHex = wheelColorHex;
    }

    public void setMachineBgLocalPath(String machineBgLocalPath) {
        this.machineBgLocalPath = machineBgLocalPath;
    }

    public void setMachineBgUrl(String machineBgUrl) {
        this.machineBgUrl = machineBgUrl;
    }

    public void setMachineTextColorHex(String machineTextColorHex) {
        this.machineTextColorHex = machineTextColorHex;
    }

    public void setAmountBgLocalPath(String amountBgLocalPath) {
        this.amountBgLocalPath = amountBgLocalPath;
    }

    public void setAmountBgUrl(String amountBgUrl) {
        this.amountBgUrl = amountBgUrl;
    }

    public void setAmountTextColorHex(String amountTextColorHex) {
        this.amountTextColorHex = amountTextColorHex;
    }

    public void setWheelActiveBgUrl(String wheelActiveBgUrl) {
        this.wheelActiveBgUrl = wheelActiveBgUrl;
    }

    public void setWheelActiveBgLocalPath(String wheelActiveBgLocalPath) {
        this.wheelActiveBgLocalPath = wheelActiveBgLocalPath;
    }

    public void setMachineActiveBgLocalPath(String machineActiveBgLocalPath) {
        this.machineActiveBgLocalPath = machineActiveBgLocalPath;
    }

    public void setMachineActiveBgUrl(String machineActiveBgUrl) {
        this.machineActiveBgUrl = machineActiveBgUrl;
    }

    public void setAmountActiveBgLocalPath(String amountActiveBgLocalPath) {
        this.amountActiveBgLocalPath = amountActiveBgLocalPath;
    }

    public void setAmountActiveBgUrl(String amountActiveBgUrl) {
        this.amountActiveBgUrl = amountActiveBgUrl;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }
}
