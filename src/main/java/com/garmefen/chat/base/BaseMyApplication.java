package com.garmefen.chat.base;

import android.app.Application;

import com.garmefen.seven.kid.mall.utils.Constant;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * Holds the application's single socket.io connection to the chat server, which the message list
 * and the chat screen share. Screens attach and detach their own listeners and call connect();
 * the Socket object lives as long as the application, which owns its connection (forceNew) rather
 * than taking one from socket.io's cache of connections per address.
 */
public class BaseMyApplication extends Application {
    private Socket mSocket;

    /**
     * Created on the first call, not connected yet. Every later call returns the same instance.
     */
    public synchronized Socket getSocket() {
        if (mSocket == null) {
            try {
                IO.Options options = new IO.Options();
                options.forceNew = true;
                mSocket = IO.socket(Constant.CHAT_SOCKET_URL, options);
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }
        }
        return mSocket;
    }
}
