package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Kotlin class metadata, kept as packed. */
@Retention(RetentionPolicy.RUNTIME)
public @interface rp6 {
    String d1();

    String[] d2();

    int k();

    int[] mv();

    int xi();
}
