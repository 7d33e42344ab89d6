/*
 * Serializable purchase request. The constructor sets the machine token, machine id, amount as
 * text, payment locator and PayPal metadata id; address, city, country, zip code and location
 * accuracy are optional and filled later through setters. Every field can be replaced afterwards
 * through its setter.
 */
package com.weldaZa.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class structure, so adding or
 * removing fields changes it for already serialized copies.
 */
public class PurchaseRequest implements Serializable{

    /**
     * The user's machine token
     */
    private String mTokenParameter;

    /**
     * The user's machine's identifier
     */
    private String mMachineId;


    /**
     * Purchase amount
     */
    private String mAmount;


    /**
     * Specifies the user's payment
     * method (credit card or paypal)
     */
    private String locatorId;

    /**
     * PayPal metadata id
     */
    private String mPaypalMetaDataId;

    /**
     * destination address
     */
    private String mAddress;
    /**
     * These address parts have no constructor argument and stay null until set.
     */
    private String mCity;
    private String mCountry;
    private String mZipcode;

    /**
     * Boxed Float, so an unknown accuracy stays null instead of reading as 0.
     */
    private Float mAccuracy;

    /**
     * Order is token, machine id, amount, locator, PayPal metadata id; all are Strings, so
     * swapping two still compiles.
     */
    public PurchaseRequest(String token_parameter, String machine_id, String amount, String locator_id, String paypal_meta_data_id) {
        this.mTokenParameter = token_parameter;
        this.mMachineId = machine_id;
        // Amount is kept as text exactly as passed; nothing parses or validates it here.
        this.mAmount = amount;
        this.locatorId = locator_id;
        this.mPaypalMetaDataId = paypal_meta_data_id;
    }

    public String getPaypalMetaDataId() {
        return mPaypalMetaDataId;
    }

    public void setPaypalMetaDataId(String paypal_meta_data_id) {
        this.mPaypalMetaDataId = paypal_meta_data_id;
    }

    public String getTokenParameter() {
        return mTokenParameter;
    }

    public void setTokenParameter(String token_parameter) {
        this.mTokenParameter = token_parameter;
    }

    public String getMachineId() {
        return mMachineId;
    }

    public void setMachineId(String machine_id) {
        this.mMachineId = machine_id;
    }

    public String getAmount() {
        return mAmount;
    }

    public void setAmount(String amount) {
        this.mAmount = amount;
    }

    public String getLocatorId() {
        return locatorId;
    }

    public void setLocatorId(String locator_id) {
        this.locatorId = locator_id;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public String getZipcode() {
        return mZipcode;
    }

    public void setZipcode(String mZipcode) {
        this.mZipcode = mZipcode;
    }

    public Float getAccuracy() {
        return mAccuracy;
    }

    public void setAccuracy(Float mAccuracy) {
        this.mAccuracy = mAccuracy;
    }
}
