package com.weldaZa.prepaid.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a physical prepaid card request once the card is made. Callers read only the status
 * code, not this body.
 */
public class PrepaidModel {

    @SerializedName("cardId")
    private Long mCardId;
}
