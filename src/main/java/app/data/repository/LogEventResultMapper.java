package app.data.repository;

import o.a.m.c;

import q.n_2;

/**
 * Ignores the response and always emits n_2.a.
 */
public final class LogEventResultMapper<T, R> implements c {

    public static final LogEventResultMapper INSTANCE = new LogEventResultMapper();

    @Override
    public Object apply(Object it) {
        return n_2.a;
    }
}
