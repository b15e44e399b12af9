package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.TransactionRecordInfo;

import java.util.List;

/**
 * Receives the transaction records, or the empty state.
 */
public interface TransactionRecordView extends IBaseInterfacesView {

    void setTransactionRecordData(List<TransactionRecordInfo> dataList);

    void setTransactionRecordEmpty();
}
