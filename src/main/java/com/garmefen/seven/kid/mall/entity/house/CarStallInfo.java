package com.garmefen.seven.kid.mall.entity.house;

import java.io.Serializable;

/**
 * Description: 车位出售/出租信息对象
 */
public class CarStallInfo implements Serializable {

}
