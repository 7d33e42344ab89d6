/*
 * Fixed set of five kinds that a dialog can be shown as.
 */
package com.weldaZa.utils;

public enum DialogType {

    ERROR, ATTENTION, SUCCESS, LOAD_MONEY, PROMOTION
}
