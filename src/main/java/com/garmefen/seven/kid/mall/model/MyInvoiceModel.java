/*
 * Declares an empty BaseModel subclass with no requests of its own.
 */
package com.garmefen.seven.kid.mall.model;

public class MyInvoiceModel extends BaseModel {
}
