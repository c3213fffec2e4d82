package com.galvevex.ddt.ui.main_activity;

import o.a.m.b;

public final class SettingsNextConsumer<T> implements b {
    public static final SettingsNextConsumer INSTANCE = new SettingsNextConsumer();

    public SettingsNextConsumer() {
    }

    @Override
    public final void a(Object result) {
        // The result is ignored.
    }
}
