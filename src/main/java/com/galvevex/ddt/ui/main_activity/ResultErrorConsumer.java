package com.galvevex.ddt.ui.main_activity;

import io.reactivex.functions.Consumer;

public final class ResultErrorConsumer<T> implements Consumer {
    public static final ResultErrorConsumer INSTANCE = new ResultErrorConsumer<>();

    public ResultErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        ((Throwable)error).printStackTrace();
    }
}
