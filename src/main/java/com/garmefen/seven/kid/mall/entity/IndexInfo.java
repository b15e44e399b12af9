/*
 * Serializable bean wrapping a single string field, zimu, with a plain getter and setter.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class IndexInfo implements Serializable {
    private String zimu;

    public String getZimu() {
        return zimu;
    }

    public void setZimu(String zimu) {
        this.zimu = zimu;
    }
}
