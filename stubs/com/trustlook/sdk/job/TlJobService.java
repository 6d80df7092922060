// Stand-in for the Trustlook SDK's com.trustlook.sdk.job.TlJobService: a JobService that does no work;
// each job is finished as soon as it starts.
package com.trustlook.sdk.job;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class TlJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
