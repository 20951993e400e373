/*
 * Points-mall goods: category, id, picture and title, plus a list of PriceModel prices that is
 * null when absent.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class IntegralGoodsBean implements Serializable {
    private String category_name;
    private String id;
    private String picture;
    private List<PriceModel> prices;
    private String title;
}
