/*
 * Holds one order demand made of a nested Detail plus time, time_text and total strings. Lombok
 * @Data generates the accessors, and hasDemand and getDemandId read from Detail.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomOrderDemand implements Serializable {

    private Detail detail;
    private String time;
    private String time_text;
    private String total;

    @Data
    public static class Detail implements Serializable {

        private String lisence_name;
        private String gender;
        private String price_area;
        private String remark;
        private int id;
        private String price;
        private String unit;

        /**
         * Returns "男" for code "1" and "女" for "2". A null gender gives an empty string, and any
         * other value falls to the default "不限".
         */
        public String getGenderDesc() {
            if (gender == null) {
                return "";
            }
            switch (gender) {
                case "1":
                    return "男";
                case "2":
                    return "女";
                default:
                    return "不限";
            }
        }
    }


    /**
     * Returns true only when detail exists and its id is positive, so an id of 0 or below counts
     * as no demand.
     */
    public boolean hasDemand() {
        return detail != null && detail.getId() > 0;
    }

    /**
     * Returning 0 whenever hasDemand is false lets callers avoid dereferencing a null detail.
     */
    public int getDemandId() {
        if (hasDemand()) {
            return detail.getId();
        }
        return 0;
    }
}
