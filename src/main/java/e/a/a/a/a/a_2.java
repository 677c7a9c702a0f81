package e.a.a.a.a;

import java.io.File;
import java.util.Comparator;

/**
 * Base for file comparators whose toString reports only the concrete class name.
 */
public abstract class a_2 implements Comparator<File> {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
