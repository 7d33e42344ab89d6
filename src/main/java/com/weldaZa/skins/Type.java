/*
 * Tells ImageOrColor whether its value lives in the image path field or the colour field.
 */
package com.weldaZa.skins;

public enum Type {
    IMAGE,
    COLOR
}
