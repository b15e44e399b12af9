/*
 * Declares an empty model subclass that adds nothing to BaseModel.
 */
package com.garmefen.seven.kid.mall.model;

public class InvoiceDetailsModel extends BaseModel {
}
