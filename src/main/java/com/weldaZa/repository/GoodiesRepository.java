/*
 * Contract for loading vouchers as LiveData of Resource.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;

import com.weldaZa.goodies.goodiesmodel.Voucher;
import com.weldaZa.network.Resource;

import java.util.List;

/**
 * Interface for implementation GoodiesRepository.
 */

public interface GoodiesRepository {
    LiveData<Resource<List<Voucher>>> getGoodies();
}
