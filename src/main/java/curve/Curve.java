/*
 * Abstract time-based curve: subclasses fill double or float arrays or derivatives, or return one
 * variable's value.
 */
package curve;

abstract public class Curve {

    abstract public void fillDoubles(double time, double c[]);

    abstract public void fillFloats(double time, float c[]);

    abstract public void fillDerivatives(double time, double c[]);

    abstract public double evaluate(double time, int wave_variable);
}
