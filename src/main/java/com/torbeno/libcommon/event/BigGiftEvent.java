/*
 * Lombok data holder for picture and text; the all-args constructor takes picture first, then
 * text.
 */
package com.torbeno.libcommon.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BigGiftEvent {
    private String picture;
    private String text;
}
