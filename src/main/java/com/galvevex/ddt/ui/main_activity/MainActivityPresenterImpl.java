package com.galvevex.ddt.ui.main_activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;

import app.net.NetUtils;
import app.data.repository.AppRepository;
import app.ui.loading.LoadingScreenView;
import app.ui.loading.PrintStackTraceConsumer;
import app.ui.loading.UnitResultConsumer;
import app.web.WebEvent;

import com.galvevex.ddt.MyApplication;

import moxy.InjectViewState;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Ref;

@InjectViewState
public final class MainActivityPresenterImpl extends MainActivityPresenter {
    public final AppRepository model;
    public final CompositeDisposable disposables;

    public MainActivityPresenterImpl(AppRepository model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void checkFirstLaunch() {
        if (model.isFirstLaunch()) {
            model.setFirstLaunch(false);
        } else {
            MyApplication.trackingEnabled = false;
        }
    }

    @Override
    public int getDepPin() {
        return model.getDepPin();
    }

    @Override
    public int getRegPin() {
        return model.getRegPin();
    }

    @Override
    public int getDepParim() {
        return model.getDepParim();
    }

    @Override
    public int getRegParim() {
        return model.getRegParim();
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadLink(Uri tempReferrer) {
        String savedUrl = model.getSavedLink();
        Ref.ObjectRef target = new Ref.ObjectRef();
        target.element = "";
        if ((savedUrl.length() > 0)) {
            Log.d("savedUrl", savedUrl);
            (((LoadingScreenView) this.getViewState()))
                    .navigateToLanding("loading saved link", savedUrl);
            Disposable subscription = NetUtils.applySchedulers(model.requestAuth("loading saved link", savedUrl))
                    .subscribe(SavedLinkNextConsumer.INSTANCE, SavedLinkErrorConsumer.INSTANCE);
            disposables.add(subscription);
        } else {
            target.element = "go geo";
            Disposable subscription = NetUtils.applySchedulers(model.fetchGreeting(String.valueOf(tempReferrer)))
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object response) {
                            String responseValue = (String)response;
                            Single adapter;
                            LinkResultKind dataKind;
                            LinkResultType type;
                            if ((responseValue.length() > 0)) {
                                (((LoadingScreenView) MainActivityPresenterImpl.this.getViewState()))
                                        .navigateToLanding((String)target.element, responseValue);
                                adapter = NetUtils
                                        .applySchedulers(MainActivityPresenterImpl.this.model.requestAuth((String)target.element, responseValue));
                                dataKind = LinkResultKind.LOADED;
                                type = LinkResultType.LOADED;
                            } else {
                               (((LoadingScreenView) MainActivityPresenterImpl.this.getViewState())).navigateToGame();
                                adapter = NetUtils
                                        .applySchedulers(MainActivityPresenterImpl.this.model.requestAuth("incoming link is empty", ""));
                                dataKind = LinkResultKind.EMPTY;
                                type = LinkResultType.EMPTY;
                            }
                            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(dataKind, type);
                            adapter.subscribe(observer);
                            MainActivityPresenterImpl.this.disposables.add(observer);
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object response) {
                            ((Throwable)response).printStackTrace();
                            (((LoadingScreenView) MainActivityPresenterImpl.this.getViewState())).navigateToGame();
                            Disposable subscription = NetUtils.applySchedulers(MainActivityPresenterImpl.this.model.requestAuth("exception on greeting with geo", ""))
                                    .subscribe(UnitResultConsumer.INSTANCE, PrintStackTraceConsumer.INSTANCE);
                            MainActivityPresenterImpl.this.disposables.add(subscription);
                        }
                    });
            disposables.add(subscription);
        }
    }

    @Override
    public void onPageLoaded(String currentReferrer) {
        CharSequence savedReferrer = model.getSavedLink();
        boolean firstSave = savedReferrer == null || savedReferrer.length() == 0;
        if ((firstSave)) {
            model.setSavedLink(String.valueOf(currentReferrer));
        }
    }

    @Override
    public void logWebEvent(WebEvent event) {
        Disposable subscription = NetUtils
                .applySchedulers(model.logEvent(event, "1"))
                .subscribe(ResultNextConsumer.INSTANCE, ResultErrorConsumer.INSTANCE);
        disposables.add(subscription);
    }

    @Override
    public void logRoute(String incomingLink, String event, String currentLink) {
        Disposable subscription = NetUtils
                .applySchedulers(model.requestRedirect(incomingLink, event, currentLink))
                .subscribe(SettingsNextConsumer.INSTANCE, SettingsErrorConsumer.INSTANCE);
        disposables.add(subscription);
    }
}
