/*
 * Turns any Serializable object into a Base64 string through Java serialization and back again,
 * returning null instead of throwing when either direction fails.
 */
package com.garmefen.seven.kid.mall.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectUtil {

    /**
     * 把对象序列化后转为Base64字符串
     * @param obj
     * @return
     */
    public static String getBASE64String(Object obj){
        ByteArrayOutputStream bo=new ByteArrayOutputStream();
        ObjectOutputStream oo;
        try {
            // An object that is not Serializable makes writeObject throw NotSerializableException,
            // which is an IOException, so the method returns null.
            oo=new ObjectOutputStream(bo);
            oo.writeObject(obj);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        byte[] bytes=bo.toByteArray();

        String result= Base64.encode(bytes);
        return result;
    }

    /**
     * 把Base64字符串转为对象
     * @param str
     * @return
     */
    public static Object getObject(String str){
        byte[] bytes;
        Object obj=null;
        try {
            bytes = Base64.decodeToByteArray(str);
            ByteArrayInputStream bi=new ByteArrayInputStream(bytes);
            ObjectInputStream oi=new ObjectInputStream(bi);
            obj=oi.readObject();
        } catch (Exception e) {
            // Any failure, such as corrupt input or a class that cannot be found, is printed and
            // null is returned.
            e.printStackTrace();
        }
        return obj;
    }

}
