/*
 * Precomputes a fixed 13-tap Gaussian weight table and its total when the class loads.
 */
package unnamed;

public abstract class GaussianKernel
{
	 public static final double GAUSSIAN_KERNEL[];
	 
	 // Gaussian weights for offsets -6..6 with variance 9, and their sum.
	 static {
	        double d[] = new double[13];
	        for (int i = 0; i < 13; i++) {
	            double d1 = i - 6;
	            double d3 = 9.0D;
	            // The weights are not normalized: index 6 is 1.0, indexes 3 and 9 are exp(-0.5),
	            // about 0.607, and the two ends are exp(-2), about 0.135.
	            d[i] = Math.exp((-0.5D * (d1 * d1)) / d3);
	        }
	
	        GAUSSIAN_KERNEL = d;
	        double d4 = 0.0D;
	        for (int j = 0; j < 13;) {
	            double d5 = d4 + GAUSSIAN_KERNEL[j];
	            j++;
	            d4 = d5;
	        }
	
	        // The total is about 7.30; dividing each weight by it gives a kernel that sums to 1.
	        KERNEL_SUM = d4;
	    }
	
	    public static final double KERNEL_SUM;
}
