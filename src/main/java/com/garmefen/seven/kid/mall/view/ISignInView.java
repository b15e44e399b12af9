/*
 * Check-in callbacks: past check-in days as a list of SignInTimeInfo, and the SignInInfo from a
 * new check-in.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.SignInInfo;
import com.garmefen.seven.kid.mall.entity.SignInTimeInfo;

import java.util.List;

public interface ISignInView extends IBaseInterfacesView{
    void getSignInLogSucceed(List<SignInTimeInfo> dayInfo); // 获得签到记录
    void signInSucceed(SignInInfo signInInfo); //签到接口调用成功
}
