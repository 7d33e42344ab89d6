/*
 * Supplies skins and SkinViews, falling back to a lazily created default skin whose id is
 * DEFAULT_SKIN_ID. A skin asked for by id is wrapped straight into a SUCCESS Resource, and
 * getSkinView(String) maps that Resource's status into a SkinView Resource. The package-private
 * preferences, DAO and web client are read by SkinBoundResource, which calls saveSkinImagesToLocal
 * to download a skin's images and record their file names before storing it.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import com.weldaZa.AppExecutors;
import com.weldaZa.db.SkinDao;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.network.Resource;
import com.weldaZa.skins.Skin;
import com.weldaZa.skins.SkinType;
import com.weldaZa.skins.SkinView;
import com.weldaZa.skins.WebClientGetSkin;
import com.weldaZa.utils.UtilsDownloadImage;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

public class SkinRepositoryImpl implements SkinRepository {

    private static final String TAG = "SkinRepositoryImpl";
    private AppExecutors mAppExecutors;
    SharedPrefImpl mSharedPref;
    SkinDao mSkinDao;
    WebClientGetSkin mWebClientGetSkin;
    private static String DEFAULT_SKIN_ID = SkinType.MONYX.value();

    @Inject
    public SkinRepositoryImpl(AppExecutors appExecutors, SharedPrefImpl sharedPref, SkinDao skinDao, WebClientGetSkin webClient) {
        mAppExecutors = appExecutors;
        mSharedPref = sharedPref;
        mSkinDao = skinDao;
        mWebClientGetSkin = webClient;
    }

    @Override
    public LiveData<Resource<Skin>> getSkinById(String skinId) {
        // the skin is neither loaded locally nor fetched; a skin with the given id is returned directly
        MutableLiveData<Resource<Skin>> data = new MutableLiveData<>();
        data.setValue(Resource.success(new Skin(skinId)));
        return data;
    }

    final void saveSkinImagesToLocal(Skin skin) {
        // getFields returns only public fields, inherited ones included, so non-public url fields
        // are skipped.
        for (Field field : skin.getClass().getFields()) {
            String name = field.getName();
            if (name.contains("Url")) {
                try {
                    String url = (String) field.get(skin);
                    if(url != null) {
                        // The part of the name before Url gets its first letter capitalised: a
                        // field backgroundUrl on a skin with id s1 gives Background, file name
                        // s1_Background and setter setBackgroundLocalPath.
                        String nameUppercase = name.substring(0, 1).toUpperCase() + name.substring(1, name.indexOf("Url"));
                        String fileName = skin.getId() + "_" + nameUppercase;
                        UtilsDownloadImage.downloadImageIntoInternalIfNotExist(mAppExecutors, url, fileName);
                        // The value recorded is the bare file name, not a full path. A missing
                        // setter or a failing invocation only prints a stack trace, and the loop
                        // moves on to the next field.
                        skin.getClass().getMethod("set" + nameUppercase + "LocalPath", String.class).invoke(skin, fileName);
                    }
                } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public Skin getDefaultSkin(){
        // Created on first use and reused afterwards, so every caller shares one default Skin
        // object.
        if(mDefaultSkin == null){
            mDefaultSkin = new Skin();
            mDefaultSkin.setId(DEFAULT_SKIN_ID);
        }
        return mDefaultSkin;
    }

    private Skin mDefaultSkin = null;

    /*Skins*/
    @Override
    public SkinView getSkinView(Skin skin){
        SkinView skinView = new SkinView(getDefaultSkin());
        // The passed skin is used only when it and its id are non-null and the id differs from the
        // default; a skin carrying the default id still yields a view of the cached default skin.
        if(skin != null && skin.getId() != null && !skin.getId().equals(DEFAULT_SKIN_ID)){
            skinView = new SkinView(skin);
        }
        return skinView;
    }

    @Override
    public LiveData<Resource<SkinView>> getSkinView(String skinId){
        final SkinRepositoryImpl impl = this;
        final MediatorLiveData<Resource<SkinView>> data = new MediatorLiveData<>();

        // With getSkinById as written, the source only ever holds a SUCCESS value; the LOADING and
        // ERROR branches build their view from the mDefaultSkin field.
        data.addSource(getSkinById(skinId), resource -> {
            switch (resource.status){
                case SUCCESS:
                    Resource<SkinView> successResource = Resource.success(impl.getSkinView(resource.data));
                    data.setValue(successResource);
                    break;
                case LOADING:
                    data.setValue(Resource.loading(new SkinView(impl.mDefaultSkin)));
                    break;
                case ERROR:
                    data.setValue(Resource.error(resource.message, new SkinView(impl.mDefaultSkin)));
                    break;
                default:
                    break;
            }
        });
        return data;
    }
}
