package com.garmefen.seven.kid.mall.entity;

/**
 * 政治面貌选项。toString gives the name, which is what the option picker shows.
 */
public class FaceEntity {

    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public FaceEntity(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return name;
    }
}
