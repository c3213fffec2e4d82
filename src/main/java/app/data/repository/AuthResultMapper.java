package app.data.repository;

import o.a.m.c;

import q.n_2;

/**
 * Ignores the response and always emits n_2.a.
 */
public final class AuthResultMapper<T, R> implements c {

    public static final AuthResultMapper INSTANCE = new AuthResultMapper();

    @Override
    public Object apply(Object it) {
        return n_2.a;
    }
}
