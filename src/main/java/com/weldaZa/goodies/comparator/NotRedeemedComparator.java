/*
 * Orders vouchers by punches still missing (total minus punched), most first: a card with 5 left
 * sorts before one with 2 left.
 */
package com.weldaZa.goodies.comparator;

import com.weldaZa.goodies.goodiesmodel.Voucher;

import java.util.Comparator;

public class NotRedeemedComparator implements Comparator<Voucher> {
    public int compare(Voucher a, Voucher b){
        if((a.getTotalPunches()-a.getPunched()) < (b.getTotalPunches()-b.getPunched())){
            return 1;
        } else if((a.getTotalPunches()-a.getPunched()) > (b.getTotalPunches()-b.getPunched())){
            return -1;
        } else{
            return 0;
        }
    }
}
