package reflect;

import java.util.List;

/**
 * A type use: its classifier, its projected arguments, and whether it is marked nullable.
 */
public interface KType extends KAnnotatedElement {
    List<KTypeProjection> getArguments();

    KClassifier getClassifier();

    boolean isMarkedNullable();
}
