/*
 * Wraps a tray AppPreferences store as key-value storage for session, account, messaging and
 * UI-flag data, with constants for the key names and typed getters and putters. Most callers reach
 * it through getInstance, whose holder class builds one instance bound to MyApplication the first
 * time it is called, though the public constructor can also make more instances. A missing value
 * comes back as a default rather than null: "", 0 or false. removeAllUserInfo clears the
 * login-related keys.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.Context;

import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.others.MyApplication;

import net.grandcentrix.tray.AppPreferences;

/**
 * 本地偏好存储工具类
 */

public class SharedFileUtils {
    public final static String IS_LOGIN = "isLogin";
    public static final String TOKEN = "token";
    public static final String MEMBER_ID = "member_id";
    public static final String FISH_MEMBER_ID = "fish_member_id";
    public static final String PAY_MEMBER_ID = "pay_member_id";
    public static final String NICK_NAME = "nickname";
    public static final String AVATAR_URL = "avatar_url";
    public static final String KEY_H5_URL = "h5URL";
    public static final String PAY_TOKEN = "pay_token";
    public static final String API_TOKEN = "apiToken";
    public static final String TOKEN_KEY = "token_key";
    public static final String TOKEN_VALUE = "token_value";
    public static final String ACCOUNT_PHONE = "phone";
    public static final String IS_UNREAD = "isUnRead";
    public static final String IM_USER_ID = "im_user_id";
    public static final String IM_USER_NICKNAME = "im_user_nickname";
    public static final String IM_AVATAR = "im_avatar";
    public static final String IS_STORE = "is_store";
    /**
     * Every read and write in this class goes through this store.
     */
    private AppPreferences sp;
    public static final String ACCOUNT_ROLE = "role_type";
    public static final String BIND_COMPANYID = "bind_companyid";
    public static final String IS_COMPANY = "is_company";
    public static final String SHOW_PRIVACY = "showPrivacy";
    public static final String FIRST_OPEN = "first_open";

    public String getIm_avatar() {
        return getString(IM_AVATAR);
    }

    public String getIm_user_id() {
        return getString(IM_USER_ID);
    }

    public String getIm_user_nickname() {
        return getString(IM_USER_NICKNAME);
    }

    public String getIsStore() {
        return getString(IS_STORE);
    }


    public String getTokenKey() {
        return getString(TOKEN_KEY);
    }

    public String getTokenValue() {
        return getString(TOKEN_VALUE);
    }

    public static final String SPLASH_ADVERTISING = "splash_advertising";
    public static final String SPLASH_ADVERTISING_NEW = "splash_advertising_new";
    public static final String KEY_HOME_BANNER = "keyHomeBanner";
    public static final String TAG_HOME_BANNER = "tagHomeBanner";
    public static final String INDEX_ACTIVITY_WARNING = "index_activity_warning";

    public static final String IS_SHOW_HOME_OPERATE_TIP = "isShowHomeOperateTip";
    public static final String IS_SHOW_MINE_OPERATE_TIP = "isShowMineOperateTip";
    public static final String FILE_NAME = "pk_file";

    public SharedFileUtils(Context context) {
        sp = new AppPreferences(context);
    }


    /**
     * The holder idiom creates INSTANCE when SingletonHolder is first loaded, which happens on the
     * first call here, and JVM class initialisation ensures it is built once.
     * MyApplication.getInstance() must already return the application by that point.
     */
    public static SharedFileUtils getInstance() {
        return SharedFileUtils.SingletonHolder.INSTANCE;
    }


    /**
     * 存储String类型的值
     */
    public void putString(String key, String value) {
        // A null or empty key throws IllegalArgumentException. Only putString, getString,
        // putBoolean and remove make this check; the int, long and boolean methods hand the key to
        // the store as it is.
        if (null == key || key.equals("")) {
            throw new IllegalArgumentException("Key can't be null or empty string");
        }
        sp.put(key, value);
    }

    /**
     * 获取String类型的值
     */
    public String getString(String key) {
        if (null == key || key.equals("")) {
            throw new IllegalArgumentException("Key can't be null or empty string");
        }
        // An absent key yields "", so callers should test for emptiness rather than null. For
        // example, getToken() before any login returns "".
        return sp.getString(key, "");
    }

    /**
     * 获取int类型的值
     */
    public int getInt(String key) {
        // Returns 0 when the key is absent, so a stored 0 and a missing value look the same.
        return sp.getInt(key, 0);
    }

    /**
     * 存储int类型的值
     */
    public void putInt(String key, int value) {
        sp.put(key, value);
    }

    /**
     * 存储boolean类型的值
     */
    public void putBoolean(String key, boolean value) {
        if (null == key || key.equals("")) {
            throw new IllegalArgumentException("Key can't be null or empty string");
        }
        sp.put(key, value);
    }


    public void remove(String key) {
        if (null == key || key.equals("")) {
            throw new IllegalArgumentException("Key can't be null or empty string");
        }
        sp.remove(key);
    }


    public void clear() {
        sp.clear();
    }


    public boolean getBoolean(String key) {
        // Returns false when the key is absent, so isLogin() is false until IS_LOGIN has been
        // stored as true.
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, Boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * The only way to tell a missing key from a stored default value.
     */
    public boolean isContainsKey(String key) {
        return sp.contains(key);
    }

    /**
     * 获取long类型的值
     */
    public long getLong(String key) {
        return sp.getLong(key, 0);
    }

    /**
     * 存储long类型的值
     */
    public void putLong(String key, long value) {
        sp.put(key, value);
    }

    private static class SingletonHolder {
        private static final SharedFileUtils INSTANCE = new SharedFileUtils(MyApplication.getInstance());
    }

    public String getMemberId() {
        return getString(MEMBER_ID);
    }

    public String getPayMemberId() {
        return getString(PAY_MEMBER_ID);
    }

    public String getFishMemberId() {
        return getString(FISH_MEMBER_ID);
    }

    public String getNickName() {
        return getString(NICK_NAME);
    }

    public String getToken() {
        return getString(TOKEN);
    }

    public String getPayToken() {
        return getString(PAY_TOKEN);
    }

    public String getApiToken() {
        return getString(API_TOKEN);
    }

    public String getAccountPhone() {
        return getString(ACCOUNT_PHONE);
    }

    public boolean getIsShowHomeOperateTip() {
        return getBoolean(IS_SHOW_HOME_OPERATE_TIP);
    }

    public boolean getIsShowMineOperateTip() {
        return getBoolean(IS_SHOW_MINE_OPERATE_TIP);
    }

    public boolean isLogin() {
        return getBoolean(IS_LOGIN);
    }

    public boolean isUnRead() {
        return getBoolean(IS_UNREAD);
    }

    public String getBindCompanyid() {
        return getString(BIND_COMPANYID);
    }


    /**
     * 清除所有用户信息登录数据
     */
    public void removeAllUserInfo() {
        // Removes nine keys, after which isLogin() returns false and getToken() returns "". Keys
        // such as PAY_MEMBER_ID, PAY_TOKEN, API_TOKEN, TOKEN_KEY, TOKEN_VALUE and the IM keys stay
        // in place.
        remove(MEMBER_ID);
        remove(FISH_MEMBER_ID);
        remove(TOKEN);
        remove(NICK_NAME);
        remove(IS_LOGIN);
        remove(ACCOUNT_PHONE);
        remove(ACCOUNT_ROLE);
        remove(BIND_COMPANYID);
        remove(IS_COMPANY);
        // After the keys are removed, this calls CookieUtil.remove(false) and then
        // DataCleanManager.clearWebViewCache with BaseActivity's context.
        CookieUtil.remove(false);
        DataCleanManager.clearWebViewCache(BaseActivity.getContext());
    }

    public String getAccountRole() {
        return getString(ACCOUNT_ROLE);
    }
}
