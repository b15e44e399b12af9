// Stand-in for cn.sharesdk.wechat.utils.WechatClientNotExistException (ShareSDK, not served by any registry).
// Reported by the WeChat platforms when the WeChat app is not installed.
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
}
