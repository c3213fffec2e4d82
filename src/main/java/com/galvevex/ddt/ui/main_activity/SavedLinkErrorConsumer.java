package com.galvevex.ddt.ui.main_activity;

import o.a.m.b;

public final class SavedLinkErrorConsumer<T> implements b {
    public static final SavedLinkErrorConsumer INSTANCE = new SavedLinkErrorConsumer();

    public SavedLinkErrorConsumer() {
    }

    @Override
    public final void a(Object error) {
        ((Throwable)error).printStackTrace();
    }
}
