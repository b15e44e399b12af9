/*
 * Checked exception that only forwards its detail message to Exception.
 */
package com.garmefen.seven.kid.mall.exception;

public class NoMoreDataException extends Exception {
    public NoMoreDataException(String detailMessage) {
        super(detailMessage);
    }
}
