package com.galvevex.ddt.ui.main_activity;

import io.reactivex.functions.Consumer;

public final class SettingsNextConsumer<T> implements Consumer {
    public static final SettingsNextConsumer INSTANCE = new SettingsNextConsumer();

    public SettingsNextConsumer() {
    }

    @Override
    public final void accept(Object result) {
        // The result is ignored.
    }
}
