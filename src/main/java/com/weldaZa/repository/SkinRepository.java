/*
 * Declares how callers obtain skins: the default skin, a skin by id, and a SkinView built from an
 * id or from a Skin.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;

import com.weldaZa.network.Resource;
import com.weldaZa.skins.Skin;
import com.weldaZa.skins.SkinView;

public interface SkinRepository {
    Skin getDefaultSkin();

    LiveData<Resource<Skin>> getSkinById(String skinId);

    LiveData<Resource<SkinView>> getSkinView(String skinId);

    SkinView getSkinView(Skin skin);
}
