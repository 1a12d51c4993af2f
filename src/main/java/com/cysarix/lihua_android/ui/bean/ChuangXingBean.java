/*
 * Cabins are nested two levels deep, room type then cabin. Every server field is read-only, and
 * selectNum alone can be written, through setSelectNum, to hold the user's count between screens.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Cabins of a cruise departure, grouped by room type (/api/travel/selectCruiseRoomList).
 */
public class ChuangXingBean {

    /**
     * Null when the response has no roomList; nothing initialises it.
     */
    private List<RoomListBean> roomList;

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    public static class RoomListBean {

        private String roomType;
        private List<ListBean> list;

        public String getRoomType() {
            return roomType;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One cabin. selectNum is the count the user picked, kept on the client.
         */
        public static class ListBean {

            private String roomId;
            private String roomName;
            private String price;
            /**
             * maxNumber and area arrive as text while roomNum is an int, so comparing against
             * maxNumber needs parsing first ("4" to 4).
             */
            private String maxNumber;
            private String area;
            private int roomNum;
            /**
             * Starts at 0 unless the response sends a value; nothing here keeps it within roomNum.
             */
            private int selectNum;

            public String getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getPrice() {
                return price;
            }

            public String getMaxNumber() {
                return maxNumber;
            }

            public String getArea() {
                return area;
            }

            public int getRoomNum() {
                return roomNum;
            }

            public int getSelectNum() {
                return selectNum;
            }

            public void setSelectNum(int selectNum) {
                this.selectNum = selectNum;
            }
        }
    }
}
