/*
 * Gson holder for the "queries_remaining" number of a lookup reply. It is a Long, so an absent key
 * reads back as null rather than zero.
 */
package com.weldaZa.login.model;

import com.google.gson.annotations.SerializedName;

public class Maxmind {

    @SerializedName("queries_remaining")
    private Long mQueriesRemaining;

    /**
     * 
     * @return
     *     The queriesRemaining
     */
    public Long getQueriesRemaining() {
        return mQueriesRemaining;
    }

    /**
     * 
     * @param queriesRemaining
     *     The queries_remaining
     */
    public void setQueriesRemaining(Long queriesRemaining) {
        this.mQueriesRemaining = queriesRemaining;
    }

}
