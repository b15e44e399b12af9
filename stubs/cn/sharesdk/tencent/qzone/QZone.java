// Stand-in for cn.sharesdk.tencent.qzone.QZone (ShareSDK, not served by any registry).
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";
}
