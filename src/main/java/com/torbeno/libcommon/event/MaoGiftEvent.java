/*
 * Lombok data holder for picture, text and type; the all-args constructor takes its arguments in
 * that order.
 */
package com.torbeno.libcommon.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MaoGiftEvent {
    private String picture;
    private String text;
    private String type;
}
