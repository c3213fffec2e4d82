package com.galvevex.ddt.ui.main_activity;

import android.net.Uri;

import app.ui.loading.LoadingScreenView;
import app.web.WebEvent;

import moxy.MvpPresenter;

/**
 * The launch check and the landing screen's logging, as MainActivity and its fragments call them.
 */
public abstract class MainActivityPresenter extends MvpPresenter<LoadingScreenView> {

    public abstract void checkFirstLaunch();

    public abstract void loadLink(Uri tempReferrer);

    public abstract void onPageLoaded(String currentReferrer);

    public abstract void logWebEvent(WebEvent event);

    public abstract void logRoute(String incomingLink, String event, String currentLink);

    public abstract int getDepPin();

    public abstract int getRegPin();

    public abstract int getDepParim();

    public abstract int getRegParim();
}
