/*
 * Data binding variable ids, each name holding a distinct value from 0 to 9. viewModel (8) and
 * viewmodel (1) are separate entries.
 */
package com.weldaZa;

public class BR {
    public static final int _all = 0;
    public static final int activitylog = 3;
    public static final int isGift = 7;
    public static final int machine = 4;
    public static final int order = 9;
    public static final int skin = 6;
    public static final int star = 2;
    public static final int viewModel = 8;
    public static final int viewmodel = 1;
    public static final int voucher = 5;
}
