/*
 * Contract for sending feedback, addressed by machine number, by order id, or by neither. Each
 * method returns the server's BasicResponse as LiveData of Resource.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;

import com.weldaZa.model.BasicResponse;
import com.weldaZa.model.FeedbackModel;
import com.weldaZa.network.Resource;

/**
 * Interface for implementation FeedbackRepository.
 */

public interface FeedbackRepository {
    LiveData<Resource<BasicResponse>> sendFeedback(String machineNumber, FeedbackModel feedbackModel);

    LiveData<Resource<BasicResponse>> sendFeedbackOrderId(String orderId, FeedbackModel feedbackModel);

    LiveData<Resource<BasicResponse>> sendFeedbackWithoutMachine(FeedbackModel feedbackModel);
}
