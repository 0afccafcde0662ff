/*
 * Dagger module binding ReportContract2.Model to GenderAndBirthdayModel, so requests for the
 * interface are answered with that model instance.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.ReportContract2;
import com.solsavia.kankan4android.mvp.model.GenderAndBirthdayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GenderAndBirthdayModule {

    @Binds
    abstract ReportContract2.Model bindGenderAndBirthdayModel(GenderAndBirthdayModel model);
}
