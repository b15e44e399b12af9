package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * Whole search-recommend response: code 1 means success, msg is the server message otherwise.
 */
public class SearchRecommenInfo {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Page of recommendations; lists stays null when the server sends none.
     */
    public static class DataBean {
        private List<SearchRecommen> lists;

        public List<SearchRecommen> getLists() {
            return lists;
        }
    }

    /**
     * One recommended title. keyword is not sent by the server; the model sets it to the query so
     * the row can highlight it.
     */
    public static class SearchRecommen implements Serializable, Visitable {
        private String title;
        private String keyword;

        public String getTitle() {
            return title;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public int type(TypeFactory typeFactory) {
            return typeFactory.type(this);
        }
    }
}
