/*
 * Parsed tag-picker body: data holds selectNum and the tag rows. is_select is the only field with
 * a setter, so the client toggles picks in place on the parsed rows.
 */
package com.z.pro.app.mvp.bean;

import java.util.List;

/** v8/getUserSelectSign: all tags with the user's picks and how many may be picked. */
public class GetUserSelectSignBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int selectNum;
        private List<ListBean> list;

        public int getSelectNum() {
            return selectNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String code;
            private String tag;
            private boolean is_select;

            public String getCode() {
                return code;
            }

            public String getTag() {
                return tag;
            }

            /**
             * Gson fills is_select from the JSON key of the same name. The getter name follows the
             * boolean field name.
             */
            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }
        }
    }
}
