package com.garmefen.seven.kid.mall.entity.house;

import java.io.Serializable;

/**
 * Description: 房源信息对象
 */
public class HouseSourceInfo implements Serializable {

}
