/*
 * Gson-mapped request body carrying one numeric id under the JSON key "id".
 */
package com.weldaZa.model;

import com.google.gson.annotations.SerializedName;

public class LinkAndReplacePhysicalPrepaidRequest {
    @SerializedName("id")
    private Long mId;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }
}
