/*
 * Groups the filter choices for a house list: price types with ranges, room counts, extra options,
 * two-level categories, dimension entries, purpose entries, developers and sort orders. Each
 * option type carries a boolean marking whether it is chosen, and that flag is the only thing here
 * with a setter, so the received options stay fixed while the screen toggles choices. Every nested
 * class is serializable, so the whole set of options, flags included, can be passed between
 * screens; nothing here clears the flags, so a caller reusing the object must reset them itself.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Filter options for the house list. Every list is kept exactly as parsed; the first entry of
 * dimension is the only one callers read.
 */
public class HouseConditionInfo implements Serializable {
    private List<PricesBean> prices;
    private List<RoomsBean> rooms;
    private List<MoresBean> mores;
    private List<CatesBean> cates;
    /**
     * dimension reuses the PricesBean shape, so a dimension option is a key and name with its own
     * ListsBean ranges, each selected the same way as a price range.
     */
    private List<PricesBean> dimension;
    /**
     * purpose skips the PricesBean level and holds ListsBean entries directly, so its choices are
     * an id and desc with no grouping key above them.
     */
    private List<PricesBean.ListsBean> purpose;
    private List<DevelopsBean> develops;
    private List<OrdersBean> orders;

    public List<PricesBean> getPrices() {
        return prices;
    }

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public List<MoresBean> getMores() {
        return mores;
    }

    public List<CatesBean> getCates() {
        return cates;
    }

    public List<PricesBean> getDimension() {
        return dimension;
    }

    public List<PricesBean.ListsBean> getPurpose() {
        return purpose;
    }

    public List<DevelopsBean> getDevelops() {
        return develops;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * A price type with its ranges. selected is view state set by the filter tabs, not server data.
     */
    public static class PricesBean implements Serializable {
        private String key;
        private String name;
        private List<ListsBean> lists;
        /**
         * Selecting a type and selecting one of its ranges are separate flags; setting one never
         * changes the other, so a tab that picks a range must also mark its type if both are read.
         */
        private boolean selected;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static class ListsBean implements Serializable {
            /**
             * Ranges are identified by an int id while their parent type uses a string key, so
             * code matching a choice compares ints at this level and strings at the parent level.
             */
            private int id;
            private String desc;
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getDesc() {
                return desc;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

    public static class RoomsBean implements Serializable {
        /**
         * room_num is numeric and room_desc is the shown text, so one row can be matched by number
         * and labelled by text.
         */
        private int room_num;
        private String room_desc;
        private boolean selected;

        public int getRoom_num() {
            return room_num;
        }

        public String getRoom_desc() {
            return room_desc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class MoresBean implements Serializable {
        private int id;
        private String desc;
        /**
         * This class and CatesBean name the flag select with isSelect and setSelect, while the
         * others use selected; code that toggles filters across types has to call the matching
         * pair for each.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * First-level category; select marks it chosen and childs holds the second level.
     */
    public static class CatesBean implements Serializable {
        /**
         * Category ids are strings here but son_id in ChildsBean is an int, so parent and child
         * ids cannot be compared directly.
         */
        private String id;
        private String cat_name;
        private List<ChildsBean> childs;
        /**
         * The parent flag and each child's selected flag are independent: choosing a child does
         * not mark its parent, and clearing the parent leaves the children as they were.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class ChildsBean implements Serializable {
            private int son_id;
            private String cat_name;
            private boolean selected;

            public int getSon_id() {
                return son_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

    public static class DevelopsBean implements Serializable {
        private String id;
        private String company_name;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class OrdersBean implements Serializable {
        /**
         * key and value are separate strings with desc as the label, so one order choice keeps all
         * three together.
         */
        private String key;
        private String value;
        private String desc;
        private boolean selected;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
