/*
 * Withdrawal callbacks: the available withdrawal methods, and string results for the password
 * check and for the withdrawal submission.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.WithdrawStyleInfo;

import java.util.List;

public interface IWithdrawView extends IBaseInterfacesView{
    void getWithdrawStyleSucceed(List<WithdrawStyleInfo> withdrawStyleInfos); // 提现方式
    void isHasPassSucceed(String comm); // 验证提现密码
    void withdrawSucceed(String comm); // 提交提现接口成功

}
