/*
 * Gson-mapped reply envelope: JSON "ok" fills mOk and "result" fills mResult, with setters for
 * building one by hand.
 */
package com.weldaZa.model;

import com.google.gson.annotations.SerializedName;

public class BasicResponse {

    /**
     * Indicates if the request has been handled successfully
     */
    @SerializedName("ok")
    private Boolean mOk;

    /**
     * Attached result object
     */
    @SerializedName("result")
    private Object mResult;

    /**
     * Boxed Boolean, so this is null when the reply omits "ok".
     */
    public Boolean getOk() {
        return mOk;
    }

    public void setOk(Boolean ok) {
        this.mOk = ok;
    }

    public Object getResult() {
        return mResult;
    }

    public void setResult(Object result) {
        this.mResult = result;
    }

}
