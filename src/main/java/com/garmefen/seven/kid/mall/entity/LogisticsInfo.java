/*
 * Holds one shipment's goods, carrier data, reached step and list of tracking events, all read
 * through getters only. Each LogisticsListBean event is Visitable, so a multi-type list can ask
 * any event for its view type by handing it a TypeFactory. With no setters or constructor, a field
 * keeps its default (null or 0) unless it is filled from outside this class.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * Tracking of one shipment. state is the index of the reached step, from 0 (shipped) to 3 (signed for).
 */
public class LogisticsInfo implements Serializable {
    private String goods_img;
    private String goods_name;
    private String com_cn;
    private String nu;
    /**
     * Nothing here checks the 0 to 3 range, so any other int passes unchanged to whoever calls
     * getState.
     */
    private int state;
    /**
     * Null when never filled, so check it before iterating.
     */
    private List<LogisticsListBean> logistics_list;

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getCom_cn() {
        return com_cn;
    }

    public String getNu() {
        return nu;
    }

    public int getState() {
        return state;
    }

    public List<LogisticsListBean> getLogistics_list() {
        return logistics_list;
    }

    /**
     * One tracking event with its time and text fields, read-only like the outer class.
     */
    public static class LogisticsListBean implements Serializable, Visitable {
        private String time;
        private String context;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }

        public String getContent() {
            return content;
        }

        /**
         * The static type of this is LogisticsListBean, so the compiler picks the TypeFactory
         * overload for that class. Its result is this row's view type.
         */
        @Override
        public int type(TypeFactory typeFactory) {
            return typeFactory.type(this);
        }
    }
}
