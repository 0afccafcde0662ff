// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.integration.IRepositoryManager, which
// hands out the Retrofit services.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
