/*
 * Orders vouchers alphabetically by campaign description, ignoring case, by comparing the
 * lowercased strings.
 */
package com.weldaZa.goodies.comparator;

import com.weldaZa.goodies.goodiesmodel.Voucher;

import java.util.Comparator;

public class AlphabeticallyComparator implements Comparator<Voucher> {
    public int compare(Voucher a, Voucher b){
        return a.getCampaignDescription().toLowerCase().compareTo(b.getCampaignDescription().toLowerCase());

    }
}
