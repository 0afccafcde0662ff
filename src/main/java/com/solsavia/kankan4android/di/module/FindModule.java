/*
 * Dagger module whose single @Binds method satisfies PageContract.Model requests with a FindModel
 * from the graph.
 */
package com.solsavia.kankan4android.di.module;

import com.solsavia.kankan4android.mvp.contract.PageContract;
import com.solsavia.kankan4android.mvp.model.FindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindModule {

	@Binds
	abstract PageContract.Model bindFindModel(FindModel model);
}
