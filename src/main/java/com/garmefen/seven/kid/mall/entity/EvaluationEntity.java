/*
 * Holds one goods review that the evaluation page fills through setters before submitting. The
 * defaults mean an untouched review sends star "5" and isanonymous "0". imgList collects picked
 * images in memory, while imgs is a separate string field.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.util.ArrayList;
import java.util.List;

/**
 * 一件商品的评价，由评价页面填写后提交。
 */
public class EvaluationEntity implements Visitable {

    private String goodsid;
    private String goodsImg;
    private String orderid;
    /**
     * A string so it can be sent as is; setStar replaces the default "5".
     */
    private String star = "5";
    private String message;
    private String isanonymous = "0";// 是否匿名 "1"是 "0"否
    /**
     * Nothing in this class derives imgs from imgList, so whoever submits must set it.
     */
    private String imgs;
    /**
     * Starts empty, never null, and has no setter. getImgList returns this live list, so additions
     * change the entity, and an adapter holding the same list sees them.
     */
    private List<String> imgList = new ArrayList<>();

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIsanonymous() {
        return isanonymous;
    }

    public void setIsanonymous(String isanonymous) {
        this.isanonymous = isanonymous;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public List<String> getImgList() {
        return imgList;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passes this, so the factory's EvaluationEntity overload picks the row layout.
        return typeFactory.type(this);
    }
}
