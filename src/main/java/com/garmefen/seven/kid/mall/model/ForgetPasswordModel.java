/*
 * Empty BaseModel subclass that adds no requests of its own.
 */
package com.garmefen.seven.kid.mall.model;

public class ForgetPasswordModel extends BaseModel {
}
