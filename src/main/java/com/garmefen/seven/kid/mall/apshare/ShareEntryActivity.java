package com.garmefen.seven.kid.mall.apshare;

import cn.sharesdk.alipay.utils.AlipayHandlerActivity;

/**
 * 支付宝分享回调
 */

public class ShareEntryActivity extends AlipayHandlerActivity {


}
