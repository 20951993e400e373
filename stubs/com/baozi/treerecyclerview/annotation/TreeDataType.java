// Stand-in for treerecyclerview's TreeDataType: the members this app calls, names the TreeItem class that shows a data class.
package com.baozi.treerecyclerview.annotation;

import com.baozi.treerecyclerview.item.TreeItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TreeDataType {
    /** The TreeItem made for each object of the annotated class (needs a no-argument constructor). */
    Class<? extends TreeItem> iClass();

    /** Accepted from the callers; ItemHelperFactory here always takes iClass. */
    String bindField() default "";
}
