/*
 * Base for file comparators whose toString prints the concrete subclass's simple name.
 */
package org.apache.commons.io.comparator;

import java.io.File;
import java.util.Comparator;

public abstract class AbstractFileComparator implements Comparator<File> {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
