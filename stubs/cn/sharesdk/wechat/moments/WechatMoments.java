// Stand-in for cn.sharesdk.wechat.moments.WechatMoments (ShareSDK, not served by any registry).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    /** The WeChat app cannot be reached here, so a share reports it as not installed. */
    @Override
    protected Throwable clientMissingError() {
        return new WechatClientNotExistException();
    }
}
