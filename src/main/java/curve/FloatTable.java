/*
 * Abstract base holding a ten-row, three-column float matrix with a matching int per row in
 * counts, and renders the first count rows as text after the label.
 */
package curve;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.Format;

public abstract class FloatTable {
    protected float matrix[][];
    protected int counts[] = new int[10];
    protected int index = 0;
    protected int count;
    protected long timestamp;
    protected String label;
    protected float buffer[] = new float[3];
    protected boolean ready = false;
    protected Curve model;
    protected float lastValue = Float.NaN;

    public FloatTable() {
        matrix = (float[][]) Array.newInstance(float.class, 10, 3);
    }

    @Override
    public String toString() {
        String ret = label;
        Format df = new DecimalFormat("##.##");

        // With count at 0 only the label is returned; with count 1, counts[0]=4 and row {1.5, 2.0,
        // 3.456}, this appends "[4 , 1.5 , 2 , 3.46] ", since ##.## drops trailing zeros.
        for (int i = 0; i < count; i++)
            ret += "[" + counts[i] + " , " + formatRow(df, matrix[i]) + "] ";


        return ret;
    }

    private static String formatRow(Format df, float[] row) {
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < row.length; j++) {
            if (j > 0)
                sb.append(" , ");
            sb.append(df.format(row[j]));
        }
        return sb.toString();
    }
}
