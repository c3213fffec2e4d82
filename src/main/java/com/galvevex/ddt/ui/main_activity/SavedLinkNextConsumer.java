package com.galvevex.ddt.ui.main_activity;

import io.reactivex.functions.Consumer;

public final class SavedLinkNextConsumer<T> implements Consumer {
    public static final SavedLinkNextConsumer INSTANCE = new SavedLinkNextConsumer();

    public SavedLinkNextConsumer() {
    }

    @Override
    public final void accept(Object result) {
        // The result is ignored.
    }
}
