/*
 * Keeps the three operator characters +, - and * in a per-instance array.
 */
package app.data.repository;

public final class OperatorSymbols {

    public final Character[] operators = {'+', '-', '*'};
}
