package com.garmefen.seven.kid.mall.utils;

/**
 * 服务器地址
 * Every address ends with "/" so that request paths such as "index.php/Api/..." are appended to it.
 * Setting the system property mall.server (e.g. -Dmall.server=http://127.0.0.1:8080/) points every
 * address below, the chat socket included, at that one server instead.
 */
public class Constant {
    private static final String SERVER = System.getProperty("mall.server");

    //商城
    public static final String BASE_URL = SERVER != null ? SERVER : "https://www.mall.example/";
    //微学教育
    public static final String CHILD_BASE_URL = SERVER != null ? SERVER : "https://child.mall.example/";
    //鱼市
    public static final String FISH_BASE_URL = SERVER != null ? SERVER : "https://fish.mall.example/";
    //西农农副产品
    public static final String FISH_BASE_XN = SERVER != null ? SERVER : "https://xn.mall.example/";
    //美食专区
    public static final String FISH_BASE_FOOD = SERVER != null ? SERVER : "https://food.mall.example/";
    //qzysh
    public static final String HOST_QZYSH_URL = SERVER != null ? SERVER : "https://qzysh.mall.example/";
    //聊天socket
    public static final String CHAT_SOCKET_URL = SERVER != null ? SERVER : "https://chat.mall.example/";
}
