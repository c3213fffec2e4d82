package com.galvevex.ddt.ui.main_activity;

import o.a.m.b;

public final class ResultNextConsumer<T> implements b {
    public static final ResultNextConsumer INSTANCE = new ResultNextConsumer<>();

    public ResultNextConsumer() {

    }

    @Override
    public final void a(Object result) {
        // The result is ignored.
    }
}
