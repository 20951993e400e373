/*
 * Holds one skill entry with its license, voice clip, duration, price, unit and tag. Lombok @Data
 * generates the accessors, and each nested PriceArea can appear directly in a PickerView because
 * it returns its name as the picker text.
 */
package com.torbeno.libcommon.bean;

import java.util.List;

import lombok.Data;
import top.defaults.view.PickerView;

@Data
public class UserSkillItem {

    private int id;
    private String icon;
    private String lisence_name;
    private int lisence_id;
    private String voice;
    private int duration;
    private int price;
    private String unit;
    private String tag_name;
    private List<PriceArea> price_area;
    private String total_num;

    @Data
    public static class PriceArea implements PickerView.PickerItem {

        private String name;
        /**
         * Both range bounds are kept as unparsed strings.
         */
        private String price_from;
        private String price_to;

        // Label shown in the picker.
        @Override
        public String getText() {
            return name;
        }
    }
}
