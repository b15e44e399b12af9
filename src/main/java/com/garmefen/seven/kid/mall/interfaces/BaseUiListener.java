/*
 * Adapts the tauth IUiListener so that subclasses override only doComplete, which gets the
 * response as a JSONObject after null and empty responses are dropped.
 */
package com.garmefen.seven.kid.mall.interfaces;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class BaseUiListener implements IUiListener {
    private boolean isServerSideLogin = false;

    @Override
    public void onComplete(Object response) {
        if (null == response) {
            return;
        }
        // Any non-null response that is not a JSONObject makes this cast throw ClassCastException.
        JSONObject jsonResponse = (JSONObject) response;
        if (null != jsonResponse && jsonResponse.length() == 0) {
            return;
        }
        doComplete((JSONObject) response);
    }

    @Override
    public void onCancel() {
        if (isServerSideLogin) {
            isServerSideLogin = false;
        }
    }

    protected void doComplete(JSONObject values) {

    }

    @Override
    public void onError(UiError e) {
    }

}
