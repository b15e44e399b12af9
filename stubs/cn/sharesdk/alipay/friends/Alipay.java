// Stand-in for cn.sharesdk.alipay.friends.Alipay (ShareSDK, not served by any registry).
package cn.sharesdk.alipay.friends;

import cn.sharesdk.framework.Platform;

public class Alipay extends Platform {

    public static final String NAME = "Alipay";
}
