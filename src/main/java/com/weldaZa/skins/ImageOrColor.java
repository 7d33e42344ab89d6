/*
 * Holds one visual value that is either an image path or a colour string, with the Type field
 * telling a reader which of the two to use.
 */
package com.weldaZa.skins;

public class ImageOrColor {
    Type type;
    String imagePath;
    String imageColor;

    public ImageOrColor(Type type, String imagePath, String imageColor) {
        this.type = type;
        this.imagePath = imagePath;
        this.imageColor = imageColor;
    }

    /**
     * Stores value in the field that matches type and leaves the other field null; a null type
     * makes the switch throw NullPointerException.
     */
    public ImageOrColor(Type type,String value) {
        this.type = type;
        switch(type){
            case COLOR:
                imageColor = value;
                break;
            case IMAGE:
                imagePath = value;
                break;
        }
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageColor() {
        return imageColor;
    }

    public void setImageColor(String imageColor) {
        this.imageColor = imageColor;
    }
}
