package e.a.a.a.a;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

/**
 * Comparator that reverses a delegate's order; the delegate must be non-null.
 */
public class c_2 extends a_2 implements Serializable {
    public final Comparator<File> a;

    @Override
    public int compare(File file, File file1) {
        // arguments swapped to reverse the delegate's order
        return a.compare(file1, file);
    }

    @Override
    public String toString() {
        // Prints as "c_2[inner]", so a nested reversal shows its delegate's name.
        return c_2.class.getSimpleName()+"["+a.toString()+"]";
    }

    public c_2(Comparator<File> comparator) {
        // Fails at construction rather than on the first compare call.
        if(comparator==null) {
			throw new IllegalArgumentException("Delegate comparator is missing");
		}else {
			a=comparator;
		}
    }
}
