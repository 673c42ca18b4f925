/*
 * Stand-in for the marker annotation of Dextra's Tapestry library, which is not to be had:
 * AppModule binds the managers with this marker, and @Inject @Naming receives them.
 */
package br.com.dextra.tapestry.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Naming {
}
