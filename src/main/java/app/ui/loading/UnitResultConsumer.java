package app.ui.loading;

import o.a.m.b;

/**
 * Discards every value it receives; holds no state, so one shared instance is enough.
 */
public final class UnitResultConsumer<T> implements b {
    public static final UnitResultConsumer INSTANCE = new UnitResultConsumer();

    @Override
    public void a(Object it) {
    }
}
