/*
 * Adapts BaseRepo to one skin: the local copy comes from SkinDao, the network copy from
 * WebClientGetSkin with the stored token, and a fetched skin has its images saved before
 * insertion.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;

import com.weldaZa.BaseRepo;
import com.weldaZa.network.Resource;
import com.weldaZa.skins.Skin;

class SkinBoundResource extends BaseRepo<Skin> {
    /**
     * Both fields must be set by the creator before any load, since every override reads them.
     */
    String skinId;
    SkinRepositoryImpl skinRepository;

    protected SkinBoundResource() {
        super(null);
    }

    @Override
    public LiveData<Skin> loadFromLocal() {
        return skinRepository.mSkinDao.loadSkin(skinId);
    }

    @Override
    public LiveData<Resource<Skin>> loadFromNetwork() {
        return skinRepository.mWebClientGetSkin.getSkin(skinId, skinRepository.mSharedPref.getToken());
    }

    @Override
    public void saveToLocal(Skin result) {
        // Images are downloaded and local file names set on the skin first, so the object inserted
        // already carries them.
        skinRepository.saveSkinImagesToLocal(result);
        skinRepository.mSkinDao.insertSkin(result);
    }

    @Override
    public final boolean shouldFetch(@Nullable Skin data) {
        return data == null;
    }

}
