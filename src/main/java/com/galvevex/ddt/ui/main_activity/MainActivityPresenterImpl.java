package com.galvevex.ddt.ui.main_activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;

import app.net.NetUtils;
import app.data.repository.AppRepository;
import app.ui.loading.LoadingScreenView;
import app.ui.loading.PrintStackTraceConsumer;
import app.ui.loading.UnitResultConsumer;
import app.game.core.web.WebEvent;

import com.galvevex.ddt.MyApplication;

import moxy.InjectViewState;

import o.a.k.b;

import q.t.b.k_2;

import unnamed.LinkResultKind;
import unnamed.LinkResultType;

@InjectViewState
public final class MainActivityPresenterImpl extends MainActivityPresenter {
    public final AppRepository model;
    public final o.a.k.a disposables;

    public MainActivityPresenterImpl(AppRepository model) {
        this.model = model;
        disposables = new o.a.k.a();
    }

    @Override
    public void resetSession() {
        if (model.isLoggedIn()) {
            model.setLoggedIn(false);
        } else {
            MyApplication.trackingEnabled = false;
        }
    }

    @Override
    public int getVersion() {
        return model.getVersion();
    }

    @Override
    public int getPlayerId() {
        return model.getPlayerId();
    }

    @Override
    public int getGameId() {
        return model.getGameId();
    }

    @Override
    public int getCounter() {
        return model.getCounter();
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadLink(Uri tempReferrer) {
        String savedUrl = model.getToken();
        k_2 target = new k_2();
        target.a = "";
        if ((savedUrl.length() > 0)) {
            Log.d("savedUrl", savedUrl);
            (((LoadingScreenView) this.getViewState()))
                    .navigateToLanding("loading saved link", savedUrl);
            b subscription = NetUtils.applySchedulers(model.requestAuth("loading saved link", savedUrl))
                    .b(SavedLinkNextConsumer.INSTANCE, SavedLinkErrorConsumer.INSTANCE);
            disposables.c(subscription);
        } else {
            target.a = "go geo";
            b subscription = NetUtils.applySchedulers(model.fetchGreeting(String.valueOf(tempReferrer)))
                    .b(new o.a.m.b() {
                        @Override
                        public void a(Object response) {
                            String responseValue = (String)response;
                            o.a.h adapter;
                            LinkResultKind dataKind;
                            LinkResultType type;
                            if ((responseValue.length() > 0)) {
                                (((LoadingScreenView) MainActivityPresenterImpl.this.getViewState()))
                                        .navigateToLanding((String)target.a, responseValue);
                                adapter = NetUtils
                                        .applySchedulers(MainActivityPresenterImpl.this.model.requestAuth((String)target.a, responseValue));
                                dataKind = LinkResultKind.LOADED;
                                type = LinkResultType.LOADED;
                            } else {
                               (((LoadingScreenView) MainActivityPresenterImpl.this.getViewState())).navigateToGame();
                                adapter = NetUtils
                                        .applySchedulers(MainActivityPresenterImpl.this.model.requestAuth("incoming link is empty", ""));
                                dataKind = LinkResultKind.EMPTY;
                                type = LinkResultType.EMPTY;
                            }
                            o.a.n.c.a observer = new o.a.n.c.a<>(dataKind, type);
                            adapter.c(observer);
                            MainActivityPresenterImpl.this.disposables.c(observer);
                            MainActivityPresenterImpl.this.disposables.c(observer);
                        }
                    }, new o.a.m.b() {
                        @Override
                        public void a(Object response) {
                            ((Throwable)response).printStackTrace();
                            (((LoadingScreenView) MainActivityPresenterImpl.this.getViewState())).navigateToGame();
                            b subscription = NetUtils.applySchedulers(MainActivityPresenterImpl.this.model.requestAuth("exception on greeting with geo", ""))
                                    .b(UnitResultConsumer.INSTANCE, PrintStackTraceConsumer.INSTANCE);
                            MainActivityPresenterImpl.this.disposables.c(subscription);
                        }
                    });
        }
    }

    @Override
    public void saveReferrer(String currentReferrer) {
        CharSequence savedReferrer = model.getToken();
        boolean firstSave = savedReferrer == null || savedReferrer.length() == 0;
        if ((firstSave)) {
            model.setToken(String.valueOf(currentReferrer));
        }
    }

    @Override
    public void logEvent(WebEvent event) {
        b subscription = NetUtils
                .applySchedulers(model.logEvent(event, "1"))
                .b(ResultNextConsumer.INSTANCE, ResultErrorConsumer.INSTANCE);
        disposables.c(subscription);
    }

    @Override
    public void requestRedirect(String incomingLink, String event, String currentLink) {
        b subscription = NetUtils
                .applySchedulers(model.requestRedirect(incomingLink, event, currentLink))
                .b(SettingsNextConsumer.INSTANCE, SettingsErrorConsumer.INSTANCE);
        disposables.c(subscription);
    }
}
