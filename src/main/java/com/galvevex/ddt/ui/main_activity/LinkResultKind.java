package com.galvevex.ddt.ui.main_activity;

import io.reactivex.functions.Consumer;

/**
 * Success consumer of the auth log sent after a greeting, by its outcome; the result is ignored.
 */
public enum LinkResultKind implements Consumer<Object> {
    LOADED,
    EMPTY;

    @Override
    public void accept(Object result) {
    }
}
