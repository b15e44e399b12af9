// Stand-in for cn.sharesdk.wechat.friends.Wechat (ShareSDK, not served by any registry).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    /** The WeChat app cannot be reached here, so a share reports it as not installed. */
    @Override
    protected Throwable clientMissingError() {
        return new WechatClientNotExistException();
    }
}
