/*
 * Classifier that is also a declaration container, exposing a name, an isEqualTo comparison and a
 * redeclared hashCode.
 */
package reflect;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

public interface KTypeProxy<T> extends KDeclarationContainer, KAnnotatedElement, KClassifier {

    String getName();

    boolean isEqualTo(Object obj);

    @Override
    int hashCode();
}
