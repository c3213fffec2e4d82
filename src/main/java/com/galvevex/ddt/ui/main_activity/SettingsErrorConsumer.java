package com.galvevex.ddt.ui.main_activity;

import o.a.m.b;

public final class SettingsErrorConsumer<T> implements b {
    public static final SettingsErrorConsumer INSTANCE = new SettingsErrorConsumer();

    public SettingsErrorConsumer() {
    }

    @Override
    public final void a(Object error) {
        ((Throwable)error).printStackTrace();
    }
}
