/*
 * Module telling Dagger that UploadImageContract.Model is fulfilled by the ReportModel instance
 * the graph can supply.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.UploadImageContract;
import com.solsavia.kankan4android.mvp.model.ReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReportModule {

    @Binds
    abstract UploadImageContract.Model bindReportModel(ReportModel model);
}
