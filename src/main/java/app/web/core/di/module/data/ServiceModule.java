package app.web.core.di.module.data;

import app.net.ApiService;
import app.net.mapper.ApiServiceHolder;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public final class ServiceModule {

    /**
     * The backend's address is the system property backend.url, read when the service is first made.
     */
    @Provides
    @Singleton
    ApiServiceHolder provideApiServiceHolder() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://backend.example/"))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return new ApiServiceHolder(retrofit.create(ApiService.class));
    }
}
