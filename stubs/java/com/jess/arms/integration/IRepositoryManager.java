// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.integration.IRepositoryManager, which
// hands out the Retrofit services. a(Class) is the obfuscated name of obtainRetrofitService.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    default <T> T a(@NonNull Class<T> service) {
        return obtainRetrofitService(service);
    }
}
