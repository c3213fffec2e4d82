package app.net.model;

/**
 * One operation of the greeting answer, e.g. code GOTO_LANDING with the landing URL as its attributes.
 */
public final class OperationModel {
    public String code;
    public String attributes;
}
