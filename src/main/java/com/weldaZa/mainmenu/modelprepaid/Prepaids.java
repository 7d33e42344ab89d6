/*
 * Wraps the list of prepaid cards under the JSON key "prepaidCards"; the list stays null when the
 * key is missing, so callers must check it before iterating.
 */
package com.weldaZa.mainmenu.modelprepaid;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Prepaids {

    @SerializedName("prepaidCards")
    private List<PrepaidCard> mPrepaidCards = null;

    public List<PrepaidCard> getPrepaidCards() {
        return mPrepaidCards;
    }

    public void setPrepaidCards(List<PrepaidCard> prepaidCards) {
        mPrepaidCards = prepaidCards;
    }
}
