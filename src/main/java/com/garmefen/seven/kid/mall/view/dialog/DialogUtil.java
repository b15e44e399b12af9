/*
 * Declares a class that has no fields or methods.
 */
package com.garmefen.seven.kid.mall.view.dialog;

public class DialogUtil {
}
