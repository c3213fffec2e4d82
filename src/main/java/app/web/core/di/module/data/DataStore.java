package app.web.core.di.module.data;

import android.content.Context;

import app.data.preferences.PreferencesStore;
import app.data.repository.AppRepository;
import app.data.repository.AppRepositoryImpl;
import app.net.mapper.ApiServiceHolder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public final class DataStore {

    @Provides
    @Singleton
    PreferencesStore providePreferencesStore(Context context) {
        return new PreferencesStore(context);
    }

    @Provides
    AppRepository provideAppRepository(ApiServiceHolder api, PreferencesStore prefs, Context context) {
        return new AppRepositoryImpl(api, prefs, context);
    }
}
