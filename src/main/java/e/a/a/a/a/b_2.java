package e.a.a.a.a;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class b_2 extends a_2 implements Serializable {
    /**
     * Shared instances: a orders oldest first by modification time, b wraps a to order newest
     * first.
     */
    public final static Comparator<File> a=new b_2();
    public final static Comparator<File> b=new c_2(b_2.a);

    @Override
    public int compare(File file, File file1) {
        // The difference is reduced to its sign because casting a long to int could flip it.
        long l=file.lastModified()-file1.lastModified();
        return l<0L?-1:l>0L?1:0;
    }
}
