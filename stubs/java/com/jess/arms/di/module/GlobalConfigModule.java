// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.di.module.GlobalConfigModule, the
// options a ConfigModule sets: base URL, OkHttp interceptors and the RxErrorHandler's listener.
package com.jess.arms.di.module;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class GlobalConfigModule {
    public final HttpUrl baseUrl;
    public final List<Interceptor> interceptors;
    public final ResponseErrorListener responseErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.interceptors = builder.interceptors;
        this.responseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        /**
         * HttpUrl.get throws IllegalArgumentException on an empty or malformed URL, whereas
         * MVPArms throws NullPointerException on an empty one and parses with HttpUrl.parse.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
