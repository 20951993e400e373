/*
 * Carries a user's id, avatar, nickname and order status description as strings. Lombok generates
 * the accessors, equality, toString and both constructors.
 */
package com.torbeno.libcommon.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderStateModel {
    /**用户id*/
    private String user_id;
    /**头像*/
    private String head_picture;
    /**昵称*/
    private String nickname;
    /**订单状态描述*/
    private String  order_desc;
}
