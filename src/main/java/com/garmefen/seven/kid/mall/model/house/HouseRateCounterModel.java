package com.garmefen.seven.kid.mall.model.house;

import com.garmefen.seven.kid.mall.model.BaseModel;

/**
 * 房贷计算Model
 *
 */
public class HouseRateCounterModel extends BaseModel {
}
