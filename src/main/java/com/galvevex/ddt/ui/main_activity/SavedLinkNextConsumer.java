package com.galvevex.ddt.ui.main_activity;

import o.a.m.b;

public final class SavedLinkNextConsumer<T> implements b {
    public static final SavedLinkNextConsumer INSTANCE = new SavedLinkNextConsumer();

    public SavedLinkNextConsumer() {
    }

    @Override
    public final void a(Object result) {
        // The result is ignored.
    }
}
