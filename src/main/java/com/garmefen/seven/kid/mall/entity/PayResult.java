/*
 * Parses a payment result into resultStatus, memo and result, either from a semicolon-separated
 * string or from a key-value map. The string constructor extracts each value from key={...}
 * segments through gatValue. The map constructor copies the three keys directly, then splits
 * result on & to pull out user_id, auth_code and result_code, optionally stripping double quotes.
 * Only getters are exposed, so an instance does not change after construction.
 */
package com.garmefen.seven.kid.mall.entity;

import android.text.TextUtils;

import java.util.Map;

public class PayResult {
    /**
     * 当前交易的状态
     **/
    private String resultStatus;

    /**
     * 当前交易的备注
     */
    private String memo;

    /**
     * 当前交易的结果
     */
    private String result;
    private String result_code;
    private String auth_code;
    private String user_id;

    public PayResult(String rawResult) {
        // Null or empty input returns early and leaves every field null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }

        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            // The "=" in this prefix stops a segment such as resultStatus={x} from matching, which
            // a bare "result" prefix would do.
            if (resultParam.startsWith("result=")) {
                result = gatValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    public PayResult(Map<String, String> rawResult, boolean isOauth) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        String[] resultValue = result.split("&");
        // Each pair is matched by its key prefix, and getValue cuts off the key and "=" by length.
        // For example, user_id="123" becomes "123", then 123 once removeBrackets strips the quotes
        // when isOauth is true.
        for (String value : resultValue) {
            if (value.startsWith("user_id")) {
                user_id = getValue("user_id=", value);
                user_id = removeBrackets(user_id, isOauth);
            } else if (value.startsWith("auth_code")) {
                auth_code = getValue("auth_code=", value);
                auth_code = removeBrackets(auth_code, isOauth);
            } else if (value.startsWith("result_code")) {
                result_code = getValue("result_code=", value);
                result_code = removeBrackets(result_code, isOauth);
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={"
                + memo + "};result={" + result + "}";
    }

    /**
     * Takes the text after the first key={ and before the last }, so inner braces survive. For
     * example, memo={a{b}} gives start 6 and end 10, which yields a{b}.
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }

    /**
     * Drops the first header.length() characters without checking that they equal header. Callers
     * reach it only after a startsWith test on the key.
     */
    private String getValue(String header, String data) {
        return data.substring(header.length(), data.length());
    }

    /**
     * Acts only when isRemove is true and data is non-empty. It removes one leading and one
     * trailing double quote independently, so "abc becomes abc.
     */
    private String removeBrackets(String data, boolean isRemove) {
        if (isRemove && !TextUtils.isEmpty(data)) {
            if (data.startsWith("\"")) {
                data = data.replaceFirst("\"", "");
            }
            if (data.endsWith("\"")) {
                data = data.substring(0, data.length() - 1);
            }
        }
        return data;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public String getResult_code() {
        return result_code;
    }

    public String getUser_id() {
        return user_id;
    }


    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }


}
