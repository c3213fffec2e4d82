package app.net.mapper;

import app.net.ApiService;

public final class ApiServiceHolder {
    public final ApiService service;

    public ApiServiceHolder(ApiService service) {
        this.service = service;
    }
}
