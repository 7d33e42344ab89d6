/*
 * Collects a feedback form into a FeedbackModel and turns each new request into a repository call
 * whose result is exposed as LiveData. setFeedbackRequest stores the machine id and then posts the
 * model. The switchMap reads mMachineId and mOrderId when it runs, so an order id and machine id
 * must be set before the request is posted. The validate methods return true when a value is
 * unusable. saveLastMachine publishes the last stored machine number to its own observers.
 */
package com.weldaZa.feedback;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.weldaZa.db.model.AccountModel;
import com.weldaZa.model.BasicResponse;
import com.weldaZa.model.FeedbackModel;
import com.weldaZa.network.Resource;
import com.weldaZa.repository.FeedbackRepository;
import com.weldaZa.repository.MachineRepository;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.EmptyLiveData;
import com.weldaZa.utils.LiveDataUtils;
import com.weldaZa.utils.ValidationUtils;

import javax.inject.Inject;

public class FeedbackViewModel extends ViewModel {

    private final MutableLiveData<FeedbackModel> mFeedbackRequestData;
    private final MutableLiveData<String> mFeedbackMachineNumberData;
    private final LiveData<Resource<BasicResponse>> mFeedbackResponseData;
    FeedbackRepository feedbackRepository;
    MachineRepository machineRepository;
    UserRepository userRepository;
    private String mMachineId;
    private String mOrderId = null;

    @Inject
    public FeedbackViewModel(FeedbackRepository feedbackRepository, MachineRepository machineRepository,
                             UserRepository userRepository) {
        this.feedbackRepository = feedbackRepository;
        this.machineRepository = machineRepository;
        this.userRepository = userRepository;
        mFeedbackRequestData = new MutableLiveData<>();
        mFeedbackMachineNumberData = new MutableLiveData<>();

        // switchMap drops the previous request's LiveData on each new model, so only the latest
        // submission's result reaches observers. The route is chosen in this order: an order id,
        // then a non-empty machine id, then no machine. For example, order id "A1" with machine
        // "M7" sends by order id only.
        mFeedbackResponseData = Transformations.switchMap(mFeedbackRequestData, input -> {
            if (input == null) {
                // A null request yields empty LiveData and calls no repository.
                return EmptyLiveData.create();
            }
            if (ConnectionUtils.isNetworkConnected()) {
                if (mOrderId != null)
                    return this.feedbackRepository.sendFeedbackOrderId(mOrderId, input);
                if (mMachineId != null && !mMachineId.isEmpty())
                    return this.feedbackRepository.sendFeedback(mMachineId, input);
                else
                    return this.feedbackRepository.sendFeedbackWithoutMachine(input);

            } else {
                // When offline, no request is made; observers get a no-connection error instead.
                return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
            }
        });
    }

    public void setFeedbackRequest(String machineId, String fullName, String email, String subject,
                                   String feedbackText, String category) {

        // Assigned before setValue, because the switchMap reads this field when it handles the new
        // model.
        mMachineId = machineId;
        mFeedbackRequestData.setValue(new FeedbackModel(fullName, email, subject, feedbackText, category));
    }

    public LiveData<Resource<BasicResponse>> getFeedbackResponseData() {
        return mFeedbackResponseData;
    }

    public LiveData<String> getMachineNumberData() {
        return mFeedbackMachineNumberData;
    }

    /**
     * True means invalid: null, empty or failing the email check.
     */
    public boolean validateEmail(String email) {
        return email == null || email.isEmpty() ||
                !ValidationUtils.isValidEmail(email);
    }

    public boolean validateMachineId(String machineId) {
        // Also true for invalid input; an empty string counts as invalid.
        return machineId.isEmpty() || !ValidationUtils.validateMachineNumber(machineId);
    }

    public boolean validateFullName(String fullName) {
        // True when the name is null, empty or fails the text check.
        return fullName == null || fullName.isEmpty() || !ValidationUtils.isValidTextValue(fullName);
    }

    public void saveLastMachine() {

        String machine = machineRepository.getLastMachineNumber();
        // Null or empty numbers are not published, so observers keep their previous value.
        if (machine != null && !machine.equals("")) {
            mFeedbackMachineNumberData.setValue(machine);
        }
    }

    public void saveLastOrderId(String orderId) {
        // Stays set for every later request from this view model and takes precedence over any
        // machine id.
        mOrderId = orderId;
    }

    public LiveData<AccountModel> getAccount() {
        return userRepository.getAccount();
    }
}
