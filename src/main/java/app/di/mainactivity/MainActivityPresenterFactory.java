/*
 * Provider that builds a new MainActivityPresenterImpl on each get() call, using an AppRepository
 * taken from the injected provider. The module itself is unused except that it must be non-null. A
 * null module throws NullPointerException, but only after the repository has already been fetched.
 */
package app.di.mainactivity;

import app.data.repository.AppRepository;

import com.galvevex.ddt.ui.main_activity.MainActivityPresenterImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class MainActivityPresenterFactory implements Provider<MainActivityPresenterImpl> {
    public final MainActivityModule module;
    public final Provider<AppRepository> repositoryProvider;

    public MainActivityPresenterFactory(MainActivityModule module, Provider<AppRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MainActivityPresenterImpl get() {
        MainActivityModule module = this.module;
        AppRepository repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        return new MainActivityPresenterImpl(repository);
    }
}
