package com.weldaZa.creditcardinfo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product vended within an order. The quantity is boxed and stays null when absent.
 */
public class OrderItem implements Serializable {

    @SerializedName("name")
    private String mName;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("quantity")
    private Long mQuantity;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }
}
