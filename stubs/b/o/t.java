// Thin class over androidx OnLifecycleEvent: marks a handler; the call itself goes through the class's *_LifecycleAdapter.
package b.o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface t {
    g.a_2 value();
}
