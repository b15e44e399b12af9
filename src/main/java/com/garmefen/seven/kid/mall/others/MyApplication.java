package com.garmefen.seven.kid.mall.others;

import com.garmefen.chat.base.BaseMyApplication;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.utils.UtilDao;
import com.umeng.commonsdk.UMConfigure;

/**
 * 应用入口（清单中的application类）
 * Third-party SDKs are only pre-initialised at start; initSDK runs once the user has agreed to the
 * privacy terms ("showPrivacy"), either from the agree dialog or at a later start.
 */
public class MyApplication extends BaseMyApplication {
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UMENG_CHANNEL = "umeng";

    private static MyApplication instance;
    private UtilDao dao;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UMConfigure.preInit(this, UMENG_APP_KEY, UMENG_CHANNEL);
        if (SharedFileUtils.getInstance().getBoolean(SharedFileUtils.SHOW_PRIVACY)) {
            initSDK();
        }
    }

    /**
     * 初始化SDK（用户同意隐私政策之后）
     */
    public void initSDK() {
        UMConfigure.init(this, UMENG_APP_KEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * 搜索记录数据库，首次调用时打开
     */
    public UtilDao getDao() {
        if (dao == null) {
            dao = new UtilDao(this);
        }
        return dao;
    }
}
