package com.galvevex.ddt.ui.main_activity;

import o.a.m.b;

public final class ResultErrorConsumer<T> implements b {
    public static final ResultErrorConsumer INSTANCE = new ResultErrorConsumer<>();

    public ResultErrorConsumer() {
    }

    @Override
    public final void a(Object error) {
        ((Throwable)error).printStackTrace();
    }
}
