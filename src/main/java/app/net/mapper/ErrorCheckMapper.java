package app.net.mapper;

import io.reactivex.functions.Function;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Passes a 2xx response on; any other status fails with HttpException.
 */
public final class ErrorCheckMapper<T, R> implements Function {

    public static final ErrorCheckMapper INSTANCE = new ErrorCheckMapper();

    @Override
    public Object apply(Object it) {
        Response response = (Response) it;
        if (!response.isSuccessful()) throw new HttpException(response);
        return response;
    }
}
