package org.apache.commons.io.comparator;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class LastModifiedFileComparator extends AbstractFileComparator implements Serializable {
    /**
     * Shared instances: LASTMODIFIED_COMPARATOR orders oldest first by modification time,
     * LASTMODIFIED_REVERSE wraps it to order newest first.
     */
    public final static Comparator<File> LASTMODIFIED_COMPARATOR=new LastModifiedFileComparator();
    /**
     * Built from the field above, so it must stay declared after LASTMODIFIED_COMPARATOR;
     * otherwise it would get null and the constructor would throw.
     */
    public final static Comparator<File> LASTMODIFIED_REVERSE=new ReverseComparator(LASTMODIFIED_COMPARATOR);

    @Override
    public int compare(File file, File file1) {
        // The difference is reduced to its sign because casting a long to int could flip it.
        long l=file.lastModified()-file1.lastModified();
        // File.lastModified is 0 for a missing file, so such files sort as oldest.
        return l<0L?-1:l>0L?1:0;
    }
}
