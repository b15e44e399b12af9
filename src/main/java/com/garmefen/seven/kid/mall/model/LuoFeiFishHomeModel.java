/*
 * Adds nothing to BaseModel; it declares no members of its own.
 */
package com.garmefen.seven.kid.mall.model;

public class LuoFeiFishHomeModel extends BaseModel {
}
