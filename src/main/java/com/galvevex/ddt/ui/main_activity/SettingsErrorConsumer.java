package com.galvevex.ddt.ui.main_activity;

import io.reactivex.functions.Consumer;

public final class SettingsErrorConsumer<T> implements Consumer {
    public static final SettingsErrorConsumer INSTANCE = new SettingsErrorConsumer();

    public SettingsErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        ((Throwable)error).printStackTrace();
    }
}
