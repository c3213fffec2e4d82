package app.web.core.di.component;

import app.web.core.di.module.app.AppModule;
import app.web.core.di.module.data.DataStore;
import app.web.core.di.module.data.ServiceModule;

import com.galvevex.ddt.ui.main_activity.MainActivity;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {AppModule.class, DataStore.class, ServiceModule.class})
public interface AppComponent {

    void inject(MainActivity activity);
}
