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
    private int state;
    private List<LogisticsListBean> logistics_list;

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getCom_cn() {
        return com_cn;
    }

    public void setCom_cn(String com_cn) {
        this.com_cn = com_cn;
    }

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<LogisticsListBean> getLogistics_list() {
        return logistics_list;
    }

    public void setLogistics_list(List<LogisticsListBean> logistics_list) {
        this.logistics_list = logistics_list;
    }

    public static class LogisticsListBean implements Serializable, Visitable {
        private String time;
        private String context;
        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public int type(TypeFactory typeFactory) {
            return typeFactory.type(this);
        }
    }
}
