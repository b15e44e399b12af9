/*
 * Holds a two-level region tree under a city: districts in childs, each with its towns in
 * all_town. Both levels carry a selected flag kept on the parsed objects, so a selection lasts as
 * long as the same instances are reused. setAll_town lets the screen replace a district's town
 * list.
 */
package com.garmefen.seven.kid.mall.entity;

import java.util.List;

/**
 * 城市下的区域及街道。
 */
public class CityAreaInfo {

    /**
     * Null when the reply has no districts.
     */
    private List<ChildsBeanX> childs;

    public List<ChildsBeanX> getChilds() {
        return childs;
    }

    /**
     * 区域。selected is local UI state.
     */
    public static class ChildsBeanX {

        private String area_id;
        private String area_name;
        private List<ChildsBean> all_town;
        /**
         * Not in the reply, so it starts false; only the screen sets it.
         */
        private boolean selected;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public List<ChildsBean> getAll_town() {
            return all_town;
        }

        /**
         * Stores the given list itself, so the caller and this district share it.
         */
        public void setAll_town(List<ChildsBean> all_town) {
            this.all_town = all_town;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * 街道。selected is local UI state.
         */
        public static class ChildsBean {

            private String area_id;
            private String area_name;
            private boolean selected;

            public String getArea_id() {
                return area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
