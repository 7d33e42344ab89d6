/*
 * Holds the goodies list request and the voucher chosen for display. A request is an empty list
 * pushed into mGoodiesRequestData. switchMap turns each push into a repository fetch, a
 * no-connection error or an empty LiveData, and getGoodies and getResponseGoodies both return that
 * one result object. saveData stores a voucher and rebuilds its star list, so getStars returns
 * null until saveData has run.
 */
package com.weldaZa.goodies;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.weldaZa.goodies.goodiesmodel.Star;
import com.weldaZa.goodies.goodiesmodel.Voucher;
import com.weldaZa.network.Resource;
import com.weldaZa.repository.GoodiesRepository;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.EmptyLiveData;
import com.weldaZa.utils.LiveDataUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodiesViewModel extends ViewModel {

  private final LiveData<Resource<List<Voucher>>> mGoodiesResponseData;
  private GoodiesRepository mGoodiesRepository;
  private final MutableLiveData<List<Voucher>> mGoodiesRequestData;
  private Voucher mVoucher;
  private List<Star> mStarList;

  @Inject
  public GoodiesViewModel(GoodiesRepository goodiesRepository) {
    mGoodiesRepository = goodiesRepository;
    mGoodiesRequestData = new MutableLiveData<>();
    // switchMap drops the previous source on each new request, so only the latest result reaches
    // observers. The network check is made when the request arrives.
    mGoodiesResponseData = Transformations.switchMap(mGoodiesRequestData, input -> {
      if (input == null) {
        return EmptyLiveData.create();
      } else if (ConnectionUtils.isNetworkConnected()) {
        return mGoodiesRepository.getGoodies();
      } else {
        return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
      }
    });
  }

  public LiveData<Resource<List<Voucher>>> getGoodies() {
    return mGoodiesResponseData;
  }

  public void saveData(Voucher voucher) {
    mVoucher = voucher;
    createStarsArray();
  }

  public Voucher getVoucher() {
    return mVoucher;
  }

  public LiveData<Resource<List<Voucher>>> getResponseGoodies() {
    return mGoodiesResponseData;
  }

  public void setGoodiesRequest() {
    // Any non-null value starts a fetch; the contents of the list are ignored by the switchMap.
    mGoodiesRequestData.setValue(new ArrayList<>());
  }

  private void createStarsArray() {
    mStarList = new ArrayList<>();
    // Example: 5 total punches with 2 punched gives stars numbered 1 to 5, with the first two
    // flagged true and the rest false. Zero total punches gives an empty list.
    for (int i = 1; i <= mVoucher.getTotalPunches(); i++) {
      if (i <= mVoucher.getPunched()) {
        mStarList.add(new Star(i, true));
      } else {
        mStarList.add(new Star(i, false));
      }
    }
  }

  public List<Star> getStars() {
    return mStarList;
  }
}
