/*
 * Contract for loading activity log entries as LiveData of Resource. One method fetches the first
 * results; the other fetches further pages described by a NextPagesRequest.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;

import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.activitylog.model.NextPagesRequest;
import com.weldaZa.network.Resource;

import java.util.List;

/**
 * Interface for implementation ActivityLogRepository.
 */

public interface ActivityLogRepository {
    LiveData<Resource<List<ActivityLogResult>>> getActivityLog();

    LiveData<Resource<List<ActivityLogResult>>> getActivityLogNextPages(NextPagesRequest nextPagesRequest);
}
