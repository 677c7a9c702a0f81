package org.apache.commons.io.comparator;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

/**
 * Comparator that reverses a delegate's order; the delegate must be non-null.
 */
public class ReverseComparator extends AbstractFileComparator implements Serializable {
    /**
     * Never null once constructed.
     */
    public final Comparator<File> delegate;

    /**
     * With the oldest-first delegate and times 1 and 2, compare gives delegate(2, 1) = 1, so the
     * newer file comes first.
     */
    @Override
    public int compare(File file, File file1) {
        // arguments swapped to reverse the delegate's order
        return delegate.compare(file1, file);
    }

    @Override
    public String toString() {
        // Prints as "ReverseComparator[inner]", so a nested reversal shows its delegate's name.
        return ReverseComparator.class.getSimpleName()+"["+delegate.toString()+"]";
    }

    public ReverseComparator(Comparator<File> comparator) {
        // Fails at construction rather than on the first compare call.
        if(comparator==null) {
			throw new IllegalArgumentException("Delegate comparator is missing");
		}else {
			delegate=comparator;
		}
    }
}
