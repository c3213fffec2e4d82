package app.net.model;

import java.util.List;

/**
 * The greeting answer: a new session token and the operations to run, or null for none.
 */
public final class GreetingModel {
    public String token;
    public List<OperationModel> operationList;
}
