/*
 * Registered with the android-job library to turn a job tag into a Job. Every tag, listed or not,
 * gets a new JobExecutor, which chooses its work from the tag in onRunJob.
 */
package com.quatalin.localNotification;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evernote.android.job.Job;

public class JobCreator implements com.evernote.android.job.JobCreator {

    @Nullable
    @Override
    public Job create(@NonNull String tag) {
        switch (tag) {
            case JobExecutor.NOTIFICATION_TAG:
                return new JobExecutor();
            case JobExecutor.UPDATE_DB:
                return new JobExecutor();
            case JobExecutor.HIT_NAMAZ_TIMING:
                return new JobExecutor();
            default:
                return new JobExecutor();

        }
    }
}
