package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * Result of the member's store query. No field of it is read yet.
 */
public class IndexStoreInfo implements Serializable {
}
