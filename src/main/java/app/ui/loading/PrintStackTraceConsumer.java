package app.ui.loading;

import o.a.m.b;

public final class PrintStackTraceConsumer<T> implements b {

    public static final PrintStackTraceConsumer INSTANCE = new PrintStackTraceConsumer();

    @Override
    public void a(Object it) {
        ((Throwable) it).printStackTrace();
    }
}
