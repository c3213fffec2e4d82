package com.galvevex.ddt.ui.main_activity;

import io.reactivex.functions.Consumer;

public final class ResultNextConsumer<T> implements Consumer {
    public static final ResultNextConsumer INSTANCE = new ResultNextConsumer<>();

    public ResultNextConsumer() {

    }

    @Override
    public final void accept(Object result) {
        // The result is ignored.
    }
}
