/*
 * Holds a request's string parameters together with a machine number. Both are kept as the
 * references passed in, so the map is the caller's own map.
 */
package com.weldaZa.prepaid.model;

import java.util.Map;

public class PrepaidVirtualCardModel {

    private Map<String, String> mParamsMap;
    private String mMachineNumber;

    public PrepaidVirtualCardModel(Map<String, String> paramsMap, String mMachineNumber) {
        this.mParamsMap = paramsMap;
        this.mMachineNumber = mMachineNumber;
    }

    public Map<String, String> getParamsMap() {
        return mParamsMap;
    }

    public String getMachineNumber() {
        return mMachineNumber;
    }
}
