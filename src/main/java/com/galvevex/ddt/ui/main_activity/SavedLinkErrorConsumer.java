package com.galvevex.ddt.ui.main_activity;

import io.reactivex.functions.Consumer;

public final class SavedLinkErrorConsumer<T> implements Consumer {
    public static final SavedLinkErrorConsumer INSTANCE = new SavedLinkErrorConsumer();

    public SavedLinkErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        ((Throwable)error).printStackTrace();
    }
}
