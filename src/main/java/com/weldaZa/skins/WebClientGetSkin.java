/*
 * Supplies a skin as LiveData wrapped in a Resource, reporting loading and then success. The skin
 * is built in place with the given name as its id, plus fixed image URLs and text and wheel
 * colours, while the constructor stores the injected WebService.
 */
package com.weldaZa.skins;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.weldaZa.network.Resource;
import com.weldaZa.services.WebService;

import javax.inject.Inject;

public class WebClientGetSkin {
    private static final String TAG = "WebClientGetSkin";

    private WebService mWebService;

    @Inject
    public WebClientGetSkin(final WebService webService) {
        mWebService = webService;
    }

    /**
     * Both setValue calls run synchronously before return, and setValue must run on the main
     * thread, so this method must be called there; an observer attached afterwards receives the
     * latest value, the success resource.
     */
    public LiveData<Resource<Skin>> getSkin(final String skinName, final String langCode) {
        MutableLiveData<Resource<Skin>> data = new MutableLiveData<>();

        data.setValue(Resource.loading(null));

        // The no-arg constructor is used, so the wheel icon, settings and wallet colours stay null
        // and SkinView falls back to white for them.
        Skin updatedSkin = new Skin();
        updatedSkin.setId(skinName);

        // Fixed asset URLs and colors; no request is made
        updatedSkin.setHeaderBgUrl("https://cdn.zeplin.io/5a7717410304fbf1f6d09ad6/assets/F76A5BDC-E3D1-485F-9BB2-C6CE7F980CD0.png");
        updatedSkin.setLogoUrl("https://cdn.zeplin.io/5a7717410304fbf1f6d09ad6/assets/F6DB7EF1-5D08-4306-81D6-287AF6CF1899.png");
        updatedSkin.setAmountBgUrl("https://cdn.zeplin.io/5a7717410304fbf1f6d09ad6/assets/5F79D1E8-4BA3-4C5B-AE33-85D155CB3B5C.png");
        updatedSkin.setAmountActiveBgUrl("https://cdn.zeplin.io/5a7717410304fbf1f6d09ad6/assets/3383A2EE-77AA-4A88-96C9-7F3138A8E88D.png");
        updatedSkin.setMachineBgUrl("https://cdn.zeplin.io/5a7717410304fbf1f6d09ad6/assets/B1F1C378-59AF-49EF-BE43-6BDD7222C01D.png");
        updatedSkin.setMachineActiveBgUrl("https://cdn.zeplin.io/5a7717410304fbf1f6d09ad6/assets/2CC3AEA0-038C-44A3-AF2B-2C2BA5B44B95.png");
        updatedSkin.setWheelBgUrl("https://cdn.zeplin.io/5a7717410304fbf1f6d09ad6/assets/76815603-680B-4754-B899-7497DC257FE9.png");
        updatedSkin.setWheelActiveBgUrl("https://cdn.zeplin.io/5a7717410304fbf1f6d09ad6/assets/CB3E42E2-6BFD-415B-B40C-0DAB82149C3D.png");
        updatedSkin.setAmountTextColorHex("#ffffff");
        updatedSkin.setMachineTextColorHex("#ffffff");
        updatedSkin.setWheelColorHex("#ffffff");

        data.setValue(Resource.success(updatedSkin));

        return data;
    }
}
