package com.weldaZa.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * Names keyed by language code. Any language missing from the JSON leaves its field null, so no
 * getter is guaranteed to return text.
 */
public class Names {

    /**
     * The annotation strings, not the field names, must match the JSON keys. Fields can be
     * renamed, but the strings cannot change.
     */
    @SerializedName("de")
    private String mDe;
    @SerializedName("en")
    private String mEn;
    @SerializedName("es")
    private String mEs;
    @SerializedName("fr")
    private String mFr;
    @SerializedName("ja")
    private String mJa;
    /**
     * Hyphenated keys cannot be Java names, so "pt-BR" and "zh-CN" reach mPtBR and mZhCN only
     * through these annotations.
     */
    @SerializedName("pt-BR")
    private String mPtBR;
    @SerializedName("ru")
    private String mRu;
    @SerializedName("zh-CN")
    private String mZhCN;

    /**
     * 
     * @return
     *     The de
     */
    public String getDe() {
        return mDe;
    }

    /**
     * 
     * @param de
     *     The de
     */
    public void setDe(String de) {
        this.mDe = de;
    }

    /**
     * 
     * @return
     *     The en
     */
    public String getEn() {
        return mEn;
    }

    /**
     * 
     * @param en
     *     The en
     */
    public void setEn(String en) {
        this.mEn = en;
    }

    /**
     * 
     * @return
     *     The es
     */
    public String getEs() {
        return mEs;
    }

    /**
     * 
     * @param es
     *     The es
     */
    public void setEs(String es) {
        this.mEs = es;
    }

    /**
     * 
     * @return
     *     The fr
     */
    public String getFr() {
        return mFr;
    }

    /**
     * 
     * @param fr
     *     The fr
     */
    public void setFr(String fr) {
        this.mFr = fr;
    }

    /**
     * 
     * @return
     *     The ja
     */
    public String getJa() {
        return mJa;
    }

    /**
     * 
     * @param ja
     *     The ja
     */
    public void setJa(String ja) {
        this.mJa = ja;
    }

    /**
     * 
     * @return
     *     The ptBR
     */
    public String getPtBR() {
        return mPtBR;
    }

    /**
     * 
     * @param ptBR
     *     The pt-BR
     */
    public void setPtBR(String ptBR) {
        this.mPtBR = ptBR;
    }

    /**
     * 
     * @return
     *     The ru
     */
    public String getRu() {
        return mRu;
    }

    /**
     * 
     * @param ru
     *     The ru
     */
    public void setRu(String ru) {
        this.mRu = ru;
    }

    /**
     * 
     * @return
     *     The zhCN
     */
    public String getZhCN() {
        return mZhCN;
    }

    /**
     * 
     * @param zhCN
     *     The zh-CN
     */
    public void setZhCN(String zhCN) {
        this.mZhCN = zhCN;
    }

}
