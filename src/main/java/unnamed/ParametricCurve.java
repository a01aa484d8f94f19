/*
 * Evaluates one transfer curve at x, chosen by the type byte fixed at construction. Types 0, 1, 4
 * and 5 hand params to CurveFunctions; 2 and 3 are power curves with a linear segment below the
 * threshold params.e; 6 and every other value invert 2 and 3.
 */
package unnamed;

public final class ParametricCurve implements TransferFunction {
    public final CurveParams params;
    public final byte type;

    public ParametricCurve(CurveParams params, byte type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final double apply(double x) {
        switch (type) {


            case 0: {

                float[] tab = CurveFunctions.table;

                return CurveFunctions.curve0(this.params, x);


            }

            case 1: {

                float[] table = CurveFunctions.table;

                return CurveFunctions.curve1(this.params, x);

            }

            case 2: {
                // Above params.e the result is (b*x + c)^a, below it d*x; e.g. a=2, b=1, c=0,
                // d=0.5, e=0.1 maps 0.5 to 0.25 and 0.05 to 0.025.
                double e = this.params.a;
                double f = this.params.b;
                double g = this.params.c;
                double h = this.params.d;
                double i = this.params.e;

                return x >= i ? Math.pow(x * f + g, e) : x * h;

            }


            case 3: {

                // As case 2, but f is added to the power branch and g to the linear branch.
                double e = this.params.a;
                double f = this.params.b;
                double g = this.params.c;
                double h = this.params.d;
                double i = this.params.e;
                double j = this.params.f;
                double k = this.params.g;

                return x >= i ? Math.pow((double) x * f + g, e) + j : x * h + k;


            }


            case 4: {

                float[] table = CurveFunctions.table;

                return CurveFunctions.curve4(this.params, x);


            }

            case 5: {

                float[] table = CurveFunctions.table;

                return CurveFunctions.curve5(this.params, x);


            }

            case 6: {

                // Inverts case 2: the threshold i*h is the linear branch's value at x = i; with
                // the case 2 example, 0.25 maps back to (0.25^(1/2) - 0) / 1 = 0.5 and 0.025 to
                // 0.025 / 0.5 = 0.05.
                double e = this.params.a;
                double f = this.params.b;
                double g = this.params.c;
                double h = this.params.d;
                double i = this.params.e;

                double power = 1.0 / e;

                return x >= i * h ? (
                        Math.pow(x, power) - g) / f
                        :
                        x / h;


            }

            default: {

                double e = this.params.a;
                double f = this.params.b;
                double g = this.params.c;
                double h = this.params.d;
                double i = this.params.e;
                double j = this.params.f;
                double k = this.params.g;

                double power = 1.0 / e;

                // Mirrors case 3 by removing offset j or k first, with threshold i*h + k, the
                // line's value at x = i.
                return x >= i * h + k ? (
                        Math.pow(x - j, power) - g) / f
                        :
                        (x - k) / h;


            }
        }
    }
}
