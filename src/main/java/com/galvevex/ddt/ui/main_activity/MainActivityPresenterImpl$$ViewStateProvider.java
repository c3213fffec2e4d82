package com.galvevex.ddt.ui.main_activity;

import app.ui.loading.LoadingScreenViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainActivityPresenterImpl$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoadingScreenViewState();
    }
}
