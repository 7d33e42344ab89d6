/*
 * Data-binding adapters that apply a SkinView to image views, either loading skin drawables or
 * tinting the view's current drawable with a skin colour. A null skinView leaves the view
 * untouched, while login false swaps in fixed login images before the skin is consulted.
 */
package com.weldaZa.skins;

import android.databinding.BindingAdapter;
import android.graphics.PorterDuff;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.weldaZa.R;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.utils.GetMachineType;

@SuppressWarnings("WeakerAccess")
public class SkinBindingAdapter {

    private static final String TAG = "SkinBindingAdapter";

    @BindingAdapter("app:headerBg")
    public static void setHeaderBg(final ImageView imageView, final SkinView skinView) {
        if (skinView != null) {
            skinView.setHeaderBg(imageView);
        }
    }

    /**
     * MULTIPLY multiplies each pixel of the drawable by the colour, so white keeps the icon as
     * drawn and black turns it black; the view must already have a drawable.
     */
    @BindingAdapter("app:setting")
    public static void setSetting(final ImageView imageView, final SkinView skinView) {
        if (skinView != null) {
            int color = skinView.getSettingsColorHex();
            imageView.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    @BindingAdapter("app:wallet")
    public static void setWallet(final ImageView imageView, final SkinView skinView) {
        if (skinView != null) {
            int color = skinView.getWalletColorHex();
            imageView.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    @BindingAdapter("app:logo")
    public static void setLogo(final ImageView imageView, final SkinView skinView) {
        if (skinView != null) {
            skinView.setLogo(imageView);
        }
    }

    /**
     * Both attributes must be set together for this adapter to run; when login is false the fixed
     * login background is shown and skinView is ignored, even if null.
     */
    @BindingAdapter(value = {"app:wheelBg", "app:login"})
    public static void setWheelBg(final ImageView imageView, final SkinView skinView, final boolean login) {
        if (!login) {
            imageView.setImageResource(R.drawable.log_in_background);
            return;
        }
        if (skinView != null) {
            skinView.setWheelBg(imageView);
        }
    }

    @BindingAdapter(value = {"app:wheelIcon", "app:login"})
    public static void setWheelIcon(final ImageView imageView, final SkinView skinView, final boolean login) {
        if (!login) {
            imageView.setImageResource(R.drawable.mainmenu_login_text_blue);
            return;
        }
        // The resource is set before tinting so that getDrawable returns the pay drawable; in the
        // other order the previous image would be tinted.
        if (skinView != null) {
            imageView.setImageResource(R.drawable.home_bigcircle_pay);
            int color = skinView.getWheelIconColorHex();
            imageView.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * An ImageButton is passed where SkinView expects an ImageView, which ImageButton extends.
     */
    @BindingAdapter("app:machineBg")
    public static void setMachineBg(final ImageButton imageButton, final SkinView skinView) {
        if (skinView != null) {
            skinView.setMachineBg(imageButton);
        }
    }

    /**
     * A null machine or machine type shows the generic machine icon; otherwise GetMachineType maps
     * the type to a drawable resource id.
     */
    @BindingAdapter("app:machineIcon")
    public static void setMachineIcon(final ImageView imageView, final Machine machine) {
        if (machine == null || machine.getMachineType() == null) {
            imageView.setImageResource(R.drawable.machinechosen_icons_machine);
            return;
        }
        imageView.setImageResource(GetMachineType.imageTypeForMachine(machine.getMachineType()));
    }

    @BindingAdapter("app:amountBg")
    public static void setAmountBg(final ImageButton imageButton, final SkinView skinView) {
        if (skinView != null) {
            skinView.setAmountBg(imageButton);
        }
    }
}
