/*
 * Lets an item report its type by asking a TypeFactory.
 */
package com.garmefen.seven.kid.mall.interfaces;

public interface Visitable {

    int type(TypeFactory typeFactory);

}
