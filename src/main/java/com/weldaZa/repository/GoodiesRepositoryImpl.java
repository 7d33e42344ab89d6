/*
 * Loads vouchers by supplying BaseRepo with four hooks: a network load through WebClientGoodies
 * using the stored token, a local load and a local save through GoodiesDao, and a fetch rule. The
 * combined result is whatever BaseRepo.asLiveData returns, built with the injected AppExecutors.
 * Each call creates a new BaseRepo, so no loading state is shared between calls.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;

import com.weldaZa.AppExecutors;
import com.weldaZa.BaseRepo;
import com.weldaZa.db.GoodiesDao;
import com.weldaZa.goodies.goodiesmodel.Voucher;
import com.weldaZa.local.SharedPref;
import com.weldaZa.network.Resource;
import com.weldaZa.services.WebClientGoodies;

import java.util.List;

import javax.inject.Inject;

/**
 * Repository that implements the GoodiesRepository.
 */

public class GoodiesRepositoryImpl implements GoodiesRepository {

    private GoodiesDao mGoodiesDao;
    private WebClientGoodies mWebClienGoodies;
    private SharedPref mSharedPref;
    private AppExecutors mAppExecutors;

    @Inject
    public GoodiesRepositoryImpl(WebClientGoodies webClientGoodies, AppExecutors appExecutors,
                          SharedPref sharedPref, GoodiesDao goodiesDao) {
        mWebClienGoodies = webClientGoodies;
        mAppExecutors = appExecutors;
        mGoodiesDao = goodiesDao;
        mSharedPref = sharedPref;
    }

    @Override
    public LiveData<Resource<List<Voucher>>> getGoodies() {
        return new BaseRepo(mAppExecutors) {
            @Override
            public void saveToLocal(Object object) {
                // The cast requires the saved object to be a List<Voucher>; any other type throws
                // ClassCastException.
                mGoodiesDao.insertGoodies((List<Voucher>) object);
            }

            @Override
            public final boolean shouldFetch(@Nullable Object data) {
                // Returns true regardless of the local data, so this rule never skips a fetch.
                return true;
            }

            @Override
            public LiveData<List<Voucher>> loadFromLocal() {
                return mGoodiesDao.getAll();
            }

            @Override
            public LiveData<Resource<List<Voucher>>> loadFromNetwork() {
                // The token is read when the network load runs, not when the repository is built.
                return mWebClienGoodies.getGoodies(mSharedPref.getToken());
            }
        }.asLiveData();
    }
}
