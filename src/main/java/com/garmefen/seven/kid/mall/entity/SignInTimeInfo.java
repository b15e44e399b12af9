/*
 * Holds one sign-in record's addtime as a string, so callers must parse it before any time
 * arithmetic.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class SignInTimeInfo implements Serializable {


    /**
     * addtime : 1508139944
     */

    private String addtime;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
