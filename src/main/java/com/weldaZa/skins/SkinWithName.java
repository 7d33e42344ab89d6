/*
 * Pairs a display name with a Skin object; the constructor checks neither value, so either may be
 * null.
 */
package com.weldaZa.skins;

public class SkinWithName {
    String name;
    Skin skin;

    public SkinWithName(String name, Skin skin) {
        this.name = name;
        this.skin = skin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Skin getSkin() {
        return skin;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }
}
