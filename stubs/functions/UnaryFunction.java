// Stand-in for a renamed library type (a one-argument function), which no registry serves under this name.
package functions;

public interface UnaryFunction {
    Object invoke(Object arg);
}
