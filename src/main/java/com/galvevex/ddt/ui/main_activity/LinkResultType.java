package com.galvevex.ddt.ui.main_activity;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of the auth log sent after a greeting, by its outcome; prints the stack trace.
 */
public enum LinkResultType implements Consumer<Throwable> {
    LOADED,
    EMPTY;

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
