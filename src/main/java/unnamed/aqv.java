package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Gson's @Expose (the app's Gson serialises every field, so it only marks them). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface aqv {
}
