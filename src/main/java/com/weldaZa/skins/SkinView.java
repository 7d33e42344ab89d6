/*
 * Turns a Skin into what views need: drawables looked up by a name built from the skin id, with a
 * default-skin name as fallback, and ARGB colour ints parsed from the skin's hex strings. The
 * binding adapters call the set methods to fill image views and the colour getters to tint icons.
 * The wrapped skin must be non-null, since every method reads it.
 */
package com.weldaZa.skins;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.utils.DrawableUtil;

public class SkinView {

    public static final String TAG = "SkinView";
    private Skin skin;

    public SkinView(final Skin skin) {
        this.skin = skin;
    }

    public String getId() {
        return skin.id;
    }

    public String getSkinName() {
        return skin.skinName;
    }

    /**
     * Compares the skin name, not the id, against the fallback constant's lower-case name; a null
     * skinName gives false.
     */
    public boolean isDefault() {
        return SkinType.MONYX.value().equals(skin.skinName);
    }

    /**
     * For id "abc" and name "logo" this gives "abc_logo"; the default variant below puts its fixed
     * prefix before "_logo" instead.
     */
    private String getSkinDrawableName(final String name) {
        return String.format("%s_%s", skin.id, name);
    }

    private String getDefaultSkinDrawableName(final String name) {
        return String.format("monyx_%s", name);
    }

    /**
     * Passes the skin-specific name first and the default name second to DrawableUtil, then shows
     * whatever drawable it returns.
     */
    public void setHeaderBg(final ImageView imageView) {
        Drawable drawable = DrawableUtil.getDrawable(imageView.getContext(), getSkinDrawableName("header_background"), getDefaultSkinDrawableName("header_background"));
        imageView.setImageDrawable(drawable);
    }

    public void setLogo(final ImageView imageView) {
        Drawable drawable = DrawableUtil.getDrawable(imageView.getContext(), getSkinDrawableName("logo"), getDefaultSkinDrawableName("logo"));
        imageView.setImageDrawable(drawable);
    }

    /**
     * Builds one drawable from the normal and active wheel backgrounds through
     * DrawableUtil.selectorBackgroundDrawable, looking up each with the same skin-then-default
     * naming.
     */
    public void setWheelBg(final ImageView imageView) {
        Drawable bgDrawable = DrawableUtil.getDrawable(imageView.getContext(), getSkinDrawableName("wheel_background"), getDefaultSkinDrawableName("wheel_background"));
        Drawable activeDrawable = DrawableUtil.getDrawable(imageView.getContext(), getSkinDrawableName("wheel_background_active"), getDefaultSkinDrawableName("wheel_background_active"));
        imageView.setImageDrawable(DrawableUtil.selectorBackgroundDrawable(bgDrawable, activeDrawable));
    }

    /**
     * A null hex gives the app's white colour resource; otherwise Color.parseColor turns "#07324f"
     * into 0xFF07324F, and a string it cannot parse makes it throw IllegalArgumentException.
     */
    public int getWheelIconColorHex() {
        if (skin.wheelIconColorHex == null) {
            return AppController.getInstance().getResources().getColor(R.color.white);
        }
        return Color.parseColor(skin.wheelIconColorHex);
    }

    /**
     * The null fallback here is the yellow colour resource rather than white.
     */
    public int getWheelColorHex() {
        if (skin.wheelColorHex == null) {
            return AppController.getInstance().getResources().getColor(R.color.yellow);
        }
        return Color.parseColor(skin.wheelColorHex);
    }

    public void setMachineBg(final ImageView imageView) {
        Drawable bgDrawable = DrawableUtil.getDrawable(imageView.getContext(), getSkinDrawableName("machine_background"), getDefaultSkinDrawableName("machine_background"));
        Drawable activeDrawable = DrawableUtil.getDrawable(imageView.getContext(), getSkinDrawableName("machine_background_active"), getDefaultSkinDrawableName("machine_background_active"));
        imageView.setImageDrawable(DrawableUtil.selectorBackgroundDrawable(bgDrawable, activeDrawable));
    }

    /**
     * Unlike the wheel colours, a null text colour falls back to the Color.WHITE constant rather
     * than to a resource.
     */
    public int getMachineTextColorHex() {
        if (skin.machineTextColorHex == null) {
            return Color.WHITE;
        }
        return Color.parseColor(skin.machineTextColorHex);
    }

    public void setAmountBg(final ImageView imageView) {
        Drawable bgDrawable = DrawableUtil.getDrawable(imageView.getContext(), getSkinDrawableName("amount_background"), getDefaultSkinDrawableName("amount_background"));
        Drawable activeDrawable = DrawableUtil.getDrawable(imageView.getContext(), getSkinDrawableName("amount_background_active"), getDefaultSkinDrawableName("amount_background_active"));
        imageView.setImageDrawable(DrawableUtil.selectorBackgroundDrawable(bgDrawable, activeDrawable));
    }

    public int getAmountTextColorHex() {
        if (skin.amountTextColorHex == null) {
            return Color.WHITE;
        }
        return Color.parseColor(skin.amountTextColorHex);
    }

    public int getSettingsColorHex() {
        if (skin.settingsColorHex == null) {
            return Color.WHITE;
        }
        return Color.parseColor(skin.settingsColorHex);
    }

    public int getWalletColorHex() {
        if (skin.walletColorHex == null) {
            return Color.WHITE;
        }
        return Color.parseColor(skin.walletColorHex);
    }
}
