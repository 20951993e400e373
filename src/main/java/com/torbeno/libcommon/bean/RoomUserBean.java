/*
 * Fieldless type; Lombok's toString yields just the class name and ().
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomUserBean implements Serializable {
}
