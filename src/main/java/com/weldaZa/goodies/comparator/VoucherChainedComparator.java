/*
 * Combines several voucher comparators into one that tries them in the given order and returns the
 * first non-zero result, so later comparators only break ties; with no comparators, all vouchers
 * compare equal.
 */
package com.weldaZa.goodies.comparator;

import com.weldaZa.goodies.goodiesmodel.Voucher;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class VoucherChainedComparator implements Comparator<Voucher> {

    private List<Comparator<Voucher>> listComparators;

    public VoucherChainedComparator(Comparator<Voucher>... comparators) {
        this.listComparators = Arrays.asList(comparators);
    }

    @Override
    public int compare(Voucher o1, Voucher o2) {
        for (Comparator<Voucher> comparator : listComparators) {
            int result = comparator.compare(o1, o2);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
